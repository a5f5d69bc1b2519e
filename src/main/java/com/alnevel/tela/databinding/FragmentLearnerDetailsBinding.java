/*
 * Binds the learner details form layout to typed view references. inflate parses the layout
 * resource, and bind then finds twelve required views (the continue button, four auto-complete
 * fields and seven text inputs). It hands them, with the root cast to LinearLayoutCompat, to the
 * private constructor. Lookups run in a fixed order and stop at the first absent ID, which is
 * named in a NullPointerException. The object only holds final references; callers read and write
 * the widgets' contents through them.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.alnevel.tela.R;

/**
 * Built only by bind, so an instance always refers to a hierarchy that held all twelve required
 * views when it was bound.
 */
public final class FragmentLearnerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final MaterialAutoCompleteTextView districtsSpinner;

  @NonNull
  public final TextInputEditText dobEditText;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final MaterialAutoCompleteTextView genderSpinner;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputEditText nationalityEditText;

  @NonNull
  public final TextInputEditText ninEditText;

  @NonNull
  public final MaterialAutoCompleteTextView orphanCategorySpinner;

  @NonNull
  public final TextInputEditText otherNameEditText;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final MaterialAutoCompleteTextView specialNeedsSpinner;

  /**
   * Only stores its arguments; bind has rejected every null before this call.
   */
  private FragmentLearnerDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton continueBtn,
      @NonNull MaterialAutoCompleteTextView districtsSpinner,
      @NonNull TextInputEditText dobEditText, @NonNull TextInputEditText firstNameEditText,
      @NonNull MaterialAutoCompleteTextView genderSpinner,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputEditText nationalityEditText,
      @NonNull TextInputEditText ninEditText,
      @NonNull MaterialAutoCompleteTextView orphanCategorySpinner,
      @NonNull TextInputEditText otherNameEditText, @NonNull TextInputEditText phoneNumberEditText,
      @NonNull MaterialAutoCompleteTextView specialNeedsSpinner) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.districtsSpinner = districtsSpinner;
    this.dobEditText = dobEditText;
    this.firstNameEditText = firstNameEditText;
    this.genderSpinner = genderSpinner;
    this.lastNameEditText = lastNameEditText;
    this.nationalityEditText = nationalityEditText;
    this.ninEditText = ninEditText;
    this.orphanCategorySpinner = orphanCategorySpinner;
    this.otherNameEditText = otherNameEditText;
    this.phoneNumberEditText = phoneNumberEditText;
    this.specialNeedsSpinner = specialNeedsSpinner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentLearnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's own root comes back; the parent, when given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_learner_details, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, or the cast in the return throws ClassCastException;
   * that cast happens only after all twelve lookups succeed.
   */
  @NonNull
  public static FragmentLearnerDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the throw with id still set to the view just searched for.
    missingId: {
      // Assigning id before each search is what makes the message exact; if gender_spinner is
      // absent, for example, the break leaves id at R.id.gender_spinner.
      id = R.id.continue_btn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.districts_spinner;
      MaterialAutoCompleteTextView districtsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtsSpinner == null) {
        break missingId;
      }

      id = R.id.dob_edit_text;
      TextInputEditText dobEditText = ViewBindings.findChildViewById(rootView, id);
      if (dobEditText == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.gender_spinner;
      MaterialAutoCompleteTextView genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.nationality_edit_text;
      TextInputEditText nationalityEditText = ViewBindings.findChildViewById(rootView, id);
      if (nationalityEditText == null) {
        break missingId;
      }

      id = R.id.nin_edit_text;
      TextInputEditText ninEditText = ViewBindings.findChildViewById(rootView, id);
      if (ninEditText == null) {
        break missingId;
      }

      id = R.id.orphan_category_spinner;
      MaterialAutoCompleteTextView orphanCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (orphanCategorySpinner == null) {
        break missingId;
      }

      id = R.id.other_name_edit_text;
      TextInputEditText otherNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherNameEditText == null) {
        break missingId;
      }

      id = R.id.phone_number_edit_text;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.special_needs_spinner;
      MaterialAutoCompleteTextView specialNeedsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (specialNeedsSpinner == null) {
        break missingId;
      }

      return new FragmentLearnerDetailsBinding((LinearLayoutCompat) rootView, continueBtn, districtsSpinner,
          dobEditText, firstNameEditText, genderSpinner, lastNameEditText, nationalityEditText,
          ninEditText, orphanCategorySpinner, otherNameEditText, phoneNumberEditText,
          specialNeedsSpinner);
    }
    // Turns the numeric ID into its package:type/entry resource name for a readable message; the
    // ID must exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
