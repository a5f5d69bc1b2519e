/*
 * Inflates the dialog_class_stream_create layout and holds typed references to its
 * LinearLayoutCompat root and five child views: a close image button, a save button, a button row,
 * a label and an editable name field. Both inflate overloads end in bind, which can also be handed
 * an already inflated root. bind builds an instance only once all five children are found, so
 * every public field is non-null for the object's whole life.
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

public final class DialogClassStreamCreateBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns it with its concrete LinearLayoutCompat
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnSaveStream;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatEditText txtStreamName;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private DialogClassStreamCreateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnSaveStream,
      @NonNull LinearLayoutCompat buttonLayout, @NonNull AppCompatTextView label,
      @NonNull AppCompatEditText txtStreamName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSaveStream = btnSaveStream;
    this.buttonLayout = buttonLayout;
    this.label = label;
    this.txtStreamName = txtStreamName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassStreamCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassStreamCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater uses parent only to build the root's layout
    // params; the addView below attaches it instead, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_class_stream_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassStreamCreateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order: if btn_close and btn_save_stream exist but button_layout does
      // not, id still holds R.id.button_layout when the break fires.
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save_stream;
      AppCompatButton btnSaveStream = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveStream == null) {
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

      id = R.id.txt_stream_name;
      AppCompatEditText txtStreamName = ViewBindings.findChildViewById(rootView, id);
      if (txtStreamName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat fails this cast with a
      // ClassCastException, even when all five children were found.
      return new DialogClassStreamCreateBinding((LinearLayoutCompat) rootView, btnClose,
          btnSaveStream, buttonLayout, label, txtStreamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
