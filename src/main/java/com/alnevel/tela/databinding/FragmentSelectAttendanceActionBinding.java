/*
 * Holds typed references to the three buttons of the attendance-choice layout. inflate builds the
 * view tree and passes it to bind. bind finds each button by ID under the root and throws a
 * NullPointerException naming the first ID it cannot find, so all three public fields are non-null
 * once an instance exists. The root is cast to LinearLayoutCompat, so the layout's top view must
 * be of that type.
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
 * Binds fragment_select_attendance_action: the three attendance choices of the class sheet.
 */
public final class FragmentSelectAttendanceActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton detailedAttendanceButton;

  @NonNull
  public final MaterialButton summarisedAttendanceButton;

  @NonNull
  public final MaterialButton summarisedSnAttendanceButton;

  private FragmentSelectAttendanceActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton detailedAttendanceButton,
      @NonNull MaterialButton summarisedAttendanceButton,
      @NonNull MaterialButton summarisedSnAttendanceButton) {
    this.rootView = rootView;
    this.detailedAttendanceButton = detailedAttendanceButton;
    this.summarisedAttendanceButton = summarisedAttendanceButton;
    this.summarisedSnAttendanceButton = summarisedSnAttendanceButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAttendanceActionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAttendanceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params only; the view is then
    // added to parent by hand, and only when asked.
    View root = inflater.inflate(R.layout.fragment_select_attendance_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAttendanceActionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id holding the missing one. For
    // example, if only the summarised button is absent, id is summarised_attendance_button.
    missingId: {
      id = R.id.detailed_attendance_button;
      MaterialButton detailedAttendanceButton = ViewBindings.findChildViewById(rootView, id);
      if (detailedAttendanceButton == null) {
        break missingId;
      }

      id = R.id.summarised_attendance_button;
      MaterialButton summarisedAttendanceButton = ViewBindings.findChildViewById(rootView, id);
      if (summarisedAttendanceButton == null) {
        break missingId;
      }

      id = R.id.summarised_sn_attendance_button;
      MaterialButton summarisedSnAttendanceButton = ViewBindings.findChildViewById(rootView, id);
      if (summarisedSnAttendanceButton == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; this cast is where the root's type is
      // enforced.
      return new FragmentSelectAttendanceActionBinding((LinearLayoutCompat) rootView,
          detailedAttendanceButton, summarisedAttendanceButton, summarisedSnAttendanceButton);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
