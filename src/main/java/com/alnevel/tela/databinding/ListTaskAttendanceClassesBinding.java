/*
 * Binds the card layout for a class entry in an attendance task list, holding its image, its name
 * text and its subject-count text. The two inflate methods build the view and pass it to bind.
 * bind alone checks the three children, then either returns a complete binding or throws a
 * NullPointerException naming the first missing id.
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

public final class ListTaskAttendanceClassesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView classImage;

  @NonNull
  public final MaterialTextView className;

  @NonNull
  public final MaterialTextView numberSubjects;

  private ListTaskAttendanceClassesBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView classImage, @NonNull MaterialTextView className,
      @NonNull MaterialTextView numberSubjects) {
    this.rootView = rootView;
    this.classImage = classImage;
    this.className = className;
    this.numberSubjects = numberSubjects;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTaskAttendanceClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTaskAttendanceClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false keeps attaching in one place. When the caller asks for it,
    // the root is added with parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_task_attendance_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTaskAttendanceClassesBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from any check skips the constructor and lands on the throw below, with id set to
    // the child being looked up at that moment. The checks run class_image, class_name, then
    // number_subjects, so if two are missing only the first is named.
    missingId: {
      id = R.id.class_image;
      AppCompatImageView classImage = ViewBindings.findChildViewById(rootView, id);
      if (classImage == null) {
        break missingId;
      }

      id = R.id.class_name;
      MaterialTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.number_subjects;
      MaterialTextView numberSubjects = ViewBindings.findChildViewById(rootView, id);
      if (numberSubjects == null) {
        break missingId;
      }

      return new ListTaskAttendanceClassesBinding((MaterialCardView) rootView, classImage,
          className, numberSubjects);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
