/*
 * Binds one Rank below the top-three header into a row showing the avatar, a position number, the
 * name and two metric labels. The rank's type string selects the metric ("2" to "5"), and a
 * time_type of "1" selects today's wording over the month's. The row number depends on whether the
 * adapter list starts with a RankHeader. Tapping the row dispatches the seller's id through
 * ClickHandler.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.utils.ImageLoader
import com.fq.haodanku.util.NumberUtils
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.Rank
import com.fq.haodanku.bean.RankHeader
import com.fq.haodanku.databinding.ItemTeamRankBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import me.drakeet.multitype.ItemViewBinder
import java.util.Locale

class ItemTeamRankViewBinder : ItemViewBinder<Rank, ItemTeamRankViewBinder.ViewHolder>() {

    /**
     * Wraps the row's seller_id in a FunModel and dispatches it with the same click code that the
     * header columns use.
     */
    private fun onItemClick(item: Rank, holder: ViewHolder, view: View) {
        val model = FunModel(item.seller_id)
        ClickHandler.instance
            .dispatchClick(holder.itemView.context, "B11029", model)
    }

    /**
     * For the secondary line, type "3" shows the raw online_count with the online-products suffix;
     * every other type shows the formatted sale with the run-volume suffix.
     */
    private fun buildCountText(rank: Rank): String {
        return if (rank.type == "3") {
            String.format(Locale.CHINA, "%s在线商品", rank.online_count)
        } else {
            String.format(Locale.CHINA, "%s跑单量", NumberUtils.formatCount(rank.sale))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Rank) {
        ImageLoader.loadImage(item.head_img, holder.binding.headImg)
        // Below the top-three header the displayed rank is the adapter position plus 3, so
        // position 1 shows 4. Without the header (fewer than three entries) position 0 shows 1.
        val offset = if (adapter.items.firstOrNull() is RankHeader) 3 else 1
        // adapterPosition is read at bind time, so the number follows the row's current place in
        // the list rather than any field of the Rank.
        holder.binding.rankTv.text = String.format(Locale.CHINA, "%s", holder.adapterPosition + offset)
        holder.binding.nameTv.text = item.stage_name
        holder.binding.label1Tv.text = buildCountText(item)
        // A type outside "2" to "5" sets neither label, so label2Tv and label2CountTv keep
        // whatever a recycled holder showed before.
        when (item.type) {
            "2" -> {  // 商品上榜次数
                holder.binding.label2Tv.text = "商品上榜次数"
                holder.binding.label2CountTv.text = String.format(Locale.CHINA, "%s", NumberUtils.formatCount(item.rank_count))
            }
            "3" -> { // 跑单量
                if (item.time_type == "1") {
                    holder.binding.label2Tv.text = "今日跑单量"
                } else {
                    holder.binding.label2Tv.text = "月跑单量"
                }
                holder.binding.label2CountTv.text = String.format(Locale.CHINA, "%s", NumberUtils.formatCount(item.sale))
            }
            "4" -> { // 爆单量
                holder.binding.label2Tv.text = "爆单数量"
                holder.binding.label2CountTv.text =
                    String.format(Locale.CHINA, "%s", NumberUtils.formatCount(item.online_count))
            }
            "5" -> {  // 销售额
                if (item.time_type == "1") {
                    holder.binding.label2Tv.text = "今日销售额"
                } else {
                    holder.binding.label2Tv.text = "月销售额"
                }
                holder.binding.label2CountTv.text =
                    String.format(Locale.CHINA, "%s", NumberUtils.formatAmount(item.itemendprice_total))
            }
        }

        // The listener is reset on each bind so it captures the current item, not one from an
        // earlier use of this holder.
        holder.itemView.setOnClickListener {
            this.onItemClick(item, holder, it)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTeamRankViewBinder.ViewHolder {
        val binding = ItemTeamRankBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(item: ItemTeamRankBinding) : RecyclerView.ViewHolder(item.root) {
        var binding = item
    }
}
