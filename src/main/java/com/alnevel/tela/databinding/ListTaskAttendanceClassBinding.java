/*
 * Binds a card layout for one class entry in an attendance task list to typed references for its
 * nine child views. Callers can inflate the layout through one of the two inflate methods, or pass
 * an already inflated root to bind. Both paths end in bind, which looks up every child and fails
 * fast with a NullPointerException naming the first id it cannot find. The resulting object holds
 * the root card and final references to the children, so callers set text and images through
 * fields instead of repeating lookups.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alnevel.tela.R;

public final class ListTaskAttendanceClassBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to MaterialCardView, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView classImage;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayoutCompat layoutSupervised;

  @NonNull
  public final TextView observation;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView subjectTeacher;

  @NonNull
  public final TextView txtComment;

  /**
   * Private, so instances only come from bind, which has already checked every child against null.
   */
  private ListTaskAttendanceClassBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView classImage, @NonNull TextView endTime,
      @NonNull LinearLayout header, @NonNull LinearLayoutCompat layoutSupervised,
      @NonNull TextView observation, @NonNull TextView startTime, @NonNull TextView subjectName,
      @NonNull TextView subjectTeacher, @NonNull TextView txtComment) {
    this.rootView = rootView;
    this.classImage = classImage;
    this.endTime = endTime;
    this.header = header;
    this.layoutSupervised = layoutSupervised;
    this.observation = observation;
    this.startTime = startTime;
    this.subjectName = subjectName;
    this.subjectTeacher = subjectTeacher;
    this.txtComment = txtComment;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTaskAttendanceClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTaskAttendanceClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout parameters from it. Attaching is done
    // by hand below, so both cases end in the same bind call. If attachToParent is true and parent
    // is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_task_attendance_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTaskAttendanceClassBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // On the first null lookup, the break leaves this block with id still holding the id that
    // failed, and the code after the block turns that id into the message. Reaching the return
    // means all nine children were found.
    missingId: {
      id = R.id.class_image;
      AppCompatImageView classImage = ViewBindings.findChildViewById(rootView, id);
      if (classImage == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_supervised;
      LinearLayoutCompat layoutSupervised = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupervised == null) {
        break missingId;
      }

      id = R.id.observation;
      TextView observation = ViewBindings.findChildViewById(rootView, id);
      if (observation == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.subject_teacher;
      TextView subjectTeacher = ViewBindings.findChildViewById(rootView, id);
      if (subjectTeacher == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      return new ListTaskAttendanceClassBinding((MaterialCardView) rootView, classImage, endTime,
          header, layoutSupervised, observation, startTime, subjectName, subjectTeacher,
          txtComment);
    }
    // Example message: "Missing required view with ID: com.alnevel.tela:id/end_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
