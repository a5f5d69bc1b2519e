/*
 * Wraps the views of the activity_dashboard_head_teacher layout in one object: inflate builds the
 * view tree and passes its root to bind, which looks up the header_fragment child and either
 * returns a binding holding it with the root or throws when it is absent. Callers reach the whole
 * tree through getRoot and the child through the public field.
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

public final class ActivityDashboardHeadTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout headerFragment;

  private ActivityDashboardHeadTeacherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout headerFragment) {
    this.rootView = rootView;
    this.headerFragment = headerFragment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardHeadTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardHeadTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the layout's own root rather than
    // parent, so bind receives the view it expects; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_dashboard_head_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardHeadTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_fragment;
      FrameLayout headerFragment = ViewBindings.findChildViewById(rootView, id);
      if (headerFragment == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityDashboardHeadTeacherBinding((LinearLayoutCompat) rootView, headerFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
