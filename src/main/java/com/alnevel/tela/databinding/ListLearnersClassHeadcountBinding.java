/*
 * Maps the list_learners_class_headcount card to fourteen typed child fields plus its
 * MaterialCardView root. The children are two ConstraintLayout barriers, a boys group and a girls
 * group (each with count, letter card, letter text and label views), the class name, an edit
 * image, snTotalClassLearners and totalClassLearners. inflate creates the tree from the layout and
 * always routes it through bind. bind resolves the children one by one in a fixed order and calls
 * the private constructor only after all fourteen succeed, so every public field is non-null.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

public final class ListLearnersClassHeadcountBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Barrier is a ConstraintLayout helper view. It is required here like any other child, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView boysCount;

  @NonNull
  public final MaterialCardView boysLetterCard;

  @NonNull
  public final MaterialTextView boysLetterTextView;

  @NonNull
  public final MaterialTextView boysText;

  @NonNull
  public final MaterialTextView className;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final MaterialTextView girlsCount;

  @NonNull
  public final MaterialCardView girlsLetterCard;

  @NonNull
  public final MaterialTextView girlsLetterTextView;

  @NonNull
  public final MaterialTextView girlsText;

  @NonNull
  public final Barrier letterBarrier;

  @NonNull
  public final MaterialTextView snTotalClassLearners;

  @NonNull
  public final MaterialTextView totalClassLearners;

  /**
   * Being private, the constructor is reached only through bind, so its arguments are always the
   * non-null views that bind found.
   */
  private ListLearnersClassHeadcountBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier, @NonNull MaterialTextView boysCount,
      @NonNull MaterialCardView boysLetterCard, @NonNull MaterialTextView boysLetterTextView,
      @NonNull MaterialTextView boysText, @NonNull MaterialTextView className,
      @NonNull ImageView edit, @NonNull MaterialTextView girlsCount,
      @NonNull MaterialCardView girlsLetterCard, @NonNull MaterialTextView girlsLetterTextView,
      @NonNull MaterialTextView girlsText, @NonNull Barrier letterBarrier,
      @NonNull MaterialTextView snTotalClassLearners,
      @NonNull MaterialTextView totalClassLearners) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.boysCount = boysCount;
    this.boysLetterCard = boysLetterCard;
    this.boysLetterTextView = boysLetterTextView;
    this.boysText = boysText;
    this.className = className;
    this.edit = edit;
    this.girlsCount = girlsCount;
    this.girlsLetterCard = girlsLetterCard;
    this.girlsLetterTextView = girlsLetterTextView;
    this.girlsText = girlsText;
    this.letterBarrier = letterBarrier;
    this.snTotalClassLearners = snTotalClassLearners;
    this.totalClassLearners = totalClassLearners;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLearnersClassHeadcountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the card unattached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLearnersClassHeadcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card root. Attaching happens below only
    // on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_learners_class_headcount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLearnersClassHeadcountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which child is reported when several are missing: if both barrier and
      // edit are absent, the exception names barrier because it is checked first.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.boys_count;
      MaterialTextView boysCount = ViewBindings.findChildViewById(rootView, id);
      if (boysCount == null) {
        break missingId;
      }

      id = R.id.boys_letter_card;
      MaterialCardView boysLetterCard = ViewBindings.findChildViewById(rootView, id);
      if (boysLetterCard == null) {
        break missingId;
      }

      id = R.id.boys_letter_text_view;
      MaterialTextView boysLetterTextView = ViewBindings.findChildViewById(rootView, id);
      if (boysLetterTextView == null) {
        break missingId;
      }

      id = R.id.boys_text;
      MaterialTextView boysText = ViewBindings.findChildViewById(rootView, id);
      if (boysText == null) {
        break missingId;
      }

      id = R.id.class_name;
      MaterialTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // edit is the only child bound as a plain ImageView, so any ImageView subclass in the layout
      // satisfies it.
      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.girls_count;
      MaterialTextView girlsCount = ViewBindings.findChildViewById(rootView, id);
      if (girlsCount == null) {
        break missingId;
      }

      id = R.id.girls_letter_card;
      MaterialCardView girlsLetterCard = ViewBindings.findChildViewById(rootView, id);
      if (girlsLetterCard == null) {
        break missingId;
      }

      id = R.id.girls_letter_text_view;
      MaterialTextView girlsLetterTextView = ViewBindings.findChildViewById(rootView, id);
      if (girlsLetterTextView == null) {
        break missingId;
      }

      id = R.id.girls_text;
      MaterialTextView girlsText = ViewBindings.findChildViewById(rootView, id);
      if (girlsText == null) {
        break missingId;
      }

      id = R.id.letter_barrier;
      Barrier letterBarrier = ViewBindings.findChildViewById(rootView, id);
      if (letterBarrier == null) {
        break missingId;
      }

      // snTotalClassLearners is required just like totalClassLearners; both must exist in the
      // layout for bind to succeed.
      id = R.id.sn_total_class_learners;
      MaterialTextView snTotalClassLearners = ViewBindings.findChildViewById(rootView, id);
      if (snTotalClassLearners == null) {
        break missingId;
      }

      id = R.id.total_class_learners;
      MaterialTextView totalClassLearners = ViewBindings.findChildViewById(rootView, id);
      if (totalClassLearners == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast then requires the root
      // to be a MaterialCardView, or ClassCastException is thrown instead of the
      // NullPointerException below.
      return new ListLearnersClassHeadcountBinding((MaterialCardView) rootView, barrier, boysCount,
          boysLetterCard, boysLetterTextView, boysText, className, edit, girlsCount,
          girlsLetterCard, girlsLetterTextView, girlsText, letterBarrier, snTotalClassLearners,
          totalClassLearners);
    }
    // getResourceName turns the int id into a full name of the form <package>:id/girls_text, so
    // the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the name of the first missing child, and any views already found are
    // discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
