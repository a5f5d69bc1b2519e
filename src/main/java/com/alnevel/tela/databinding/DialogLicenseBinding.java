/*
 * Connects the dialog_license layout to typed fields for its eight child views, including a text
 * input, a progress bar and two message text views. inflate builds the view tree, optionally adds
 * it to a parent, and then calls bind. bind resolves every child by id, one after another, and
 * aborts with a named error on the first absence. The private constructor can only be reached from
 * bind after all lookups pass, so no field of a finished instance is ever null.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.alnevel.tela.R;

public final class DialogLicenseBinding implements ViewBinding {
  /**
   * Holds the same view given to bind; callers get it through getRoot rather than directly.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnSaveLicense;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatTextView errorMessage;

  /**
   * A field holding an AppCompatTextView, not an accessor method, even though its name reads like
   * one.
   */
  @NonNull
  public final AppCompatTextView getLicense;

  @NonNull
  public final AppCompatTextView label;

  /**
   * A plain android.widget.ProgressBar, unlike the other views here, which are AppCompat or
   * Material types.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * A Material TextInputEditText; it is the only view in this layout declared with an editable
   * text type.
   */
  @NonNull
  public final TextInputEditText txtLicense;

  private DialogLicenseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnSaveLicense,
      @NonNull LinearLayoutCompat buttonLayout, @NonNull AppCompatTextView errorMessage,
      @NonNull AppCompatTextView getLicense, @NonNull AppCompatTextView label,
      @NonNull ProgressBar progressBar, @NonNull TextInputEditText txtLicense) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSaveLicense = btnSaveLicense;
    this.buttonLayout = buttonLayout;
    this.errorMessage = errorMessage;
    this.getLicense = getLicense;
    this.label = label;
    this.progressBar = progressBar;
    this.txtLicense = txtLicense;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates detached with no parent, equivalent to inflate(inflater, null,
   * false).
   */
  @NonNull
  public static DialogLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded here: inflating with attachment would return
    // the parent instead of the layout root, and bind would then search the wrong tree. Adding the
    // view afterwards keeps the root and still attaches it when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLicenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The eight lookups run in field order. The first null result jumps past the return to the
    // error code below, leaving id set to the failing view's id. With error_message and
    // txt_license both missing, for instance, only error_message is reported.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.error_message;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.get_license;
      AppCompatTextView getLicense = ViewBindings.findChildViewById(rootView, id);
      if (getLicense == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_license;
      TextInputEditText txtLicense = ViewBindings.findChildViewById(rootView, id);
      if (txtLicense == null) {
        break missingId;
      }

      // Only reachable after all eight views were found; a root that is not a LinearLayoutCompat
      // fails here with ClassCastException.
      return new DialogLicenseBinding((LinearLayoutCompat) rootView, btnClose, btnSaveLicense,
          buttonLayout, errorMessage, getLicense, label, progressBar, txtLicense);
    }
    // Converts the int id to its full resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
