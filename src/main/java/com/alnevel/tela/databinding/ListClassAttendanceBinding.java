/*
 * Binds the list_class_attendance layout, a MaterialCardView with sixteen required children: nine
 * MaterialTextViews, four LinearLayouts, two nested MaterialCardViews and an ImageView. bind looks
 * each one up by id in a fixed order. It either returns a fully populated instance or throws
 * naming the first missing id. The inflate overloads only create the view tree, optionally attach
 * it, and pass it to bind.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

public final class ListClassAttendanceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView boysAbsent;

  @NonNull
  public final LinearLayout boysAttendanceLayout;

  /**
   * A MaterialCardView nested inside the root card; it is a separate view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final MaterialCardView boysLetterCard;

  @NonNull
  public final MaterialTextView boysLetterTextView;

  @NonNull
  public final MaterialTextView boysPresent;

  @NonNull
  public final MaterialTextView className;

  /**
   * Declared as a plain ImageView, so any ImageView subclass under id edit is accepted by bind.
   */
  @NonNull
  public final ImageView edit;

  @NonNull
  public final MaterialTextView girlsAbsent;

  @NonNull
  public final LinearLayout girlsAttendanceLayout;

  @NonNull
  public final MaterialCardView girlsLetterCard;

  @NonNull
  public final MaterialTextView girlsLetterTextView;

  @NonNull
  public final MaterialTextView girlsPresent;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final MaterialTextView totalAbsent;

  @NonNull
  public final LinearLayout totalAttendanceLayout;

  @NonNull
  public final MaterialTextView totalPresent;

  /**
   * Takes the root and the sixteen children in the same order in which bind resolves them.
   */
  private ListClassAttendanceBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView boysAbsent, @NonNull LinearLayout boysAttendanceLayout,
      @NonNull MaterialCardView boysLetterCard, @NonNull MaterialTextView boysLetterTextView,
      @NonNull MaterialTextView boysPresent, @NonNull MaterialTextView className,
      @NonNull ImageView edit, @NonNull MaterialTextView girlsAbsent,
      @NonNull LinearLayout girlsAttendanceLayout, @NonNull MaterialCardView girlsLetterCard,
      @NonNull MaterialTextView girlsLetterTextView, @NonNull MaterialTextView girlsPresent,
      @NonNull LinearLayout textLayout, @NonNull MaterialTextView totalAbsent,
      @NonNull LinearLayout totalAttendanceLayout, @NonNull MaterialTextView totalPresent) {
    this.rootView = rootView;
    this.boysAbsent = boysAbsent;
    this.boysAttendanceLayout = boysAttendanceLayout;
    this.boysLetterCard = boysLetterCard;
    this.boysLetterTextView = boysLetterTextView;
    this.boysPresent = boysPresent;
    this.className = className;
    this.edit = edit;
    this.girlsAbsent = girlsAbsent;
    this.girlsAttendanceLayout = girlsAttendanceLayout;
    this.girlsLetterCard = girlsLetterCard;
    this.girlsLetterTextView = girlsLetterTextView;
    this.girlsPresent = girlsPresent;
    this.textLayout = textLayout;
    this.totalAbsent = totalAbsent;
    this.totalAttendanceLayout = totalAttendanceLayout;
    this.totalPresent = totalPresent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListClassAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root layout parameters in the XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListClassAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attachment is a separate addView below, so the
    // binding's root is the item card rather than parent. attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.list_class_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListClassAttendanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups follow, each setting id first. On the first null, the break carries that id
    // out of the block to the error path, and later views are never searched.
    missingId: {
      id = R.id.boys_absent;
      // findChildViewById is generic, so the result is cast to MaterialTextView at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // taking the missing-view path.
      MaterialTextView boysAbsent = ViewBindings.findChildViewById(rootView, id);
      if (boysAbsent == null) {
        break missingId;
      }

      id = R.id.boys_attendance_layout;
      LinearLayout boysAttendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (boysAttendanceLayout == null) {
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

      id = R.id.boys_present;
      MaterialTextView boysPresent = ViewBindings.findChildViewById(rootView, id);
      if (boysPresent == null) {
        break missingId;
      }

      id = R.id.class_name;
      MaterialTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.girls_absent;
      MaterialTextView girlsAbsent = ViewBindings.findChildViewById(rootView, id);
      if (girlsAbsent == null) {
        break missingId;
      }

      id = R.id.girls_attendance_layout;
      LinearLayout girlsAttendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (girlsAttendanceLayout == null) {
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

      id = R.id.girls_present;
      MaterialTextView girlsPresent = ViewBindings.findChildViewById(rootView, id);
      if (girlsPresent == null) {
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

      id = R.id.total_present;
      MaterialTextView totalPresent = ViewBindings.findChildViewById(rootView, id);
      if (totalPresent == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast also requires the root itself to
      // be a MaterialCardView.
      return new ListClassAttendanceBinding((MaterialCardView) rootView, boysAbsent,
          boysAttendanceLayout, boysLetterCard, boysLetterTextView, boysPresent, className, edit,
          girlsAbsent, girlsAttendanceLayout, girlsLetterCard, girlsLetterTextView, girlsPresent,
          textLayout, totalAbsent, totalAttendanceLayout, totalPresent);
    }
    // For example, if only girls_letter_card is missing, the lookups from boys_absent through
    // girls_attendance_layout pass and id is left at girls_letter_card. The message then ends in
    // id/girls_letter_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
