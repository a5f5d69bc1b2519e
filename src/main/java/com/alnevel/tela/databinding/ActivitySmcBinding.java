/*
 * Gives typed access to the activity_smc layout: seven check boxes, a radio group and two radio
 * buttons, two text input fields, two text views, a card, two linear containers and a submit
 * button, all held in final fields with the ConstraintLayout root. inflate creates the view tree
 * and passes it to bind, which resolves eighteen ids in a fixed order and constructs the binding
 * only after every one is found. If any lookup returns null, bind stops there and throws, so no
 * partly filled binding is ever returned.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.alnevel.tela.R;

public final class ActivitySmcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * checkP1 to checkP7 are seven separate fields rather than an array; each one is looked up by
   * its own id in bind.
   */
  @NonNull
  public final MaterialCheckBox checkP1;

  @NonNull
  public final MaterialCheckBox checkP2;

  @NonNull
  public final MaterialCheckBox checkP3;

  @NonNull
  public final MaterialCheckBox checkP4;

  @NonNull
  public final MaterialCheckBox checkP5;

  @NonNull
  public final MaterialCheckBox checkP6;

  @NonNull
  public final MaterialCheckBox checkP7;

  /**
   * headteacherAbsent and headteacherPresent are separate fields; the binding itself does not
   * check whether they sit inside radioGroup.
   */
  @NonNull
  public final RadioButton headteacherAbsent;

  @NonNull
  public final RadioButton headteacherPresent;

  @NonNull
  public final MaterialCardView iconBack;

  @NonNull
  public final AppCompatTextView observationDate;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayoutCompat schoolClasses;

  /**
   * schoolStaff and staffTeaching are the layout's two text input fields; their contents are
   * neither read nor checked here.
   */
  @NonNull
  public final TextInputEditText schoolStaff;

  @NonNull
  public final AppCompatTextView staffRole;

  @NonNull
  public final TextInputEditText staffTeaching;

  /**
   * submitButton is exposed as a plain field; the binding attaches no click handling to it.
   */
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LinearLayoutCompat topLayout;

  /**
   * Private, so instances come only from bind, which passes views already checked for null; every
   * field is therefore non-null once constructed.
   */
  private ActivitySmcBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox checkP1,
      @NonNull MaterialCheckBox checkP2, @NonNull MaterialCheckBox checkP3,
      @NonNull MaterialCheckBox checkP4, @NonNull MaterialCheckBox checkP5,
      @NonNull MaterialCheckBox checkP6, @NonNull MaterialCheckBox checkP7,
      @NonNull RadioButton headteacherAbsent, @NonNull RadioButton headteacherPresent,
      @NonNull MaterialCardView iconBack, @NonNull AppCompatTextView observationDate,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayoutCompat schoolClasses,
      @NonNull TextInputEditText schoolStaff, @NonNull AppCompatTextView staffRole,
      @NonNull TextInputEditText staffTeaching, @NonNull MaterialButton submitButton,
      @NonNull LinearLayoutCompat topLayout) {
    this.rootView = rootView;
    this.checkP1 = checkP1;
    this.checkP2 = checkP2;
    this.checkP3 = checkP3;
    this.checkP4 = checkP4;
    this.checkP5 = checkP5;
    this.checkP6 = checkP6;
    this.checkP7 = checkP7;
    this.headteacherAbsent = headteacherAbsent;
    this.headteacherPresent = headteacherPresent;
    this.iconBack = iconBack;
    this.observationDate = observationDate;
    this.radioGroup = radioGroup;
    this.schoolClasses = schoolClasses;
    this.schoolStaff = schoolStaff;
    this.staffRole = staffRole;
    this.staffTeaching = staffTeaching;
    this.submitButton = submitButton;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned binding's root stays detached until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root itself; with true it
    // would return parent, and the cast in bind would then apply to parent instead.
    View root = inflater.inflate(R.layout.activity_smc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view passed in directly, not from inflate, must be a ConstraintLayout and contain all
   * eighteen ids looked up below.
   */
  @NonNull
  public static ActivitySmcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: the first null in this sequence decides which id is
      // reported, so a layout missing both check_p1 and submit_button reports check_p1.
      id = R.id.check_p1;
      MaterialCheckBox checkP1 = ViewBindings.findChildViewById(rootView, id);
      if (checkP1 == null) {
        break missingId;
      }

      id = R.id.check_p2;
      MaterialCheckBox checkP2 = ViewBindings.findChildViewById(rootView, id);
      if (checkP2 == null) {
        break missingId;
      }

      id = R.id.check_p3;
      MaterialCheckBox checkP3 = ViewBindings.findChildViewById(rootView, id);
      if (checkP3 == null) {
        break missingId;
      }

      id = R.id.check_p4;
      MaterialCheckBox checkP4 = ViewBindings.findChildViewById(rootView, id);
      if (checkP4 == null) {
        break missingId;
      }

      id = R.id.check_p5;
      MaterialCheckBox checkP5 = ViewBindings.findChildViewById(rootView, id);
      if (checkP5 == null) {
        break missingId;
      }

      id = R.id.check_p6;
      MaterialCheckBox checkP6 = ViewBindings.findChildViewById(rootView, id);
      if (checkP6 == null) {
        break missingId;
      }

      id = R.id.check_p7;
      MaterialCheckBox checkP7 = ViewBindings.findChildViewById(rootView, id);
      if (checkP7 == null) {
        break missingId;
      }

      // The radio buttons are looked up before radio_group, so a layout lacking all three reports
      // headteacher_absent.
      id = R.id.headteacher_absent;
      RadioButton headteacherAbsent = ViewBindings.findChildViewById(rootView, id);
      if (headteacherAbsent == null) {
        break missingId;
      }

      id = R.id.headteacher_present;
      RadioButton headteacherPresent = ViewBindings.findChildViewById(rootView, id);
      if (headteacherPresent == null) {
        break missingId;
      }

      id = R.id.icon_back;
      MaterialCardView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.observation_date;
      AppCompatTextView observationDate = ViewBindings.findChildViewById(rootView, id);
      if (observationDate == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.school_classes;
      LinearLayoutCompat schoolClasses = ViewBindings.findChildViewById(rootView, id);
      if (schoolClasses == null) {
        break missingId;
      }

      id = R.id.school_staff;
      TextInputEditText schoolStaff = ViewBindings.findChildViewById(rootView, id);
      if (schoolStaff == null) {
        break missingId;
      }

      id = R.id.staff_role;
      AppCompatTextView staffRole = ViewBindings.findChildViewById(rootView, id);
      if (staffRole == null) {
        break missingId;
      }

      id = R.id.staff_teaching;
      TextInputEditText staffTeaching = ViewBindings.findChildViewById(rootView, id);
      if (staffTeaching == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all eighteen children were found.
      return new ActivitySmcBinding((ConstraintLayout) rootView, checkP1, checkP2, checkP3, checkP4,
          checkP5, checkP6, checkP7, headteacherAbsent, headteacherPresent, iconBack,
          observationDate, radioGroup, schoolClasses, schoolStaff, staffRole, staffTeaching,
          submitButton, topLayout);
    }
    // id holds the last value assigned before the break, which is the view that failed;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
