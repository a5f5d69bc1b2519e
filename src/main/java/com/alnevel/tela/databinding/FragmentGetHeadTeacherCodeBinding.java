/*
 * Binds the views of the fragment_get_head_teacher_code layout, whose root is a
 * LinearLayoutCompat, to typed public fields. The inflate overloads create the view tree and
 * delegate to bind. bind finds each of the sixteen required children by ID in a fixed order and
 * builds the instance through the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first ID it could not find, so a returned binding always has
 * every field set.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.alnevel.tela.R;

public final class FragmentGetHeadTeacherCodeBinding implements ViewBinding {
  /**
   * This is the view handed to bind, already cast to LinearLayoutCompat, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The public view fields are final and non-null once constructed, since bind checks every lookup
   * before calling the constructor.
   */
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonClockIn;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final AppCompatEditText fName;

  /**
   * This view has the same type as the root but is found through a child lookup, so it must sit
   * below the root rather than be the root.
   */
  @NonNull
  public final LinearLayoutCompat formLayout;

  @NonNull
  public final AppCompatEditText lName;

  @NonNull
  public final AppCompatEditText nameInitial;

  @NonNull
  public final AppCompatEditText nationalId;

  @NonNull
  public final AppCompatEditText phoneNo;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerGender;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerSpecialNeeds;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerTeachers;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView txtNoTeachers;

  /**
   * Being private, the constructor can only be reached from bind, after all sixteen lookups have
   * succeeded.
   */
  private FragmentGetHeadTeacherCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton buttonCancel,
      @NonNull MaterialButton buttonClockIn, @NonNull MaterialButton buttonSubmit,
      @NonNull AppCompatEditText email, @NonNull AppCompatEditText fName,
      @NonNull LinearLayoutCompat formLayout, @NonNull AppCompatEditText lName,
      @NonNull AppCompatEditText nameInitial, @NonNull AppCompatEditText nationalId,
      @NonNull AppCompatEditText phoneNo, @NonNull MaterialAutoCompleteTextView spinnerGender,
      @NonNull MaterialAutoCompleteTextView spinnerSpecialNeeds,
      @NonNull MaterialAutoCompleteTextView spinnerTeachers, @NonNull AppCompatTextView title,
      @NonNull TextView txtNoTeachers) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonCancel = buttonCancel;
    this.buttonClockIn = buttonClockIn;
    this.buttonSubmit = buttonSubmit;
    this.email = email;
    this.fName = fName;
    this.formLayout = formLayout;
    this.lName = lName;
    this.nameInitial = nameInitial;
    this.nationalId = nationalId;
    this.phoneNo = phoneNo;
    this.spinnerGender = spinnerGender;
    this.spinnerSpecialNeeds = spinnerSpecialNeeds;
    this.spinnerTeachers = spinnerTeachers;
    this.title = title;
    this.txtNoTeachers = txtNoTeachers;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetHeadTeacherCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetHeadTeacherCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root itself. The parent is
    // used only for layout parameters, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_get_head_teacher_code, parent, false);
    // attachToParent true needs a non-null parent, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetHeadTeacherCodeBinding bind(@NonNull View rootView) {
    // The most recently requested ID is kept outside the block so the failure path can still
    // report which lookup broke out.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the exception
    // below.
    missingId: {
      // The check order here decides which ID is named on failure. If both email and
      // spinner_teachers are missing, only email is reported because it is checked first.
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_clock_in;
      MaterialButton buttonClockIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonClockIn == null) {
        break missingId;
      }

      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fName;
      AppCompatEditText fName = ViewBindings.findChildViewById(rootView, id);
      if (fName == null) {
        break missingId;
      }

      id = R.id.form_layout;
      LinearLayoutCompat formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.lName;
      AppCompatEditText lName = ViewBindings.findChildViewById(rootView, id);
      if (lName == null) {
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

      id = R.id.phoneNo;
      AppCompatEditText phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      MaterialAutoCompleteTextView spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinner_special_needs;
      MaterialAutoCompleteTextView spinnerSpecialNeeds = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpecialNeeds == null) {
        break missingId;
      }

      id = R.id.spinner_teachers;
      MaterialAutoCompleteTextView spinnerTeachers = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeachers == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_no_teachers;
      TextView txtNoTeachers = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTeachers == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException, after every child was found.
      return new FragmentGetHeadTeacherCodeBinding((LinearLayoutCompat) rootView, btnBack,
          buttonCancel, buttonClockIn, buttonSubmit, email, fName, formLayout, lName, nameInitial,
          nationalId, phoneNo, spinnerGender, spinnerSpecialNeeds, spinnerTeachers, title,
          txtNoTeachers);
    }
    // Converts the numeric ID into its package:type/entry name so the message names the missing
    // view, for example one ending in id/phoneNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
