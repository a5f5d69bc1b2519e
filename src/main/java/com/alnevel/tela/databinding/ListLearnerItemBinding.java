/*
 * Holds typed references to the list_learner_item card: a MaterialCardView root with an edit
 * image, an initials image and a name text. inflate builds the view tree from the layout and
 * passes its root to bind, which can also be used on its own for an existing view. bind returns a
 * binding only when all three children resolve.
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

public final class ListLearnerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView editLearner;

  @NonNull
  public final AppCompatImageView learnerInitials;

  @NonNull
  public final MaterialTextView learnerName;

  private ListLearnerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView editLearner, @NonNull AppCompatImageView learnerInitials,
      @NonNull MaterialTextView learnerName) {
    this.rootView = rootView;
    this.editLearner = editLearner;
    this.learnerInitials = learnerInitials;
    this.learnerName = learnerName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLearnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, which suits callers that attach
    // the card themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLearnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_learner_item, parent, false);
    // Adding the view here, rather than through inflate, keeps root pointing at the card itself; a
    // null parent with attachToParent true throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLearnerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the child that was
      // missing.
      id = R.id.edit_learner;
      AppCompatImageView editLearner = ViewBindings.findChildViewById(rootView, id);
      if (editLearner == null) {
        break missingId;
      }

      id = R.id.learner_initials;
      AppCompatImageView learnerInitials = ViewBindings.findChildViewById(rootView, id);
      if (learnerInitials == null) {
        break missingId;
      }

      id = R.id.learner_name;
      MaterialTextView learnerName = ViewBindings.findChildViewById(rootView, id);
      if (learnerName == null) {
        break missingId;
      }

      // rootView must itself be a MaterialCardView. The children were found beneath it, but only
      // this cast checks the root's type.
      return new ListLearnerItemBinding((MaterialCardView) rootView, editLearner, learnerInitials,
          learnerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
