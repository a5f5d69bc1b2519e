/*
 * Binds the learner layout, a ConstraintLayout root holding a TextView and a RecyclerView. inflate
 * builds the view tree and passes the root to bind. bind finds both children in order and throws
 * naming the first missing ID, so a returned binding never holds a null field.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class FragmentLearnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView learnersLoading;

  @NonNull
  public final RecyclerView learnersStatistics;

  private FragmentLearnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView learnersLoading, @NonNull RecyclerView learnersStatistics) {
    this.rootView = rootView;
    this.learnersLoading = learnersLoading;
    this.learnersStatistics = learnersStatistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so parent only supplies layout params; attaching is done by
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_learner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If learners_loading is missing, the break leaves id at
    // that value and learners_statistics is never searched.
    missingId: {
      id = R.id.learners_loading;
      TextView learnersLoading = ViewBindings.findChildViewById(rootView, id);
      if (learnersLoading == null) {
        break missingId;
      }

      id = R.id.learners_statistics;
      RecyclerView learnersStatistics = ViewBindings.findChildViewById(rootView, id);
      if (learnersStatistics == null) {
        break missingId;
      }

      return new FragmentLearnerBinding((ConstraintLayout) rootView, learnersLoading,
          learnersStatistics);
    }
    // Maps the numeric ID to a name such as package:id/learners_loading for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
