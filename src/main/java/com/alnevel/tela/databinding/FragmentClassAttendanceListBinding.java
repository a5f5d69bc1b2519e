/*
 * Connects the attendance-list screen layout to typed view references. inflate loads
 * R.layout.fragment_class_attendance_list and hands its root to bind, which looks up each required
 * child by its R.id in a fixed order and passes the results to a private constructor. Every view
 * is stored in a public final field, with the included empty-list block held as a nested
 * EmptyListLayoutBinding, so callers read views from fields instead of calling findViewById. If
 * any lookup fails, bind throws before an object exists, so a returned instance never holds a null
 * view. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

/**
 * Instances are created only by bind, directly or through inflate. Every field is final, so a
 * binding points at the same view tree for its whole life and must be built again for a new
 * inflation.
 */
public final class FragmentClassAttendanceListBinding implements ViewBinding {
  /**
   * This field is private, unlike the others; callers reach the root through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout boysAttendanceLayout;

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

  /**
   * The RecyclerView is only located here and no adapter or layout manager is set, so the caller
   * must attach both before it shows any items.
   */
  @NonNull
  public final RecyclerView classListRecyclerview;

  @NonNull
  public final MaterialTextView currentDate;

  @NonNull
  public final ImageView edit;

  /**
   * Holds a nested binding rather than a View; bind builds it from the child whose id is
   * R.id.empty_layout.
   */
  @NonNull
  public final EmptyListLayoutBinding emptyLayout;

  @NonNull
  public final LinearLayout girlsAttendanceLayout;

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
  public final MaterialCardView grandTotalLayout;

  @NonNull
  public final MaterialTextView grandTotalText;

  @NonNull
  public final MaterialCardView keyLayout;

  /**
   * The sn-prefixed text views are separate views from the total-prefixed ones below, each found
   * under its own id, so setting text on one group never changes the other.
   */
  @NonNull
  public final MaterialTextView snTotalAbsent;

  @NonNull
  public final MaterialTextView snTotalBoysAbsent;

  @NonNull
  public final MaterialTextView snTotalBoysPresent;

  @NonNull
  public final MaterialTextView snTotalGirlsAbsent;

  @NonNull
  public final MaterialTextView snTotalGirlsPresent;

  @NonNull
  public final MaterialTextView snTotalPresent;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final MaterialTextView totalAbsent;

  @NonNull
  public final LinearLayout totalAttendanceLayout;

  @NonNull
  public final MaterialTextView totalBoysAbsent;

  @NonNull
  public final MaterialTextView totalBoysPresent;

  @NonNull
  public final MaterialTextView totalGirlsAbsent;

  @NonNull
  public final MaterialTextView totalGirlsPresent;

  @NonNull
  public final MaterialTextView totalPresent;

  /**
   * Private so that bind is the only way to build an instance. It stores the arguments unchanged
   * and checks nothing, relying on bind to pass only non-null views in the same order as the
   * parameters.
   */
  private FragmentClassAttendanceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout boysAttendanceLayout, @NonNull MaterialCardView boysKey,
      @NonNull MaterialTextView boysKeyLetterTextView, @NonNull MaterialTextView boysKeyText,
      @NonNull MaterialCardView boysLetterCard, @NonNull MaterialTextView boysLetterTextView,
      @NonNull RecyclerView classListRecyclerview, @NonNull MaterialTextView currentDate,
      @NonNull ImageView edit, @NonNull EmptyListLayoutBinding emptyLayout,
      @NonNull LinearLayout girlsAttendanceLayout, @NonNull MaterialCardView girlsKey,
      @NonNull MaterialTextView girlsKeyLetterTextView, @NonNull MaterialTextView girlsKeyText,
      @NonNull MaterialCardView girlsLetterCard, @NonNull MaterialTextView girlsLetterTextView,
      @NonNull MaterialCardView grandTotalLayout, @NonNull MaterialTextView grandTotalText,
      @NonNull MaterialCardView keyLayout, @NonNull MaterialTextView snTotalAbsent,
      @NonNull MaterialTextView snTotalBoysAbsent, @NonNull MaterialTextView snTotalBoysPresent,
      @NonNull MaterialTextView snTotalGirlsAbsent, @NonNull MaterialTextView snTotalGirlsPresent,
      @NonNull MaterialTextView snTotalPresent, @NonNull LinearLayout textLayout,
      @NonNull MaterialTextView totalAbsent, @NonNull LinearLayout totalAttendanceLayout,
      @NonNull MaterialTextView totalBoysAbsent, @NonNull MaterialTextView totalBoysPresent,
      @NonNull MaterialTextView totalGirlsAbsent, @NonNull MaterialTextView totalGirlsPresent,
      @NonNull MaterialTextView totalPresent) {
    this.rootView = rootView;
    this.boysAttendanceLayout = boysAttendanceLayout;
    this.boysKey = boysKey;
    this.boysKeyLetterTextView = boysKeyLetterTextView;
    this.boysKeyText = boysKeyText;
    this.boysLetterCard = boysLetterCard;
    this.boysLetterTextView = boysLetterTextView;
    this.classListRecyclerview = classListRecyclerview;
    this.currentDate = currentDate;
    this.edit = edit;
    this.emptyLayout = emptyLayout;
    this.girlsAttendanceLayout = girlsAttendanceLayout;
    this.girlsKey = girlsKey;
    this.girlsKeyLetterTextView = girlsKeyLetterTextView;
    this.girlsKeyText = girlsKeyText;
    this.girlsLetterCard = girlsLetterCard;
    this.girlsLetterTextView = girlsLetterTextView;
    this.grandTotalLayout = grandTotalLayout;
    this.grandTotalText = grandTotalText;
    this.keyLayout = keyLayout;
    this.snTotalAbsent = snTotalAbsent;
    this.snTotalBoysAbsent = snTotalBoysAbsent;
    this.snTotalBoysPresent = snTotalBoysPresent;
    this.snTotalGirlsAbsent = snTotalGirlsAbsent;
    this.snTotalGirlsPresent = snTotalGirlsPresent;
    this.snTotalPresent = snTotalPresent;
    this.textLayout = textLayout;
    this.totalAbsent = totalAbsent;
    this.totalAttendanceLayout = totalAttendanceLayout;
    this.totalBoysAbsent = totalBoysAbsent;
    this.totalBoysPresent = totalBoysPresent;
    this.totalGirlsAbsent = totalGirlsAbsent;
    this.totalGirlsPresent = totalGirlsPresent;
    this.totalPresent = totalPresent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to ConstraintLayout, so callers
    // can use it as the screen's content view.
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: no parent layout params are applied to the root, and
   * the result is not attached anywhere.
   */
  @NonNull
  public static FragmentClassAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so the inflater returns the layout's own root rather than
    // parent. Parent is used only to create layout params for that root, and bind needs the real
    // root to cast and search.
    View root = inflater.inflate(R.layout.fragment_class_attendance_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind runs, so a missing id throws after the
    // view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child before creating anything. Each lookup stores its id in id and
   * leaves the labeled block on the first null. For example, a layout missing both current_date
   * and edit reports only current_date, the earlier one in this order.
   */
  @NonNull
  public static FragmentClassAttendanceListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id that failed, which the
    // code after the block turns into a name.
    int id;
    // A labeled block used as a single exit for failure: break missingId skips straight to the
    // error code below, while success leaves through the return inside the block.
    missingId: {
      id = R.id.boys_attendance_layout;
      // findChildViewById returns null when no child matches. Its result is cast to the declared
      // variable type, so a view of another class under this id fails with ClassCastException
      // instead.
      LinearLayout boysAttendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (boysAttendanceLayout == null) {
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

      id = R.id.class_list_recyclerview;
      RecyclerView classListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (classListRecyclerview == null) {
        break missingId;
      }

      id = R.id.current_date;
      MaterialTextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Found as a plain View because its contents are bound by EmptyListLayoutBinding, which
      // receives it on the next step.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before the remaining lookups continue. Anything
      // that bind throws is not caught here and is not routed through missingId.
      EmptyListLayoutBinding binding_emptyLayout = EmptyListLayoutBinding.bind(emptyLayout);

      id = R.id.girls_attendance_layout;
      LinearLayout girlsAttendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (girlsAttendanceLayout == null) {
        break missingId;
      }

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

      id = R.id.grand_total_layout;
      MaterialCardView grandTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalLayout == null) {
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

      id = R.id.sn_total_absent;
      MaterialTextView snTotalAbsent = ViewBindings.findChildViewById(rootView, id);
      if (snTotalAbsent == null) {
        break missingId;
      }

      id = R.id.sn_total_boys_absent;
      MaterialTextView snTotalBoysAbsent = ViewBindings.findChildViewById(rootView, id);
      if (snTotalBoysAbsent == null) {
        break missingId;
      }

      id = R.id.sn_total_boys_present;
      MaterialTextView snTotalBoysPresent = ViewBindings.findChildViewById(rootView, id);
      if (snTotalBoysPresent == null) {
        break missingId;
      }

      id = R.id.sn_total_girls_absent;
      MaterialTextView snTotalGirlsAbsent = ViewBindings.findChildViewById(rootView, id);
      if (snTotalGirlsAbsent == null) {
        break missingId;
      }

      id = R.id.sn_total_girls_present;
      MaterialTextView snTotalGirlsPresent = ViewBindings.findChildViewById(rootView, id);
      if (snTotalGirlsPresent == null) {
        break missingId;
      }

      id = R.id.sn_total_present;
      MaterialTextView snTotalPresent = ViewBindings.findChildViewById(rootView, id);
      if (snTotalPresent == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.total_absent;
      MaterialTextView totalAbsent = ViewBindings.findChildViewById(rootView, id);
      if (totalAbsent == null) {
        break missingId;
      }

      id = R.id.total_attendance_layout;
      LinearLayout totalAttendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalAttendanceLayout == null) {
        break missingId;
      }

      id = R.id.total_boys_absent;
      MaterialTextView totalBoysAbsent = ViewBindings.findChildViewById(rootView, id);
      if (totalBoysAbsent == null) {
        break missingId;
      }

      id = R.id.total_boys_present;
      MaterialTextView totalBoysPresent = ViewBindings.findChildViewById(rootView, id);
      if (totalBoysPresent == null) {
        break missingId;
      }

      id = R.id.total_girls_absent;
      MaterialTextView totalGirlsAbsent = ViewBindings.findChildViewById(rootView, id);
      if (totalGirlsAbsent == null) {
        break missingId;
      }

      id = R.id.total_girls_present;
      MaterialTextView totalGirlsPresent = ViewBindings.findChildViewById(rootView, id);
      if (totalGirlsPresent == null) {
        break missingId;
      }

      id = R.id.total_present;
      MaterialTextView totalPresent = ViewBindings.findChildViewById(rootView, id);
      if (totalPresent == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException unless
      // rootView is a ConstraintLayout, which is why inflate hands over the layout's own root. The
      // argument order must match the constructor exactly, because many neighbours share the type
      // MaterialTextView and a swap would still compile.
      return new FragmentClassAttendanceListBinding((ConstraintLayout) rootView, boysAttendanceLayout,
          boysKey, boysKeyLetterTextView, boysKeyText, boysLetterCard, boysLetterTextView,
          classListRecyclerview, currentDate, edit, binding_emptyLayout, girlsAttendanceLayout,
          girlsKey, girlsKeyLetterTextView, girlsKeyText, girlsLetterCard, girlsLetterTextView,
          grandTotalLayout, grandTotalText, keyLayout, snTotalAbsent, snTotalBoysAbsent,
          snTotalBoysPresent, snTotalGirlsAbsent, snTotalGirlsPresent, snTotalPresent, textLayout,
          totalAbsent, totalAttendanceLayout, totalBoysAbsent, totalBoysPresent, totalGirlsAbsent,
          totalGirlsPresent, totalPresent);
    }
    // Turns the failing id into its full resource name, for example
    // com.alnevel.tela:id/current_date, so the message names the view instead of a bare integer.
    // The local variable shares the label's name, which Java allows because labels live in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers need no try block; it
    // signals a layout that lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
