/*
 * Inflates the dialog_clock_pin layout and binds its LinearLayoutCompat root to four children: a
 * close image button, a proceed button, a label and a Material TextInputEditText for the pin
 * number. The inflate overloads produce the view tree and pass it on to bind, which resolves the
 * children in order and throws on the first missing one. An instance exists only once all four
 * views have been found.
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

public final class DialogClockPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final TextInputEditText txtPinNumber;

  /**
   * Called from bind alone, so each argument has already passed its null check.
   */
  private DialogClockPinBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnProceed,
      @NonNull AppCompatTextView label, @NonNull TextInputEditText txtPinNumber) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnProceed = btnProceed;
    this.label = label;
    this.txtPinNumber = txtPinNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater build the root's layout params but does not receive the root
    // here; addView below does that, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clock_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockPinBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // txt_pin_number must resolve to a TextInputEditText; the generic lookup returns it under
      // that type, so a view of another class with this id would fail when assigned.
      id = R.id.txt_pin_number;
      TextInputEditText txtPinNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPinNumber == null) {
        break missingId;
      }

      return new DialogClockPinBinding((LinearLayoutCompat) rootView, btnClose, btnProceed, label,
          txtPinNumber);
    }
    // For a missing proceed button, id holds R.id.btn_proceed and the message ends with a name
    // such as package:id/btn_proceed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
