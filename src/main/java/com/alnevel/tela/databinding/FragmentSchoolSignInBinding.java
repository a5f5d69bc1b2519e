/*
 * Binds the school sign-in layout, whose root is a ConstraintLayout, to seven typed child views:
 * two buttons, a phone number input, a school name text view and three container layouts. inflate
 * creates the tree and passes it to bind. bind resolves each ID in turn and constructs the binding
 * only when all seven are found; otherwise it throws with the first missing ID. The binding keeps
 * only these references.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

public final class FragmentSchoolSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAppSettings;

  /**
   * Declared as plain Button, so any Button subclass in the layout satisfies the lookup.
   */
  @NonNull
  public final Button btnLogIn;

  /**
   * layoutHelpLine and progressLayout are LinearLayoutCompat containers, so one reference can show
   * or hide their whole contents.
   */
  @NonNull
  public final LinearLayoutCompat layoutHelpLine;

  @NonNull
  public final AppCompatEditText phoneNumber;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  @NonNull
  public final MaterialTextView schoolName;

  /**
   * topLayout is a ConstraintLayout inside the root and is distinct from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Only bind calls this, passing views that were each checked non-null.
   */
  private FragmentSchoolSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAppSettings, @NonNull Button btnLogIn,
      @NonNull LinearLayoutCompat layoutHelpLine, @NonNull AppCompatEditText phoneNumber,
      @NonNull LinearLayoutCompat progressLayout, @NonNull MaterialTextView schoolName,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.btnAppSettings = btnAppSettings;
    this.btnLogIn = btnLogIn;
    this.layoutHelpLine = layoutHelpLine;
    this.phoneNumber = phoneNumber;
    this.progressLayout = progressLayout;
    this.schoolName = schoolName;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root set at construction.
    return rootView;
  }

  @NonNull
  public static FragmentSchoolSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root; parent, when present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_school_sign_in, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolSignInBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.btn_app_settings;
      // Lookups search the root's descendants only and take the first match, so an ID on the root
      // element would count as missing.
      AppCompatImageButton btnAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnAppSettings == null) {
        break missingId;
      }

      id = R.id.btn_log_in;
      Button btnLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.layout_help_line;
      LinearLayoutCompat layoutHelpLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpLine == null) {
        break missingId;
      }

      // phoneNumber and schoolName use camelCase IDs, unlike the underscored ones around them; the
      // R.id names must match the layout exactly.
      id = R.id.phoneNumber;
      AppCompatEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.schoolName;
      MaterialTextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and runs only after all seven lookups pass.
      return new FragmentSchoolSignInBinding((ConstraintLayout) rootView, btnAppSettings, btnLogIn,
          layoutHelpLine, phoneNumber, progressLayout, schoolName, topLayout);
    }
    // id is the ID of the first view not found; if top_layout alone is missing, it is named, since
    // the six lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
