/*
 * Binds the learner attendance list layout, whose FrameLayout root holds a learner RecyclerView
 * and a present/absent radio group with two buttons. It also holds a select-all checkbox, date and
 * selection labels, submitted and not-submitted containers, and an included empty-list layout.
 * inflate creates the view tree and passes its root to bind. bind checks ten child IDs in a fixed
 * order, wraps the included layout in its own EmptyListLayoutBinding, and throws naming the first
 * absent ID. A returned binding therefore has every field filled.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

public final class FragmentLearnerAttendanceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialRadioButton absentRadioButton;

  @NonNull
  public final MaterialTextView currentDate;

  /**
   * Holds the binding for the included empty-list layout rather than the raw view, so callers
   * reach its views through this nested object.
   */
  @NonNull
  public final EmptyListLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView learnerAttendanceList;

  @NonNull
  public final LinearLayout notSubmittedLayout;

  @NonNull
  public final RadioGroup presentAbsentRadioGroup;

  @NonNull
  public final MaterialRadioButton presentRadioButton;

  @NonNull
  public final MaterialCheckBox selectAllCheckbox;

  @NonNull
  public final MaterialTextView selectedLearnersText;

  @NonNull
  public final MaterialCardView submittedLayout;

  /**
   * Private; bind calls it only after all ten lookups have succeeded.
   */
  private FragmentLearnerAttendanceListBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialRadioButton absentRadioButton, @NonNull MaterialTextView currentDate,
      @NonNull EmptyListLayoutBinding emptyLayout, @NonNull RecyclerView learnerAttendanceList,
      @NonNull LinearLayout notSubmittedLayout, @NonNull RadioGroup presentAbsentRadioGroup,
      @NonNull MaterialRadioButton presentRadioButton, @NonNull MaterialCheckBox selectAllCheckbox,
      @NonNull MaterialTextView selectedLearnersText,
      @NonNull MaterialCardView submittedLayout) {
    this.rootView = rootView;
    this.absentRadioButton = absentRadioButton;
    this.currentDate = currentDate;
    this.emptyLayout = emptyLayout;
    this.learnerAttendanceList = learnerAttendanceList;
    this.notSubmittedLayout = notSubmittedLayout;
    this.presentAbsentRadioGroup = presentAbsentRadioGroup;
    this.presentRadioButton = presentRadioButton;
    this.selectAllCheckbox = selectAllCheckbox;
    this.selectedLearnersText = selectedLearnersText;
    this.submittedLayout = submittedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnerAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnerAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only provides layout params. When
    // attachToParent is true the view is added manually, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_learner_attendance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnerAttendanceListBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being looked up. A break then leaves id naming the
    // first missing view, and the later IDs are not checked.
    missingId: {
      id = R.id.absent_radio_button;
      MaterialRadioButton absentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (absentRadioButton == null) {
        break missingId;
      }

      id = R.id.current_date;
      MaterialTextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Found as a plain View, since it is handed on to the nested binding, which resolves the
      // views inside it.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the remaining IDs are
      // checked. If a later view is missing, this object is discarded when the exception is
      // thrown.
      EmptyListLayoutBinding binding_emptyLayout = EmptyListLayoutBinding.bind(emptyLayout);

      id = R.id.learner_attendance_list;
      RecyclerView learnerAttendanceList = ViewBindings.findChildViewById(rootView, id);
      if (learnerAttendanceList == null) {
        break missingId;
      }

      id = R.id.not_submitted_layout;
      LinearLayout notSubmittedLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSubmittedLayout == null) {
        break missingId;
      }

      id = R.id.present_absent_radio_group;
      // The group and its two radio buttons are each found by searching from the root, not through
      // the group, so each gets its own field.
      RadioGroup presentAbsentRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (presentAbsentRadioGroup == null) {
        break missingId;
      }

      id = R.id.present_radio_button;
      MaterialRadioButton presentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (presentRadioButton == null) {
        break missingId;
      }

      id = R.id.select_all_checkbox;
      MaterialCheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.selected_learners_text;
      MaterialTextView selectedLearnersText = ViewBindings.findChildViewById(rootView, id);
      if (selectedLearnersText == null) {
        break missingId;
      }

      id = R.id.submitted_layout;
      MaterialCardView submittedLayout = ViewBindings.findChildViewById(rootView, id);
      if (submittedLayout == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws a ClassCastException.
      return new FragmentLearnerAttendanceListBinding((FrameLayout) rootView, absentRadioButton,
          currentDate, binding_emptyLayout, learnerAttendanceList, notSubmittedLayout,
          presentAbsentRadioGroup, presentRadioButton, selectAllCheckbox, selectedLearnersText,
          submittedLayout);
    }
    // Converts the missing numeric ID into a name such as package:id/current_date for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
