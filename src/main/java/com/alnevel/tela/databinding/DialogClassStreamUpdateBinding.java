/*
 * Inflates the dialog_class_stream_update layout and binds its ConstraintLayout root plus four
 * children: a close image button, an update button, a CardView and an editable stream name field.
 * The inflate overloads create the view tree and hand it to bind, which resolves each child by id
 * and throws on the first one it cannot find. A finished instance therefore always holds four
 * non-null views, fixed at construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class DialogClassStreamUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnUpdateStream;

  @NonNull
  public final CardView formLayout;

  @NonNull
  public final AppCompatEditText streamName;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private DialogClassStreamUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnUpdateStream,
      @NonNull CardView formLayout, @NonNull AppCompatEditText streamName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpdateStream = btnUpdateStream;
    this.formLayout = formLayout;
    this.streamName = streamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassStreamUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassStreamUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params at this point; attaching is left to the
    // explicit addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_class_stream_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassStreamUpdateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are searched under rootView only, so a btn_close id used in another layout cannot
      // be picked up here.
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_update_stream;
      AppCompatButton btnUpdateStream = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateStream == null) {
        break missingId;
      }

      id = R.id.form_layout;
      CardView formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.stream_name;
      AppCompatEditText streamName = ViewBindings.findChildViewById(rootView, id);
      if (streamName == null) {
        break missingId;
      }

      return new DialogClassStreamUpdateBinding((ConstraintLayout) rootView, btnClose,
          btnUpdateStream, formLayout, streamName);
    }
    // getResourceName turns the int id into a readable name of the form package:id/stream_name,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
