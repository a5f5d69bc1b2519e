/*
 * Binds the views of one teacher supervision list item, whose root is itself a CardView, to typed
 * final fields so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * and bind can also be called on a root that is already inflated. bind looks up each required
 * child by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. A binding object therefore exists only when all nine children were found.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class TeacherSupervisionListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root and passes it for both arguments, so no child
   * lookup is made for it.
   */
  @NonNull
  public final CardView CardView;

  @NonNull
  public final ImageView classImage;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Switch inTime;

  @NonNull
  public final TextView observe;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final Switch taught;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this constructor, and only after every child view has passed its null check.
   */
  private TeacherSupervisionListItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView classImage, @NonNull TextView endTime, @NonNull LinearLayout header,
      @NonNull Switch inTime, @NonNull TextView observe, @NonNull TextView startTime,
      @NonNull TextView subjectName, @NonNull Switch taught, @NonNull View view1) {
    this.rootView = rootView;
    this.CardView = cardView;
    this.classImage = classImage;
    this.endTime = endTime;
    this.header = header;
    this.inTime = inTime;
    this.observe = observe;
    this.startTime = startTime;
    this.subjectName = subjectName;
    this.taught = taught;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherSupervisionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item comes back detached, and the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherSupervisionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added by hand afterwards. That
    // keeps root pointing at the item rather than the parent, which the cast in bind needs. A
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.teacher_supervision_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherSupervisionListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // The root is cast directly rather than looked up, so a view that is not a CardView throws
      // ClassCastException here, before any child is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.class_image;
      ImageView classImage = ViewBindings.findChildViewById(rootView, id);
      if (classImage == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inTime;
      Switch inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.observe;
      TextView observe = ViewBindings.findChildViewById(rootView, id);
      if (observe == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.taught;
      Switch taught = ViewBindings.findChildViewById(rootView, id);
      if (taught == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new TeacherSupervisionListItemBinding((CardView) rootView, cardView, classImage,
          endTime, header, inTime, observe, startTime, subjectName, taught, view1);
    }
    // The int id of the first missing child becomes its resource name for the message, for example
    // a package-qualified form such as com.alnevel.tela:id/class_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
