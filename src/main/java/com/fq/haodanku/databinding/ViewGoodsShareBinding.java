/*
 * Binds the view_goods_share layout to typed fields. Its root ConstraintLayout is exposed twice,
 * through getRoot and through rootAlias, which hold the same object. Both inflate overloads pass
 * the inflated root to bind. bind casts the root first, then looks up each child by id and throws
 * on the first one missing, building an instance only when all are found.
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
import com.fq.haodanku.widget.RoundedImageView;

public final class ViewGoodsShareBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as rootAlias when built by bind.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Not looked up by id: bind fills it by casting rootView, so it is identical to the value
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootAlias;
    @NonNull
    public final ConstraintLayout contentCon;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final LinearLayout couponCon;
    @NonNull
    public final TextView couponTv;
    @NonNull
    public final View diverLine;
    @NonNull
    public final RoundedImageView imageMain;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView leftTv;
    @NonNull
    public final ImageView qrIv;
    @NonNull
    public final TextView tvEndPrice;
    @NonNull
    public final TextView tvEndPriceTip;
    @NonNull
    public final TextView tvGoodsTitle;
    @NonNull
    public final TextView tvOldPrice;

    /**
     * Private; bind passes the same rootView as both the first and second argument.
     */
    private ViewGoodsShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootAlias, @NonNull ConstraintLayout contentCon,
            @NonNull TextView contentTv, @NonNull LinearLayout couponCon,
            @NonNull TextView couponTv, @NonNull View diverLine,
            @NonNull RoundedImageView imageMain, @NonNull ImageView iconIv,
            @NonNull TextView leftTv, @NonNull ImageView qrIv, @NonNull TextView tvEndPrice,
            @NonNull TextView tvEndPriceTip, @NonNull TextView tvGoodsTitle,
            @NonNull TextView tvOldPrice) {
        this.rootLayout = rootView;
        this.rootAlias = rootAlias;
        this.contentCon = contentCon;
        this.contentTv = contentTv;
        this.couponCon = couponCon;
        this.couponTv = couponTv;
        this.diverLine = diverLine;
        this.imageMain = imageMain;
        this.iconIv = iconIv;
        this.leftTv = leftTv;
        this.qrIv = qrIv;
        this.tvEndPrice = tvEndPrice;
        this.tvEndPriceTip = tvEndPriceTip;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvOldPrice = tvOldPrice;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent the root's layout_ attributes are dropped and the view is returned
     * unattached.
     */
    @NonNull
    public static ViewGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach, so it returns the layout root bind expects;
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_goods_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow the order written here, starting at content_con and ending at tv_old_price,
     * and only the first missing id is reported. For example, if coupon_tv and qr_iv are both
     * absent, the exception names coupon_tv because it is checked first.
     */
    @NonNull
    public static ViewGoodsShareBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when children are also missing, unlike the other bindings
            // here where the root cast comes last.
            ConstraintLayout rootAlias = (ConstraintLayout) rootView;

            id = R.id.content_con;
            ConstraintLayout contentCon = rootView.findViewById(id);
            if (contentCon == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.coupon_con;
            LinearLayout couponCon = rootView.findViewById(id);
            if (couponCon == null) {
                break missingId;
            }

            id = R.id.coupon_tv;
            TextView couponTv = rootView.findViewById(id);
            if (couponTv == null) {
                break missingId;
            }

            id = R.id.diver_line;
            View diverLine = rootView.findViewById(id);
            if (diverLine == null) {
                break missingId;
            }

            id = R.id.image_main;
            // The result is cast to the app's RoundedImageView at this assignment, so a view with
            // this id of another type throws ClassCastException rather than reaching the null
            // check.
            RoundedImageView imageMain = rootView.findViewById(id);
            if (imageMain == null) {
                break missingId;
            }

            // The id iv fills the field iconIv, so the field name does not match the layout id.
            id = R.id.iv;
            ImageView iconIv = rootView.findViewById(id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.left_tv;
            TextView leftTv = rootView.findViewById(id);
            if (leftTv == null) {
                break missingId;
            }

            id = R.id.qr_iv;
            ImageView qrIv = rootView.findViewById(id);
            if (qrIv == null) {
                break missingId;
            }

            id = R.id.tv_end_price;
            TextView tvEndPrice = rootView.findViewById(id);
            if (tvEndPrice == null) {
                break missingId;
            }

            id = R.id.tv_end_price_tip;
            TextView tvEndPriceTip = rootView.findViewById(id);
            if (tvEndPriceTip == null) {
                break missingId;
            }

            id = R.id.tv_goods_title;
            TextView tvGoodsTitle = rootView.findViewById(id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            TextView tvOldPrice = rootView.findViewById(id);
            if (tvOldPrice == null) {
                break missingId;
            }

            // This second cast is on the same object already cast at the start of the block, so it
            // cannot fail once that cast succeeded.
            return new ViewGoodsShareBinding((ConstraintLayout) rootView, rootAlias, contentCon,
                    contentTv, couponCon, couponTv, diverLine, imageMain, iconIv, leftTv, qrIv,
                    tvEndPrice, tvEndPriceTip, tvGoodsTitle, tvOldPrice);
        }
        // The id left from the failed lookup is turned into its full resource name, and
        // getResourceName throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
