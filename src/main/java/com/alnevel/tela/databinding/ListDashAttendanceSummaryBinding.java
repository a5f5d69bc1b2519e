/*
 * Gives typed access to the list_dash_attendance_summary layout: a LinearLayoutCompat root holding
 * four text views. Both inflate overloads end in bind, which looks up every child and reaches the
 * private constructor only when all four are present, so a returned binding never has a null
 * public field. The fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

public final class ListDashAttendanceSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView femaleText;

  @NonNull
  public final MaterialTextView maleText;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final MaterialTextView totalText;

  private ListDashAttendanceSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView femaleText, @NonNull MaterialTextView maleText,
      @NonNull AppCompatTextView summaryText, @NonNull MaterialTextView totalText) {
    this.rootView = rootView;
    this.femaleText = femaleText;
    this.maleText = maleText;
    this.summaryText = summaryText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDashAttendanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the inflated root detached, and it gets no layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDashAttendanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root, which bind needs,
    // rather than the parent. A non-null parent only supplies layout parameters, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_dash_attendance_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDashAttendanceSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.female_text;
      MaterialTextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.male_text;
      MaterialTextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      AppCompatTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.total_text;
      MaterialTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // LinearLayoutCompat.
      return new ListDashAttendanceSummaryBinding((LinearLayoutCompat) rootView, femaleText,
          maleText, summaryText, totalText);
    }
    // id keeps the value assigned just before the failed lookup: if female_text is found but
    // male_text is not, the message names male_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
