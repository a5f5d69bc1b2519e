/*
 * Wraps the fragment_teacher_enrollment layout in a typed holder. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind looks up 22 required child views by
 * id and hands them, with the root, to the private constructor, which stores them in final fields.
 * Instances can only be obtained through inflate or bind, so every field is set once and never
 * reassigned. If any required view is absent, bind throws instead of returning a partly filled
 * object.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.alnevel.tela.R;

/**
 * Holds the root ConstraintLayout and one public final reference per required child view. The
 * holder never queries the tree again, so each reference stays tied to the view that was present
 * when bind ran.
 */
public final class FragmentTeacherEnrollmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its return type is ConstraintLayout rather than
   * View, so callers get the concrete root type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAttachFace;

  @NonNull
  public final AppCompatImageButton btnDeleteFaces;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final MaterialCardView containerAttachFace;

  @NonNull
  public final MaterialCardView containerDeleteFaces;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final FrameLayout enrollmentContainer;

  @NonNull
  public final AppCompatEditText fName;

  @NonNull
  public final AppCompatEditText lName;

  @NonNull
  public final TextView labelOnPayroll;

  @NonNull
  public final AppCompatEditText nameInitial;

  @NonNull
  public final AppCompatEditText nationalId;

  @NonNull
  public final AppCompatEditText noOfHours;

  @NonNull
  public final AppCompatEditText phoneNo;

  /**
   * The five MaterialAutoCompleteTextView fields are only looked up by bind. Any adapter or list
   * of choices for them must be set by the caller.
   */
  @NonNull
  public final MaterialAutoCompleteTextView roleSpinner;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerGender;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerOnPayroll;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerSpecialNeeds;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerStaffType;

  @NonNull
  public final AppCompatImageView userAvatar;

  /**
   * Private, so the only route to an instance is bind, which has already confirmed that every
   * argument is non-null. The constructor runs no checks of its own and only assigns.
   */
  private FragmentTeacherEnrollmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAttachFace, @NonNull AppCompatImageButton btnDeleteFaces,
      @NonNull MaterialButton buttonCancel, @NonNull LinearLayoutCompat buttonLayout,
      @NonNull MaterialButton buttonSubmit, @NonNull MaterialCardView containerAttachFace,
      @NonNull MaterialCardView containerDeleteFaces, @NonNull AppCompatEditText email,
      @NonNull FrameLayout enrollmentContainer, @NonNull AppCompatEditText fName,
      @NonNull AppCompatEditText lName, @NonNull TextView labelOnPayroll,
      @NonNull AppCompatEditText nameInitial, @NonNull AppCompatEditText nationalId,
      @NonNull AppCompatEditText noOfHours, @NonNull AppCompatEditText phoneNo,
      @NonNull MaterialAutoCompleteTextView roleSpinner,
      @NonNull MaterialAutoCompleteTextView spinnerGender,
      @NonNull MaterialAutoCompleteTextView spinnerOnPayroll,
      @NonNull MaterialAutoCompleteTextView spinnerSpecialNeeds,
      @NonNull MaterialAutoCompleteTextView spinnerStaffType,
      @NonNull AppCompatImageView userAvatar) {
    this.rootView = rootView;
    this.btnAttachFace = btnAttachFace;
    this.btnDeleteFaces = btnDeleteFaces;
    this.buttonCancel = buttonCancel;
    this.buttonLayout = buttonLayout;
    this.buttonSubmit = buttonSubmit;
    this.containerAttachFace = containerAttachFace;
    this.containerDeleteFaces = containerDeleteFaces;
    this.email = email;
    this.enrollmentContainer = enrollmentContainer;
    this.fName = fName;
    this.lName = lName;
    this.labelOnPayroll = labelOnPayroll;
    this.nameInitial = nameInitial;
    this.nationalId = nationalId;
    this.noOfHours = noOfHours;
    this.phoneNo = phoneNo;
    this.roleSpinner = roleSpinner;
    this.spinnerGender = spinnerGender;
    this.spinnerOnPayroll = spinnerOnPayroll;
    this.spinnerSpecialNeeds = spinnerSpecialNeeds;
    this.spinnerStaffType = spinnerStaffType;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the layout parameters declared on the
   * XML root are not applied, and the view stays detached until the caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentTeacherEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, otherwise addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentTeacherEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. With true, the inflater
    // would return parent instead of the layout's own root, and bind would search and cast the
    // wrong view. Passing parent still lets the inflater build layout parameters for the root from
    // it.
    View root = inflater.inflate(R.layout.fragment_teacher_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order, from btn_attach_face to user_avatar, and stops at the first
   * one missing. For example, if both email and phoneNo are absent, only email's id appears in the
   * exception message, because email is checked first.
   */
  @NonNull
  public static FragmentTeacherEnrollmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: each break skips the return and falls through to the throw below, with id
    // still holding the id of the lookup that failed.
    missingId: {
      id = R.id.btn_attach_face;
      // findChildViewById searches the child views of rootView. Its generic result is cast to the
      // declared type on assignment, so a view of an incompatible class with this id fails with
      // ClassCastException rather than giving null.
      AppCompatImageButton btnAttachFace = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachFace == null) {
        break missingId;
      }

      id = R.id.btn_delete_faces;
      AppCompatImageButton btnDeleteFaces = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteFaces == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.container_attach_face;
      MaterialCardView containerAttachFace = ViewBindings.findChildViewById(rootView, id);
      if (containerAttachFace == null) {
        break missingId;
      }

      id = R.id.container_delete_faces;
      MaterialCardView containerDeleteFaces = ViewBindings.findChildViewById(rootView, id);
      if (containerDeleteFaces == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.enrollment_container;
      FrameLayout enrollmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentContainer == null) {
        break missingId;
      }

      id = R.id.fName;
      AppCompatEditText fName = ViewBindings.findChildViewById(rootView, id);
      if (fName == null) {
        break missingId;
      }

      id = R.id.lName;
      AppCompatEditText lName = ViewBindings.findChildViewById(rootView, id);
      if (lName == null) {
        break missingId;
      }

      id = R.id.label_on_payroll;
      TextView labelOnPayroll = ViewBindings.findChildViewById(rootView, id);
      if (labelOnPayroll == null) {
        break missingId;
      }

      id = R.id.nameInitial;
      AppCompatEditText nameInitial = ViewBindings.findChildViewById(rootView, id);
      if (nameInitial == null) {
        break missingId;
      }

      id = R.id.nationalId;
      AppCompatEditText nationalId = ViewBindings.findChildViewById(rootView, id);
      if (nationalId == null) {
        break missingId;
      }

      id = R.id.noOfHours;
      AppCompatEditText noOfHours = ViewBindings.findChildViewById(rootView, id);
      if (noOfHours == null) {
        break missingId;
      }

      id = R.id.phoneNo;
      AppCompatEditText phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.role_spinner;
      MaterialAutoCompleteTextView roleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (roleSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      MaterialAutoCompleteTextView spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinner_on_payroll;
      MaterialAutoCompleteTextView spinnerOnPayroll = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOnPayroll == null) {
        break missingId;
      }

      id = R.id.spinner_special_needs;
      MaterialAutoCompleteTextView spinnerSpecialNeeds = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpecialNeeds == null) {
        break missingId;
      }

      id = R.id.spinner_staff_type;
      MaterialAutoCompleteTextView spinnerStaffType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStaffType == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Passing any other root type to
      // bind fails here with ClassCastException, even after every child lookup has succeeded.
      return new FragmentTeacherEnrollmentBinding((ConstraintLayout) rootView, btnAttachFace,
          btnDeleteFaces, buttonCancel, buttonLayout, buttonSubmit, containerAttachFace,
          containerDeleteFaces, email, enrollmentContainer, fName, lName, labelOnPayroll,
          nameInitial, nationalId, noOfHours, phoneNo, roleSpinner, spinnerGender, spinnerOnPayroll,
          spinnerSpecialNeeds, spinnerStaffType, userAvatar);
    }
    // getResourceName turns the integer id into its full resource name. A missing user_avatar is
    // therefore reported by a name ending in id/user_avatar rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly bound object is ever returned: callers get either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
