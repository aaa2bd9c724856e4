/*
 * Binds the item_tao_cash layout, giving typed fields for twenty-four of its views plus the root.
 * inflate loads the layout and passes the root to bind. bind looks up twenty-three views by ID in
 * a fixed order, filling contentLayout from the root itself. The first lookup that returns null
 * ends the block and leads to an exception naming that ID. Otherwise every view goes to the
 * private constructor in one call, and the fields never change after that.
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

public final class ItemTaoCashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView brandIv;

    @NonNull
    public final ConstraintLayout cardCon;

    @NonNull
    public final ImageView cashTypeIv;

    @NonNull
    public final LinearLayout centerLl;

    /**
     * Not looked up by ID: bind sets this to the root cast to ConstraintLayout. It is the same
     * object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout couponmoneyLl;

    @NonNull
    public final TextView getCashAmountTv;

    @NonNull
    public final TextView getNumTv;

    @NonNull
    public final RoundedImageView imageMain;

    @NonNull
    public final TextView itemCashAmountTv;

    @NonNull
    public final TextView itemCashNumTv;

    @NonNull
    public final TextView itemCashPriceTv;

    @NonNull
    public final TextView itemCreateTimeTv;

    /**
     * Typed as plain View, so any view class under item_line is accepted without a cast failure.
     * The same holds for line and spaceView.
     */
    @NonNull
    public final View itemLine;

    @NonNull
    public final TextView itemRateTv;

    @NonNull
    public final TextView itemResultPriceTv;

    @NonNull
    public final LinearLayout itemendpriceLl;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout rateLl;

    @NonNull
    public final ImageView shareIv;

    /**
     * Declared as the project's RoundedImageView, so the view under sold_out_iv must be that class
     * or a subclass. The same applies to imageMain.
     */
    @NonNull
    public final RoundedImageView soldOutIv;

    @NonNull
    public final View spaceView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView useNumTv;

    /**
     * Arguments are matched by position, and many share the TextView type. Reordering them here
     * without changing the call in bind would still compile but would put views in the wrong
     * fields.
     */
    private ItemTaoCashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brandIv,
            @NonNull ConstraintLayout cardCon, @NonNull ImageView cashTypeIv,
            @NonNull LinearLayout centerLl, @NonNull ConstraintLayout contentLayout,
            @NonNull LinearLayout couponmoneyLl, @NonNull TextView getCashAmountTv,
            @NonNull TextView getNumTv, @NonNull RoundedImageView imageMain,
            @NonNull TextView itemCashAmountTv, @NonNull TextView itemCashNumTv,
            @NonNull TextView itemCashPriceTv, @NonNull TextView itemCreateTimeTv,
            @NonNull View itemLine, @NonNull TextView itemRateTv,
            @NonNull TextView itemResultPriceTv, @NonNull LinearLayout itemendpriceLl,
            @NonNull View line, @NonNull LinearLayout rateLl, @NonNull ImageView shareIv,
            @NonNull RoundedImageView soldOutIv, @NonNull View spaceView, @NonNull TextView titleTv,
            @NonNull TextView useNumTv) {
        this.rootView = rootView;
        this.brandIv = brandIv;
        this.cardCon = cardCon;
        this.cashTypeIv = cashTypeIv;
        this.centerLl = centerLl;
        this.contentLayout = contentLayout;
        this.couponmoneyLl = couponmoneyLl;
        this.getCashAmountTv = getCashAmountTv;
        this.getNumTv = getNumTv;
        this.imageMain = imageMain;
        this.itemCashAmountTv = itemCashAmountTv;
        this.itemCashNumTv = itemCashNumTv;
        this.itemCashPriceTv = itemCashPriceTv;
        this.itemCreateTimeTv = itemCreateTimeTv;
        this.itemLine = itemLine;
        this.itemRateTv = itemRateTv;
        this.itemResultPriceTv = itemResultPriceTv;
        this.itemendpriceLl = itemendpriceLl;
        this.line = line;
        this.rateLl = rateLl;
        this.shareIv = shareIv;
        this.soldOutIv = soldOutIv;
        this.spaceView = spaceView;
        this.titleTv = titleTv;
        this.useNumTv = useNumTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaoCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaoCashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets LayoutParams of the parent's kind. attachToRoot
        // stays false, so the add happens only through the explicit check below.
        View root = inflater.inflate(R.layout.item_tao_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaoCashBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        // Each null result breaks to the throw after this labeled block. Because of the lookup
        // order, brand_iv is reported first whenever it and any later ID are both missing.
        missingId: {
            id = R.id.brand_iv;
            ImageView brandIv = rootView.findViewById(id);
            if (brandIv == null) {
                break missingId;
            }

            id = R.id.card_con;
            // Looked up by ID like the other children. It is a separate field from contentLayout,
            // which comes from the root.
            ConstraintLayout cardCon = rootView.findViewById(id);
            if (cardCon == null) {
                break missingId;
            }

            id = R.id.cash_type_iv;
            ImageView cashTypeIv = rootView.findViewById(id);
            if (cashTypeIv == null) {
                break missingId;
            }

            id = R.id.center_ll;
            LinearLayout centerLl = rootView.findViewById(id);
            if (centerLl == null) {
                break missingId;
            }

            // This cast happens mid-sequence. A root that is not a ConstraintLayout throws
            // ClassCastException here, before couponmoney_ll and the later IDs are checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.couponmoney_ll;
            LinearLayout couponmoneyLl = rootView.findViewById(id);
            if (couponmoneyLl == null) {
                break missingId;
            }

            id = R.id.get_cash_amount_tv;
            TextView getCashAmountTv = rootView.findViewById(id);
            if (getCashAmountTv == null) {
                break missingId;
            }

            id = R.id.get_num_tv;
            TextView getNumTv = rootView.findViewById(id);
            if (getNumTv == null) {
                break missingId;
            }

            id = R.id.image_main;
            RoundedImageView imageMain = rootView.findViewById(id);
            if (imageMain == null) {
                break missingId;
            }

            id = R.id.item_cash_amount_tv;
            TextView itemCashAmountTv = rootView.findViewById(id);
            if (itemCashAmountTv == null) {
                break missingId;
            }

            id = R.id.item_cash_num_tv;
            TextView itemCashNumTv = rootView.findViewById(id);
            if (itemCashNumTv == null) {
                break missingId;
            }

            id = R.id.item_cash_price_tv;
            TextView itemCashPriceTv = rootView.findViewById(id);
            if (itemCashPriceTv == null) {
                break missingId;
            }

            id = R.id.item_create_time_tv;
            TextView itemCreateTimeTv = rootView.findViewById(id);
            if (itemCreateTimeTv == null) {
                break missingId;
            }

            id = R.id.item_line;
            // findViewById returns whatever view carries item_line. Only null stops the bind.
            View itemLine = rootView.findViewById(id);
            if (itemLine == null) {
                break missingId;
            }

            id = R.id.item_rate_tv;
            TextView itemRateTv = rootView.findViewById(id);
            if (itemRateTv == null) {
                break missingId;
            }

            id = R.id.item_result_price_tv;
            TextView itemResultPriceTv = rootView.findViewById(id);
            if (itemResultPriceTv == null) {
                break missingId;
            }

            // Field and ID keep the same unusual spelling, itemendprice. Renaming one side means
            // updating this lookup to match.
            id = R.id.itemendprice_ll;
            LinearLayout itemendpriceLl = rootView.findViewById(id);
            if (itemendpriceLl == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rate_ll;
            LinearLayout rateLl = rootView.findViewById(id);
            if (rateLl == null) {
                break missingId;
            }

            id = R.id.share_iv;
            ImageView shareIv = rootView.findViewById(id);
            if (shareIv == null) {
                break missingId;
            }

            id = R.id.sold_out_iv;
            RoundedImageView soldOutIv = rootView.findViewById(id);
            if (soldOutIv == null) {
                break missingId;
            }

            id = R.id.space_view;
            View spaceView = rootView.findViewById(id);
            if (spaceView == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.use_num_tv;
            TextView useNumTv = rootView.findViewById(id);
            if (useNumTv == null) {
                break missingId;
            }

            // The root is cast a second time for the private rootView field, and contentLayout is
            // that same object. The twenty-five arguments follow the constructor's parameter order
            // exactly.
            return new ItemTaoCashBinding((ConstraintLayout) rootView, brandIv, cardCon, cashTypeIv,
                    centerLl, contentLayout, couponmoneyLl, getCashAmountTv, getNumTv, imageMain,
                    itemCashAmountTv, itemCashNumTv, itemCashPriceTv, itemCreateTimeTv, itemLine,
                    itemRateTv, itemResultPriceTv, itemendpriceLl, line, rateLl, shareIv, soldOutIv,
                    spaceView, titleTv, useNumTv);
        }
        // Converts the failing ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a layout missing any of the twenty-three looked-up
        // views fails at once instead of leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
