/*
 * Gives typed access to the four views of layout_accept_image: the cancel and proceed buttons, an
 * image view and a text view. inflate builds the layout, attaches it if asked, and passes the root
 * to bind. bind finds each view or throws, naming the one that is missing.
 */
package co.alnevel.facenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.alnevel.facenet.R;

/**
 * Binds layout_accept_image, the dialog that confirms a captured face.
 */
public final class LayoutAcceptImageBinding implements ViewBinding {
  /**
   * Returned by getRoot as the LinearLayout root of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtAddFaceText;

  private LayoutAcceptImageBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnProceed, @NonNull ImageView imageView, @NonNull TextView txtAddFaceText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.imageView = imageView;
    this.txtAddFaceText = txtAddFaceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcceptImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcceptImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root. It is added to
    // parent by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_accept_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcceptImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's id,
    // and the code after the block reports it.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txt_add_face_text;
      TextView txtAddFaceText = ViewBindings.findChildViewById(rootView, id);
      if (txtAddFaceText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutAcceptImageBinding((LinearLayout) rootView, btnCancel, btnProceed, imageView,
          txtAddFaceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the view's resource name, such as
    // …:id/btn_proceed when that button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
