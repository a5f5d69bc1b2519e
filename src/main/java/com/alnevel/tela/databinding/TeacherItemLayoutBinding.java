/*
 * Binds the card layout for a teacher list item showing a face image and name, role and contact
 * text. The two inflate methods build the view and pass it to bind, the only place instances are
 * created. bind resolves the four children in order and throws a NullPointerException naming the
 * first absent id, so a returned binding never has a null child field.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

public final class TeacherItemLayoutBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts the given root to this type, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView employeeContact;

  @NonNull
  public final AppCompatImageView employeeFace;

  @NonNull
  public final MaterialTextView employeeName;

  @NonNull
  public final MaterialTextView employeeRole;

  private TeacherItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView employeeContact, @NonNull AppCompatImageView employeeFace,
      @NonNull MaterialTextView employeeName, @NonNull MaterialTextView employeeRole) {
    this.rootView = rootView;
    this.employeeContact = employeeContact;
    this.employeeFace = employeeFace;
    this.employeeName = employeeName;
    this.employeeRole = employeeRole;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout parameters here. Attaching is left to the
    // addView call below, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.teacher_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherItemLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break on any null lookup exits with id pointing at that child. For example, if
    // employee_contact is present but employee_face is not, the second check breaks and
    // employee_name and employee_role are never searched.
    missingId: {
      id = R.id.employee_contact;
      MaterialTextView employeeContact = ViewBindings.findChildViewById(rootView, id);
      if (employeeContact == null) {
        break missingId;
      }

      id = R.id.employee_face;
      AppCompatImageView employeeFace = ViewBindings.findChildViewById(rootView, id);
      if (employeeFace == null) {
        break missingId;
      }

      id = R.id.employee_name;
      MaterialTextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.employee_role;
      MaterialTextView employeeRole = ViewBindings.findChildViewById(rootView, id);
      if (employeeRole == null) {
        break missingId;
      }

      return new TeacherItemLayoutBinding((MaterialCardView) rootView, employeeContact, employeeFace,
          employeeName, employeeRole);
    }
    // For example, a layout without employee_role yields "Missing required view with ID:
    // com.alnevel.tela:id/employee_role".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
