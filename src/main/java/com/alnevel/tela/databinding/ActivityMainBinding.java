/*
 * Binds the activity_main layout to typed fields: the app toolbar, the FragmentContainerView for
 * main_nav_host_fragment and the testing_server_warning text view, kept beside the LinearLayout
 * root. inflate creates the tree and always ends in bind, which resolves the three ids in turn and
 * builds the object only when all of them are present.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.alnevel.tela.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appToolbar;

  @NonNull
  public final FragmentContainerView mainNavHostFragment;

  @NonNull
  public final AppCompatTextView testingServerWarning;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar appToolbar, @NonNull FragmentContainerView mainNavHostFragment,
      @NonNull AppCompatTextView testingServerWarning) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.mainNavHostFragment = mainNavHostFragment;
    this.testingServerWarning = testingServerWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so that the return value is the layout root; addView below
    // then attaches it only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      // Each step records its id before searching, so a break at any step leaves the failing id
      // for the error message.
      MaterialToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.main_nav_host_fragment;
      FragmentContainerView mainNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainNavHostFragment == null) {
        break missingId;
      }

      id = R.id.testing_server_warning;
      AppCompatTextView testingServerWarning = ViewBindings.findChildViewById(rootView, id);
      if (testingServerWarning == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, since the cast throws ClassCastException otherwise.
      return new ActivityMainBinding((LinearLayout) rootView, appToolbar, mainNavHostFragment,
          testingServerWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException carrying the resource name, for example one ending in
    // main_nav_host_fragment when only the toolbar was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
