/*
 * Gives the timetable lesson form layout a typed handle: one button, four autocomplete text fields
 * for class, day, staff and subject, and two plain text views for start and end time. inflate
 * builds the view tree and passes it to bind. bind looks up each child by ID in a fixed order and
 * constructs the binding only when all seven exist. Otherwise it throws, naming the first missing
 * ID.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alnevel.tela.R;

public final class FragmentSaveTimeTableLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSubmitChanges;

  @NonNull
  public final AutoCompleteTextView className;

  /**
   * startTime and endTime are AppCompatTextView, so unlike the four AutoCompleteTextView fields
   * they offer no dropdown suggestions.
   */
  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AutoCompleteTextView lessonDay;

  @NonNull
  public final AutoCompleteTextView staffName;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AutoCompleteTextView subjectName;

  /**
   * Only bind calls this, so each stored reference was checked non-null first.
   */
  private FragmentSaveTimeTableLessonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSubmitChanges, @NonNull AutoCompleteTextView className,
      @NonNull AppCompatTextView endTime, @NonNull AutoCompleteTextView lessonDay,
      @NonNull AutoCompleteTextView staffName, @NonNull AppCompatTextView startTime,
      @NonNull AutoCompleteTextView subjectName) {
    this.rootView = rootView;
    this.btnSubmitChanges = btnSubmitChanges;
    this.className = className;
    this.endTime = endTime;
    this.lessonDay = lessonDay;
    this.staffName = staffName;
    this.startTime = startTime;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveTimeTableLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveTimeTableLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root instead
    // of parent; parent still supplies layout params when non-null.
    View root = inflater.inflate(R.layout.fragment_save_time_table_lesson, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveTimeTableLessonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters; with both class_name and
      // subject_name absent, the error names class_name only.
      id = R.id.btn_submit_changes;
      MaterialButton btnSubmitChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitChanges == null) {
        break missingId;
      }

      id = R.id.class_name;
      // findChildViewById only searches below the root, so an ID placed on the root element itself
      // would not be found here.
      AutoCompleteTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.lesson_day;
      AutoCompleteTextView lessonDay = ViewBindings.findChildViewById(rootView, id);
      if (lessonDay == null) {
        break missingId;
      }

      id = R.id.staff_name;
      AutoCompleteTextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.subject_name;
      AutoCompleteTextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat and happens only after
      // every lookup has passed.
      return new FragmentSaveTimeTableLessonBinding((LinearLayoutCompat) rootView, btnSubmitChanges,
          className, endTime, lessonDay, staffName, startTime, subjectName);
    }
    // At this point id is the ID whose lookup returned null; the name comes out in
    // package:id/entry form, ending in id/end_time when the end time view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
