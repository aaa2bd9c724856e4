/*
 * Binds the tab_custom_normal layout, whose root is itself a TextView and the only bound view, so
 * getRoot and textView return the same object. The inflate overloads pass the root to bind, which
 * only checks for null and casts.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class TabCustomNormalBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView textView;

    /**
     * When built by bind, both arguments are the same TextView instance.
     */
    private TabCustomNormalBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TabCustomNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabCustomNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching through the inflater keeps the returned view the TextView root;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_custom_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No id lookup happens here: any TextView passes, and a root of another type throws
     * ClassCastException at the cast.
     */
    @NonNull
    public static TabCustomNormalBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) rootView;

        return new TabCustomNormalBinding((TextView) rootView, textView);
    }
}
