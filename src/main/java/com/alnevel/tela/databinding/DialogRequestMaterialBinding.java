/*
 * Binds the dialog_request_material layout to six typed fields: two buttons, a dropdown-style item
 * field, a date text view and two text inputs. Creation flows from either inflate overload into
 * bind, which can also wrap a tree the caller already has. bind checks the children by id in a set
 * order and throws on the first missing one, naming its resource. Since the constructor is private
 * and called only after every lookup succeeds, all fields of an instance are non-null.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.tela.R;

public final class DialogRequestMaterialBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnMakeRequest;

  @NonNull
  public final AutoCompleteTextView menuItemName;

  /**
   * Declared as a non-editable AppCompatTextView, unlike txtExplanation and txtQuantity, which are
   * AppCompatEditText.
   */
  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatEditText txtExplanation;

  /**
   * Typed as a general AppCompatEditText; this binding imposes no numeric type on the quantity
   * input.
   */
  @NonNull
  public final AppCompatEditText txtQuantity;

  private DialogRequestMaterialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnMakeRequest,
      @NonNull AutoCompleteTextView menuItemName, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatEditText txtExplanation, @NonNull AppCompatEditText txtQuantity) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMakeRequest = btnMakeRequest;
    this.menuItemName = menuItemName;
    this.txtDate = txtDate;
    this.txtExplanation = txtExplanation;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogRequestMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to inflate, which keeps root as the layout's own top view
    // for bind. When attachToParent is true, the view is added manually afterwards, and parent
    // must be non-null for that call.
    View root = inflater.inflate(R.layout.dialog_request_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view: its id stays in id and control leaves the block. For
    // example, with menu_item_name and txt_date both gone, the error names menu_item_name.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_make_request;
      AppCompatButton btnMakeRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeRequest == null) {
        break missingId;
      }

      id = R.id.menu_item_name;
      AutoCompleteTextView menuItemName = ViewBindings.findChildViewById(rootView, id);
      if (menuItemName == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_explanation;
      AppCompatEditText txtExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanation == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      AppCompatEditText txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // Runs only after all six children are found; rootView must be a LinearLayoutCompat, or the
      // cast throws ClassCastException.
      return new DialogRequestMaterialBinding((LinearLayoutCompat) rootView, btnClose,
          btnMakeRequest, menuItemName, txtDate, txtExplanation, txtQuantity);
    }
    // Produces the full resource name of the missing id so the exception reads by name, not by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
