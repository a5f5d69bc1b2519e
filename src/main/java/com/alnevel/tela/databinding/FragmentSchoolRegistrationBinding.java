/*
 * Holds the school registration form's views under a LinearLayoutCompat root: three autocomplete
 * menu fields, two AppCompatEditText inputs, three buttons and three text labels. inflate creates
 * the tree, optionally adds it to a parent, and passes it to bind. bind resolves the eleven IDs
 * one after another and builds the binding only if none is missing, throwing otherwise. Every
 * public field is final and non-null once construction returns, and the class adds no behaviour
 * beyond these lookups.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alnevel.tela.R;

public final class FragmentSchoolRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnDistricts;

  @NonNull
  public final MaterialButton btnGoBack;

  @NonNull
  public final MaterialButton btnProceed;

  /**
   * labelLevel, labelOwnership and title are read-only AppCompatTextViews, not inputs.
   */
  @NonNull
  public final AppCompatTextView labelLevel;

  @NonNull
  public final AppCompatTextView labelOwnership;

  /**
   * The three menu fields are AutoCompleteTextView, so their choices come from whatever adapter is
   * set on them; none is set here.
   */
  @NonNull
  public final AutoCompleteTextView menuDistrictLocalGov;

  @NonNull
  public final AutoCompleteTextView menuSchoolLevel;

  @NonNull
  public final AutoCompleteTextView menuSchoolOwnership;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Plain AppCompatEditText inputs; unlike the menus they have no suggestion list.
   */
  @NonNull
  public final AppCompatEditText txtSchoolLicense;

  @NonNull
  public final AppCompatEditText txtSchoolName;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null views.
   */
  private FragmentSchoolRegistrationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnDistricts, @NonNull MaterialButton btnGoBack,
      @NonNull MaterialButton btnProceed, @NonNull AppCompatTextView labelLevel,
      @NonNull AppCompatTextView labelOwnership, @NonNull AutoCompleteTextView menuDistrictLocalGov,
      @NonNull AutoCompleteTextView menuSchoolLevel,
      @NonNull AutoCompleteTextView menuSchoolOwnership, @NonNull AppCompatTextView title,
      @NonNull AppCompatEditText txtSchoolLicense, @NonNull AppCompatEditText txtSchoolName) {
    this.rootView = rootView;
    this.btnDistricts = btnDistricts;
    this.btnGoBack = btnGoBack;
    this.btnProceed = btnProceed;
    this.labelLevel = labelLevel;
    this.labelOwnership = labelOwnership;
    this.menuDistrictLocalGov = menuDistrictLocalGov;
    this.menuSchoolLevel = menuSchoolLevel;
    this.menuSchoolOwnership = menuSchoolOwnership;
    this.title = title;
    this.txtSchoolLicense = txtSchoolLicense;
    this.txtSchoolName = txtSchoolName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The root is stored once and returned as is.
    return rootView;
  }

  @NonNull
  public static FragmentSchoolRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a container, no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns the layout root, not parent; parent, if
    // given, only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_school_registration, parent, false);
    // A true flag with a null parent is not allowed, as addView is invoked on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolRegistrationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.btn_districts;
      // findChildViewById walks the root's children and their subtrees, skipping the root itself;
      // duplicate IDs resolve to the first child subtree that contains one.
      AppCompatImageButton btnDistricts = ViewBindings.findChildViewById(rootView, id);
      if (btnDistricts == null) {
        break missingId;
      }

      id = R.id.btn_go_back;
      MaterialButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      MaterialButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.label_level;
      AppCompatTextView labelLevel = ViewBindings.findChildViewById(rootView, id);
      if (labelLevel == null) {
        break missingId;
      }

      id = R.id.label_ownership;
      AppCompatTextView labelOwnership = ViewBindings.findChildViewById(rootView, id);
      if (labelOwnership == null) {
        break missingId;
      }

      id = R.id.menu_district_local_gov;
      AutoCompleteTextView menuDistrictLocalGov = ViewBindings.findChildViewById(rootView, id);
      if (menuDistrictLocalGov == null) {
        break missingId;
      }

      id = R.id.menu_school_level;
      AutoCompleteTextView menuSchoolLevel = ViewBindings.findChildViewById(rootView, id);
      if (menuSchoolLevel == null) {
        break missingId;
      }

      id = R.id.menu_school_ownership;
      AutoCompleteTextView menuSchoolOwnership = ViewBindings.findChildViewById(rootView, id);
      if (menuSchoolOwnership == null) {
        break missingId;
      }

      id = R.id.title;
      // The view with ID title is checked ninth; if it and txt_school_name are both absent, only
      // title is reported.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_school_license;
      AppCompatEditText txtSchoolLicense = ViewBindings.findChildViewById(rootView, id);
      if (txtSchoolLicense == null) {
        break missingId;
      }

      id = R.id.txt_school_name;
      AppCompatEditText txtSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (txtSchoolName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed, and the cast is made only
      // once all eleven views are found.
      return new FragmentSchoolRegistrationBinding((LinearLayoutCompat) rootView, btnDistricts,
          btnGoBack, btnProceed, labelLevel, labelOwnership, menuDistrictLocalGov, menuSchoolLevel,
          menuSchoolOwnership, title, txtSchoolLicense, txtSchoolName);
    }
    // id holds the ID whose lookup failed; getResourceName gives its full name in package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
