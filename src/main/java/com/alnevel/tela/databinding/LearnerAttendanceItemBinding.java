/*
 * Binds one learner row: a ConstraintLayout root holding thirteen required views. They include an
 * attendance switch with its text, a selection checkbox, the learner name, the guardian contact,
 * and two card-wrapped groups (gender and previous attendance), each with an image and a letter.
 * inflate creates the row from the resource, and bind resolves every id under the root before the
 * private constructor stores them in final fields. A layout lacking any of these ids cannot be
 * bound; bind throws naming the first one absent in its fixed lookup order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

public final class LearnerAttendanceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial attendanceSwitch;

  @NonNull
  public final MaterialTextView attendanceSwitchText;

  @NonNull
  public final ImageView genderIcon;

  /**
   * This card container is bound apart from genderIcon and genderLetter, so each of the three must
   * carry its own id in the layout.
   */
  @NonNull
  public final MaterialCardView genderIconLayout;

  @NonNull
  public final MaterialTextView genderLetter;

  @NonNull
  public final MaterialTextView guardianContact;

  /**
   * A card found by id under the root, not the root itself; the row's top element is the
   * ConstraintLayout kept privately in rootView.
   */
  @NonNull
  public final MaterialCardView learnerAttendanceCard;

  @NonNull
  public final MaterialTextView learnerName;

  @NonNull
  public final ImageView previousAttendanceIcon;

  @NonNull
  public final MaterialCardView previousAttendanceIconLayout;

  @NonNull
  public final MaterialTextView previousAttendanceLetter;

  @NonNull
  public final MaterialCheckBox selectCheckBox;

  /**
   * A plain LinearLayout, checked last, so its absence is reported only when all twelve earlier
   * ids were found.
   */
  @NonNull
  public final LinearLayout switchLayout;

  private LearnerAttendanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial attendanceSwitch, @NonNull MaterialTextView attendanceSwitchText,
      @NonNull ImageView genderIcon, @NonNull MaterialCardView genderIconLayout,
      @NonNull MaterialTextView genderLetter, @NonNull MaterialTextView guardianContact,
      @NonNull MaterialCardView learnerAttendanceCard, @NonNull MaterialTextView learnerName,
      @NonNull ImageView previousAttendanceIcon,
      @NonNull MaterialCardView previousAttendanceIconLayout,
      @NonNull MaterialTextView previousAttendanceLetter, @NonNull MaterialCheckBox selectCheckBox,
      @NonNull LinearLayout switchLayout) {
    this.rootView = rootView;
    this.attendanceSwitch = attendanceSwitch;
    this.attendanceSwitchText = attendanceSwitchText;
    this.genderIcon = genderIcon;
    this.genderIconLayout = genderIconLayout;
    this.genderLetter = genderLetter;
    this.guardianContact = guardianContact;
    this.learnerAttendanceCard = learnerAttendanceCard;
    this.learnerName = learnerName;
    this.previousAttendanceIcon = previousAttendanceIcon;
    this.previousAttendanceIconLayout = previousAttendanceIconLayout;
    this.previousAttendanceLetter = previousAttendanceLetter;
    this.selectCheckBox = selectCheckBox;
    this.switchLayout = switchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnerAttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and false, so addView is never called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnerAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, only on request, so root stays the row's
    // own ConstraintLayout. Passing a parent with false lets the inflater use that parent for the
    // root's layout params while leaving attachment to the caller. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.learner_attendance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnerAttendanceItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Thirteen lookups follow the same order as the fields. Each one writes its id before
    // searching, so the reported name is always the earliest missing view in this sequence, even
    // if several are absent.
    missingId: {
      id = R.id.attendance_switch;
      // The generic lookup result is checked against SwitchMaterial here; a view with this id but
      // another class throws ClassCastException rather than reaching the missing-view message.
      SwitchMaterial attendanceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (attendanceSwitch == null) {
        break missingId;
      }

      id = R.id.attendance_switch_text;
      MaterialTextView attendanceSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (attendanceSwitchText == null) {
        break missingId;
      }

      id = R.id.gender_icon;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.gender_icon_layout;
      // The gender icon, its card and its letter are three separate lookups; a missing card stops
      // binding even when the icon and letter exist.
      MaterialCardView genderIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderIconLayout == null) {
        break missingId;
      }

      id = R.id.gender_letter;
      MaterialTextView genderLetter = ViewBindings.findChildViewById(rootView, id);
      if (genderLetter == null) {
        break missingId;
      }

      id = R.id.guardian_contact;
      MaterialTextView guardianContact = ViewBindings.findChildViewById(rootView, id);
      if (guardianContact == null) {
        break missingId;
      }

      id = R.id.learner_attendance_card;
      MaterialCardView learnerAttendanceCard = ViewBindings.findChildViewById(rootView, id);
      if (learnerAttendanceCard == null) {
        break missingId;
      }

      id = R.id.learner_name;
      MaterialTextView learnerName = ViewBindings.findChildViewById(rootView, id);
      if (learnerName == null) {
        break missingId;
      }

      id = R.id.previous_attendance_icon;
      ImageView previousAttendanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousAttendanceIcon == null) {
        break missingId;
      }

      id = R.id.previous_attendance_icon_layout;
      // Same three-part pattern as the gender group (icon, card, then letter), each one required.
      MaterialCardView previousAttendanceIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousAttendanceIconLayout == null) {
        break missingId;
      }

      id = R.id.previous_attendance_letter;
      MaterialTextView previousAttendanceLetter = ViewBindings.findChildViewById(rootView, id);
      if (previousAttendanceLetter == null) {
        break missingId;
      }

      id = R.id.select_check_box;
      MaterialCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the ConstraintLayout cast on the
      // root is the last step that can fail.
      return new LearnerAttendanceItemBinding((ConstraintLayout) rootView, attendanceSwitch,
          attendanceSwitchText, genderIcon, genderIconLayout, genderLetter, guardianContact,
          learnerAttendanceCard, learnerName, previousAttendanceIcon, previousAttendanceIconLayout,
          previousAttendanceLetter, selectCheckBox, switchLayout);
    }
    // e.g. "com.alnevel.tela:id/switch_layout" when only the switch container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
