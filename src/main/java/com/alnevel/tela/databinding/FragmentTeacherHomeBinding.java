/*
 * Wraps the fragment_teacher_home layout, whose root is a LinearLayoutCompat holding a nested
 * ListAttendanceHistoryBinding and a FrameLayout. inflate builds the tree and passes it to bind.
 * bind checks both ids in order and either constructs the holder or throws with the resource name
 * of the first id that is missing.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class FragmentTeacherHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A binding rather than a View: the included layout's children are reached through this object's
   * own fields.
   */
  @NonNull
  public final ListAttendanceHistoryBinding attendanceHistory;

  @NonNull
  public final FrameLayout frameTeacherLessons;

  private FragmentTeacherHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ListAttendanceHistoryBinding attendanceHistory,
      @NonNull FrameLayout frameTeacherLessons) {
    this.rootView = rootView;
    this.attendanceHistory = attendanceHistory;
    this.frameTeacherLessons = frameTeacherLessons;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view returned is the layout root that bind expects. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_teacher_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.attendance_history;
      // Found as a plain View, because only its presence is checked here; the typed wrapping
      // follows on the next step.
      View attendanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (attendanceHistory == null) {
        break missingId;
      }
      // Wrapping the included view delegates to ListAttendanceHistoryBinding.bind, so whatever
      // that method checks runs before frame_teacher_lessons is looked up.
      ListAttendanceHistoryBinding binding_attendanceHistory = ListAttendanceHistoryBinding.bind(attendanceHistory);

      id = R.id.frame_teacher_lessons;
      FrameLayout frameTeacherLessons = ViewBindings.findChildViewById(rootView, id);
      if (frameTeacherLessons == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new FragmentTeacherHomeBinding((LinearLayoutCompat) rootView, binding_attendanceHistory,
          frameTeacherLessons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
