/*
 * Binds a task list item whose top element is a CardView holding a start time and an end time.
 * inflate creates the view from the resource, and bind resolves the two text views by id. The root
 * card is also exposed as a public field.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class GetTaskItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns it the cast root, not a looked-up child, so this field
   * can never trigger the missing-view error.
   */
  @NonNull
  public final CardView CardView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  private GetTaskItemBinding(@NonNull CardView rootView, @NonNull CardView CardView,
      @NonNull TextView endTime, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.endTime = endTime;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GetTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with attachment left to addView, so root is the CardView itself; true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.get_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetTaskItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      // No id lookup is made for the card; if the root is not a CardView, this cast throws
      // ClassCastException before any child is checked.
      CardView CardView = (CardView) rootView;

      // Only the two time views can take the error path; endTime is checked first, so it is the
      // one named when both are absent.
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The first two arguments receive the same cast root object.
      return new GetTaskItemBinding((CardView) rootView, CardView, endTime, startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
