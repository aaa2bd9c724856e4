/*
 * Gives typed access to the views of the item_share_new_moment layout, so callers can reach them
 * without their own lookups. Either inflate overload loads the layout and passes its root to bind.
 * bind looks up eleven child views by ID in a fixed order and stops at the first one it cannot
 * find. bind can also be called on a root that was inflated elsewhere. The private constructor
 * sets the root and every field once, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.fq.haodanku.widget.DrawableLeftTextView;

public final class ItemShareNewMomentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView copyTxtTv;

    @NonNull
    public final TextView copyUrlTv;

    @NonNull
    public final FrameLayout itemFlMedia;

    @NonNull
    public final LinearLayout llAutoSend;

    @NonNull
    public final LinearLayout llComment;

    /**
     * This is the same object as the root view. bind fills it by casting the root, not by looking
     * up an ID, so writes through either reference reach one view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView momentTvContent;

    @NonNull
    public final TextView momentTvName;

    /**
     * bind assigns the result of findViewById to this project widget type. The view under
     * moment_tv_share must therefore be a DrawableLeftTextView or a subclass, or the assignment
     * throws ClassCastException.
     */
    @NonNull
    public final DrawableLeftTextView momentTvShare;

    @NonNull
    public final TextView momentTvTime;

    @NonNull
    public final ImageView momentTvToday;

    @NonNull
    public final TextView saveMaterialTv;

    /**
     * Private, so instances only come from bind, which has already checked every argument for null
     * before calling it.
     */
    private ItemShareNewMomentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copyTxtTv,
            @NonNull TextView copyUrlTv, @NonNull FrameLayout itemFlMedia, @NonNull LinearLayout llAutoSend,
            @NonNull LinearLayout llComment, @NonNull ConstraintLayout container,
            @NonNull TextView momentTvContent, @NonNull TextView momentTvName,
            @NonNull DrawableLeftTextView momentTvShare, @NonNull TextView momentTvTime,
            @NonNull ImageView momentTvToday, @NonNull TextView saveMaterialTv) {
        this.rootView = rootView;
        this.copyTxtTv = copyTxtTv;
        this.copyUrlTv = copyUrlTv;
        this.itemFlMedia = itemFlMedia;
        this.llAutoSend = llAutoSend;
        this.llComment = llComment;
        this.container = container;
        this.momentTvContent = momentTvContent;
        this.momentTvName = momentTvName;
        this.momentTvShare = momentTvShare;
        this.momentTvTime = momentTvTime;
        this.momentTvToday = momentTvToday;
        this.saveMaterialTv = saveMaterialTv;
    }

    /**
     * Returns the view that was passed to bind. It is typed as ConstraintLayout because bind cast
     * it on the way in.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the inflater has nothing to build
     * LayoutParams for the root from, and nothing gets attached.
     */
    @NonNull
    public static ItemShareNewMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareNewMomentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
        // from the parent's type without adding the root. The add happens below, only when asked.
        // If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_share_new_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareNewMomentBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below. Only a run where
        // every lookup succeeds reaches the return inside. Lookups follow a fixed order, so if
        // copy_txt_tv and save_material_tv were both missing, the message would name copy_txt_tv.
        missingId: {
            id = R.id.copy_txt_tv;
            TextView copyTxtTv = rootView.findViewById(id);
            if (copyTxtTv == null) {
                break missingId;
            }

            id = R.id.copy_url_tv;
            TextView copyUrlTv = rootView.findViewById(id);
            if (copyUrlTv == null) {
                break missingId;
            }

            id = R.id.item_fl_media;
            FrameLayout itemFlMedia = rootView.findViewById(id);
            if (itemFlMedia == null) {
                break missingId;
            }

            id = R.id.ll_auto_send;
            LinearLayout llAutoSend = rootView.findViewById(id);
            if (llAutoSend == null) {
                break missingId;
            }

            id = R.id.ll_comment;
            LinearLayout llComment = rootView.findViewById(id);
            if (llComment == null) {
                break missingId;
            }

            // No lookup here: container is the root itself, cast to ConstraintLayout. A root of
            // any other type throws ClassCastException at this line, before the later IDs are
            // checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.moment_tv_content;
            TextView momentTvContent = rootView.findViewById(id);
            if (momentTvContent == null) {
                break missingId;
            }

            id = R.id.moment_tv_name;
            TextView momentTvName = rootView.findViewById(id);
            if (momentTvName == null) {
                break missingId;
            }

            id = R.id.moment_tv_share;
            DrawableLeftTextView momentTvShare = rootView.findViewById(id);
            if (momentTvShare == null) {
                break missingId;
            }

            id = R.id.moment_tv_time;
            TextView momentTvTime = rootView.findViewById(id);
            if (momentTvTime == null) {
                break missingId;
            }

            id = R.id.moment_tv_today;
            ImageView momentTvToday = rootView.findViewById(id);
            if (momentTvToday == null) {
                break missingId;
            }

            id = R.id.save_material_tv;
            TextView saveMaterialTv = rootView.findViewById(id);
            if (saveMaterialTv == null) {
                break missingId;
            }

            // The root is cast again for the private rootView field. It is the same object passed
            // as container.
            return new ItemShareNewMomentBinding((ConstraintLayout) rootView, copyTxtTv, copyUrlTv,
                    itemFlMedia, llAutoSend, llComment, container, momentTvContent, momentTvName,
                    momentTvShare, momentTvTime, momentTvToday, saveMaterialTv);
        }
        // getResourceName turns the integer ID into its full name, of the form package:type/entry,
        // so the message names the layout entry instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a layout without a required view fails at bind time
        // rather than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
