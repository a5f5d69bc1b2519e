/*
 * Binds the learner dashboard layout to typed view references. inflate parses the layout resource,
 * then bind finds each of twenty-three required child views by ID and passes them, with the root
 * cast to FrameLayout, to the private constructor. The empty-list area is wrapped in its own
 * EmptyListLayoutBinding, so callers reach its views through that nested object. Once built, the
 * object only holds final references and never searches the hierarchy again. A layout missing any
 * required ID fails in bind with a NullPointerException that names that ID.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is checked
 * before an object exists.
 */
public final class FragmentLearnerDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout boysGirlsCountLayout;

  @NonNull
  public final MaterialCardView boysKey;

  @NonNull
  public final MaterialTextView boysKeyLetterTextView;

  @NonNull
  public final MaterialTextView boysKeyText;

  @NonNull
  public final MaterialCardView boysLetterCard;

  @NonNull
  public final MaterialTextView boysLetterTextView;

  @NonNull
  public final MaterialTextView boysText;

  @NonNull
  public final LinearLayout divider;

  /**
   * Holds a nested binding rather than a raw view: bind wraps the found empty_layout view, so its
   * inner views are reached as this object's own fields.
   */
  @NonNull
  public final EmptyListLayoutBinding emptyLayout;

  @NonNull
  public final MaterialCardView girlsKey;

  @NonNull
  public final MaterialTextView girlsKeyLetterTextView;

  @NonNull
  public final MaterialTextView girlsKeyText;

  @NonNull
  public final MaterialCardView girlsLetterCard;

  @NonNull
  public final MaterialTextView girlsLetterTextView;

  @NonNull
  public final MaterialTextView girlsText;

  @NonNull
  public final MaterialTextView grandTotalText;

  @NonNull
  public final MaterialCardView keyLayout;

  @NonNull
  public final RecyclerView learnersRecyclerView;

  /**
   * Looked up and kept like the other views, even though a ConstraintLayout Barrier is a helper
   * that draws nothing itself.
   */
  @NonNull
  public final Barrier letterBarrier;

  @NonNull
  public final MaterialCardView schoolStatisticsCard;

  @NonNull
  public final MaterialTextView snTotalLearnerCount;

  @NonNull
  public final MaterialTextView totalLearnerCount;

  @NonNull
  public final LinearLayout totalLearnerCountLayout;

  private FragmentLearnerDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout boysGirlsCountLayout, @NonNull MaterialCardView boysKey,
      @NonNull MaterialTextView boysKeyLetterTextView, @NonNull MaterialTextView boysKeyText,
      @NonNull MaterialCardView boysLetterCard, @NonNull MaterialTextView boysLetterTextView,
      @NonNull MaterialTextView boysText, @NonNull LinearLayout divider,
      @NonNull EmptyListLayoutBinding emptyLayout, @NonNull MaterialCardView girlsKey,
      @NonNull MaterialTextView girlsKeyLetterTextView, @NonNull MaterialTextView girlsKeyText,
      @NonNull MaterialCardView girlsLetterCard, @NonNull MaterialTextView girlsLetterTextView,
      @NonNull MaterialTextView girlsText, @NonNull MaterialTextView grandTotalText,
      @NonNull MaterialCardView keyLayout, @NonNull RecyclerView learnersRecyclerView,
      @NonNull Barrier letterBarrier, @NonNull MaterialCardView schoolStatisticsCard,
      @NonNull MaterialTextView snTotalLearnerCount, @NonNull MaterialTextView totalLearnerCount,
      @NonNull LinearLayout totalLearnerCountLayout) {
    this.rootView = rootView;
    this.boysGirlsCountLayout = boysGirlsCountLayout;
    this.boysKey = boysKey;
    this.boysKeyLetterTextView = boysKeyLetterTextView;
    this.boysKeyText = boysKeyText;
    this.boysLetterCard = boysLetterCard;
    this.boysLetterTextView = boysLetterTextView;
    this.boysText = boysText;
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.girlsKey = girlsKey;
    this.girlsKeyLetterTextView = girlsKeyLetterTextView;
    this.girlsKeyText = girlsKeyText;
    this.girlsLetterCard = girlsLetterCard;
    this.girlsLetterTextView = girlsLetterTextView;
    this.girlsText = girlsText;
    this.grandTotalText = grandTotalText;
    this.keyLayout = keyLayout;
    this.learnersRecyclerView = learnersRecyclerView;
    this.letterBarrier = letterBarrier;
    this.schoolStatisticsCard = schoolStatisticsCard;
    this.snTotalLearnerCount = snTotalLearnerCount;
    this.totalLearnerCount = totalLearnerCount;
    this.totalLearnerCountLayout = totalLearnerCountLayout;
  }

  /**
   * Returns the same FrameLayout that bind received, which is the view inflate attached to a
   * parent when asked to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentLearnerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent; a non-null
    // parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_learner_dashboard, parent, false);
    // Attaching is done by hand after inflating, so when attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only reads the tree, so the optional attach above does not change which views it finds.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, not only one made by inflate; rootView
   * itself must be a FrameLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentLearnerDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    // The labeled block gives every failed lookup one shared exit: a break skips the constructor
    // call and drops to the throw below, carrying the last ID assigned.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view just searched for; for
      // example, if boys_key is absent, id still holds R.id.boys_key when the message is built.
      id = R.id.boys_girls_count_layout;
      ConstraintLayout boysGirlsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (boysGirlsCountLayout == null) {
        break missingId;
      }

      id = R.id.boys_key;
      MaterialCardView boysKey = ViewBindings.findChildViewById(rootView, id);
      if (boysKey == null) {
        break missingId;
      }

      id = R.id.boys_key_letter_text_view;
      MaterialTextView boysKeyLetterTextView = ViewBindings.findChildViewById(rootView, id);
      if (boysKeyLetterTextView == null) {
        break missingId;
      }

      id = R.id.boys_key_text;
      MaterialTextView boysKeyText = ViewBindings.findChildViewById(rootView, id);
      if (boysKeyText == null) {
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

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Found as a plain View, because the wrapped binding decides how its subtree is typed; only
      // its presence is checked here.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Wraps the found view before the remaining lookups, so whatever EmptyListLayoutBinding.bind
      // requires of that subtree is checked at this point, ahead of the girls_key lookup.
      EmptyListLayoutBinding binding_emptyLayout = EmptyListLayoutBinding.bind(emptyLayout);

      id = R.id.girls_key;
      MaterialCardView girlsKey = ViewBindings.findChildViewById(rootView, id);
      if (girlsKey == null) {
        break missingId;
      }

      id = R.id.girls_key_letter_text_view;
      MaterialTextView girlsKeyLetterTextView = ViewBindings.findChildViewById(rootView, id);
      if (girlsKeyLetterTextView == null) {
        break missingId;
      }

      id = R.id.girls_key_text;
      MaterialTextView girlsKeyText = ViewBindings.findChildViewById(rootView, id);
      if (girlsKeyText == null) {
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

      id = R.id.grand_total_text;
      MaterialTextView grandTotalText = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalText == null) {
        break missingId;
      }

      id = R.id.key_layout;
      MaterialCardView keyLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyLayout == null) {
        break missingId;
      }

      id = R.id.learners_recycler_view;
      RecyclerView learnersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (learnersRecyclerView == null) {
        break missingId;
      }

      id = R.id.letter_barrier;
      Barrier letterBarrier = ViewBindings.findChildViewById(rootView, id);
      if (letterBarrier == null) {
        break missingId;
      }

      id = R.id.school_statistics_card;
      MaterialCardView schoolStatisticsCard = ViewBindings.findChildViewById(rootView, id);
      if (schoolStatisticsCard == null) {
        break missingId;
      }

      id = R.id.sn_total_learner_count;
      MaterialTextView snTotalLearnerCount = ViewBindings.findChildViewById(rootView, id);
      if (snTotalLearnerCount == null) {
        break missingId;
      }

      id = R.id.total_learner_count;
      MaterialTextView totalLearnerCount = ViewBindings.findChildViewById(rootView, id);
      if (totalLearnerCount == null) {
        break missingId;
      }

      id = R.id.total_learner_count_layout;
      LinearLayout totalLearnerCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLearnerCountLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the root is cast here, after the
      // lookups, so a wrongly typed root shows up only for a layout whose children are all
      // present.
      return new FragmentLearnerDashboardBinding((FrameLayout) rootView, boysGirlsCountLayout,
          boysKey, boysKeyLetterTextView, boysKeyText, boysLetterCard, boysLetterTextView, boysText,
          divider, binding_emptyLayout, girlsKey, girlsKeyLetterTextView, girlsKeyText,
          girlsLetterCard, girlsLetterTextView, girlsText, grandTotalText, keyLayout,
          learnersRecyclerView, letterBarrier, schoolStatisticsCard, snTotalLearnerCount,
          totalLearnerCount, totalLearnerCountLayout);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, so the
    // message is readable; the ID must exist in rootView's resources for this call to succeed.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block; the message ends with the
    // resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
