/*
 * Inflates the dialog_confirm_time_attendance layout and binds its LinearLayoutCompat root to
 * seven children: a comment field, a cancel image button, a submit button, a title, a CardView and
 * two radio buttons. Both inflate overloads feed their freshly created root into bind, which
 * resolves the seven ids in a fixed order. Only when every one is found does bind construct the
 * object, so all seven public fields are non-null for its lifetime. A failed lookup stops at the
 * first missing view and raises a NullPointerException naming it.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class DialogConfirmTimeAttendanceBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayoutCompat; the cast in bind is what guarantees that
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText attendanceComment;

  @NonNull
  public final AppCompatImageButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final AppCompatTextView confirmTitle;

  @NonNull
  public final CardView formLayout;

  @NonNull
  public final RadioButton radioAbsent;

  @NonNull
  public final RadioButton radioPresent;

  /**
   * Private, so an instance can only come out of bind with every argument already checked.
   */
  private DialogConfirmTimeAttendanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText attendanceComment,
      @NonNull AppCompatImageButton buttonCancel, @NonNull AppCompatButton buttonSubmit,
      @NonNull AppCompatTextView confirmTitle, @NonNull CardView formLayout,
      @NonNull RadioButton radioAbsent, @NonNull RadioButton radioPresent) {
    this.rootView = rootView;
    this.attendanceComment = attendanceComment;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.confirmTitle = confirmTitle;
    this.formLayout = formLayout;
    this.radioAbsent = radioAbsent;
    this.radioPresent = radioPresent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTimeAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToParent false to the full overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTimeAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without receiving the root; attaching is done by the guarded
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_time_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTimeAttendanceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the error: if attendance_comment and radio_present are both missing,
      // only attendance_comment is reported because the break comes at the first failure.
      id = R.id.attendance_comment;
      AppCompatEditText attendanceComment = ViewBindings.findChildViewById(rootView, id);
      if (attendanceComment == null) {
        break missingId;
      }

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

      id = R.id.confirm_title;
      AppCompatTextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.form_layout;
      CardView formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      // Both radio buttons are required; each lookup resolves its own id, so a layout containing
      // only one of them still fails bind.
      id = R.id.radio_absent;
      RadioButton radioAbsent = ViewBindings.findChildViewById(rootView, id);
      if (radioAbsent == null) {
        break missingId;
      }

      id = R.id.radio_present;
      RadioButton radioPresent = ViewBindings.findChildViewById(rootView, id);
      if (radioPresent == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with a ClassCastException, even if
      // all seven children were found.
      return new DialogConfirmTimeAttendanceBinding((LinearLayoutCompat) rootView,
          attendanceComment, buttonCancel, buttonSubmit, confirmTitle, formLayout, radioAbsent,
          radioPresent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
