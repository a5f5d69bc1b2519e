/*
 * Inflates the dialog_clock_method layout and binds its LinearLayout root, a title text view and
 * four image buttons for close, face, fingerprint and pin. Both inflate overloads run the inflater
 * and then delegate to bind, which looks up the five children in a fixed order. Construction
 * happens only after every lookup succeeds, so the public fields are non-null whenever a caller
 * holds an instance.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class DialogClockMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionTitle;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnFace;

  @NonNull
  public final AppCompatImageButton btnFingerPrint;

  @NonNull
  public final AppCompatImageButton btnPin;

  /**
   * Private; fields are assigned once here and never change afterwards.
   */
  private DialogClockMethodBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionTitle, @NonNull AppCompatImageButton btnClose,
      @NonNull AppCompatImageButton btnFace, @NonNull AppCompatImageButton btnFingerPrint,
      @NonNull AppCompatImageButton btnPin) {
    this.rootView = rootView;
    this.actionTitle = actionTitle;
    this.btnClose = btnClose;
    this.btnFace = btnFace;
    this.btnFingerPrint = btnFingerPrint;
    this.btnPin = btnPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attachment and parent-based layout params are both skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching depends solely on the attachToParent flag; when
    // that flag is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_clock_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockMethodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Once any lookup returns null, the later ones are skipped and id names the failing view; if
      // only btn_pin is absent, the message names btn_pin.
      id = R.id.action_title;
      AppCompatTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_face;
      AppCompatImageButton btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btn_finger_print;
      AppCompatImageButton btnFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnFingerPrint == null) {
        break missingId;
      }

      id = R.id.btn_pin;
      AppCompatImageButton btnPin = ViewBindings.findChildViewById(rootView, id);
      if (btnPin == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind rejects any other root type with a ClassCastException.
      return new DialogClockMethodBinding((LinearLayout) rootView, actionTitle, btnClose, btnFace,
          btnFingerPrint, btnPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
