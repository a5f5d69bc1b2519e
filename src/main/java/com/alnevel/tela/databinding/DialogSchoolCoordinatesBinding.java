/*
 * Binds the eight views of the school coordinates dialog layout to typed fields held by one
 * object. A caller gets an instance either from inflate, which creates the layout and then calls
 * bind, or from bind on a view tree that already exists. bind fetches each child by id under the
 * root in a fixed order, and construction happens only once all eight are present. getRoot returns
 * the ConstraintLayout root that the caller places in a dialog or container.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.alnevel.tela.R;

public final class DialogSchoolCoordinatesBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, because bind casts to that type before calling the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnMyLocation;

  @NonNull
  public final AppCompatButton btnSaveLicense;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  @NonNull
  public final TextInputEditText txtLatitude;

  @NonNull
  public final TextInputEditText txtLongitude;

  /**
   * Reached only through bind, so every field is non-null by the time the object exists.
   */
  private DialogSchoolCoordinatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatImageButton btnMyLocation,
      @NonNull AppCompatButton btnSaveLicense, @NonNull LinearLayoutCompat buttonLayout,
      @NonNull AppCompatTextView label, @NonNull LinearLayoutCompat progressLayout,
      @NonNull TextInputEditText txtLatitude, @NonNull TextInputEditText txtLongitude) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMyLocation = btnMyLocation;
    this.btnSaveLicense = btnSaveLicense;
    this.buttonLayout = buttonLayout;
    this.label = label;
    this.progressLayout = progressLayout;
    this.txtLatitude = txtLatitude;
    this.txtLongitude = txtLongitude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchoolCoordinatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root keeps no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchoolCoordinatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so that parent is used only
    // for layout parameters and addView attaches the root below. A true attachToParent with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_school_coordinates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchoolCoordinatesBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it identifies the view that
    // failed.
    int id;
    missingId: {
      // The first null ends the search; if btn_my_location and txt_latitude were both missing, the
      // message would name btn_my_location alone.
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      AppCompatImageButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_save_license;
      AppCompatButton btnSaveLicense = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLicense == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.txt_latitude;
      TextInputEditText txtLatitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLatitude == null) {
        break missingId;
      }

      id = R.id.txt_longitude;
      TextInputEditText txtLongitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLongitude == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is some other kind of view, even though
      // each child lookup succeeded.
      return new DialogSchoolCoordinatesBinding((ConstraintLayout) rootView, btnClose, btnMyLocation,
          btnSaveLicense, buttonLayout, label, progressLayout, txtLatitude, txtLongitude);
    }
    // For a missing longitude field the message ends with com.alnevel.tela:id/txt_longitude.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
