/*
 * Binds the dialog_request_meeting layout to eight typed fields: close and request buttons, a
 * label, a reason input, and start and end date and time views. Either inflate overload builds the
 * tree and passes its root to bind, which can also be called directly on an existing view. bind
 * looks up each child by id in a fixed sequence and throws, naming the id, at the first one not
 * found. The private constructor is called only from bind once every lookup has passed, so each
 * instance holds all eight references, none null.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class DialogRequestMeetingBinding implements ViewBinding {
  /**
   * Handed out through getRoot; it is the view bind was given, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnMakeRequest;

  @NonNull
  public final AppCompatTextView label;

  /**
   * The start and end date and time fields are all plain AppCompatTextView, not edit texts; in
   * this layout only txtReason is declared with an editable type.
   */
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

  private DialogRequestMeetingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnMakeRequest,
      @NonNull AppCompatTextView label, @NonNull AppCompatTextView txtEndDate,
      @NonNull AppCompatTextView txtEndTime, @NonNull AppCompatEditText txtReason,
      @NonNull AppCompatTextView txtStartDate, @NonNull AppCompatTextView txtStartTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMakeRequest = btnMakeRequest;
    this.label = label;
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

  /**
   * Inflates with no parent and leaves the view unattached, equivalent to inflate(inflater, null,
   * false).
   */
  @NonNull
  public static DialogRequestMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, because attaching would make inflate return parent and bind
    // would search from the wrong root. The manual addView below attaches the view when asked, and
    // it requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_request_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestMeetingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each of the eight lookups sets id first, so on a null result the block exits with the
    // missing view's id in hand. If txt_end_date and txt_start_time are both missing, checking
    // stops at txt_end_date and only that name appears in the error.
    missingId: {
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

      // Reached only when every lookup found its view; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new DialogRequestMeetingBinding((LinearLayoutCompat) rootView, btnClose, btnMakeRequest,
          label, txtEndDate, txtEndTime, txtReason, txtStartDate, txtStartTime);
    }
    // Turns the numeric id into its package:type/name resource string so the failure names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
