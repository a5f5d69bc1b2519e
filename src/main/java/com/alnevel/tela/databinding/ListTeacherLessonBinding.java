/*
 * Binds the card layout for one lesson in a teacher's list: class name, lesson name, lesson time
 * and a check box. Inflating always goes through bind, which resolves the four children in a fixed
 * order and throws on the first one that is absent. Any instance returned therefore has every
 * child field non-null.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

public final class ListTeacherLessonBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's top element to be a
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView className;

  @NonNull
  public final AppCompatTextView lessonName;

  @NonNull
  public final MaterialTextView lessonTime;

  @NonNull
  public final MaterialCheckBox statusSwitch;

  private ListTeacherLessonBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView className, @NonNull AppCompatTextView lessonName,
      @NonNull MaterialTextView lessonTime, @NonNull MaterialCheckBox statusSwitch) {
    this.rootView = rootView;
    this.className = className;
    this.lessonName = lessonName;
    this.lessonTime = lessonTime;
    this.statusSwitch = statusSwitch;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTeacherLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; callers add getRoot() to a container
    // themselves if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTeacherLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout parameters from the parent.
    // addView below then attaches it only when asked, and throws in that case if parent is null.
    View root = inflater.inflate(R.layout.list_teacher_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTeacherLessonBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block, and id keeps the last id tried, so the throw
    // after the block reports that child. For example, if class_name and lesson_name are present
    // but lesson_time is not, lesson_time is reported.
    missingId: {
      id = R.id.class_name;
      MaterialTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      AppCompatTextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.lesson_time;
      MaterialTextView lessonTime = ViewBindings.findChildViewById(rootView, id);
      if (lessonTime == null) {
        break missingId;
      }

      id = R.id.status_switch;
      MaterialCheckBox statusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (statusSwitch == null) {
        break missingId;
      }

      return new ListTeacherLessonBinding((MaterialCardView) rootView, className, lessonName,
          lessonTime, statusSwitch);
    }
    // getResourceName gives the package-qualified name, for example
    // "com.alnevel.tela:id/lesson_time", so the message points at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
