/*
 * Holds typed references to the three buttons of the class-action layout: learner statistics,
 * special needs and view learners. inflate creates the view tree and bind looks up each button
 * under the root by ID. A missing button throws a NullPointerException naming its resource, so
 * every field of a built binding is non-null. The root must be a LinearLayoutCompat because bind
 * casts it.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alnevel.tela.R;

/**
 * Binds fragment_select_class_action: the head-count choices of the class sheet.
 */
public final class FragmentSelectClassActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton learnersStatisticsBtn;

  @NonNull
  public final MaterialButton specialNeedsBtn;

  @NonNull
  public final MaterialButton viewLearnersBtn;

  private FragmentSelectClassActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton learnersStatisticsBtn, @NonNull MaterialButton specialNeedsBtn,
      @NonNull MaterialButton viewLearnersBtn) {
    this.rootView = rootView;
    this.learnersStatisticsBtn = learnersStatisticsBtn;
    this.specialNeedsBtn = specialNeedsBtn;
    this.viewLearnersBtn = viewLearnersBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectClassActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectClassActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the view is attached separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_class_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectClassActionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id holding the missing button's ID; for
    // example, a missing view_learners_btn is reported after the other two were found.
    missingId: {
      id = R.id.learners_statistics_btn;
      MaterialButton learnersStatisticsBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnersStatisticsBtn == null) {
        break missingId;
      }

      id = R.id.special_needs_btn;
      MaterialButton specialNeedsBtn = ViewBindings.findChildViewById(rootView, id);
      if (specialNeedsBtn == null) {
        break missingId;
      }

      id = R.id.view_learners_btn;
      MaterialButton viewLearnersBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewLearnersBtn == null) {
        break missingId;
      }

      // Runs only when all three buttons were found, and it casts the root to LinearLayoutCompat.
      return new FragmentSelectClassActionBinding((LinearLayoutCompat) rootView,
          learnersStatisticsBtn, specialNeedsBtn, viewLearnersBtn);
    }
    // Looks up the resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
