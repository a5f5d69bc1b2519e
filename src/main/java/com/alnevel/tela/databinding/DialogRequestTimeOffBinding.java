/*
 * Binds the views of the time-off request dialog layout to typed public fields so callers need no
 * lookups of their own. Both inflate methods create the layout and end in bind, or a caller can
 * pass an already inflated tree straight to bind. bind looks up each of the nine child views by id
 * under the given root and throws if any is missing. The resulting object keeps those views and
 * the root together, and getRoot hands back the root for display in a dialog or parent.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class DialogRequestTimeOffBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts whatever view it receives to LinearLayoutCompat, so any other
   * root type fails there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnMakeRequest;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AutoCompleteTextView menuLeaveType;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtEndTime;

  @NonNull
  public final AppCompatEditText txtReason;

  @NonNull
  public final AppCompatTextView txtStartDate;

  @NonNull
  public final AppCompatTextView txtStartTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private DialogRequestTimeOffBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnMakeRequest,
      @NonNull AppCompatTextView label, @NonNull AutoCompleteTextView menuLeaveType,
      @NonNull AppCompatTextView txtEndDate, @NonNull AppCompatTextView txtEndTime,
      @NonNull AppCompatEditText txtReason, @NonNull AppCompatTextView txtStartDate,
      @NonNull AppCompatTextView txtStartTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMakeRequest = btnMakeRequest;
    this.label = label;
    this.menuLeaveType = menuLeaveType;
    this.txtEndDate = txtEndDate;
    this.txtEndTime = txtEndTime;
    this.txtReason = txtReason;
    this.txtStartDate = txtStartDate;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestTimeOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestTimeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // parameters; attaching is done afterwards with addView. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_request_time_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestTimeOffBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it still names the view that
    // was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view: if both txt_end_date and
      // txt_reason were absent, only txt_end_date would appear in the message.
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_make_request;
      AppCompatButton btnMakeRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeRequest == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.menu_leave_type;
      AutoCompleteTextView menuLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (menuLeaveType == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      AppCompatTextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      AppCompatEditText txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      AppCompatTextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // The cast can still throw ClassCastException after all nine children were found, if the
      // root passed in is not a LinearLayoutCompat.
      return new DialogRequestTimeOffBinding((LinearLayoutCompat) rootView, btnClose,
          btnMakeRequest, label, menuLeaveType, txtEndDate, txtEndTime, txtReason, txtStartDate,
          txtStartTime);
    }
    // The message holds the full resource name, e.g. com.alnevel.tela:id/txt_reason when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
