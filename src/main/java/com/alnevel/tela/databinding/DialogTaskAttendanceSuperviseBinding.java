/*
 * Gives typed access to the attendance supervision dialog: its buttons, a comment field, a label
 * and an observation picker. inflate builds R.layout.dialog_task_attendance_supervise and then
 * calls bind. bind resolves all five children by ID and builds the binding only if every one is
 * found. Otherwise it throws NullPointerException carrying the resource name of the first missing
 * ID.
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

public final class DialogTaskAttendanceSuperviseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The cancel control here is an image button, while submit is a text button, so the two need
   * different view types.
   */
  @NonNull
  public final AppCompatImageButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final AppCompatEditText commentInput;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AutoCompleteTextView spinnerObservation;

  private DialogTaskAttendanceSuperviseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton buttonCancel, @NonNull AppCompatButton buttonSubmit,
      @NonNull AppCompatEditText commentInput, @NonNull AppCompatTextView label,
      @NonNull AutoCompleteTextView spinnerObservation) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.commentInput = commentInput;
    this.label = label;
    this.spinnerObservation = spinnerObservation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskAttendanceSuperviseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself, for example as a
    // dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskAttendanceSuperviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflate time, so the view handed to bind is always the layout's
    // own root.
    View root = inflater.inflate(R.layout.dialog_task_attendance_supervise, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskAttendanceSuperviseBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and lands on the error path. Only a run in
    // which every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.button_cancel;
      AppCompatImageButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_submit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.comment_input;
      AppCompatEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      // R.id.label is also used by the sync progress dialog. Each binding searches only its own
      // root, so the shared ID does not clash.
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.spinner_observation;
      AutoCompleteTextView spinnerObservation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerObservation == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because it is the view being searched, not one of
      // its children.
      return new DialogTaskAttendanceSuperviseBinding((LinearLayoutCompat) rootView, buttonCancel,
          buttonSubmit, commentInput, label, spinnerObservation);
    }
    // The name comes from id, which still holds whatever was assigned just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
