/*
 * Binds the four views of the learner attendance submission dialog layout to typed fields. An
 * instance comes either from inflate, which creates the layout and hands it to bind, or from bind
 * on a tree that already exists. bind looks up each view by id under the root in a fixed order and
 * throws as soon as one is missing. getRoot returns the LinearLayoutCompat root for the caller to
 * place in a dialog.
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

public final class DialogSubmitLearnerAttendanceBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayoutCompat, so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton cancelButton;

  @NonNull
  public final AppCompatEditText commentEditText;

  @NonNull
  public final AppCompatTextView commentTitle;

  @NonNull
  public final AppCompatButton submitBtn;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private DialogSubmitLearnerAttendanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton cancelButton, @NonNull AppCompatEditText commentEditText,
      @NonNull AppCompatTextView commentTitle, @NonNull AppCompatButton submitBtn) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.commentEditText = commentEditText;
    this.commentTitle = commentTitle;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitLearnerAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither given container layout parameters nor attached when no parent is
    // supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitLearnerAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only provides layout parameters; attaching happens
    // through addView when requested, which needs a non-null parent or throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_submit_learner_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitLearnerAttendanceBinding bind(@NonNull View rootView) {
    // Always the id of the latest lookup, so it names the view that ended the block early.
    int id;
    missingId: {
      // The first missing view stops the search: if both comment_title and submit_btn were absent,
      // only comment_title would be named.
      id = R.id.cancel_button;
      AppCompatImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.comment_edit_text;
      AppCompatEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.comment_title;
      AppCompatTextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException, even after all four
      // lookups succeed.
      return new DialogSubmitLearnerAttendanceBinding((LinearLayoutCompat) rootView, cancelButton,
          commentEditText, commentTitle, submitBtn);
    }
    // The reported name is the full resource name, e.g. com.alnevel.tela:id/submit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
