/*
 * Gives typed access to the summarised attendance form. The form has separate boys and girls count
 * inputs with their titles, a comment input, text views for the date and the totals, and a submit
 * button. inflate builds R.layout.fragment_add_summarised_attendance and calls bind. bind resolves
 * fourteen children by ID in a fixed order and constructs the binding only if all are found.
 * Nothing here reads, parses or validates what is typed. The binding only holds the views, and all
 * behaviour is wired by whoever uses it.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

public final class FragmentAddSummarisedAttendanceBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayoutCompat, so inflating a layout with another root class
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The count inputs are TextInputEditText. Any text typed there stays a string, because this
   * class converts nothing to a number.
   */
  @NonNull
  public final TextInputEditText boysAbsentEditText;

  @NonNull
  public final MaterialTextView boysAbsentTitle;

  @NonNull
  public final TextInputEditText boysPresentEditText;

  @NonNull
  public final MaterialTextView boysPresentTitle;

  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final MaterialTextView commentTitle;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final TextInputEditText girlsAbsentEditText;

  @NonNull
  public final MaterialTextView girlsAbsentTitle;

  @NonNull
  public final TextInputEditText girlsPresentEditText;

  @NonNull
  public final MaterialTextView girlsPresentTitle;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * totalAbsent and totalPresent are plain text views, not inputs, and nothing in this class
   * writes to them.
   */
  @NonNull
  public final MaterialTextView totalAbsent;

  @NonNull
  public final MaterialTextView totalPresent;

  /**
   * Many parameters share a type: seven are MaterialTextView and five are TextInputEditText.
   * Swapping two of them in the call from bind would still compile but would bind the wrong view,
   * so the argument order must match the field order.
   */
  private FragmentAddSummarisedAttendanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText boysAbsentEditText, @NonNull MaterialTextView boysAbsentTitle,
      @NonNull TextInputEditText boysPresentEditText, @NonNull MaterialTextView boysPresentTitle,
      @NonNull TextInputEditText commentEditText, @NonNull MaterialTextView commentTitle,
      @NonNull MaterialTextView date, @NonNull TextInputEditText girlsAbsentEditText,
      @NonNull MaterialTextView girlsAbsentTitle, @NonNull TextInputEditText girlsPresentEditText,
      @NonNull MaterialTextView girlsPresentTitle, @NonNull MaterialButton submitBtn,
      @NonNull MaterialTextView totalAbsent, @NonNull MaterialTextView totalPresent) {
    this.rootView = rootView;
    this.boysAbsentEditText = boysAbsentEditText;
    this.boysAbsentTitle = boysAbsentTitle;
    this.boysPresentEditText = boysPresentEditText;
    this.boysPresentTitle = boysPresentTitle;
    this.commentEditText = commentEditText;
    this.commentTitle = commentTitle;
    this.date = date;
    this.girlsAbsentEditText = girlsAbsentEditText;
    this.girlsAbsentTitle = girlsAbsentTitle;
    this.girlsPresentEditText = girlsPresentEditText;
    this.girlsPresentTitle = girlsPresentTitle;
    this.submitBtn = submitBtn;
    this.totalAbsent = totalAbsent;
    this.totalPresent = totalPresent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSummarisedAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no container-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSummarisedAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflate time, so bind receives this layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_add_summarised_attendance, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSummarisedAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that was not found. For
    // example, if submit_btn is missing, the message names submit_btn, even though all the earlier
    // views were found.
    missingId: {
      id = R.id.boys_absent_edit_text;
      TextInputEditText boysAbsentEditText = ViewBindings.findChildViewById(rootView, id);
      if (boysAbsentEditText == null) {
        break missingId;
      }

      id = R.id.boys_absent_title;
      MaterialTextView boysAbsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (boysAbsentTitle == null) {
        break missingId;
      }

      id = R.id.boys_present_edit_text;
      TextInputEditText boysPresentEditText = ViewBindings.findChildViewById(rootView, id);
      if (boysPresentEditText == null) {
        break missingId;
      }

      id = R.id.boys_present_title;
      MaterialTextView boysPresentTitle = ViewBindings.findChildViewById(rootView, id);
      if (boysPresentTitle == null) {
        break missingId;
      }

      id = R.id.comment_edit_text;
      TextInputEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.comment_title;
      MaterialTextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      // date is a MaterialTextView, so it is shown, not typed, and it is required like every other
      // view here.
      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.girls_absent_edit_text;
      TextInputEditText girlsAbsentEditText = ViewBindings.findChildViewById(rootView, id);
      if (girlsAbsentEditText == null) {
        break missingId;
      }

      id = R.id.girls_absent_title;
      MaterialTextView girlsAbsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (girlsAbsentTitle == null) {
        break missingId;
      }

      id = R.id.girls_present_edit_text;
      TextInputEditText girlsPresentEditText = ViewBindings.findChildViewById(rootView, id);
      if (girlsPresentEditText == null) {
        break missingId;
      }

      id = R.id.girls_present_title;
      MaterialTextView girlsPresentTitle = ViewBindings.findChildViewById(rootView, id);
      if (girlsPresentTitle == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.total_absent;
      MaterialTextView totalAbsent = ViewBindings.findChildViewById(rootView, id);
      if (totalAbsent == null) {
        break missingId;
      }

      id = R.id.total_present;
      MaterialTextView totalPresent = ViewBindings.findChildViewById(rootView, id);
      if (totalPresent == null) {
        break missingId;
      }

      // This point is reached only after all fourteen lookups return non-null.
      return new FragmentAddSummarisedAttendanceBinding((LinearLayoutCompat) rootView,
          boysAbsentEditText, boysAbsentTitle, boysPresentEditText, boysPresentTitle,
          commentEditText, commentTitle, date, girlsAbsentEditText, girlsAbsentTitle,
          girlsPresentEditText, girlsPresentTitle, submitBtn, totalAbsent, totalPresent);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
