/*
 * Wraps the views of the learner head-count form layout in typed, non-null fields so code can
 * reach them without casts or lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind finds every required child by ID and calls the private constructor only when all
 * seven are present. A missing view stops construction with an exception naming its resource ID.
 * Instances hold view references only and keep no other state.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

public final class FragmentSaveLearnerHeadCountBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Three text inputs (class name, boys, girls), three text labels and a submit button make up the
   * seven required children.
   */
  @NonNull
  public final TextInputEditText classNameEditText;

  @NonNull
  public final MaterialTextView learnerType;

  @NonNull
  public final MaterialTextView numOfBoysTitle;

  @NonNull
  public final MaterialTextView numOfGirlsTitle;

  @NonNull
  public final TextInputEditText numberOfBoysEditText;

  @NonNull
  public final TextInputEditText numberOfGirlsEditText;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field was
   * found before it is stored.
   */
  private FragmentSaveLearnerHeadCountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText classNameEditText, @NonNull MaterialTextView learnerType,
      @NonNull MaterialTextView numOfBoysTitle, @NonNull MaterialTextView numOfGirlsTitle,
      @NonNull TextInputEditText numberOfBoysEditText,
      @NonNull TextInputEditText numberOfGirlsEditText, @NonNull MaterialButton submitBtn) {
    this.rootView = rootView;
    this.classNameEditText = classNameEditText;
    this.learnerType = learnerType;
    this.numOfBoysTitle = numOfBoysTitle;
    this.numOfGirlsTitle = numOfGirlsTitle;
    this.numberOfBoysEditText = numberOfBoysEditText;
    this.numberOfGirlsEditText = numberOfGirlsEditText;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same instance passed in at construction; no view is created or looked up here.
    return rootView;
  }

  @NonNull
  public static FragmentSaveLearnerHeadCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveLearnerHeadCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the layout root rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_save_learner_head_count, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveLearnerHeadCountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.class_name_edit_text;
      // findChildViewById searches the root's children and their subtrees but never the root
      // itself, and returns the first match in child order if an ID appears twice.
      TextInputEditText classNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (classNameEditText == null) {
        break missingId;
      }

      id = R.id.learner_type;
      MaterialTextView learnerType = ViewBindings.findChildViewById(rootView, id);
      // If learner_type and submit_btn are both absent, the lookups stop here and only
      // learner_type is reported.
      if (learnerType == null) {
        break missingId;
      }

      id = R.id.num_of_boys_title;
      MaterialTextView numOfBoysTitle = ViewBindings.findChildViewById(rootView, id);
      if (numOfBoysTitle == null) {
        break missingId;
      }

      id = R.id.num_of_girls_title;
      MaterialTextView numOfGirlsTitle = ViewBindings.findChildViewById(rootView, id);
      if (numOfGirlsTitle == null) {
        break missingId;
      }

      id = R.id.number_of_boys_edit_text;
      TextInputEditText numberOfBoysEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberOfBoysEditText == null) {
        break missingId;
      }

      id = R.id.number_of_girls_edit_text;
      TextInputEditText numberOfGirlsEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberOfGirlsEditText == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; it runs only after all
      // seven lookups succeed, so a wrong root type surfaces as a ClassCastException rather than
      // the missing-view error.
      return new FragmentSaveLearnerHeadCountBinding((LinearLayoutCompat) rootView,
          classNameEditText, learnerType, numOfBoysTitle, numOfGirlsTitle, numberOfBoysEditText,
          numberOfGirlsEditText, submitBtn);
    }
    // id still holds the last ID tried, which is the first one not found; getResourceName turns it
    // into a readable form such as package:id/entry_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
