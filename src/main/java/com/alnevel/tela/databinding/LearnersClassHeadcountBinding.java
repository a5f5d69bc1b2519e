/*
 * Binds the learners_class_headcount layout, whose root is a ConstraintLayout, with the same
 * inflate-then-bind pattern as the attendance item. Besides the nine views that item requires, it
 * also needs a CardView with id Card_View and an ImageView with id class_photo. bind checks all
 * eleven children in a fixed order before building the instance. A successful bind therefore
 * guarantees that every field is non-null and belongs to the tree returned by getRoot.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class LearnersClassHeadcountBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return the root without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name equals the class name CardView. Java keeps type names and variable names apart,
   * so CardView in a type position, as in this declaration, still means the widget class.
   */
  @NonNull
  public final CardView CardView;

  @NonNull
  public final LinearLayout absentLayout;

  @NonNull
  public final TextView className;

  @NonNull
  public final ImageView classPhoto;

  @NonNull
  public final TextView numberBoys;

  @NonNull
  public final TextView numberBoysAbsent;

  @NonNull
  public final TextView numberGirls;

  @NonNull
  public final TextView numberGirlsAbsent;

  @NonNull
  public final TextView numberTotalAbsent;

  @NonNull
  public final TextView numberTotalTeacher;

  @NonNull
  public final TextView presentHeader;

  private LearnersClassHeadcountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CardView, @NonNull LinearLayout absentLayout, @NonNull TextView className,
      @NonNull ImageView classPhoto, @NonNull TextView numberBoys,
      @NonNull TextView numberBoysAbsent, @NonNull TextView numberGirls,
      @NonNull TextView numberGirlsAbsent, @NonNull TextView numberTotalAbsent,
      @NonNull TextView numberTotalTeacher, @NonNull TextView presentHeader) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.absentLayout = absentLayout;
    this.className = className;
    this.classPhoto = classPhoto;
    this.numberBoys = numberBoys;
    this.numberBoysAbsent = numberBoysAbsent;
    this.numberGirls = numberGirls;
    this.numberGirlsAbsent = numberGirlsAbsent;
    this.numberTotalAbsent = numberTotalAbsent;
    this.numberTotalTeacher = numberTotalTeacher;
    this.presentHeader = presentHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnersClassHeadcountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root layout parameters from the XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnersClassHeadcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only supplying layout parameters. It is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.learners_class_headcount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnersClassHeadcountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on break it names the view that was not found.
    // Card_View is checked first, so a layout missing it and later views reports Card_View.
    missingId: {
      id = R.id.Card_View;
      // A local variable named like its type. In expression positions below, CardView refers to
      // this variable, which is why it can be passed unchanged to the constructor.
      CardView CardView = ViewBindings.findChildViewById(rootView, id);
      if (CardView == null) {
        break missingId;
      }

      id = R.id.absent_layout;
      LinearLayout absentLayout = ViewBindings.findChildViewById(rootView, id);
      if (absentLayout == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_photo;
      ImageView classPhoto = ViewBindings.findChildViewById(rootView, id);
      if (classPhoto == null) {
        break missingId;
      }

      id = R.id.number_boys;
      TextView numberBoys = ViewBindings.findChildViewById(rootView, id);
      if (numberBoys == null) {
        break missingId;
      }

      id = R.id.number_boys_absent;
      TextView numberBoysAbsent = ViewBindings.findChildViewById(rootView, id);
      if (numberBoysAbsent == null) {
        break missingId;
      }

      id = R.id.number_girls;
      TextView numberGirls = ViewBindings.findChildViewById(rootView, id);
      if (numberGirls == null) {
        break missingId;
      }

      id = R.id.number_girls_absent;
      TextView numberGirlsAbsent = ViewBindings.findChildViewById(rootView, id);
      if (numberGirlsAbsent == null) {
        break missingId;
      }

      id = R.id.number_total_absent;
      TextView numberTotalAbsent = ViewBindings.findChildViewById(rootView, id);
      if (numberTotalAbsent == null) {
        break missingId;
      }

      id = R.id.number_total_teacher;
      TextView numberTotalTeacher = ViewBindings.findChildViewById(rootView, id);
      if (numberTotalTeacher == null) {
        break missingId;
      }

      id = R.id.present_header;
      TextView presentHeader = ViewBindings.findChildViewById(rootView, id);
      if (presentHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a bound view of another type throws
      // ClassCastException after all eleven children were found.
      return new LearnersClassHeadcountBinding((ConstraintLayout) rootView, CardView, absentLayout,
          className, classPhoto, numberBoys, numberBoysAbsent, numberGirls, numberGirlsAbsent,
          numberTotalAbsent, numberTotalTeacher, presentHeader);
    }
    // Reached only via break. getResourceName turns the stored id into a readable name for the
    // message, and itself throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
