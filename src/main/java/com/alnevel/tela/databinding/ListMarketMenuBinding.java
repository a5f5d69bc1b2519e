/*
 * Wraps the list_market_menu card, a MaterialCardView root with a menu image and a menu name text,
 * in a binding with final typed fields. inflate creates the view tree from the layout and always
 * passes its root through bind. bind returns a binding only when both children are found, and
 * throws otherwise.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

public final class ListMarketMenuBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView menuImage;

  @NonNull
  public final MaterialTextView menuName;

  private ListMarketMenuBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView menuImage, @NonNull MaterialTextView menuName) {
    this.rootView = rootView;
    this.menuImage = menuImage;
    this.menuName = menuName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMarketMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMarketMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view by itself, so the card root comes back for bind. The
    // explicit addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_market_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMarketMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.menu_image;
      AppCompatImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.menu_name;
      MaterialTextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      // The cast limits bind to views whose root is a MaterialCardView; both children have already
      // been confirmed non-null.
      return new ListMarketMenuBinding((MaterialCardView) rootView, menuImage, menuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
