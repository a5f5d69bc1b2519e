/*
 * Wraps the views of the activity_dashboard_teacher layout: inflate builds the tree and passes its
 * root to bind, which finds the bottom navigation bar, the header frame and the toolbar by id and
 * stores them in final fields beside the root. Lookups run in that order and stop at the first
 * that fails, so the exception names only that view even if later ones are also absent.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alnevel.tela.R;

public final class ActivityDashboardTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FrameLayout headerFragment;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDashboardTeacherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull FrameLayout headerFragment,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.headerFragment = headerFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not parent; attaching, when asked, is
    // done separately just below.
    View root = inflater.inflate(R.layout.activity_dashboard_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.header_fragment;
      FrameLayout headerFragment = ViewBindings.findChildViewById(rootView, id);
      if (headerFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDashboardTeacherBinding((LinearLayoutCompat) rootView, bottomNavView,
          headerFragment, toolbar);
    }
    // Reached only by a break, so id still holds the failed lookup, e.g. R.id.toolbar when the
    // first two were found, and the resource name makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
