/*
 * Binds the sync progress dialog's views to typed fields, so callers reach the cancel button, the
 * labels and the progress indicator without repeated lookups. inflate builds
 * R.layout.dialog_sync_progress and passes the tree to bind, or a caller can pass an existing tree
 * to bind directly. bind finds every child by ID before it calls the private constructor, so no
 * binding object exists with a missing view.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

public final class DialogSyncProgressBinding implements ViewBinding {
  /**
   * bind casts the passed-in root to LinearLayoutCompat, so a root of any other class fails with
   * ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView subProgress;

  @NonNull
  public final LinearProgressIndicator syncProgressIndicator;

  @NonNull
  public final MaterialTextView syncProgressText;

  private DialogSyncProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCancel, @NonNull LinearLayoutCompat buttonLayout,
      @NonNull AppCompatTextView label, @NonNull AppCompatTextView subProgress,
      @NonNull LinearProgressIndicator syncProgressIndicator,
      @NonNull MaterialTextView syncProgressText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.buttonLayout = buttonLayout;
    this.label = label;
    this.subProgress = subProgress;
    this.syncProgressIndicator = syncProgressIndicator;
    this.syncProgressText = syncProgressText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but attaching
    // is always false here. With attachToRoot true, inflate would return the parent instead, and
    // bind would then be searching the wrong view.
    View root = inflater.inflate(R.layout.dialog_sync_progress, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still holds the ID that was not
      // found. Lookups run in this fixed order and only the first miss is reported: if label and
      // sub_progress are both absent, the message names label.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.sub_progress;
      AppCompatTextView subProgress = ViewBindings.findChildViewById(rootView, id);
      if (subProgress == null) {
        break missingId;
      }

      id = R.id.sync_progress_indicator;
      LinearProgressIndicator syncProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (syncProgressIndicator == null) {
        break missingId;
      }

      id = R.id.sync_progress_text;
      MaterialTextView syncProgressText = ViewBindings.findChildViewById(rootView, id);
      if (syncProgressText == null) {
        break missingId;
      }

      return new DialogSyncProgressBinding((LinearLayoutCompat) rootView, btnCancel, buttonLayout,
          label, subProgress, syncProgressIndicator, syncProgressText);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
