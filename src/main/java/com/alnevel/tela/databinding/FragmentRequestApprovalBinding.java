/*
 * Binds the fragment_request_approval layout, whose root is a LinearLayoutCompat, to twenty-three
 * typed view fields. These cover the approve, reject and close buttons, the requester and request
 * header texts, and container and text fields for time-off, meeting, materials and help details.
 * inflate inflates the layout and delegates to bind, which finds every id under the root and
 * passes all of them to the private constructor in one call. Every field is required. A section
 * hidden through visibility is still found by id, but removing any of these ids from the layout
 * makes bind throw.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class FragmentRequestApprovalBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the incoming view to LinearLayoutCompat, so the layout's
   * root element must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnApprove;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnRejectRequest;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  /**
   * These detail fields are typed as plain TextView, so any TextView subclass satisfies the
   * lookup. The header fields requestTime, requestType and requesterName are declared as
   * AppCompatTextView and need that class or a subclass.
   */
  @NonNull
  public final TextView dateNeeded;

  @NonNull
  public final TextView helpCategory;

  @NonNull
  public final TextView helpPriority;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final TextView leaveEndTime;

  @NonNull
  public final TextView leaveStartTime;

  @NonNull
  public final TextView meetingEndTime;

  @NonNull
  public final TextView meetingStartTime;

  /**
   * requestDescriptionLayout and the four request containers are bound as LinearLayoutCompat. A
   * view of another class under those ids fails at assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat requestDescriptionLayout;

  @NonNull
  public final LinearLayoutCompat requestHelp;

  @NonNull
  public final LinearLayoutCompat requestMaterials;

  @NonNull
  public final LinearLayoutCompat requestMeeting;

  @NonNull
  public final AppCompatTextView requestTime;

  @NonNull
  public final LinearLayoutCompat requestTimeOff;

  @NonNull
  public final AppCompatTextView requestType;

  @NonNull
  public final AppCompatTextView requesterName;

  @NonNull
  public final TextView typeOfLeave;

  /**
   * Many parameters share the TextView type, so the argument order in bind must match this list
   * exactly. A swap would still compile and silently bind the wrong view to a field.
   */
  private FragmentRequestApprovalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnApprove, @NonNull AppCompatImageButton btnClose,
      @NonNull AppCompatButton btnRejectRequest, @NonNull LinearLayoutCompat buttonLayout,
      @NonNull TextView dateNeeded, @NonNull TextView helpCategory,
      @NonNull TextView helpPriority, @NonNull TextView itemDescription,
      @NonNull TextView itemName, @NonNull TextView itemQuantity, @NonNull TextView leaveEndTime,
      @NonNull TextView leaveStartTime, @NonNull TextView meetingEndTime,
      @NonNull TextView meetingStartTime, @NonNull LinearLayoutCompat requestDescriptionLayout,
      @NonNull LinearLayoutCompat requestHelp, @NonNull LinearLayoutCompat requestMaterials,
      @NonNull LinearLayoutCompat requestMeeting, @NonNull AppCompatTextView requestTime,
      @NonNull LinearLayoutCompat requestTimeOff, @NonNull AppCompatTextView requestType,
      @NonNull AppCompatTextView requesterName, @NonNull TextView typeOfLeave) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnClose = btnClose;
    this.btnRejectRequest = btnRejectRequest;
    this.buttonLayout = buttonLayout;
    this.dateNeeded = dateNeeded;
    this.helpCategory = helpCategory;
    this.helpPriority = helpPriority;
    this.itemDescription = itemDescription;
    this.itemName = itemName;
    this.itemQuantity = itemQuantity;
    this.leaveEndTime = leaveEndTime;
    this.leaveStartTime = leaveStartTime;
    this.meetingEndTime = meetingEndTime;
    this.meetingStartTime = meetingStartTime;
    this.requestDescriptionLayout = requestDescriptionLayout;
    this.requestHelp = requestHelp;
    this.requestMaterials = requestMaterials;
    this.requestMeeting = requestMeeting;
    this.requestTime = requestTime;
    this.requestTimeOff = requestTimeOff;
    this.requestType = requestType;
    this.requesterName = requesterName;
    this.typeOfLeave = typeOfLeave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a parent's LayoutParams are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies the root's layout params but leaves the attach
    // to the explicit addView below. That call requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_request_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestApprovalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // The checks run in alphabetical order of id name. For example, if both request_type and
    // btn_close were absent, the message would name btn_close, because its check comes first.
    missingId: {
      id = R.id.btn_approve;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id. It casts to the declared type, so a mismatched class throws at this assignment.
      AppCompatButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_reject_request;
      AppCompatButton btnRejectRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectRequest == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.date_needed;
      TextView dateNeeded = ViewBindings.findChildViewById(rootView, id);
      if (dateNeeded == null) {
        break missingId;
      }

      id = R.id.help_category;
      TextView helpCategory = ViewBindings.findChildViewById(rootView, id);
      if (helpCategory == null) {
        break missingId;
      }

      id = R.id.help_priority;
      TextView helpPriority = ViewBindings.findChildViewById(rootView, id);
      if (helpPriority == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_quantity;
      TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.leave_end_time;
      TextView leaveEndTime = ViewBindings.findChildViewById(rootView, id);
      if (leaveEndTime == null) {
        break missingId;
      }

      id = R.id.leave_start_time;
      TextView leaveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (leaveStartTime == null) {
        break missingId;
      }

      id = R.id.meeting_end_time;
      TextView meetingEndTime = ViewBindings.findChildViewById(rootView, id);
      if (meetingEndTime == null) {
        break missingId;
      }

      id = R.id.meeting_start_time;
      TextView meetingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (meetingStartTime == null) {
        break missingId;
      }

      id = R.id.request_description_layout;
      // This is a container layout distinct from the itemDescription text field above. Both ids
      // must exist.
      LinearLayoutCompat requestDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.request_help;
      LinearLayoutCompat requestHelp = ViewBindings.findChildViewById(rootView, id);
      if (requestHelp == null) {
        break missingId;
      }

      id = R.id.request_materials;
      LinearLayoutCompat requestMaterials = ViewBindings.findChildViewById(rootView, id);
      if (requestMaterials == null) {
        break missingId;
      }

      id = R.id.request_meeting;
      LinearLayoutCompat requestMeeting = ViewBindings.findChildViewById(rootView, id);
      if (requestMeeting == null) {
        break missingId;
      }

      id = R.id.request_time;
      AppCompatTextView requestTime = ViewBindings.findChildViewById(rootView, id);
      if (requestTime == null) {
        break missingId;
      }

      id = R.id.request_time_off;
      LinearLayoutCompat requestTimeOff = ViewBindings.findChildViewById(rootView, id);
      if (requestTimeOff == null) {
        break missingId;
      }

      id = R.id.request_type;
      AppCompatTextView requestType = ViewBindings.findChildViewById(rootView, id);
      if (requestType == null) {
        break missingId;
      }

      id = R.id.requester_name;
      AppCompatTextView requesterName = ViewBindings.findChildViewById(rootView, id);
      if (requesterName == null) {
        break missingId;
      }

      id = R.id.type_of_leave;
      TextView typeOfLeave = ViewBindings.findChildViewById(rootView, id);
      if (typeOfLeave == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded. The root cast throws
      // ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new FragmentRequestApprovalBinding((LinearLayoutCompat) rootView, btnApprove, btnClose,
          btnRejectRequest, buttonLayout, dateNeeded, helpCategory, helpPriority, itemDescription,
          itemName, itemQuantity, leaveEndTime, leaveStartTime, meetingEndTime, meetingStartTime,
          requestDescriptionLayout, requestHelp, requestMaterials, requestMeeting, requestTime,
          requestTimeOff, requestType, requesterName, typeOfLeave);
    }
    // getResourceName turns the failing id into package:type/entry form, so a missing
    // type_of_leave produces a message ending in ":id/type_of_leave".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
