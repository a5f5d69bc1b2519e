/*
 * Wraps the fragment_teachers layout: a ConstraintLayout root with eleven required child views.
 * These are a MaterialButton, three TextViews, an AppCompatImageView, a RecyclerView, an
 * AppCompatEditText, a MaterialCardView, an AppCompatTextView, a SwipeRefreshLayout and a
 * LinearLayoutCompat. inflate builds the tree from the layout resource and calls bind. bind checks
 * each id in turn and either passes all the views to the private constructor or throws, naming the
 * first missing id. The holder only keeps references: it sets no text, adapters or listeners, so
 * callers configure the views through the public fields.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alnevel.tela.R;

/**
 * Each public field's type must match the class of the view in the layout. A layout change to an
 * incompatible class makes bind fail with ClassCastException at that lookup.
 */
public final class FragmentTeachersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonEnrollTeacher;

  @NonNull
  public final TextView femaleNumber;

  @NonNull
  public final TextView maleNumber;

  @NonNull
  public final AppCompatImageView numberSubjects;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchName;

  @NonNull
  public final MaterialCardView statisticsLayout;

  /**
   * Typed as AppCompatTextView, while femaleNumber, maleNumber and totalNumber are plain TextView.
   * Each type matches the assignment made in bind.
   */
  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayoutCompat topBar;

  @NonNull
  public final TextView totalNumber;

  /**
   * Private, so an instance only comes from bind, which has already rejected any null lookup. The
   * constructor just assigns.
   */
  private FragmentTeachersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonEnrollTeacher, @NonNull TextView femaleNumber,
      @NonNull TextView maleNumber, @NonNull AppCompatImageView numberSubjects,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatEditText searchName,
      @NonNull MaterialCardView statisticsLayout, @NonNull AppCompatTextView statusView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayoutCompat topBar,
      @NonNull TextView totalNumber) {
    this.rootView = rootView;
    this.buttonEnrollTeacher = buttonEnrollTeacher;
    this.femaleNumber = femaleNumber;
    this.maleNumber = maleNumber;
    this.numberSubjects = numberSubjects;
    this.recyclerView = recyclerView;
    this.searchName = searchName;
    this.statisticsLayout = statisticsLayout;
    this.statusView = statusView;
    this.swipeRefresh = swipeRefresh;
    this.topBar = topBar;
    this.totalNumber = totalNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the layout parameters declared on
    // the root XML are dropped and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind searches and
    // casts. Attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teachers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Eleven lookups run in field order. The first missing view ends the block, and the views
    // after it are not searched.
    missingId: {
      id = R.id.button_enroll_teacher;
      MaterialButton buttonEnrollTeacher = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnrollTeacher == null) {
        break missingId;
      }

      id = R.id.female_number;
      TextView femaleNumber = ViewBindings.findChildViewById(rootView, id);
      if (femaleNumber == null) {
        break missingId;
      }

      id = R.id.male_number;
      TextView maleNumber = ViewBindings.findChildViewById(rootView, id);
      if (maleNumber == null) {
        break missingId;
      }

      id = R.id.number_subjects;
      AppCompatImageView numberSubjects = ViewBindings.findChildViewById(rootView, id);
      if (numberSubjects == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Like every lookup here, this searches only the child views of rootView, so the root itself
      // is never matched by an id.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_name;
      AppCompatEditText searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      id = R.id.statistics_layout;
      MaterialCardView statisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      AppCompatTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayoutCompat topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.total_number;
      TextView totalNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalNumber == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. Any other root type throws ClassCastException, even
      // after every child was found.
      return new FragmentTeachersBinding((ConstraintLayout) rootView, buttonEnrollTeacher,
          femaleNumber, maleNumber, numberSubjects, recyclerView, searchName, statisticsLayout,
          statusView, swipeRefresh, topBar, totalNumber);
    }
    // id still holds the id that failed. For example, if only top_bar is absent, the ten earlier
    // lookups succeed and the message names top_bar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
