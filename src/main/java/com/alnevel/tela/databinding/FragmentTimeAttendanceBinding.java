/*
 * Binds the time-attendance layout to typed fields. inflate turns the layout resource into a view
 * tree, and bind finds a search field, a list and a swipe-refresh container under that root. bind
 * passes them, with the root cast to LinearLayoutCompat, to the private constructor. Both inflate
 * overloads end in bind, so a binding holds a non-null reference for each of the three views, and
 * a layout lacking any of these ids fails at creation instead of later.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class FragmentTimeAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText searchName;

  @NonNull
  public final RecyclerView statusList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentTimeAttendanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText searchName, @NonNull RecyclerView statusList,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.searchName = searchName;
    this.statusList = statusList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is inflated detached and with no parent to supply
    // its layout params; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it on request. This keeps root the
    // layout's own top view, which bind can cast, and not the parent that inflate returns when it
    // attaches. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_time_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeAttendanceBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.search_name;
      AppCompatEditText searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      id = R.id.status_list;
      RecyclerView statusList = ViewBindings.findChildViewById(rootView, id);
      if (statusList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat; any other root type
      // throws ClassCastException here even when every child was found.
      return new FragmentTimeAttendanceBinding((LinearLayoutCompat) rootView, searchName,
          statusList, swipeRefresh);
    }
    // getResourceName gives the full name, e.g. "com.alnevel.tela:id/search_name", so the
    // message names the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
