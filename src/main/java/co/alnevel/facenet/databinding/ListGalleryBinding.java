/*
 * Binds the delete and hide buttons and the image view of list_gallery. inflate passes the
 * inflated root to bind, which looks the three views up in order and throws with the resource name
 * of the first one it cannot find.
 */
package co.alnevel.facenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.alnevel.facenet.R;

/**
 * Binds list_gallery, one full-size face page.
 */
public final class ListGalleryBinding implements ViewBinding {
  /**
   * The page's FrameLayout root, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnHide;

  @NonNull
  public final ImageView galleryImage;

  private ListGalleryBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnDelete,
      @NonNull ImageButton btnHide, @NonNull ImageView galleryImage) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnHide = btnHide;
    this.galleryImage = galleryImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_gallery, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, and with null it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGalleryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it still identifies the missing
    // view.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_hide;
      ImageButton btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.gallery_image;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      // Reached only when all three views were found, and a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ListGalleryBinding((FrameLayout) rootView, btnDelete, btnHide, galleryImage);
    }
    // getResourceName gives the id's name, such as gallery_image, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
