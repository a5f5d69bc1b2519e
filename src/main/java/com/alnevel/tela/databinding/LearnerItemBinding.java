/*
 * Binds a row layout under a FrameLayout root with six text views: a class name, four female and
 * male figures, and a submission status. inflate creates the view tree from the resource, and bind
 * resolves the six text views by id. bind then passes them, with the cast root, to the private
 * constructor.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class LearnerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView femaleEnrolled;

  @NonNull
  public final TextView femalePresent;

  @NonNull
  public final TextView maleEnrolled;

  /**
   * Filled from the view with id male_number, the partner of maleEnrolled in the same row; bind
   * requires it like the other five.
   */
  @NonNull
  public final TextView maleNumber;

  @NonNull
  public final TextView submissionStatus;

  private LearnerItemBinding(@NonNull FrameLayout rootView, @NonNull TextView className,
      @NonNull TextView femaleEnrolled, @NonNull TextView femalePresent,
      @NonNull TextView maleEnrolled, @NonNull TextView maleNumber,
      @NonNull TextView submissionStatus) {
    this.rootView = rootView;
    this.className = className;
    this.femaleEnrolled = femaleEnrolled;
    this.femalePresent = femalePresent;
    this.maleEnrolled = maleEnrolled;
    this.maleNumber = maleNumber;
    this.submissionStatus = submissionStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call, so root stays this layout's FrameLayout; true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.learner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnerItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Six lookups in field order. When several ids are absent, only the first in this order is
    // reported, starting with class_name.
    missingId: {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.female_enrolled;
      TextView femaleEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (femaleEnrolled == null) {
        break missingId;
      }

      id = R.id.female_present;
      TextView femalePresent = ViewBindings.findChildViewById(rootView, id);
      if (femalePresent == null) {
        break missingId;
      }

      id = R.id.male_enrolled;
      TextView maleEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (maleEnrolled == null) {
        break missingId;
      }

      id = R.id.male_number;
      TextView maleNumber = ViewBindings.findChildViewById(rootView, id);
      if (maleNumber == null) {
        break missingId;
      }

      id = R.id.submission_status;
      TextView submissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (submissionStatus == null) {
        break missingId;
      }

      // The FrameLayout cast can still throw ClassCastException after all six children were found,
      // if the layout's top element is another type.
      return new LearnerItemBinding((FrameLayout) rootView, className, femaleEnrolled,
          femalePresent, maleEnrolled, maleNumber, submissionStatus);
    }
    // For example, the name ends in id/submission_status when every other view exists but that one
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
