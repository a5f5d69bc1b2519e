/*
 * Binds the activity_text_area_input layout: a submit button, a frame with the id comment, an edit
 * text and its label, plus the LinearLayout root. inflate creates the views and bind looks up the
 * four children by id, returning the binding only when all are present and otherwise throwing with
 * the missing id's name.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class ActivityTextAreaInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  /**
   * comment is a FrameLayout, distinct from the EditText commentInput; bind requires both.
   */
  @NonNull
  public final FrameLayout comment;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final TextView commentLabel;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityTextAreaInputBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmit, @NonNull FrameLayout comment, @NonNull EditText commentInput,
      @NonNull TextView commentLabel) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.comment = comment;
    this.commentInput = commentInput;
    this.commentLabel = commentLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextAreaInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextAreaInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the LinearLayout root; it is added to parent
    // afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_text_area_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextAreaInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go button_submit, comment, comment_input, comment_label; if only the button
      // exists, the error names comment.
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.comment;
      FrameLayout comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_input;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comment_label;
      TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // even after all four lookups succeed.
      return new ActivityTextAreaInputBinding((LinearLayout) rootView, buttonSubmit, comment,
          commentInput, commentLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
