/*
 * Binds the popup_update_view layout to typed fields. The inflate overloads inflate the layout and
 * hand the root to bind, which resolves each child by id and throws on the first one missing. Only
 * a complete set of lookups produces an instance, whose root is cast to ConstraintLayout.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class PopupUpdateViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView ignoreTv;
    @NonNull
    public final LinearLayout buttonLl;
    @NonNull
    public final TextView updateTv;

    /**
     * Private; bind calls it only after all five lookups returned non-null.
     */
    private PopupUpdateViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
            @NonNull TextView contentTv, @NonNull TextView ignoreTv, @NonNull LinearLayout buttonLl,
            @NonNull TextView updateTv) {
        this.rootLayout = rootView;
        this.closeIv = closeIv;
        this.contentTv = contentTv;
        this.ignoreTv = ignoreTv;
        this.buttonLl = buttonLl;
        this.updateTv = updateTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are dropped and the caller must
     * attach the view itself.
     */
    @NonNull
    public static PopupUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching through the inflater keeps the returned view the layout root; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.popup_update_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order close, content, ignore, ll, update, and only the first missing id
     * is reported; a layout lacking both ignore and update fails naming ignore.
     */
    @NonNull
    public static PopupUpdateViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.close;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            // This is the app's own R.id.content, not android.R.id.content, since R is imported
            // from the app package.
            id = R.id.content;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.ignore;
            TextView ignoreTv = rootView.findViewById(id);
            if (ignoreTv == null) {
                break missingId;
            }

            // The id ll fills the field buttonLl, so the field name does not match the layout id.
            id = R.id.ll;
            LinearLayout buttonLl = rootView.findViewById(id);
            if (buttonLl == null) {
                break missingId;
            }

            id = R.id.update;
            TextView updateTv = rootView.findViewById(id);
            if (updateTv == null) {
                break missingId;
            }

            // The root cast runs after every child is found, so a root that is not a
            // ConstraintLayout throws ClassCastException only here.
            return new PopupUpdateViewBinding((ConstraintLayout) rootView, closeIv, contentTv,
                    ignoreTv, buttonLl, updateTv);
        }
        // The id from the failed lookup becomes the full resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
