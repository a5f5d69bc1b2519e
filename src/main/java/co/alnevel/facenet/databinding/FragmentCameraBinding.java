/*
 * Holds typed references to the views of fragment_camera so callers need no findViewById. inflate
 * builds the layout without attaching it, adds it to the parent if asked, and hands the root to
 * bind. bind looks up each of the eleven required child views in turn and throws if any is absent.
 * getRoot then returns the FrameLayout root under which the fields were found.
 */
package co.alnevel.facenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.alnevel.facenet.utils.BoxOverlay;
import co.alnevel.facenet.R;

/**
 * Binds fragment_camera: the camera preview, its face overlay, the camera buttons and the enrolled faces.
 */
public final class FragmentCameraBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BoxOverlay boxOverlay;

  @NonNull
  public final ImageButton buttonCapture;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonFlash;

  @NonNull
  public final ImageButton buttonSwitch;

  @NonNull
  public final RecyclerView listFaces;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final LinearLayout thumbnailsLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private FragmentCameraBinding(@NonNull FrameLayout rootView, @NonNull BoxOverlay boxOverlay,
      @NonNull ImageButton buttonCapture, @NonNull ImageButton buttonClose,
      @NonNull ImageButton buttonFlash, @NonNull ImageButton buttonSwitch,
      @NonNull RecyclerView listFaces, @NonNull PreviewView previewView,
      @NonNull LinearLayout progressLayout, @NonNull TextView textStatus,
      @NonNull LinearLayout thumbnailsLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.boxOverlay = boxOverlay;
    this.buttonCapture = buttonCapture;
    this.buttonClose = buttonClose;
    this.buttonFlash = buttonFlash;
    this.buttonSwitch = buttonSwitch;
    this.listFaces = listFaces;
    this.previewView = previewView;
    this.progressLayout = progressLayout;
    this.textStatus = textStatus;
    this.thumbnailsLayout = thumbnailsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater has no container to resolve the root's layout_ attributes
    // against, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent is passed only so that fitting layout parameters are built.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block each lookup first records its id, so a break leaves id naming the
    // first view not found. Only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.box_overlay;
      // ViewBindings.findChildViewById searches the root's children, not the root itself.
      BoxOverlay boxOverlay = ViewBindings.findChildViewById(rootView, id);
      if (boxOverlay == null) {
        break missingId;
      }

      id = R.id.button_capture;
      ImageButton buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_flash;
      ImageButton buttonFlash = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlash == null) {
        break missingId;
      }

      id = R.id.button_switch;
      ImageButton buttonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitch == null) {
        break missingId;
      }

      id = R.id.list_faces;
      RecyclerView listFaces = ViewBindings.findChildViewById(rootView, id);
      if (listFaces == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.thumbnails_layout;
      LinearLayout thumbnailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentCameraBinding((FrameLayout) rootView, boxOverlay, buttonCapture,
          buttonClose, buttonFlash, buttonSwitch, listFaces, previewView, progressLayout,
          textStatus, thumbnailsLayout, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form, so an absent
    // button_flash is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
