/*
 * Binds the learners list layout, whose root is a CoordinatorLayout, to typed references for its
 * three required parts: the nested empty-list binding, the enroll button and the RecyclerView.
 * inflate parses the layout resource and calls bind. bind finds the views in that order, stops at
 * the first absent ID and names it in a NullPointerException.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.alnevel.tela.R;

public final class FragmentLearnersListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding, so the empty-list views are reached through this object's fields rather than
   * by searching again.
   */
  @NonNull
  public final EmptyListLayoutBinding emptyLayout;

  @NonNull
  public final ExtendedFloatingActionButton enrollFab;

  @NonNull
  public final RecyclerView learnersRecyclerView;

  private FragmentLearnersListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyListLayoutBinding emptyLayout,
      @NonNull ExtendedFloatingActionButton enrollFab,
      @NonNull RecyclerView learnersRecyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.enrollFab = enrollFab;
    this.learnersRecyclerView = learnersRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's own root is returned; when attachToParent is true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_learners_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnersListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, so the
    // constructor is skipped and the throw below runs.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Wraps the empty-list view before the other lookups, so whatever
      // EmptyListLayoutBinding.bind requires is checked ahead of enroll_fab.
      EmptyListLayoutBinding binding_emptyLayout = EmptyListLayoutBinding.bind(emptyLayout);

      id = R.id.enroll_fab;
      ExtendedFloatingActionButton enrollFab = ViewBindings.findChildViewById(rootView, id);
      if (enrollFab == null) {
        break missingId;
      }

      id = R.id.learners_recycler_view;
      RecyclerView learnersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (learnersRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new FragmentLearnersListBinding((CoordinatorLayout) rootView, binding_emptyLayout,
          enrollFab, learnersRecyclerView);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
