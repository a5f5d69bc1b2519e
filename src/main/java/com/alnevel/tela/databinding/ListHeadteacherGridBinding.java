/*
 * Binds the list_headteacher_grid layout, a LinearLayoutCompat root with a card, an icon and a
 * title, to final typed fields. Callers either inflate the layout, which then runs bind, or hand
 * an already inflated view straight to bind. bind checks the three children in field order and
 * constructs the binding only if none is missing; otherwise it throws.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alnevel.tela.R;

public final class ListHeadteacherGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView menuCard;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final AppCompatTextView menuTitle;

  private ListHeadteacherGridBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView menuCard, @NonNull AppCompatImageView menuIcon,
      @NonNull AppCompatTextView menuTitle) {
    this.rootView = rootView;
    this.menuCard = menuCard;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeadteacherGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and its layout parameters from the XML are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeadteacherGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself. Attaching is done separately
    // below, so bind always receives that root and never the parent.
    View root = inflater.inflate(R.layout.list_headteacher_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeadteacherGridBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.menu_card;
      MaterialCardView menuCard = ViewBindings.findChildViewById(rootView, id);
      if (menuCard == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_title;
      AppCompatTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat, matching getRoot's return type; any
      // other root type throws ClassCastException.
      return new ListHeadteacherGridBinding((LinearLayoutCompat) rootView, menuCard, menuIcon,
          menuTitle);
    }
    // If menu_card is present but menu_icon is not, control skips the return above and arrives
    // here with id still set to menu_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
