/*
 * Binds the school-information update layout, which has a ConstraintLayout root, to nine typed
 * fields: seven TextInputEditText inputs, one MaterialAutoCompleteTextView and an update button.
 * Callers obtain an instance through inflate or bind. bind searches the tree for each ID in turn
 * and calls the private constructor only after all nine are found, so every public field is
 * non-null for the object's whole life. A missing child aborts with an exception that names its
 * resource ID, and a root of another type fails at the cast.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.alnevel.tela.R;

public final class FragmentSchoolInfoUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * districtsSpinner, levelSpinner, ownershipSpinner and statusSpinner are typed as
   * TextInputEditText, so code reading them uses text input methods, not a Spinner's selection
   * API.
   */
  @NonNull
  public final TextInputEditText districtsSpinner;

  @NonNull
  public final TextInputEditText emisNumberEditText;

  @NonNull
  public final TextInputEditText levelSpinner;

  @NonNull
  public final TextInputEditText ownershipSpinner;

  @NonNull
  public final TextInputEditText schoolNameEditText;

  @NonNull
  public final TextInputEditText schoolNumberEditText;

  @NonNull
  public final TextInputEditText statusSpinner;

  /**
   * typeSpinner is the only field of MaterialAutoCompleteTextView type, so it alone can take a
   * suggestion adapter.
   */
  @NonNull
  public final MaterialAutoCompleteTextView typeSpinner;

  @NonNull
  public final MaterialButton updateBtn;

  /**
   * Private; bind is the only caller, and it passes views it has already checked.
   */
  private FragmentSchoolInfoUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText districtsSpinner, @NonNull TextInputEditText emisNumberEditText,
      @NonNull TextInputEditText levelSpinner, @NonNull TextInputEditText ownershipSpinner,
      @NonNull TextInputEditText schoolNameEditText,
      @NonNull TextInputEditText schoolNumberEditText, @NonNull TextInputEditText statusSpinner,
      @NonNull MaterialAutoCompleteTextView typeSpinner, @NonNull MaterialButton updateBtn) {
    this.rootView = rootView;
    this.districtsSpinner = districtsSpinner;
    this.emisNumberEditText = emisNumberEditText;
    this.levelSpinner = levelSpinner;
    this.ownershipSpinner = ownershipSpinner;
    this.schoolNameEditText = schoolNameEditText;
    this.schoolNumberEditText = schoolNumberEditText;
    this.statusSpinner = statusSpinner;
    this.typeSpinner = typeSpinner;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given at construction; nothing is inflated or looked up again.
    return rootView;
  }

  @NonNull
  public static FragmentSchoolInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root and only borrows parent
    // for layout params; the attach step is left to addView below.
    View root = inflater.inflate(R.layout.fragment_school_info_update, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolInfoUpdateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.districts_spinner;
      // Each lookup searches the children of rootView and their subtrees, not rootView itself, and
      // takes the first match in child order.
      TextInputEditText districtsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtsSpinner == null) {
        break missingId;
      }

      id = R.id.emis_number_edit_text;
      TextInputEditText emisNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (emisNumberEditText == null) {
        break missingId;
      }

      id = R.id.level_spinner;
      TextInputEditText levelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (levelSpinner == null) {
        break missingId;
      }

      id = R.id.ownership_spinner;
      TextInputEditText ownershipSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ownershipSpinner == null) {
        break missingId;
      }

      id = R.id.school_name_edit_text;
      TextInputEditText schoolNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameEditText == null) {
        break missingId;
      }

      id = R.id.school_number_edit_text;
      TextInputEditText schoolNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (schoolNumberEditText == null) {
        break missingId;
      }

      id = R.id.status_spinner;
      TextInputEditText statusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.type_spinner;
      MaterialAutoCompleteTextView typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      // If update_btn is the only absent view, the eight earlier lookups still run and succeed
      // before the block is left here, and the error then names update_btn.
      id = R.id.update_btn;
      MaterialButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // All nine references are non-null here; the cast needs the layout's root element to be a
      // ConstraintLayout.
      return new FragmentSchoolInfoUpdateBinding((ConstraintLayout) rootView, districtsSpinner,
          emisNumberEditText, levelSpinner, ownershipSpinner, schoolNameEditText,
          schoolNumberEditText, statusSpinner, typeSpinner, updateBtn);
    }
    // id was last set before the failing lookup, so it names only the first missing view in this
    // order, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, giving something like package:id/level_spinner
    // at its end.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
