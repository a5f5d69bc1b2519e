/*
 * Binds the class-detail screen layout. inflate loads R.layout.fragment_class_detail and passes
 * its ConstraintLayout root to bind, which finds five required children in a fixed order and hands
 * them to the private constructor; list_empty is wrapped in a nested EmptyListLayoutBinding. A
 * missing child makes bind throw, so every returned binding has non-null fields.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.alnevel.tela.R;

public final class FragmentClassDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnAddStream;

  /**
   * layoutEmpty and listEmpty are distinct children with separate ids. The first is a plain
   * LinearLayoutCompat and the second a nested binding, so showing or hiding one does not affect
   * the other.
   */
  @NonNull
  public final LinearLayoutCompat layoutEmpty;

  @NonNull
  public final EmptyListLayoutBinding listEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentClassDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnAddStream,
      @NonNull LinearLayoutCompat layoutEmpty, @NonNull EmptyListLayoutBinding listEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnAddStream = btnAddStream;
    this.layoutEmpty = layoutEmpty;
    this.listEmpty = listEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind casts. Attaching,
    // if requested, is done by hand on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_stream;
      ExtendedFloatingActionButton btnAddStream = ViewBindings.findChildViewById(rootView, id);
      if (btnAddStream == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayoutCompat layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.list_empty;
      // Kept as a View only until it is wrapped below; the field stores the nested binding, not
      // this view.
      View listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }
      EmptyListLayoutBinding binding_listEmpty = EmptyListLayoutBinding.bind(listEmpty);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new FragmentClassDetailBinding((ConstraintLayout) rootView, btnAddStream, layoutEmpty,
          binding_listEmpty, recyclerView, swipeRefresh);
    }
    // id still holds the lookup that returned null, so the message carries that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
