/*
 * Holds typed references to the views of one timetable item: a FrameLayout root wrapping a card
 * with class image, start and end times, subject name and teacher name. The inflate overloads
 * inflate the item layout and pass its root to bind, which can also be called directly on an
 * already inflated view. bind resolves the six children by id in order and aborts at the first
 * missing one with a NullPointerException naming it, so a returned binding never holds a null
 * view.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class TimeTableItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike in the supervision item, this card is a child found by the Card_View id, not the root.
   */
  @NonNull
  public final CardView CardView;

  @NonNull
  public final ImageView classImage;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView teacherName;

  private TimeTableItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView classImage, @NonNull TextView endTime, @NonNull TextView startTime,
      @NonNull TextView subjectName, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.CardView = cardView;
    this.classImage = classImage;
    this.endTime = endTime;
    this.startTime = startTime;
    this.subjectName = subjectName;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually keeps root pointing at the
    // item itself. Attaching during inflate would return the parent, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.time_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeTableItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported in the exception.
    int id;
    // Ids are checked in the order written, so if several are absent only the first is reported,
    // Card_View before class_image and so on.
    missingId: {
      id = R.id.Card_View;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.class_image;
      ImageView classImage = ViewBindings.findChildViewById(rootView, id);
      if (classImage == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all children are found, so a root of another type
      // passes every lookup and then throws ClassCastException here.
      return new TimeTableItemBinding((FrameLayout) rootView, cardView, classImage, endTime,
          startTime, subjectName, teacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
