/*
 * Binds the four views of the SMC comment dialog layout to typed fields on one object. Callers
 * obtain it from an inflate method, which builds the layout and then calls bind, or by calling
 * bind on a view tree they already hold. bind resolves each view by id under the root in a set
 * order and throws on the first one it cannot find. getRoot returns the LinearLayoutCompat root
 * that the caller displays.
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

public final class DialogSmcCommentBinding implements ViewBinding {
  /**
   * Declared as LinearLayoutCompat because bind casts the root to that type; another root type
   * fails before construction.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnMakeRequest;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatEditText txtComment;

  /**
   * Only bind calls this, after confirming that all four child views exist.
   */
  private DialogSmcCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnMakeRequest,
      @NonNull AppCompatTextView label, @NonNull AppCompatEditText txtComment) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMakeRequest = btnMakeRequest;
    this.label = label;
    this.txtComment = txtComment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmcCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmcCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent serves only for layout parameters; the addView below
    // does the attaching, and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_smc_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmcCommentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after an early exit it holds the id that was missing.
    int id;
    missingId: {
      // Searching ends at the first null: with both btn_make_request and txt_comment missing, the
      // message names btn_make_request alone.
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

      id = R.id.txt_comment;
      AppCompatEditText txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat, even with
      // all four children present.
      return new DialogSmcCommentBinding((LinearLayoutCompat) rootView, btnClose, btnMakeRequest,
          label, txtComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
