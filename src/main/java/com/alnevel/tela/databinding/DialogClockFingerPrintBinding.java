/*
 * Inflates the dialog_clock_finger_print layout and binds its RelativeLayout root to eight
 * children: three CardViews, an ImageView and four TextViews, one of them a status text. Control
 * flows from either inflate overload into bind, or straight into bind when the caller already has
 * the root view. bind resolves the eight ids one by one and constructs the binding only when none
 * is missing; otherwise it reports the first missing id through a NullPointerException. Since the
 * fields are final and public, callers reach the views directly without further lookups.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class DialogClockFingerPrintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewEnroll;

  @NonNull
  public final CardView cardViewFingerPrint;

  @NonNull
  public final CardView cardViewSkip;

  @NonNull
  public final ImageView imageViewFingerPrint;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView textViewEnroll;

  @NonNull
  public final TextView textViewSkip;

  @NonNull
  public final TextView textViewStatus;

  /**
   * Receives views already checked for null by bind, which is the sole caller.
   */
  private DialogClockFingerPrintBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewEnroll, @NonNull CardView cardViewFingerPrint,
      @NonNull CardView cardViewSkip, @NonNull ImageView imageViewFingerPrint,
      @NonNull TextView label, @NonNull TextView textViewEnroll, @NonNull TextView textViewSkip,
      @NonNull TextView textViewStatus) {
    this.rootView = rootView;
    this.cardViewEnroll = cardViewEnroll;
    this.cardViewFingerPrint = cardViewFingerPrint;
    this.cardViewSkip = cardViewSkip;
    this.imageViewFingerPrint = imageViewFingerPrint;
    this.label = label;
    this.textViewEnroll = textViewEnroll;
    this.textViewSkip = textViewSkip;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, yet lets parent supply
    // layout params; attachment happens only through the addView call guarded below.
    View root = inflater.inflate(R.layout.dialog_clock_finger_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockFingerPrintBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With eight lookups, the error names whichever of them fails first in this order: a layout
      // missing both textViewSkip and textViewStatus is reported as missing textViewSkip only.
      id = R.id.cardViewEnroll;
      CardView cardViewEnroll = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEnroll == null) {
        break missingId;
      }

      id = R.id.cardViewFingerPrint;
      CardView cardViewFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFingerPrint == null) {
        break missingId;
      }

      id = R.id.cardViewSkip;
      CardView cardViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSkip == null) {
        break missingId;
      }

      id = R.id.imageViewFingerPrint;
      ImageView imageViewFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFingerPrint == null) {
        break missingId;
      }

      // R.id.label is also looked up by other layouts' bindings; the search is confined to this
      // rootView, so the shared id does not mix views between layouts.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.textViewEnroll;
      TextView textViewEnroll = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnroll == null) {
        break missingId;
      }

      id = R.id.textViewSkip;
      TextView textViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkip == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws a ClassCastException if bind was given a root of a
      // different type.
      return new DialogClockFingerPrintBinding((RelativeLayout) rootView, cardViewEnroll,
          cardViewFingerPrint, cardViewSkip, imageViewFingerPrint, label, textViewEnroll,
          textViewSkip, textViewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
