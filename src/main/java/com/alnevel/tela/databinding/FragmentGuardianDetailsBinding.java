/*
 * Wraps the guardian details form layout in an object with one typed field per view. The layout is
 * a FrameLayout root with six input fields and a submit button. Callers get an instance from
 * inflate, which builds the layout from resources and then hands the root to bind, or from bind
 * directly on a view that is already inflated. bind resolves every view once, up front, and throws
 * an exception naming the first missing ID, so each public field of a returned binding is non-null
 * and lies under getRoot().
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.alnevel.tela.R;

public final class FragmentGuardianDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final MaterialAutoCompleteTextView genderSpinner;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputEditText ninEditText;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * Private, so within this code instances come only from bind, which has already checked that
   * every view exists.
   */
  private FragmentGuardianDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputEditText firstNameEditText,
      @NonNull MaterialAutoCompleteTextView genderSpinner,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputEditText ninEditText,
      @NonNull TextInputEditText phoneNumberEditText, @NonNull MaterialButton submitBtn) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.genderSpinner = genderSpinner;
    this.lastNameEditText = lastNameEditText;
    this.ninEditText = ninEditText;
    this.phoneNumberEditText = phoneNumberEditText;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuardianDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardianDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build layout params and
    // attaching is done by hand below. If attachToParent is true while parent is null, the addView
    // call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_guardian_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardianDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource ID in id before searching. A break out of this labeled block
    // therefore leaves id holding the first view that was not found, and the views after it are
    // never checked.
    missingId: {
      id = R.id.email_edit_text;
      // findChildViewById is generic, so this assignment casts the result to TextInputEditText. A
      // view of another class carrying this ID throws a ClassCastException rather than taking the
      // missing-ID path.
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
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

      id = R.id.nin_edit_text;
      TextInputEditText ninEditText = ViewBindings.findChildViewById(rootView, id);
      if (ninEditText == null) {
        break missingId;
      }

      id = R.id.phone_number_edit_text;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type ends in a
      // ClassCastException.
      return new FragmentGuardianDetailsBinding((FrameLayout) rootView, emailEditText,
          firstNameEditText, genderSpinner, lastNameEditText, ninEditText, phoneNumberEditText,
          submitBtn);
    }
    // Turns the numeric ID into a readable name of the form package:id/email_edit_text, so the
    // error shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
