/*
 * Fills BusinessTeam rows with an avatar, stage name, level, city, a run of small tag views built
 * from business_scope, and a follow icon picked by subscribe_status. Each row also shows a
 * settled-days line, an intro and four statistics formatted by NumberUtils. A row tap dispatches a
 * fixed ClickHandler code with team_seller_id wrapped in a FunModel. A follow-icon tap that
 * FastClickUtils accepts calls the constructor lambda with the team id, the status captured at
 * bind time, the adapter position and the icon view. The binder never changes subscribe_status
 * itself, so the icon only changes when the caller updates the item or the ImageView it receives.
 */
package com.fq.haodanku.mvvm.mine.adapter

import com.fq.haodanku.utils.DisplayUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.utils.FastClickUtils
import com.fq.haodanku.utils.ImageLoader
import com.fq.haodanku.util.NumberUtils
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.setLeftPadding
import com.fq.haodanku.base.ext.setRightPadding
import com.fq.haodanku.bean.BusinessTeam
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.databinding.ItemTeamBusinessBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import me.drakeet.multitype.ItemViewBinder
import java.util.Locale

class ItemTeamBusinessViewBinder(private var listener: (teamId: String, status: Int, position: Int, view: ImageView) -> Unit)
    : ItemViewBinder<BusinessTeam, ItemTeamBusinessViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: BusinessTeam) {
        ImageLoader.loadHeadImage(item.head_img, holder.binding.headImg)
        holder.binding.teamNameTv.text = String.format(Locale.CHINA, "%s", item.stage_name)
        // Level 3 gives "V3", and a null level would give "Vnull".
        holder.binding.levelTv.text = String.format(Locale.CHINA, "V%s", item.level)
        holder.binding.localTv.text = item.city.city

        val businessScope = item.business_scope
        // Clearing first is needed because holders are reused, and without it tags from earlier
        // items would pile up. An empty business_scope leaves the row with no tags.
        holder.binding.businessLl.removeAllViews()
        // Each scope string becomes a new TextView of 10sp with 2dp of padding, converted to
        // pixels, on each side. For example, three scopes add three views in list order.
        for (i in businessScope.indices) {
            val tv = TextView(holder.itemView.context)
            tv.textSize = 10f
            tv.setTextColor(0xFF999999.toInt())
            tv.setRightPadding(DisplayUtil.dpToPx(holder.itemView.context, 2f))
            tv.setLeftPadding(DisplayUtil.dpToPx(holder.itemView.context, 2f))
            tv.text = businessScope[i]
            holder.binding.businessLl.addView(tv)
        }
        // Only 0 shows the unfocused icon, and any other status shows the focused one.
        if (item.subscribe_status == 0) {
            holder.binding.focusIv.setImageResource(R.drawable.ic_unfocus)
        } else {
            holder.binding.focusIv.setImageResource(R.drawable.ic_has_focus)
        }
        holder.binding.daysTv.text = String.format(Locale.CHINA, "已入驻%s天", item.access_day)
        holder.binding.contentTv.text = String.format(Locale.CHINA, "%s", item.intro)

        // Counts, the amount and the material number each use a different NumberUtils formatter,
        // which sets their display format.
        holder.binding.goodsCountTv.text = NumberUtils.formatCount(item.online_item_count)
        holder.binding.todaySalesTv.text = NumberUtils.formatCount(item.today_sales_volume)
        holder.binding.todayGmvTv.text = NumberUtils.formatAmount(item.today_sales_amount)
        holder.binding.materialTv.text = NumberUtils.formatNumber(item.material_count)

        holder.itemView.setOnClickListener {
            ClickHandler.instance.dispatchClick(holder.itemView.context, "B11029", FunModel(item.team_seller_id))
        }
        holder.binding.focusIv.setOnClickListener {
            // The listener fires only when FastClickUtils.isValidClick() allows it, so a tap it
            // rejects does nothing.
            if (FastClickUtils.isValidClick()) {
                // The position is taken at tap time and may be NO_POSITION (-1) if the holder was
                // detached. The status is the value captured at this bind, not a live read.
                listener.invoke(item.team_seller_id, item.subscribe_status, holder.adapterPosition, holder.binding.focusIv)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemTeamBusinessBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(item: ItemTeamBusinessBinding) : RecyclerView.ViewHolder(item.root) {
        var binding: ItemTeamBusinessBinding

        init {
            binding = item
        }
    }

}
