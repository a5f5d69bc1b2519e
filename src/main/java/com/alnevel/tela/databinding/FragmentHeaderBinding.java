/*
 * Gives typed access to the header layout's views under a ConstraintLayout root: text labels,
 * navigation views, cards, an image view and an internet status icon and text. inflate builds the
 * layout from resources and then calls bind. bind finds the thirteen child views in a fixed order
 * and either returns a binding holding all of them or throws naming the first ID it could not
 * find. Every field is final and set once, so a binding keeps referring to the view tree it was
 * bound to; binding a different tree needs a new call to bind.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

public final class FragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView academicYear;

  @NonNull
  public final MaterialCardView cardSync;

  @NonNull
  public final MaterialCardView iconBack;

  /**
   * Typed as a plain View, so the layout may put any view class under this ID; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View internetStatusIcon;

  @NonNull
  public final MaterialTextView internetStatusText;

  @NonNull
  public final ConstraintLayout navLayout;

  @NonNull
  public final AppCompatTextView navLink;

  /**
   * Declared as an AppCompatImageView, so the view with this ID must be an image view, or bind
   * fails on the cast.
   */
  @NonNull
  public final AppCompatImageView numberSubjects;

  @NonNull
  public final AppCompatTextView schoolName;

  @NonNull
  public final AppCompatTextView staffName;

  @NonNull
  public final AppCompatTextView staffRole;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final MaterialCardView userView;

  /**
   * Private; bind is the only caller here, and it passes only non-null views it has already found.
   */
  private FragmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView academicYear, @NonNull MaterialCardView cardSync,
      @NonNull MaterialCardView iconBack, @NonNull View internetStatusIcon,
      @NonNull MaterialTextView internetStatusText, @NonNull ConstraintLayout navLayout,
      @NonNull AppCompatTextView navLink, @NonNull AppCompatImageView numberSubjects,
      @NonNull AppCompatTextView schoolName, @NonNull AppCompatTextView staffName,
      @NonNull AppCompatTextView staffRole, @NonNull LinearLayoutCompat topLayout,
      @NonNull MaterialCardView userView) {
    this.rootView = rootView;
    this.academicYear = academicYear;
    this.cardSync = cardSync;
    this.iconBack = iconBack;
    this.internetStatusIcon = internetStatusIcon;
    this.internetStatusText = internetStatusText;
    this.navLayout = navLayout;
    this.navLink = navLink;
    this.numberSubjects = numberSubjects;
    this.schoolName = schoolName;
    this.staffName = staffName;
    this.staffRole = staffRole;
    this.topLayout = topLayout;
    this.userView = userView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params and the view is added by
    // hand below. Passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. When a lookup returns null, the break skips the rest and
    // leaves id set to that missing view, so only the first absent ID is reported.
    missingId: {
      id = R.id.academic_year;
      // The generic lookup casts its result to the declared type. A view with this ID but a
      // different class throws a ClassCastException, not the missing-view exception.
      AppCompatTextView academicYear = ViewBindings.findChildViewById(rootView, id);
      if (academicYear == null) {
        break missingId;
      }

      id = R.id.card_sync;
      MaterialCardView cardSync = ViewBindings.findChildViewById(rootView, id);
      if (cardSync == null) {
        break missingId;
      }

      id = R.id.icon_back;
      MaterialCardView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.internet_status_icon;
      View internetStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (internetStatusIcon == null) {
        break missingId;
      }

      id = R.id.internet_status_text;
      MaterialTextView internetStatusText = ViewBindings.findChildViewById(rootView, id);
      if (internetStatusText == null) {
        break missingId;
      }

      id = R.id.nav_layout;
      ConstraintLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.nav_link;
      AppCompatTextView navLink = ViewBindings.findChildViewById(rootView, id);
      if (navLink == null) {
        break missingId;
      }

      id = R.id.number_subjects;
      AppCompatImageView numberSubjects = ViewBindings.findChildViewById(rootView, id);
      if (numberSubjects == null) {
        break missingId;
      }

      id = R.id.school_name;
      AppCompatTextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.staff_name;
      AppCompatTextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.staff_role;
      AppCompatTextView staffRole = ViewBindings.findChildViewById(rootView, id);
      if (staffRole == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.user_view;
      MaterialCardView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentHeaderBinding((ConstraintLayout) rootView, academicYear, cardSync,
          iconBack, internetStatusIcon, internetStatusText, navLayout, navLink, numberSubjects,
          schoolName, staffName, staffRole, topLayout, userView);
    }
    // Resolves the numeric ID to a name such as package:id/academic_year, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
