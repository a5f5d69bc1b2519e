/*
 * Binds the four views of the task submission dialog layout to typed fields on one object. Both
 * inflate methods create the layout and call bind, and bind can also be used on a view tree the
 * caller already has. bind fetches each view by id under the root in a fixed order and throws when
 * one is not found. getRoot returns the LinearLayoutCompat root that the caller shows.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.alnevel.tela.R;

public final class DialogSubmitTasksBinding implements ViewBinding {
  /**
   * Must be a LinearLayoutCompat, since bind casts the root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnSubmitTasks;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final TextInputEditText txtComments;

  /**
   * Called only from bind, so none of the four views can be null here.
   */
  private DialogSubmitTasksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnSubmitTasks,
      @NonNull AppCompatTextView label, @NonNull TextInputEditText txtComments) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmitTasks = btnSubmitTasks;
    this.label = label;
    this.txtComments = txtComments;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent only contributes layout parameters; addView does the
    // attaching when asked, and throws a NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_submit_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitTasksBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that the exception after the block can name the
    // missing view.
    int id;
    missingId: {
      // Stops at the first missing view: with btn_submit_tasks and txt_comments both absent, the
      // message names btn_submit_tasks only.
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit_tasks;
      AppCompatButton btnSubmitTasks = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitTasks == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.txt_comments;
      TextInputEditText txtComments = ViewBindings.findChildViewById(rootView, id);
      if (txtComments == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat, even when all four
      // children exist.
      return new DialogSubmitTasksBinding((LinearLayoutCompat) rootView, btnClose, btnSubmitTasks,
          label, txtComments);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
