/*
 * Binds the fragment_requests layout, rooted in a CoordinatorLayout, to these views: five
 * ExtendedFloatingActionButtons, an AutoCompleteTextView, a TextInputLayout, a RecyclerView, an
 * overlay LinearLayoutCompat, a ConstraintLayout with id parent, and a nested binding for the
 * empty_layout view. inflate inflates the layout and calls bind. bind finds each id below the root
 * in a fixed order and throws at the first that is absent. The empty_layout view is found as a
 * plain View and wrapped by EmptyListLayoutBinding.bind, so callers reach it through that nested
 * binding rather than as a raw view.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.alnevel.tela.R;

public final class FragmentRequestsBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind casts the incoming view to CoordinatorLayout, so the
     * layout's root element must be of that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton btnHelpRequest;

    @NonNull
    public final ExtendedFloatingActionButton btnMakeRequest;

    @NonNull
    public final ExtendedFloatingActionButton btnMaterialRequest;

    @NonNull
    public final ExtendedFloatingActionButton btnMeetingRequest;

    @NonNull
    public final ExtendedFloatingActionButton btnTimeOffRequest;

    /**
     * A nested binding rather than a view, built by passing the view with id empty_layout to
     * EmptyListLayoutBinding.bind.
     */
    @NonNull
    public final EmptyListLayoutBinding emptyLayout;

    @NonNull
    public final LinearLayoutCompat fabOverlay;

    @NonNull
    public final AutoCompleteTextView menuRequestType;

    /**
     * Named after the view id "parent". Inside inflate the same name refers to the ViewGroup
     * argument, and the two are unrelated.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final RecyclerView servicesList;

    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * Five parameters share the ExtendedFloatingActionButton type, so argument order in bind must
     * match this list. A swap compiles but binds the wrong button.
     */
    private FragmentRequestsBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ExtendedFloatingActionButton btnHelpRequest,
            @NonNull ExtendedFloatingActionButton btnMakeRequest,
            @NonNull ExtendedFloatingActionButton btnMaterialRequest,
            @NonNull ExtendedFloatingActionButton btnMeetingRequest,
            @NonNull ExtendedFloatingActionButton btnTimeOffRequest,
            @NonNull EmptyListLayoutBinding emptyLayout,
            @NonNull LinearLayoutCompat fabOverlay,
            @NonNull AutoCompleteTextView menuRequestType,
            @NonNull ConstraintLayout parent,
            @NonNull RecyclerView servicesList,
            @NonNull TextInputLayout textInputLayout
    ) {
        this.rootView = rootView;
        this.btnHelpRequest = btnHelpRequest;
        this.btnMakeRequest = btnMakeRequest;
        this.btnMaterialRequest = btnMaterialRequest;
        this.btnMeetingRequest = btnMeetingRequest;
        this.btnTimeOffRequest = btnTimeOffRequest;
        this.emptyLayout = emptyLayout;
        this.fabOverlay = fabOverlay;
        this.menuRequestType = menuRequestType;
        this.parent = parent;
        this.servicesList = servicesList;
        this.textInputLayout = textInputLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, root layout attributes that need a parent's LayoutParams are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRequestsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating against parent with false resolves the root's layout params without attaching.
        // The explicit addView then requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_requests, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRequestsBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it names the lookup that failed.
        int id;
        // Lookups run in alphabetical order of id name. If services_list and btn_make_request were
        // both missing, only btn_make_request would be reported.
        missingId: {
            id = R.id.btn_help_request;
            ExtendedFloatingActionButton btnHelpRequest = ViewBindings.findChildViewById(rootView, id);
            if (btnHelpRequest == null) {
                break missingId;
            }

            id = R.id.btn_make_request;
            ExtendedFloatingActionButton btnMakeRequest = ViewBindings.findChildViewById(rootView, id);
            if (btnMakeRequest == null) {
                break missingId;
            }

            id = R.id.btn_material_request;
            ExtendedFloatingActionButton btnMaterialRequest = ViewBindings.findChildViewById(rootView, id);
            if (btnMaterialRequest == null) {
                break missingId;
            }

            id = R.id.btn_meeting_request;
            ExtendedFloatingActionButton btnMeetingRequest = ViewBindings.findChildViewById(rootView, id);
            if (btnMeetingRequest == null) {
                break missingId;
            }

            id = R.id.btn_time_off_request;
            ExtendedFloatingActionButton btnTimeOffRequest = ViewBindings.findChildViewById(rootView, id);
            if (btnTimeOffRequest == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            // Looked up as a plain View with no cast, so only its presence is checked here. Its
            // handling is left to EmptyListLayoutBinding.bind.
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception from the nested bind propagates
            // before fab_overlay and later ids are checked.
            EmptyListLayoutBinding binding_emptyLayout = EmptyListLayoutBinding.bind(emptyLayout);

            id = R.id.fab_overlay;
            LinearLayoutCompat fabOverlay = ViewBindings.findChildViewById(rootView, id);
            if (fabOverlay == null) {
                break missingId;
            }

            id = R.id.menu_request_type;
            AutoCompleteTextView menuRequestType = ViewBindings.findChildViewById(rootView, id);
            if (menuRequestType == null) {
                break missingId;
            }

            id = R.id.parent;
            // The local named parent is a ConstraintLayout found by R.id.parent, not the inflate
            // argument of the same name.
            ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            id = R.id.services_list;
            RecyclerView servicesList = ViewBindings.findChildViewById(rootView, id);
            if (servicesList == null) {
                break missingId;
            }

            id = R.id.text_input_layout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The nested binding, not the raw
            // empty_layout view, goes to the constructor.
            return new FragmentRequestsBinding(
                    (CoordinatorLayout) rootView,
                    btnHelpRequest,
                    btnMakeRequest,
                    btnMaterialRequest,
                    btnMeetingRequest,
                    btnTimeOffRequest,
                    binding_emptyLayout,
                    fabOverlay,
                    menuRequestType,
                    parent,
                    servicesList,
                    textInputLayout
            );
        }

        // getResourceName gives the package:type/entry form, so a missing services_list yields a
        // message ending in ":id/services_list".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
