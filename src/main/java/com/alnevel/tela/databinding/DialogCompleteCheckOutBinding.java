/*
 * Inflates the dialog_complete_check_out layout and binds its LinearLayoutCompat root to five
 * children: a cancel image button, a submit button, a title, a Material auto-complete text view
 * used as a reason picker, and an editable comment field. Either inflate overload creates the
 * views and calls bind; bind can also take a root the caller inflated. Each of the five ids is
 * resolved in order, and the binding is created only if all are present, so its public fields are
 * never null.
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

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.alnevel.tela.R;

public final class DialogCompleteCheckOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final AppCompatTextView confirmTitle;

  @NonNull
  public final MaterialAutoCompleteTextView reasonSpinner;

  @NonNull
  public final AppCompatEditText txtClockOutComment;

  /**
   * Private; the only caller is bind, after all five lookups succeed.
   */
  private DialogCompleteCheckOutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton buttonCancel, @NonNull AppCompatButton buttonSubmit,
      @NonNull AppCompatTextView confirmTitle,
      @NonNull MaterialAutoCompleteTextView reasonSpinner,
      @NonNull AppCompatEditText txtClockOutComment) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.confirmTitle = confirmTitle;
    this.reasonSpinner = reasonSpinner;
    this.txtClockOutComment = txtClockOutComment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only the attachToParent flag decides attachment; a true flag
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_complete_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteCheckOutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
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

      id = R.id.confirm_title;
      AppCompatTextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      // reason_spinner is bound as MaterialAutoCompleteTextView, so the layout must declare that
      // class, or a subclass, under this id for the assignment to hold.
      id = R.id.reason_spinner;
      MaterialAutoCompleteTextView reasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinner == null) {
        break missingId;
      }

      id = R.id.txt_clock_out_comment;
      AppCompatEditText txtClockOutComment = ViewBindings.findChildViewById(rootView, id);
      if (txtClockOutComment == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat throws a ClassCastException for a root of any other
      // type.
      return new DialogCompleteCheckOutBinding((LinearLayoutCompat) rootView, buttonCancel,
          buttonSubmit, confirmTitle, reasonSpinner, txtClockOutComment);
    }
    // The message carries the resource name of the first missing id, for example
    // package:id/txt_clock_out_comment when only the comment field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
