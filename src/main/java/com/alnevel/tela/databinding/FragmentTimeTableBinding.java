/*
 * Binds the timetable layout, rooted in a ConstraintLayout, to six typed views: an add-lesson
 * button, two spinners, a filter row, a list and a swipe-refresh container. Both inflate overloads
 * funnel into bind. bind resolves the ids in a fixed order and either builds the binding through
 * the private constructor or throws naming the first absent id. All fields are final and set only
 * in that constructor, so a binding either holds every view or is never created.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.alnevel.tela.R;

public final class FragmentTimeTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnAddLesson;

  @NonNull
  public final AppCompatSpinner classSpinner;

  @NonNull
  public final AppCompatSpinner daySpinner;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentTimeTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnAddLesson, @NonNull AppCompatSpinner classSpinner,
      @NonNull AppCompatSpinner daySpinner, @NonNull LinearLayoutCompat filterLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.btnAddLesson = btnAddLesson;
    this.classSpinner = classSpinner;
    this.daySpinner = daySpinner;
    this.filterLayout = filterLayout;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation: with a null parent the flag is false, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView below, not by inflate, so the returned root is this
    // layout's own top view. A true flag with a null parent ends in a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeTableBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that just
    // failed. If both spinners are absent, only class_spinner is reported, because it is checked
    // first.
    missingId: {
      id = R.id.btn_add_lesson;
      ExtendedFloatingActionButton btnAddLesson = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLesson == null) {
        break missingId;
      }

      id = R.id.class_spinner;
      AppCompatSpinner classSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classSpinner == null) {
        break missingId;
      }

      id = R.id.day_spinner;
      AppCompatSpinner daySpinner = ViewBindings.findChildViewById(rootView, id);
      if (daySpinner == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayoutCompat filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Every lookup returned non-null by this point; the ConstraintLayout cast on the root is the
      // last step that can fail.
      return new FragmentTimeTableBinding((ConstraintLayout) rootView, btnAddLesson, classSpinner,
          daySpinner, filterLayout, recyclerView, swipeLayout);
    }
    // Reached only through a break, because the success path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
