/*
 * Binds a CardView item layout showing a class image and name, and exposes the root card both
 * through getRoot() and through the CardView field. inflate builds the view and calls bind, which
 * checks the two children and throws a NullPointerException naming the first missing id.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class SchoolClassItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, assigned from the cast in bind. It is not a separate child looked
   * up by id.
   */
  @NonNull
  public final CardView CardView;

  @NonNull
  public final ImageView classImage;

  @NonNull
  public final TextView className;

  private SchoolClassItemBinding(@NonNull CardView rootView, @NonNull CardView CardView,
      @NonNull ImageView classImage, @NonNull TextView className) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.classImage = classImage;
    this.className = className;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the addView call below the only attach, and that call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.school_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolClassItemBinding bind(@NonNull View rootView) {
    // The root card is itself exposed as a view; the children are looked up and the first
    // missing one is reported by its resource name.
    CardView cardView = (CardView) rootView;

    int id;
    // The cast happens before this block, so a root that is not a CardView fails with a
    // ClassCastException before any child is looked up.
    missingId: {
      id = R.id.class_image;
      ImageView classImage = ViewBindings.findChildViewById(rootView, id);
      if (classImage == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      return new SchoolClassItemBinding((CardView) rootView, cardView, classImage, className);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
