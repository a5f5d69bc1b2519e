/*
 * Binds the views of the fragment_get_school_code layout to typed fields. The inflate overloads
 * build the view tree, and bind resolves each of the fourteen required children by ID before
 * creating the instance through the private constructor. Lookups stop at the first child that
 * cannot be found, and bind then throws a NullPointerException carrying that child's resource
 * name, so callers never receive a partly filled binding.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alnevel.tela.R;

public final class FragmentGetSchoolCodeBinding implements ViewBinding {
  /**
   * This is the layout root given to bind, stored as a LinearLayoutCompat and returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The public fields are final and always non-null on an instance, because bind only constructs
   * the binding after every lookup has returned a view.
   */
  @NonNull
  public final AppCompatImageButton btnDistricts;

  @NonNull
  public final MaterialButton btnGoBack;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final AppCompatImageButton btnSchools;

  /**
   * This view has the same type as the root, but bind finds it by searching the root's
   * descendants, so it cannot be the root itself.
   */
  @NonNull
  public final LinearLayoutCompat deviceNoLayout;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView labelLevel;

  @NonNull
  public final AppCompatTextView labelOwnership;

  /**
   * The lookup result is assigned to a local of this declared type, so a view of an unrelated
   * class under menu_district_local_gov would fail with a ClassCastException in bind.
   */
  @NonNull
  public final AutoCompleteTextView menuDistrictLocalGov;

  @NonNull
  public final AutoCompleteTextView menuSchoolLevel;

  @NonNull
  public final AutoCompleteTextView menuSchoolName;

  @NonNull
  public final AutoCompleteTextView menuSchoolOwnership;

  @NonNull
  public final TextView telaDeviceNo;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The private constructor leaves bind as the only factory, so construction never happens with a
   * missing view.
   */
  private FragmentGetSchoolCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnDistricts, @NonNull MaterialButton btnGoBack,
      @NonNull MaterialButton btnProceed, @NonNull AppCompatImageButton btnSchools,
      @NonNull LinearLayoutCompat deviceNoLayout, @NonNull AppCompatTextView label,
      @NonNull AppCompatTextView labelLevel, @NonNull AppCompatTextView labelOwnership,
      @NonNull AutoCompleteTextView menuDistrictLocalGov,
      @NonNull AutoCompleteTextView menuSchoolLevel,
      @NonNull AutoCompleteTextView menuSchoolName,
      @NonNull AutoCompleteTextView menuSchoolOwnership, @NonNull TextView telaDeviceNo,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnDistricts = btnDistricts;
    this.btnGoBack = btnGoBack;
    this.btnProceed = btnProceed;
    this.btnSchools = btnSchools;
    this.deviceNoLayout = deviceNoLayout;
    this.label = label;
    this.labelLevel = labelLevel;
    this.labelOwnership = labelOwnership;
    this.menuDistrictLocalGov = menuDistrictLocalGov;
    this.menuSchoolLevel = menuSchoolLevel;
    this.menuSchoolName = menuSchoolName;
    this.menuSchoolOwnership = menuSchoolOwnership;
    this.telaDeviceNo = telaDeviceNo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetSchoolCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters; the caller is responsible for
    // placing getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetSchoolCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToRoot stays false so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_get_school_code, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetSchoolCodeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that, after a break, the code below the block knows which
    // view was missing.
    int id;
    // Any failed lookup breaks here, skipping the return and reaching the throw that follows the
    // block.
    missingId: {
      // Checks run from btn_districts down to title and stop at the first miss. With both label
      // and tela_device_no absent, the error names label.
      id = R.id.btn_districts;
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

      id = R.id.btn_schools;
      AppCompatImageButton btnSchools = ViewBindings.findChildViewById(rootView, id);
      if (btnSchools == null) {
        break missingId;
      }

      id = R.id.device_no_layout;
      LinearLayoutCompat deviceNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceNoLayout == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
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

      id = R.id.menu_school_name;
      AutoCompleteTextView menuSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (menuSchoolName == null) {
        break missingId;
      }

      id = R.id.menu_school_ownership;
      AutoCompleteTextView menuSchoolOwnership = ViewBindings.findChildViewById(rootView, id);
      if (menuSchoolOwnership == null) {
        break missingId;
      }

      id = R.id.tela_device_no;
      TextView telaDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (telaDeviceNo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root of the bound view is not a
      // LinearLayoutCompat, even though all fourteen children were found.
      return new FragmentGetSchoolCodeBinding((LinearLayoutCompat) rootView, btnDistricts,
          btnGoBack, btnProceed, btnSchools, deviceNoLayout, label, labelLevel, labelOwnership,
          menuDistrictLocalGov, menuSchoolLevel, menuSchoolName, menuSchoolOwnership, telaDeviceNo,
          title);
    }
    // The resource name comes back in package:type/entry form, so a missing btn_proceed produces a
    // message ending in id/btn_proceed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
