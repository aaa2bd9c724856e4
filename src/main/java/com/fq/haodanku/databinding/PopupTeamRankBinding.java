/*
 * Binds the popup_team_rank layout to typed final fields so callers reach its child views without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind, and a
 * caller holding an already inflated root can call bind directly. bind resolves each child id
 * under that root in a fixed order and throws on the first one it cannot find. Only when every
 * lookup succeeds does it call the private constructor, so any instance holds a non-null reference
 * in each field and a root that is a ConstraintLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupTeamRankBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot from the ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView bottomIv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final LinearLayout contentLl;
    @NonNull
    public final ImageView gmvIv;
    @NonNull
    public final TextView gmvTv;
    @NonNull
    public final CircleImageView headImgIv;
    /**
     * Filled from the id line1, and secondLine from line2, so these field names differ from the
     * layout ids.
     */
    @NonNull
    public final View firstLine;
    @NonNull
    public final View secondLine;
    @NonNull
    public final ImageView onlineIv;
    @NonNull
    public final TextView rankTv;
    @NonNull
    public final TextView rankingTv;
    @NonNull
    public final ImageView salesIv;
    @NonNull
    public final TextView salesTv;
    @NonNull
    public final LinearLayout teamNameLl;
    @NonNull
    public final TextView teamNameTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final ImageView topIv;
    /**
     * Filled from the id tv1; the field name does not match the layout id.
     */
    @NonNull
    public final TextView extraTv;

    private PopupTeamRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomIv,
            @NonNull ImageView closeIv, @NonNull LinearLayout contentLl, @NonNull ImageView gmvIv,
            @NonNull TextView gmvTv, @NonNull CircleImageView headImgIv, @NonNull View firstLine,
            @NonNull View secondLine, @NonNull ImageView onlineIv, @NonNull TextView rankTv,
            @NonNull TextView rankingTv, @NonNull ImageView salesIv, @NonNull TextView salesTv,
            @NonNull LinearLayout teamNameLl, @NonNull TextView teamNameTv, @NonNull TextView timeTv,
            @NonNull ImageView topIv, @NonNull TextView extraTv) {
        this.rootLayout = rootView;
        this.bottomIv = bottomIv;
        this.closeIv = closeIv;
        this.contentLl = contentLl;
        this.gmvIv = gmvIv;
        this.gmvTv = gmvTv;
        this.headImgIv = headImgIv;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.onlineIv = onlineIv;
        this.rankTv = rankTv;
        this.rankingTv = rankingTv;
        this.salesIv = salesIv;
        this.salesTv = salesTv;
        this.teamNameLl = teamNameLl;
        this.teamNameTv = teamNameTv;
        this.timeTv = timeTv;
        this.topIv = topIv;
        this.extraTv = extraTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, layout_ attributes on the layout's root are not turned into layout params,
     * and the view is not added anywhere; the caller must place getRoot() itself.
     */
    @NonNull
    public static PopupTeamRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on parent
     * when it is true.
     */
    @NonNull
    public static PopupTeamRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // root from that parent while still returning the layout's own root, which bind needs;
        // asking the inflater to attach would return the parent instead.
        View root = inflater.inflate(R.layout.popup_team_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView itself and all its descendants, returning the first match.
     * The checks run in the order written here, so only the first missing view is reported even if
     * several are absent. For example, with close_iv present but content_ll and gmv_iv both
     * absent, the exception names content_ll.
     */
    @NonNull
    public static PopupTeamRankBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The labeled block is left normally only through the return at its end, so any code after
        // the block runs only after a lookup failed.
        missingId: {
            id = R.id.bottom_iv;
            ImageView bottomIv = rootView.findViewById(id);
            if (bottomIv == null) {
                break missingId;
            }

            id = R.id.close_iv;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.content_ll;
            LinearLayout contentLl = rootView.findViewById(id);
            if (contentLl == null) {
                break missingId;
            }

            id = R.id.gmv_iv;
            ImageView gmvIv = rootView.findViewById(id);
            if (gmvIv == null) {
                break missingId;
            }

            id = R.id.gmv_tv;
            TextView gmvTv = rootView.findViewById(id);
            if (gmvTv == null) {
                break missingId;
            }

            id = R.id.head_img_iv;
            CircleImageView headImgIv = rootView.findViewById(id);
            if (headImgIv == null) {
                break missingId;
            }

            id = R.id.line1;
            View firstLine = rootView.findViewById(id);
            if (firstLine == null) {
                break missingId;
            }

            id = R.id.line2;
            View secondLine = rootView.findViewById(id);
            if (secondLine == null) {
                break missingId;
            }

            id = R.id.online_iv;
            ImageView onlineIv = rootView.findViewById(id);
            if (onlineIv == null) {
                break missingId;
            }

            id = R.id.rank_tv;
            TextView rankTv = rootView.findViewById(id);
            if (rankTv == null) {
                break missingId;
            }

            id = R.id.ranking_tv;
            TextView rankingTv = rootView.findViewById(id);
            if (rankingTv == null) {
                break missingId;
            }

            id = R.id.sales_iv;
            ImageView salesIv = rootView.findViewById(id);
            if (salesIv == null) {
                break missingId;
            }

            id = R.id.sales_tv;
            TextView salesTv = rootView.findViewById(id);
            if (salesTv == null) {
                break missingId;
            }

            id = R.id.team_name_ll;
            LinearLayout teamNameLl = rootView.findViewById(id);
            if (teamNameLl == null) {
                break missingId;
            }

            id = R.id.team_name_tv;
            TextView teamNameTv = rootView.findViewById(id);
            if (teamNameTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.top_iv;
            ImageView topIv = rootView.findViewById(id);
            if (topIv == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView extraTv = rootView.findViewById(id);
            if (extraTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a ConstraintLayout. It runs
            // after all lookups, so a missing child is reported before a wrong root type is.
            return new PopupTeamRankBinding((ConstraintLayout) rootView, bottomIv, closeIv,
                    contentLl, gmvIv, gmvTv, headImgIv, firstLine, secondLine, onlineIv, rankTv,
                    rankingTv, salesIv, salesTv, teamNameLl, teamNameTv, timeTv, topIv, extraTv);
        }
        // id still holds the value from the lookup that failed; getResourceName turns it into the
        // full name ending in id/ plus the entry, and throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind and both inflate methods never hand back a
        // partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
