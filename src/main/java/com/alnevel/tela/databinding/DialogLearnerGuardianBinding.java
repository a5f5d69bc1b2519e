/*
 * Binds the dialog_learner_guardian layout to typed references for its six child views. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by id
 * in a fixed order and stops at the first one it cannot find, reporting it by resource name.
 * Because the constructor is private and only bind calls it, every instance holds non-null
 * references to all six views, and getRoot returns the LinearLayoutCompat that contains them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.alnevel.tela.R;

public final class DialogLearnerGuardianBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view passed to bind, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Despite the name, this field and spinnerRelationship are MaterialAutoCompleteTextView
   * instances, not Spinners, so Spinner selection APIs do not apply to them.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spinnerGuardian;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerRelationship;

  private DialogLearnerGuardianBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnSave,
      @NonNull LinearLayoutCompat buttonLayout, @NonNull AppCompatTextView label,
      @NonNull MaterialAutoCompleteTextView spinnerGuardian,
      @NonNull MaterialAutoCompleteTextView spinnerRelationship) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.buttonLayout = buttonLayout;
    this.label = label;
    this.spinnerGuardian = spinnerGuardian;
    this.spinnerRelationship = spinnerRelationship;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static DialogLearnerGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearnerGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the returned view is the layout's own root rather than
    // the parent, which is what bind needs; the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_learner_guardian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearnerGuardianBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id it was looking
    // for. For example, if button_layout and label are both absent, checking stops at
    // button_layout and only that name is reported.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.spinner_guardian;
      MaterialAutoCompleteTextView spinnerGuardian = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGuardian == null) {
        break missingId;
      }

      id = R.id.spinner_relationship;
      MaterialAutoCompleteTextView spinnerRelationship = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRelationship == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayoutCompat.
      return new DialogLearnerGuardianBinding((LinearLayoutCompat) rootView, btnClose, btnSave,
          buttonLayout, label, spinnerGuardian, spinnerRelationship);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
