/*
 * Holds typed references to the views of the popup_agree_rule_view layout, so callers reach its
 * checkbox, container and text views without their own id lookups. Both inflate overloads build
 * the view tree and pass it to bind, which looks up each view and either builds the binding or
 * throws. Fields are final and set only through the private constructor, which bind alone calls.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

/**
 * A view binding class for the root layout: popup_agree_rule_view.
 */
public final class PopupAgreeRuleViewBinding implements ViewBinding {
    // The root view of the binding class, corresponding to the root layout file.
    @NonNull
    private final ConstraintLayout root;

    // Views of the layout, looked up by their ids.
    @NonNull
    public final CheckBox agreeCheck;
    @NonNull
    public final LinearLayout agreeLl;
    @NonNull
    public final TextView agreeRuleTv;
    @NonNull
    public final TextView agreeTv;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final TextView disagreeTv;
    @NonNull
    public final TextView titleTv;

    /**
     * Only bind calls this, after all seven lookups have returned non-null views.
     */
    private PopupAgreeRuleViewBinding(@NonNull ConstraintLayout root, @NonNull CheckBox agreeCheck,
            @NonNull LinearLayout agreeLl, @NonNull TextView agreeRuleTv, @NonNull TextView agreeTv,
            @NonNull TextView descTv, @NonNull TextView disagreeTv, @NonNull TextView titleTv) {
        this.root = root;
        this.agreeCheck = agreeCheck;
        this.agreeLl = agreeLl;
        this.agreeRuleTv = agreeRuleTv;
        this.agreeTv = agreeTv;
        this.descTv = descTv;
        this.disagreeTv = disagreeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds the views of an inflated layout, throwing if a required view is missing.
     */
    @NonNull
    public static PopupAgreeRuleViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id that failed; if
        // agree_ll is absent, id equals R.id.agree_ll and later lookups are skipped.
        int id;
        missingId: {
            id = R.id.agree_check;
            CheckBox agreeCheck = rootView.findViewById(R.id.agree_check);
            if (agreeCheck == null) {
                break missingId;
            }

            id = R.id.agree_ll;
            LinearLayout agreeLl = rootView.findViewById(R.id.agree_ll);
            if (agreeLl == null) {
                break missingId;
            }

            id = R.id.agree_rule_tv;
            TextView agreeRuleTv = rootView.findViewById(R.id.agree_rule_tv);
            if (agreeRuleTv == null) {
                break missingId;
            }

            id = R.id.agree_tv;
            TextView agreeTv = rootView.findViewById(R.id.agree_tv);
            if (agreeTv == null) {
                break missingId;
            }

            id = R.id.desc_tv;
            TextView descTv = rootView.findViewById(R.id.desc_tv);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.disagree_tv;
            TextView disagreeTv = rootView.findViewById(R.id.disagree_tv);
            if (disagreeTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new PopupAgreeRuleViewBinding((ConstraintLayout) rootView, agreeCheck, agreeLl, agreeRuleTv,
                    agreeTv, descTv, disagreeTv, titleTv);
        }
        // getResourceName yields the full package:type/entry name, so the message shows a readable
        // id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout without a parent and binds the views.
     */
    @NonNull
    public static PopupAgreeRuleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for, so the
        // root's layout_ attributes go unused.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to the parent, and binds the views.
     */
    @NonNull
    public static PopupAgreeRuleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from it without
        // attaching; attachToParent true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.popup_agree_rule_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
