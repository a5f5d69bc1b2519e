/*
 * Exposes the list_lesson card through final typed fields: a CardView root with a class image and
 * five text views for class stream, day, time, staff name and subject name. Both inflate overloads
 * inflate the layout and hand its root to bind, and bind can also wrap a view the caller already
 * inflated. bind checks the six children in a fixed order and builds the binding only if all
 * exist; otherwise it throws, naming the first absent one.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class ListLessonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView classImage;

  @NonNull
  public final AppCompatTextView classStream;

  @NonNull
  public final AppCompatTextView lessonDay;

  @NonNull
  public final AppCompatTextView lessonTime;

  @NonNull
  public final AppCompatTextView staffName;

  @NonNull
  public final AppCompatTextView subjectName;

  private ListLessonBinding(@NonNull CardView rootView, @NonNull AppCompatImageView classImage,
      @NonNull AppCompatTextView classStream, @NonNull AppCompatTextView lessonDay,
      @NonNull AppCompatTextView lessonTime, @NonNull AppCompatTextView staffName,
      @NonNull AppCompatTextView subjectName) {
    this.rootView = rootView;
    this.classImage = classImage;
    this.classStream = classStream;
    this.lessonDay = lessonDay;
    this.lessonTime = lessonTime;
    this.staffName = staffName;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the card is neither attached nor given a
    // container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the card itself, which bind requires. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLessonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.class_image;
      AppCompatImageView classImage = ViewBindings.findChildViewById(rootView, id);
      if (classImage == null) {
        break missingId;
      }

      id = R.id.class_stream;
      AppCompatTextView classStream = ViewBindings.findChildViewById(rootView, id);
      if (classStream == null) {
        break missingId;
      }

      // Because id is updated before each lookup, a missing lesson_day after class_image and
      // class_stream were found is reported as lesson_day.
      id = R.id.lesson_day;
      AppCompatTextView lessonDay = ViewBindings.findChildViewById(rootView, id);
      if (lessonDay == null) {
        break missingId;
      }

      id = R.id.lesson_time;
      AppCompatTextView lessonTime = ViewBindings.findChildViewById(rootView, id);
      if (lessonTime == null) {
        break missingId;
      }

      id = R.id.staff_name;
      AppCompatTextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.subject_name;
      AppCompatTextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root has another type fails here even with
      // all six children present.
      return new ListLessonBinding((CardView) rootView, classImage, classStream, lessonDay,
          lessonTime, staffName, subjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
