/*
 * Binds a layout whose only view is a FragmentContainerView at the root, so
 * classAttendanceTeachersContainer and getRoot() are the same object. inflate builds the layout
 * and then calls bind. bind makes no child lookups; it only rejects a null root and casts it.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.tela.R;

public final class FragmentLearnerAttendanceTeachersBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView classAttendanceTeachersContainer;

  private FragmentLearnerAttendanceTeachersBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView classAttendanceTeachersContainer) {
    this.rootView = rootView;
    this.classAttendanceTeachersContainer = classAttendanceTeachersContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnerAttendanceTeachersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnerAttendanceTeachersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_learner_attendance_teachers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnerAttendanceTeachersBinding bind(@NonNull View rootView) {
    // Nullness annotations are not checked at runtime, so a null root is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FragmentContainerView fails here with a ClassCastException.
    FragmentContainerView classAttendanceTeachersContainer = (FragmentContainerView) rootView;

    return new FragmentLearnerAttendanceTeachersBinding((FragmentContainerView) rootView,
        classAttendanceTeachersContainer);
  }
}
