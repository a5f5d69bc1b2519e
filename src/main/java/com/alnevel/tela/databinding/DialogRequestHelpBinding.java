/*
 * Maps the dialog_request_help layout onto six typed view fields: a close button, a request
 * button, a label, two dropdown-style text fields and a reason input. The caller inflates through
 * either inflate overload or binds an existing tree, and both paths end in bind. bind finds each
 * child by id in turn and throws, naming the missing id, if any child is absent. Only bind calls
 * the private constructor, so a returned instance has all six references set.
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

public final class DialogRequestHelpBinding implements ViewBinding {
  /**
   * Exposed via getRoot; it is the view bind received, typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnMakeRequest;

  @NonNull
  public final AppCompatTextView label;

  /**
   * menuHelpCategory and menuHelpPriority use the framework AutoCompleteTextView, not an AppCompat
   * or Material subclass.
   */
  @NonNull
  public final AutoCompleteTextView menuHelpCategory;

  @NonNull
  public final AutoCompleteTextView menuHelpPriority;

  @NonNull
  public final AppCompatEditText txtReason;

  private DialogRequestHelpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnMakeRequest,
      @NonNull AppCompatTextView label, @NonNull AutoCompleteTextView menuHelpCategory,
      @NonNull AutoCompleteTextView menuHelpPriority, @NonNull AppCompatEditText txtReason) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMakeRequest = btnMakeRequest;
    this.label = label;
    this.menuHelpCategory = menuHelpCategory;
    this.menuHelpPriority = menuHelpPriority;
    this.txtReason = txtReason;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the inflated root is neither attached nor given container layout
   * params.
   */
  @NonNull
  public static DialogRequestHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the layout's top view that bind expects.
    // Attaching, when requested, is done by hand below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_request_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor call. id is
    // left at the value being searched for, so if both label and txt_reason are missing, label is
    // the one named.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_make_request;
      AppCompatButton btnMakeRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeRequest == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.menu_help_category;
      AutoCompleteTextView menuHelpCategory = ViewBindings.findChildViewById(rootView, id);
      if (menuHelpCategory == null) {
        break missingId;
      }

      id = R.id.menu_help_priority;
      AutoCompleteTextView menuHelpPriority = ViewBindings.findChildViewById(rootView, id);
      if (menuHelpPriority == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      AppCompatEditText txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      // All six views exist at this point; the cast requires rootView to be a LinearLayoutCompat
      // and throws ClassCastException otherwise.
      return new DialogRequestHelpBinding((LinearLayoutCompat) rootView, btnClose, btnMakeRequest,
          label, menuHelpCategory, menuHelpPriority, txtReason);
    }
    // Resolves the failing id to its package:type/name string to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
