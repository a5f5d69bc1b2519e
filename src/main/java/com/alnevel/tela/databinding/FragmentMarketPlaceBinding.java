/*
 * Wraps the root LinearLayoutCompat of the fragment_market_place layout behind the ViewBinding
 * interface. Both inflate overloads end in bind, the only caller of the private constructor. No
 * child views are looked up, so the binding holds the root alone.
 */
package com.alnevel.tela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alnevel.tela.R;

public final class FragmentMarketPlaceBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private FragmentMarketPlaceBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketPlaceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with false lets the root's layout attributes resolve against that parent
        // without attaching it. The attach is then done explicitly, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_market_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarketPlaceBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with a named
        // exception before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException if the inflated root is not a LinearLayoutCompat.
        return new FragmentMarketPlaceBinding((LinearLayoutCompat) rootView);
    }
}
