/*
 * Binds the user comment form layout to typed views under a LinearLayoutCompat root: a title,
 * three text-input containers, a rating bar, and back and send buttons. inflate builds the view
 * tree from the resource and passes its root to bind. bind finds the seven children by id and
 * gives them to the private constructor. Callers reach the views through the public final fields
 * and the root through getRoot, and no binding is built with a child missing.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.alnevel.tela.R;

public final class FragmentUserCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnGoBack;

  @NonNull
  public final MaterialButton btnSendComment;

  /**
   * Typed as the TextInputLayout wrapper, so the entered text is reached through this layout
   * rather than from the field directly; phoneNumberEmail and userFullName are held the same way.
   */
  @NonNull
  public final TextInputLayout commentText;

  @NonNull
  public final TextInputLayout phoneNumberEmail;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextInputLayout userFullName;

  private FragmentUserCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnGoBack, @NonNull MaterialButton btnSendComment,
      @NonNull TextInputLayout commentText, @NonNull TextInputLayout phoneNumberEmail,
      @NonNull AppCompatRatingBar rating, @NonNull AppCompatTextView title,
      @NonNull TextInputLayout userFullName) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnSendComment = btnSendComment;
    this.commentText = commentText;
    this.phoneNumberEmail = phoneNumberEmail;
    this.rating = rating;
    this.title = title;
    this.userFullName = userFullName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the binding always wraps the form's own root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCommentBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // The seven lookups run in field order, and the id left in id after a break is the one
    // reported. Each result from findChildViewById is checked against its local's type, so a view
    // with the right id but the wrong class throws ClassCastException instead of taking the
    // missing-view path.
    missingId: {
      id = R.id.btn_go_back;
      MaterialButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btn_send_comment;
      MaterialButton btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextInputLayout commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.phone_number_email;
      TextInputLayout phoneNumberEmail = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEmail == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_full_name;
      TextInputLayout userFullName = ViewBindings.findChildViewById(rootView, id);
      if (userFullName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to LinearLayoutCompat and
      // the children go to the constructor in parameter order.
      return new FragmentUserCommentBinding((LinearLayoutCompat) rootView, btnGoBack, btnSendComment,
          commentText, phoneNumberEmail, rating, title, userFullName);
    }
    // The message carries the resource entry name of the failed id, for example one ending in
    // id/user_full_name when only that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
