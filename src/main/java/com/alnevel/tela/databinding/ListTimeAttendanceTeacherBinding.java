/*
 * Binds the card layout for a teacher's time-attendance entry: face image, name, clock-in time,
 * and two status cards that each have their own text view. inflate creates the view and passes it
 * to bind, which resolves all seven children in order. bind throws a NullPointerException naming
 * the first id it cannot find. Each status card and its text are reached through separate fields.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alnevel.tela.R;

public final class ListTimeAttendanceTeacherBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Nested card inside the root, distinct from rootView and paired with clockInStatusText.
   */
  @NonNull
  public final MaterialCardView clockInStatusCard;

  @NonNull
  public final AppCompatTextView clockInStatusText;

  @NonNull
  public final AppCompatTextView clockInTime;

  @NonNull
  public final AppCompatImageView employeeFace;

  @NonNull
  public final AppCompatTextView employeeName;

  /**
   * Second nested card, paired with supervisionStatusText in the same way.
   */
  @NonNull
  public final MaterialCardView supervisionStatusCard;

  @NonNull
  public final AppCompatTextView supervisionStatusText;

  private ListTimeAttendanceTeacherBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clockInStatusCard, @NonNull AppCompatTextView clockInStatusText,
      @NonNull AppCompatTextView clockInTime, @NonNull AppCompatImageView employeeFace,
      @NonNull AppCompatTextView employeeName, @NonNull MaterialCardView supervisionStatusCard,
      @NonNull AppCompatTextView supervisionStatusText) {
    this.rootView = rootView;
    this.clockInStatusCard = clockInStatusCard;
    this.clockInStatusText = clockInStatusText;
    this.clockInTime = clockInTime;
    this.employeeFace = employeeFace;
    this.employeeName = employeeName;
    this.supervisionStatusCard = supervisionStatusCard;
    this.supervisionStatusText = supervisionStatusText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTimeAttendanceTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTimeAttendanceTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps bind as the single exit. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_time_attendance_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTimeAttendanceTeacherBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // With seven checks in sequence, a missing employee_face breaks out at the fourth step with id
    // still set to it, and the later ids are never looked up.
    missingId: {
      id = R.id.clock_in_status_card;
      MaterialCardView clockInStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (clockInStatusCard == null) {
        break missingId;
      }

      id = R.id.clock_in_status_text;
      AppCompatTextView clockInStatusText = ViewBindings.findChildViewById(rootView, id);
      if (clockInStatusText == null) {
        break missingId;
      }

      id = R.id.clock_in_time;
      AppCompatTextView clockInTime = ViewBindings.findChildViewById(rootView, id);
      if (clockInTime == null) {
        break missingId;
      }

      id = R.id.employee_face;
      AppCompatImageView employeeFace = ViewBindings.findChildViewById(rootView, id);
      if (employeeFace == null) {
        break missingId;
      }

      id = R.id.employee_name;
      AppCompatTextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.supervision_status_card;
      MaterialCardView supervisionStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (supervisionStatusCard == null) {
        break missingId;
      }

      id = R.id.supervision_status_text;
      AppCompatTextView supervisionStatusText = ViewBindings.findChildViewById(rootView, id);
      if (supervisionStatusText == null) {
        break missingId;
      }

      return new ListTimeAttendanceTeacherBinding((MaterialCardView) rootView, clockInStatusCard,
          clockInStatusText, clockInTime, employeeFace, employeeName, supervisionStatusCard,
          supervisionStatusText);
    }
    // This resolves to the package-qualified name, such as
    // "com.alnevel.tela:id/employee_face", and is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
