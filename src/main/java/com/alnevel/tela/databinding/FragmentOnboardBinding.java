/*
 * Holds typed references to fifteen named views of the fragment_onboard layout plus its
 * ConstraintLayout root, so fragment code can reach them without repeated lookups. Callers either
 * use inflate, which inflates the layout and passes the root to bind, or call bind on a view that
 * is already inflated. bind looks up each required id in a fixed order. It then either builds the
 * binding through the private constructor or throws an exception naming the first id it could not
 * find. Every field is final and set once, so a binding keeps pointing at the views it was built
 * from.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.alnevel.tela.R;

public final class FragmentOnboardBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind casts the passed view to ConstraintLayout, so a root of any
     * other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnBack;

    @NonNull
    public final AppCompatTextView btnLower;

    @NonNull
    public final ConstraintLayout imageContainer;

    /**
     * indicator1 to indicator3 come from the separate ids indicator_1, indicator_2 and
     * indicator_3, and bind requires all three.
     */
    @NonNull
    public final AppCompatImageView indicator1;

    @NonNull
    public final AppCompatImageView indicator2;

    @NonNull
    public final AppCompatImageView indicator3;

    @NonNull
    public final LinearLayoutCompat lowerLayout;

    /**
     * These image fields mirror the ids onboard_1, onboard_2_1, onboard_2_2, onboard_3_1 and
     * onboard_3_2 with the underscores dropped, so onboard21 maps to onboard_2_1 and onboard32 to
     * onboard_3_2.
     */
    @NonNull
    public final AppCompatImageView onboard1;

    @NonNull
    public final AppCompatImageView onboard21;

    @NonNull
    public final AppCompatImageView onboard22;

    @NonNull
    public final AppCompatImageView onboard31;

    @NonNull
    public final AppCompatImageView onboard32;

    @NonNull
    public final MaterialTextView txtDesc;

    @NonNull
    public final MaterialTextView txtSkip;

    @NonNull
    public final MaterialTextView txtTitle;

    /**
     * Private, so bind is the only way to build an instance, and its null checks guarantee every
     * argument here is non-null.
     */
    private FragmentOnboardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnBack,
            @NonNull AppCompatTextView btnLower,
            @NonNull ConstraintLayout imageContainer,
            @NonNull AppCompatImageView indicator1,
            @NonNull AppCompatImageView indicator2,
            @NonNull AppCompatImageView indicator3,
            @NonNull LinearLayoutCompat lowerLayout,
            @NonNull AppCompatImageView onboard1,
            @NonNull AppCompatImageView onboard21,
            @NonNull AppCompatImageView onboard22,
            @NonNull AppCompatImageView onboard31,
            @NonNull AppCompatImageView onboard32,
            @NonNull MaterialTextView txtDesc,
            @NonNull MaterialTextView txtSkip,
            @NonNull MaterialTextView txtTitle
    ) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnLower = btnLower;
        this.imageContainer = imageContainer;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.lowerLayout = lowerLayout;
        this.onboard1 = onboard1;
        this.onboard21 = onboard21;
        this.onboard22 = onboard22;
        this.onboard31 = onboard31;
        this.onboard32 = onboard32;
        this.txtDesc = txtDesc;
        this.txtSkip = txtSkip;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, root layout attributes that need a parent's LayoutParams are not
        // applied. Use the three-argument overload when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating against parent with false applies the root's layout params without attaching.
        // The explicit addView below then attaches, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_onboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // Each step assigns id before searching and breaks out on null. The steps run in
        // alphabetical order of id name, so if both txt_skip and btn_back were missing, only
        // btn_back would be reported.
        missingId: {
            id = R.id.btn_back;
            // findChildViewById searches the views beneath rootView and returns null when nothing
            // matches. A view of an incompatible class fails at this assignment with
            // ClassCastException.
            AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_lower;
            AppCompatTextView btnLower = ViewBindings.findChildViewById(rootView, id);
            if (btnLower == null) {
                break missingId;
            }

            id = R.id.image_container;
            ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.indicator_1;
            AppCompatImageView indicator1 = ViewBindings.findChildViewById(rootView, id);
            if (indicator1 == null) {
                break missingId;
            }

            id = R.id.indicator_2;
            AppCompatImageView indicator2 = ViewBindings.findChildViewById(rootView, id);
            if (indicator2 == null) {
                break missingId;
            }

            id = R.id.indicator_3;
            AppCompatImageView indicator3 = ViewBindings.findChildViewById(rootView, id);
            if (indicator3 == null) {
                break missingId;
            }

            id = R.id.lower_layout;
            LinearLayoutCompat lowerLayout = ViewBindings.findChildViewById(rootView, id);
            if (lowerLayout == null) {
                break missingId;
            }

            id = R.id.onboard_1;
            AppCompatImageView onboard1 = ViewBindings.findChildViewById(rootView, id);
            if (onboard1 == null) {
                break missingId;
            }

            id = R.id.onboard_2_1;
            AppCompatImageView onboard21 = ViewBindings.findChildViewById(rootView, id);
            if (onboard21 == null) {
                break missingId;
            }

            id = R.id.onboard_2_2;
            AppCompatImageView onboard22 = ViewBindings.findChildViewById(rootView, id);
            if (onboard22 == null) {
                break missingId;
            }

            id = R.id.onboard_3_1;
            AppCompatImageView onboard31 = ViewBindings.findChildViewById(rootView, id);
            if (onboard31 == null) {
                break missingId;
            }

            id = R.id.onboard_3_2;
            AppCompatImageView onboard32 = ViewBindings.findChildViewById(rootView, id);
            if (onboard32 == null) {
                break missingId;
            }

            id = R.id.txt_desc;
            MaterialTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDesc == null) {
                break missingId;
            }

            id = R.id.txt_skip;
            MaterialTextView txtSkip = ViewBindings.findChildViewById(rootView, id);
            if (txtSkip == null) {
                break missingId;
            }

            id = R.id.txt_title;
            MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null views.
            return new FragmentOnboardBinding(
                    (ConstraintLayout) rootView,
                    btnBack,
                    btnLower,
                    imageContainer,
                    indicator1,
                    indicator2,
                    indicator3,
                    lowerLayout,
                    onboard1,
                    onboard21,
                    onboard22,
                    onboard31,
                    onboard32,
                    txtDesc,
                    txtSkip,
                    txtTitle
            );
        }

        // getResourceName yields the full package:type/entry form, so a missing indicator_2 gives
        // a message ending in ":id/indicator_2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
