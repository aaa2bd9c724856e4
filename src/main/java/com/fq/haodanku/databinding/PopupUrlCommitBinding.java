/*
 * Binds the popup_url_commit layout to typed fields, one of which is the app's ClearEditText. Both
 * inflate overloads pass the inflated root to bind, which looks up each child by id and throws on
 * the first one missing. An instance exists only when all lookups succeed and the root is a
 * ConstraintLayout.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.ClearEditText;

public final class PopupUrlCommitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final ClearEditText contentEt;
    @NonNull
    public final TextView ensureTv;
    @NonNull
    public final TextView titleTv;

    /**
     * Private; only bind constructs instances, and only after every lookup has succeeded.
     */
    private PopupUrlCommitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
            @NonNull ClearEditText contentEt, @NonNull TextView ensureTv,
            @NonNull TextView titleTv) {
        this.rootLayout = rootView;
        this.closeIv = closeIv;
        this.contentEt = contentEt;
        this.ensureTv = ensureTv;
        this.titleTv = titleTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent the root's layout_ attributes are not applied and the view is returned
     * unattached.
     */
    @NonNull
    public static PopupUrlCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupUrlCommitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach, so it returns the layout root bind expects; a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.popup_url_commit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order close_iv, content_et, ensure_tv, title_tv, and only the first
     * missing id is named; with content_et and ensure_tv both absent the message names content_et.
     */
    @NonNull
    public static PopupUrlCommitBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.close_iv;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.content_et;
            // The generic findViewById result is cast to ClearEditText at this assignment, so a
            // view with this id of another type throws ClassCastException here rather than
            // reaching the null check.
            ClearEditText contentEt = rootView.findViewById(id);
            if (contentEt == null) {
                break missingId;
            }

            id = R.id.ensure_tv;
            TextView ensureTv = rootView.findViewById(id);
            if (ensureTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The root cast comes last, so a wrong root type surfaces as ClassCastException only
            // after all children are found.
            return new PopupUrlCommitBinding((ConstraintLayout) rootView, closeIv, contentEt,
                    ensureTv, titleTv);
        }
        // The id from the failed lookup is turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
