/*
 * Wraps the learners_attendance_item layout, whose root is a CardView, in an object that exposes
 * its nine required child views as final fields. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or pass an existing view straight to bind. bind
 * looks up each child by id and stops at the first one it cannot find. A constructed instance
 * therefore has every field non-null, all inside the view tree that getRoot returns.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class LearnersAttendanceItemBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root CardView, so callers reach it only through getRoot and
   * need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout absentLayout;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView numberBoys;

  @NonNull
  public final TextView numberBoysAbsent;

  @NonNull
  public final TextView numberGirls;

  @NonNull
  public final TextView numberGirlsAbsent;

  @NonNull
  public final TextView numberTotalAbsent;

  @NonNull
  public final TextView numberTotalTeacher;

  @NonNull
  public final TextView presentHeader;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LearnersAttendanceItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout absentLayout, @NonNull TextView className, @NonNull TextView numberBoys,
      @NonNull TextView numberBoysAbsent, @NonNull TextView numberGirls,
      @NonNull TextView numberGirlsAbsent, @NonNull TextView numberTotalAbsent,
      @NonNull TextView numberTotalTeacher, @NonNull TextView presentHeader) {
    this.rootView = rootView;
    this.absentLayout = absentLayout;
    this.className = className;
    this.numberBoys = numberBoys;
    this.numberBoysAbsent = numberBoysAbsent;
    this.numberGirls = numberGirls;
    this.numberGirlsAbsent = numberGirlsAbsent;
    this.numberTotalAbsent = numberTotalAbsent;
    this.numberTotalTeacher = numberTotalTeacher;
    this.presentHeader = presentHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnersAttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root element of the XML are not applied,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnersAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for that container. Passing false
    // for attachment makes it return the item root rather than the parent. Attaching is then done
    // by hand below, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.learners_attendance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnersAttendanceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding exactly the
    // id that failed. Lookups run in the order written, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.absent_layout;
      LinearLayout absentLayout = ViewBindings.findChildViewById(rootView, id);
      if (absentLayout == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.number_boys;
      TextView numberBoys = ViewBindings.findChildViewById(rootView, id);
      if (numberBoys == null) {
        break missingId;
      }

      id = R.id.number_boys_absent;
      TextView numberBoysAbsent = ViewBindings.findChildViewById(rootView, id);
      if (numberBoysAbsent == null) {
        break missingId;
      }

      id = R.id.number_girls;
      TextView numberGirls = ViewBindings.findChildViewById(rootView, id);
      if (numberGirls == null) {
        break missingId;
      }

      id = R.id.number_girls_absent;
      TextView numberGirlsAbsent = ViewBindings.findChildViewById(rootView, id);
      if (numberGirlsAbsent == null) {
        break missingId;
      }

      id = R.id.number_total_absent;
      TextView numberTotalAbsent = ViewBindings.findChildViewById(rootView, id);
      if (numberTotalAbsent == null) {
        break missingId;
      }

      id = R.id.number_total_teacher;
      TextView numberTotalTeacher = ViewBindings.findChildViewById(rootView, id);
      if (numberTotalTeacher == null) {
        break missingId;
      }

      id = R.id.present_header;
      TextView presentHeader = ViewBindings.findChildViewById(rootView, id);
      if (presentHeader == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CardView; any other root type throws
      // ClassCastException even when every child was found.
      return new LearnersAttendanceItemBinding((CardView) rootView, absentLayout, className,
          numberBoys, numberBoysAbsent, numberGirls, numberGirlsAbsent, numberTotalAbsent,
          numberTotalTeacher, presentHeader);
    }
    // Reached only through a break. getResourceName turns the failed id into a name of the form
    // package:id/class_name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
