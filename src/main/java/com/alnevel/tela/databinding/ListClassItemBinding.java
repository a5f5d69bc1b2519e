/*
 * Binds the list_class_item layout, a MaterialCardView containing an AppCompatImageButton, an
 * AppCompatImageView and a MaterialTextView, and exposes the three children as final fields. Both
 * inflate overloads hand the new tree to bind. bind requires all three ids and throws naming the
 * first missing one.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

public final class ListClassItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final AppCompatImageView classImage;

  @NonNull
  public final MaterialTextView className;

  /**
   * Private, so every instance comes from bind after all three children were found.
   */
  private ListClassItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton btnDelete, @NonNull AppCompatImageView classImage,
      @NonNull MaterialTextView className) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.classImage = classImage;
    this.className = className;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListClassItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the error path can name it. btn_delete is checked first,
    // then class_image, then class_name.
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.class_image;
      AppCompatImageView classImage = ViewBindings.findChildViewById(rootView, id);
      if (classImage == null) {
        break missingId;
      }

      id = R.id.class_name;
      MaterialTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView, otherwise ClassCastException is
      // thrown here.
      return new ListClassItemBinding((MaterialCardView) rootView, btnDelete, classImage,
          className);
    }
    // getResourceName formats the id as package:type/entry, e.g. ending in id/class_image when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
