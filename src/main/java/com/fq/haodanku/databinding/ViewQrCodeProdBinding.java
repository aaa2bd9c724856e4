/*
 * Gives typed access to the views of the view_qr_code_prod layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout, add it to a parent only on
 * request, and pass the root to bind. bind finds each of the sixteen required children by id and
 * builds the binding only when every lookup succeeds. The first lookup that returns null ends the
 * search and throws, naming that id, so a layout change that drops or renames one of these ids
 * fails at bind time instead of leaving a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;

public final class ViewQrCodeProdBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and returned by getRoot; it is typed
     * ConstraintLayout because bind casts the root view to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageIcon;

    /**
     * A ConstraintLayout nested under the root, found by the image_container id; it is a different
     * view from rootView.
     */
    @NonNull
    public final ConstraintLayout imageContainer;

    @NonNull
    public final ImageView imageMain;

    @NonNull
    public final ImageView imageQrCode;

    @NonNull
    public final TextView textT;

    @NonNull
    public final TextView textTt;

    @NonNull
    public final TextView textTtt;

    @NonNull
    public final TextView textTttt;

    @NonNull
    public final TextView textTttttt;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvEndPrice;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVoucher;

    @NonNull
    public final TextView textY;

    /**
     * Private so that instances come only from bind, which has already checked that no argument is
     * null.
     */
    private ViewQrCodeProdBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull ImageView imageIcon,
            @NonNull ConstraintLayout imageContainer, @NonNull ImageView imageMain,
            @NonNull ImageView imageQrCode, @NonNull TextView textT, @NonNull TextView textTt,
            @NonNull TextView textTtt, @NonNull TextView textTttt, @NonNull TextView textTttttt,
            @NonNull TextView tvDesc, @NonNull TextView tvEndPrice, @NonNull TextView tvOldPrice,
            @NonNull TextView tvTitle, @NonNull TextView tvVoucher, @NonNull TextView textY) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.imageIcon = imageIcon;
        this.imageContainer = imageContainer;
        this.imageMain = imageMain;
        this.imageQrCode = imageQrCode;
        this.textT = textT;
        this.textTt = textTt;
        this.textTtt = textTtt;
        this.textTttt = textTttt;
        this.textTttttt = textTttttt;
        this.tvDesc = tvDesc;
        this.tvEndPrice = tvEndPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvTitle = tvTitle;
        this.tvVoucher = tvVoucher;
        this.textY = textY;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewQrCodeProdBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root is left unattached and its layout_*
        // attributes are not resolved against any parent's LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewQrCodeProdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given: the parent still supplies
        // LayoutParams for the root, and the add is done explicitly on the next lines.
        View root = inflater.inflate(R.layout.view_qr_code_prod, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewQrCodeProdBinding bind(@NonNull View rootView) {
        // Records the id of the lookup in progress so that, after a break, it still names the view
        // that was missing.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw after it; only a run
        // in which all sixteen views are found reaches the return. Lookups run in this order, so
        // if both image_main and tv_title are absent, the message names image_main.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = (Guideline) rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.i;
            ImageView imageIcon = (ImageView) rootView.findViewById(id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.image_container;
            ConstraintLayout imageContainer = (ConstraintLayout) rootView.findViewById(id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.image_main;
            ImageView imageMain = (ImageView) rootView.findViewById(id);
            if (imageMain == null) {
                break missingId;
            }

            id = R.id.image_qr_code;
            ImageView imageQrCode = (ImageView) rootView.findViewById(id);
            if (imageQrCode == null) {
                break missingId;
            }

            id = R.id.t;
            TextView textT = (TextView) rootView.findViewById(id);
            if (textT == null) {
                break missingId;
            }

            id = R.id.tt;
            TextView textTt = (TextView) rootView.findViewById(id);
            if (textTt == null) {
                break missingId;
            }

            id = R.id.ttt;
            TextView textTtt = (TextView) rootView.findViewById(id);
            if (textTtt == null) {
                break missingId;
            }

            id = R.id.tttt;
            TextView textTttt = (TextView) rootView.findViewById(id);
            if (textTttt == null) {
                break missingId;
            }

            id = R.id.ttttt;
            TextView textTttttt = (TextView) rootView.findViewById(id);
            if (textTttttt == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_end_price;
            TextView tvEndPrice = (TextView) rootView.findViewById(id);
            if (tvEndPrice == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            TextView tvOldPrice = (TextView) rootView.findViewById(id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_voucher;
            TextView tvVoucher = (TextView) rootView.findViewById(id);
            if (tvVoucher == null) {
                break missingId;
            }

            id = R.id.y;
            TextView textY = (TextView) rootView.findViewById(id);
            if (textY == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a layout whose root is another view type would
            // throw ClassCastException here rather than the missing-id error.
            return new ViewQrCodeProdBinding((ConstraintLayout) rootView, guideline, imageIcon,
                    imageContainer, imageMain, imageQrCode, textT, textTt, textTtt, textTttt,
                    textTttttt, tvDesc, tvEndPrice, tvOldPrice, tvTitle, tvVoucher, textY);
        }
        // getResourceName turns the numeric id into package:type/entry form, such as
        // com.fq.haodanku:id/tv_title, so the message shows a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
