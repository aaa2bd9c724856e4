/*
 * Fills the top-three header of a seller ranking list from a RankHeader. rankIndex picks the
 * metric (2 list appearances, 3 run volume, 4 hot-order count, 5 sales amount), and type picks the
 * today or month wording; both feed the title, the caption under each column and the value
 * strings. Every bind reads data[0], data[1] and data[2] directly, so the header can only be built
 * from at least three ranks. Tapping any of the three columns dispatches the same click code with
 * that column's seller id through ClickHandler.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.util.NumberUtils
import com.fq.haodanku.utils.DateUtils
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.Rank
import com.fq.haodanku.bean.RankHeader
import com.fq.haodanku.databinding.ItemTeamRankHeaderBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import me.drakeet.multitype.ItemViewBinder
import java.util.Locale

class ItemTeamRankHeaderViewBinder :
    ItemViewBinder<RankHeader, ItemTeamRankHeaderViewBinder.ViewHolder>() {

    /**
     * The three click handlers differ only in the index they read: each wraps the seller_id at
     * that position in a FunModel and hands it to ClickHandler with the item view's context.
     */
    private fun onFirstRankClick(data: List<Rank>, holder: ViewHolder, view: View) {
        val model = FunModel(data[0].seller_id)
        ClickHandler.instance
            .dispatchClick(holder.itemView.context, "B11029", model)
    }

    private fun onSecondRankClick(data: List<Rank>, holder: ViewHolder, view: View) {
        val model = FunModel(data[1].seller_id)
        ClickHandler.instance
            .dispatchClick(holder.itemView.context, "B11029", model)
    }

    private fun onThirdRankClick(data: List<Rank>, holder: ViewHolder, view: View) {
        val model = FunModel(data[2].seller_id)
        ClickHandler.instance
            .dispatchClick(holder.itemView.context, "B11029", model)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, item: RankHeader) {
        val data = item.data
        // type = 1 是今日榜单，否则是当月榜单
        var describeText = when (item.rankIndex) {
            2 -> { // 商品上榜次数
                "商品上榜次数"
            }
            3 -> { // 跑单量
                if (item.type == 1) {
                    "今日跑单量"
                } else {
                    "月跑单量"
                }
            }
            4 -> { // 爆单量
                "爆单数量"
            }
            5 -> { // 销售额
                if (item.type == 1) {
                    "今日销售额"
                } else {
                    "月销售额"
                }
            }
            else -> ""
        }

        // The title follows the same rankIndex mapping and chooses between the today and month
        // sentence sets; an unknown rankIndex blanks it.
        if (item.type == 1) {
            holder.binding.titleTv.text = when (item.rankIndex) {
                2 -> "今日商品上TOP榜单次数最多！撑起全网更多优质好单！"
                3 -> "今日全部商品跑单销量最高！撑起全网销量半壁江山！"
                4 -> "今日商品爆单次数最多！为淘客带来更多爆款肉单！"
                5 -> "今日商品销售额最高！帮助商家和淘客获利无数！"
                else -> ""
            }
        } else {
            holder.binding.titleTv.text = when (item.rankIndex) {
                2 -> "当月商品上TOP榜单次数最多！撑起全网更多优质好单！"
                3 -> "当月全部商品跑单销量最高！撑起全网销量半壁江山！"
                4 -> "当月商品爆单次数最多！为淘客带来更多爆款肉单！"
                5 -> "当月商品销售额最高！帮助商家和淘客获利无数！"
                else -> ""
            }
        }


        // Only the run-volume list (rankIndex 3) puts the online product count in the secondary
        // line; every other list shows the formatted sale figure there.
        if (item.rankIndex == 3) {
            holder.binding.onlineCount1Tv.text = "${data[0].online_count}在线商品"
            holder.binding.onlineCount2Tv.text = "${data[1].online_count}在线商品"
            holder.binding.onlineCount3Tv.text = "${data[2].online_count}在线商品"
        } else {
            holder.binding.onlineCount1Tv.text = "${NumberUtils.formatCount(data[0].sale)}跑单量"
            holder.binding.onlineCount2Tv.text = "${NumberUtils.formatCount(data[1].sale)}跑单量"
            holder.binding.onlineCount3Tv.text = "${NumberUtils.formatCount(data[2].sale)}跑单量"
        }

        //descText
        holder.binding.num1Tv.text = describeText
        holder.binding.num2Tv.text = describeText
        holder.binding.num3Tv.text = describeText

        // 榜单数值
        when (item.rankIndex) {
            2 -> { // 商品上榜次数
                holder.binding.sales1Tv.text =
                    String.format(Locale.CHINA, "%s", NumberUtils.formatCount(data[0].rank_count))
                holder.binding.sales2Tv.text =
                    String.format(Locale.CHINA, "%s", NumberUtils.formatCount(data[1].rank_count))
                holder.binding.sales3Tv.text =
                    String.format(Locale.CHINA, "%s", NumberUtils.formatCount(data[2].rank_count))
            }
            3 -> { // 跑单量
                holder.binding.sales1Tv.text =
                    String.format(Locale.CHINA, "%s", NumberUtils.formatCount(data[0].sale))
                holder.binding.sales2Tv.text =
                    String.format(Locale.CHINA, "%s", NumberUtils.formatCount(data[1].sale))
                holder.binding.sales3Tv.text =
                    String.format(Locale.CHINA, "%s", NumberUtils.formatCount(data[2].sale))
            }
            4 -> { // 爆单量
                holder.binding.sales1Tv.text =
                    String.format(Locale.CHINA, "%s", NumberUtils.formatCount(data[0].online_count))
                holder.binding.sales2Tv.text =
                    String.format(Locale.CHINA, "%s", NumberUtils.formatCount(data[1].online_count))
                holder.binding.sales3Tv.text =
                    String.format(Locale.CHINA, "%s", NumberUtils.formatCount(data[2].online_count))
            }
            5 -> { // 销售额
                holder.binding.sales1Tv.text =
                    String.format(Locale.CHINA, "%s", NumberUtils.formatAmount(data[0].itemendprice_total))
                holder.binding.sales2Tv.text =
                    String.format(Locale.CHINA, "%s", NumberUtils.formatAmount(data[1].itemendprice_total))
                holder.binding.sales3Tv.text =
                    String.format(Locale.CHINA, "%s", NumberUtils.formatAmount(data[2].itemendprice_total))
            }
        }

        // 底部信息
        holder.binding.updateTimeTv.text = String.format(
            Locale.CHINA,
            "最近更新时间：%s",
            DateUtils.format(item.updateTime, "yyyy年MM月dd日 HH点")
        )

        // 头像
        holder.binding.head1Img.loadImage(data[0].head_img)
        holder.binding.head2Img.loadImage(data[1].head_img)
        holder.binding.head3Img.loadImage(data[2].head_img)

        // 名字
        holder.binding.name1Tv.text = data[0].stage_name
        holder.binding.name2Tv.text = data[1].stage_name
        holder.binding.name3Tv.text = data[2].stage_name

        // 点击事件
        holder.binding.itemOneCon.setOnClickListener {
            this.onFirstRankClick(data, holder, it)
        }
        holder.binding.itemTwoCon.setOnClickListener {
            this.onSecondRankClick(data, holder, it)
        }
        holder.binding.itemThreeCon.setOnClickListener {
            this.onThirdRankClick(data, holder, it)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTeamRankHeaderViewBinder.ViewHolder {
        // The header is inflated without attaching; RecyclerView attaches its root itself.
        val binding = ItemTeamRankHeaderBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Keeps the inflated binding so that each bind reaches the views without lookups.
     */
    class ViewHolder(item: ItemTeamRankHeaderBinding) : RecyclerView.ViewHolder(item.root) {
        var binding = item
    }
}
