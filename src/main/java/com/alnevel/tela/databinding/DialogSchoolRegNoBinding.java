/*
 * Binds the three views of the school registration-number dialog layout to typed fields. Either
 * inflate method creates the layout and passes it to bind, or bind can be called on an existing
 * tree; bind finds each view by id under the root and throws if one is absent. getRoot returns the
 * LinearLayoutCompat root for the caller to show.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.alnevel.tela.R;

public final class DialogSchoolRegNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final TextInputEditText txtRegNo;

  /**
   * Private so that only bind builds instances, after it has checked all three children for null.
   */
  private DialogSchoolRegNoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatTextView label,
      @NonNull TextInputEditText txtRegNo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.label = label;
    this.txtRegNo = txtRegNo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchoolRegNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchoolRegNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only lends layout parameters, then attaches
    // manually when asked; attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_school_reg_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchoolRegNoBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      // Stops at the first absent view: if btn_save and txt_reg_no were both missing, only
      // btn_save would be reported.
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.txt_reg_no;
      TextInputEditText txtRegNo = ViewBindings.findChildViewById(rootView, id);
      if (txtRegNo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DialogSchoolRegNoBinding((LinearLayoutCompat) rootView, btnSave, label, txtRegNo);
    }
    // getResourceName gives the full package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
