/*
 * Holds typed references to the views of the fragment_dashboard layout so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. Callers may also call bind directly on a tree inflated elsewhere. bind looks up each
 * required child by ID and passes them all to the private constructor. If a child is missing, bind
 * throws a NullPointerException naming the first absent ID, so an instance exists only when all
 * eighteen child views were found.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * This is the root of the bound layout, the same view object that was passed to bind. It is
   * reached through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor. Because bind never
   * constructs the binding when a lookup returns null, none of them is null on an instance.
   */
  @NonNull
  public final AppCompatImageButton btnAppSettings;

  @NonNull
  public final AppCompatImageView btnClockIn;

  @NonNull
  public final AppCompatImageView btnClockOut;

  /**
   * This ConstraintLayout has its own ID, separate from the root. It has to be a descendant of the
   * root, because the child lookup in bind skips the root view itself.
   */
  @NonNull
  public final ConstraintLayout dashboard;

  @NonNull
  public final TextClock dateClock;

  @NonNull
  public final AppCompatTextView dateDate;

  @NonNull
  public final MaterialTextView dateDay;

  @NonNull
  public final MaterialTextView learnerAttendanceSummaryTitle;

  @NonNull
  public final RecyclerView listLearnerSummary;

  @NonNull
  public final RecyclerView listStaffSummary;

  @NonNull
  public final FrameLayout loginFrame;

  @NonNull
  public final MaterialCardView lowerCard;

  @NonNull
  public final AppCompatTextView schoolName;

  @NonNull
  public final AppCompatTextView schoolTerm;

  @NonNull
  public final AppCompatTextView textOwnership;

  @NonNull
  public final MaterialCardView timeLayout;

  @NonNull
  public final LinearLayoutCompat topBar;

  @NonNull
  public final TextView txtHelpLine;

  /**
   * The constructor is private so bind is the only way to create an instance, which ensures every
   * null check has passed before any field is assigned.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAppSettings, @NonNull AppCompatImageView btnClockIn,
      @NonNull AppCompatImageView btnClockOut, @NonNull ConstraintLayout dashboard,
      @NonNull TextClock dateClock, @NonNull AppCompatTextView dateDate,
      @NonNull MaterialTextView dateDay, @NonNull MaterialTextView learnerAttendanceSummaryTitle,
      @NonNull RecyclerView listLearnerSummary, @NonNull RecyclerView listStaffSummary,
      @NonNull FrameLayout loginFrame, @NonNull MaterialCardView lowerCard,
      @NonNull AppCompatTextView schoolName, @NonNull AppCompatTextView schoolTerm,
      @NonNull AppCompatTextView textOwnership, @NonNull MaterialCardView timeLayout,
      @NonNull LinearLayoutCompat topBar, @NonNull TextView txtHelpLine) {
    this.rootView = rootView;
    this.btnAppSettings = btnAppSettings;
    this.btnClockIn = btnClockIn;
    this.btnClockOut = btnClockOut;
    this.dashboard = dashboard;
    this.dateClock = dateClock;
    this.dateDate = dateDate;
    this.dateDay = dateDay;
    this.learnerAttendanceSummaryTitle = learnerAttendanceSummaryTitle;
    this.listLearnerSummary = listLearnerSummary;
    this.listStaffSummary = listStaffSummary;
    this.loginFrame = loginFrame;
    this.lowerCard = lowerCard;
    this.schoolName = schoolName;
    this.schoolTerm = schoolTerm;
    this.textOwnership = textOwnership;
    this.timeLayout = timeLayout;
    this.topBar = topBar;
    this.txtHelpLine = txtHelpLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant return type lets callers use the root as a ConstraintLayout without casting,
    // while still satisfying ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout parameters suited to it. attachToRoot is
    // always false, so the returned view is the layout root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the parent must be
    // non-null, otherwise the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, and the code after the block turns it into the error message.
    int id;
    // The labeled block serves as an early exit: a failed lookup breaks out and skips the return,
    // so reaching the end of the block means a required view is missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only the earliest missing ID
      // is reported. For example, if both btn_clock_in and top_bar are absent, the message names
      // btn_clock_in.
      id = R.id.btn_app_settings;
      AppCompatImageButton btnAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnAppSettings == null) {
        break missingId;
      }

      id = R.id.btn_clock_in;
      AppCompatImageView btnClockIn = ViewBindings.findChildViewById(rootView, id);
      if (btnClockIn == null) {
        break missingId;
      }

      id = R.id.btn_clock_out;
      AppCompatImageView btnClockOut = ViewBindings.findChildViewById(rootView, id);
      if (btnClockOut == null) {
        break missingId;
      }

      id = R.id.dashboard;
      ConstraintLayout dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.date_clock;
      TextClock dateClock = ViewBindings.findChildViewById(rootView, id);
      if (dateClock == null) {
        break missingId;
      }

      id = R.id.date_date;
      AppCompatTextView dateDate = ViewBindings.findChildViewById(rootView, id);
      if (dateDate == null) {
        break missingId;
      }

      id = R.id.date_day;
      MaterialTextView dateDay = ViewBindings.findChildViewById(rootView, id);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.learner_attendance_summary_title;
      MaterialTextView learnerAttendanceSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnerAttendanceSummaryTitle == null) {
        break missingId;
      }

      id = R.id.list_learner_summary;
      RecyclerView listLearnerSummary = ViewBindings.findChildViewById(rootView, id);
      if (listLearnerSummary == null) {
        break missingId;
      }

      id = R.id.list_staff_summary;
      RecyclerView listStaffSummary = ViewBindings.findChildViewById(rootView, id);
      if (listStaffSummary == null) {
        break missingId;
      }

      id = R.id.login_frame;
      FrameLayout loginFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginFrame == null) {
        break missingId;
      }

      id = R.id.lower_card;
      MaterialCardView lowerCard = ViewBindings.findChildViewById(rootView, id);
      if (lowerCard == null) {
        break missingId;
      }

      id = R.id.schoolName;
      AppCompatTextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.schoolTerm;
      AppCompatTextView schoolTerm = ViewBindings.findChildViewById(rootView, id);
      if (schoolTerm == null) {
        break missingId;
      }

      id = R.id.text_ownership;
      AppCompatTextView textOwnership = ViewBindings.findChildViewById(rootView, id);
      if (textOwnership == null) {
        break missingId;
      }

      id = R.id.time_layout;
      MaterialCardView timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayoutCompat topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txt_help_line;
      TextView txtHelpLine = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Binding a root of another type
      // gets past all the child lookups and then fails here with a ClassCastException.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, btnAppSettings, btnClockIn,
          btnClockOut, dashboard, dateClock, dateDate, dateDay, learnerAttendanceSummaryTitle,
          listLearnerSummary, listStaffSummary, loginFrame, lowerCard, schoolName, schoolTerm,
          textOwnership, timeLayout, topBar, txtHelpLine);
    }
    // getResourceName returns the full package:type/entry form, so a missing date_clock gives a
    // message ending in id/date_clock after the app package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
