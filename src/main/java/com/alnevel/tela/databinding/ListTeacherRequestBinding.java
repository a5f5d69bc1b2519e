/*
 * Binds the card layout for a teacher request entry: text views for comment, name, status and
 * type, plus a nested status card. inflate builds the view and hands it to bind. bind checks all
 * five children and throws a NullPointerException naming the first missing id rather than
 * returning a partial binding.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alnevel.tela.R;

public final class ListTeacherRequestBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  /**
   * A card nested inside the root card, separate from rootView, and found by id like the text
   * children.
   */
  @NonNull
  public final MaterialCardView statusTextCard;

  @NonNull
  public final TextView type;

  private ListTeacherRequestBinding(@NonNull MaterialCardView rootView, @NonNull TextView comment,
      @NonNull TextView name, @NonNull TextView status,
      @NonNull MaterialCardView statusTextCard, @NonNull TextView type) {
    this.rootView = rootView;
    this.comment = comment;
    this.name = name;
    this.status = status;
    this.statusTextCard = statusTextCard;
    this.type = type;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTeacherRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTeacherRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. Attaching happens below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_teacher_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTeacherRequestBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run comment, name, status, status_text_card, then type. A break at any step skips the
    // return and leaves id at that step's id, so the throw below names only the first missing
    // child.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_text_card;
      MaterialCardView statusTextCard = ViewBindings.findChildViewById(rootView, id);
      if (statusTextCard == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ListTeacherRequestBinding((MaterialCardView) rootView, comment, name, status,
          statusTextCard, type);
    }
    // Runs only after a break, so id here is always the id of a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
