/*
 * Wraps the fragment_teacher_lessons layout: a LinearLayoutCompat root holding two
 * MaterialCardViews, a LinearLayoutCompat, a nested EmptyListLayoutBinding, a RecyclerView, a
 * MaterialCheckBox, a TextView and a SwipeRefreshLayout. inflate creates the view tree from the
 * layout resource and passes the root to bind. bind looks up the eight ids in a fixed order, wraps
 * the included view in its own binding, and passes everything to the private constructor, which
 * stores them in final fields. If any id is missing, bind throws rather than returning.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.alnevel.tela.R;

public final class FragmentTeacherLessonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView btnSubmitTasks;

  @NonNull
  public final MaterialCardView cardStatus;

  /**
   * A plain view found by its own id. It is separate from includeEmpty, which is found under a
   * different id and wrapped in a binding.
   */
  @NonNull
  public final LinearLayoutCompat emptyLayout;

  /**
   * A nested binding: the included layout's children are reached through its fields, not through
   * this class.
   */
  @NonNull
  public final EmptyListLayoutBinding includeEmpty;

  @NonNull
  public final RecyclerView lessonsList;

  @NonNull
  public final MaterialCheckBox submitAllTasks;

  @NonNull
  public final TextView submitStatus;

  @NonNull
  public final SwipeRefreshLayout swipeLessons;

  private FragmentTeacherLessonsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView btnSubmitTasks, @NonNull MaterialCardView cardStatus,
      @NonNull LinearLayoutCompat emptyLayout, @NonNull EmptyListLayoutBinding includeEmpty,
      @NonNull RecyclerView lessonsList, @NonNull MaterialCheckBox submitAllTasks,
      @NonNull TextView submitStatus, @NonNull SwipeRefreshLayout swipeLessons) {
    this.rootView = rootView;
    this.btnSubmitTasks = btnSubmitTasks;
    this.cardStatus = cardStatus;
    this.emptyLayout = emptyLayout;
    this.includeEmpty = includeEmpty;
    this.lessonsList = lessonsList;
    this.submitAllTasks = submitAllTasks;
    this.submitStatus = submitStatus;
    this.swipeLessons = swipeLessons;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout parameters declared on the root XML are not applied. The
    // view stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than parent. Attaching
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teacher_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherLessonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported when several are missing. For example,
    // with both include_empty and lessons_list absent, the message names include_empty, because it
    // is checked fourth and lessons_list fifth.
    missingId: {
      id = R.id.btn_submit_tasks;
      MaterialCardView btnSubmitTasks = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitTasks == null) {
        break missingId;
      }

      id = R.id.card_status;
      MaterialCardView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.include_empty;
      // Looked up as a plain View first. It is then wrapped by EmptyListLayoutBinding.bind, whose
      // own checks run before lessons_list is searched.
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      EmptyListLayoutBinding binding_includeEmpty = EmptyListLayoutBinding.bind(includeEmpty);

      id = R.id.lessons_list;
      RecyclerView lessonsList = ViewBindings.findChildViewById(rootView, id);
      if (lessonsList == null) {
        break missingId;
      }

      id = R.id.submit_all_tasks;
      MaterialCheckBox submitAllTasks = ViewBindings.findChildViewById(rootView, id);
      if (submitAllTasks == null) {
        break missingId;
      }

      id = R.id.submit_status;
      TextView submitStatus = ViewBindings.findChildViewById(rootView, id);
      if (submitStatus == null) {
        break missingId;
      }

      id = R.id.swipe_lessons;
      SwipeRefreshLayout swipeLessons = ViewBindings.findChildViewById(rootView, id);
      if (swipeLessons == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayoutCompat; any other type throws
      // ClassCastException after all lookups have passed.
      return new FragmentTeacherLessonsBinding((LinearLayoutCompat) rootView, btnSubmitTasks,
          cardStatus, emptyLayout, binding_includeEmpty, lessonsList, submitAllTasks, submitStatus,
          swipeLessons);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found.
    // Its full resource name, not the integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
