/*
 * Binds the list_attendance_history layout, a MaterialCardView holding five TextViews, into an
 * object with one final field per view plus a second reference to the root. The inflate overloads
 * create the tree, optionally attach it by hand, and hand it to bind. bind requires all five text
 * views and fails with the name of the first absent id.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alnevel.tela.R;

public final class ListAttendanceHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView basicInformation;

  @NonNull
  public final TextView clockInStatus;

  @NonNull
  public final TextView clockOutStatus;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView endTime;

  /**
   * Filled by bind with the root itself rather than a looked-up child, so rootHistory and
   * getRoot() return the same object.
   */
  @NonNull
  public final MaterialCardView rootHistory;

  private ListAttendanceHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView basicInformation, @NonNull TextView clockInStatus,
      @NonNull TextView clockOutStatus, @NonNull TextView date, @NonNull TextView endTime,
      @NonNull MaterialCardView rootHistory) {
    this.rootView = rootView;
    this.basicInformation = basicInformation;
    this.clockInStatus = clockInStatus;
    this.clockOutStatus = clockOutStatus;
    this.date = date;
    this.endTime = endTime;
    this.rootHistory = rootHistory;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: root layout parameters from the XML are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAttendanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent and attached by hand only if attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.list_attendance_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAttendanceHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so a break leaves id on the missing view. Lookups
    // follow the written order, so only the first absence is reported.
    missingId: {
      id = R.id.basic_information;
      TextView basicInformation = ViewBindings.findChildViewById(rootView, id);
      if (basicInformation == null) {
        break missingId;
      }

      id = R.id.clock_in_status;
      TextView clockInStatus = ViewBindings.findChildViewById(rootView, id);
      if (clockInStatus == null) {
        break missingId;
      }

      id = R.id.clock_out_status;
      TextView clockOutStatus = ViewBindings.findChildViewById(rootView, id);
      if (clockOutStatus == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it can never be missing. A root that is
      // not a MaterialCardView throws ClassCastException here.
      MaterialCardView rootHistory = (MaterialCardView) rootView;

      return new ListAttendanceHistoryBinding((MaterialCardView) rootView, basicInformation,
          clockInStatus, clockOutStatus, date, endTime, rootHistory);
    }
    // Builds the message from the resource name of the failed id, e.g. one ending in id/end_time
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
