/*
 * Binds one TaoCashItem: picture, title, five styled price and amount lines, a status footer, and
 * share and detail actions. The constructor's type decides how an item with status "-1" is
 * treated; only in NORMAL_TYPE mode does that status hide the stats card and share icon and block
 * opening details. The share icon hands an id and a mode key to the listener. A row click builds
 * an Intent for TaoCashDetailActivity that carries the same kind of key under "TYPE".
 */
package com.fq.haodanku.mvvm.tools.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.TaoCashItem
import com.fq.haodanku.databinding.ItemTaoCashBinding
import com.fq.haodanku.mvvm.tools.ui.TaoCashDetailActivity
import me.drakeet.multitype.ItemViewBinder

/**
 * type is compared only against NORMAL_TYPE_KEY, so any other string, BATCH_TYPE_KEY included,
 * treats every item as generated.
 */
class ItemTaoCashViewBinder(private var type:String, private var listener:(String,String)->Unit) : ItemViewBinder<TaoCashItem, ItemTaoCashViewBinder.ViewHolder>() {

    companion object{
        private const val NORMAL_TYPE_KEY = "NORMAL_TYPE"
        private const val BATCH_TYPE_KEY = "BATCH_TYPE"
    }
    class ViewHolder(item:ItemTaoCashBinding) : RecyclerView.ViewHolder(item.root) {
        var binding = item
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, item: TaoCashItem) {
        holder.binding.apply {
            imageMain.loadImage(item.goods_itempic)
            titleTv.text = item.goods_name

            // Each SpanUtils chain styles its segments one by one, with sizes in sp because the
            // second argument is true. For actual_amount "9.9", this line reads 到手：¥9.9, with the
            // label in one color and the price in another.
            SpanUtils.with(itemResultPriceTv).append("到手：").setFontSize(12,true).setForegroundColor(0xFF828899.toInt())
                .append("¥").setFontSize(11,true).setForegroundColor(0xFFFE4B7A.toInt())
                .append(item.actual_amount).setFontSize(13,true).setForegroundColor(0xFFFE4B7A.toInt()).create()

            // With goods_tkrates "20" and tkmoney "1.98", this line reads 佣金：20%(¥1.98).
            SpanUtils.with(itemRateTv).append("佣金：").setFontSize(12,true).setForegroundColor(0xFF828899.toInt())
                .append(item.goods_tkrates).setFontSize(13,true).setForegroundColor(0xFFFE4B7A.toInt())
                .append("%(¥${item.tkmoney})").setFontSize(11,true).setForegroundColor(0xFFFE4B7A.toInt()).create()

            // The three lines below keep the view's default font size and change only their
            // colors.
            SpanUtils.with(itemCashPriceTv).append("礼金：").setForegroundColor(0xFF828899.toInt())
                .append("¥${item.price}").setForegroundColor(0xFF4462FE.toInt()).create()

            SpanUtils.with(itemCashNumTv).append("数量：").setForegroundColor(0xFF828899.toInt())
                .append(item.num).setForegroundColor(0xFF4462FE.toInt()).create()

            SpanUtils.with(itemCashAmountTv).append("总额：").setForegroundColor(0xFF828899.toInt())
                .append("¥${item.price_subtotal}").setForegroundColor(0xFF4462FE.toInt()).create()

            // An item waiting to be generated shows its scheduled time instead of a deadline. The
            // else branch must show shareIv and cardCon again, because a recycled holder may have
            // hidden them.
            if (item.status == "-1" && this@ItemTaoCashViewBinder.type == NORMAL_TYPE_KEY){
                itemCreateTimeTv.text = "${item.crontab_time}生成"
                shareIv.gone()
                cardCon.gone()
            }else{
                shareIv.visible()
                cardCon.visible()

                getNumTv.text = item.tb_win_num
                useNumTv.text = item.tb_use_num
                getCashAmountTv.text = "¥${item.tb_win_amount}"

                // Only receive_time_status "3" switches the footer to 已结束; any other value shows
                // the receive deadline.
                if (item.receive_time_status == "3"){
                    itemCreateTimeTv.text = "已结束"
                }else{
                    itemCreateTimeTv.text = "领取截止：${item.receive_end_time}"
                }
            }

            // MKT hides the type badge and DX shows the ic_dx drawable; a null campaign_type skips
            // this block entirely.
            item.campaign_type?.let {
                when (it) {
                    "MKT" -> {
                        cashTypeIv.gone()
                    }

                    "DX" -> {
                        cashTypeIv.visible()
                        cashTypeIv.setImageResource(R.drawable.ic_dx)
                    }
                }
            }

            // crontab_id takes priority. When only batch_id is set, the item's code, not batch_id,
            // is passed with BATCH_TYPE_KEY. When neither is set, the click does nothing.
            shareIv.setOnClickListener {
                if (!item.crontab_id.isNullOrEmpty()){
                    listener.invoke(item.crontab_id!!,NORMAL_TYPE_KEY)
                }else if (!item.batch_id.isNullOrEmpty()){
                    listener.invoke(item.code!!,BATCH_TYPE_KEY)
                }
            }

            holder.itemView.setOnClickListener {
                // Uses the same not-generated test as the footer above, so a row whose card is
                // hidden shows an error toast instead of opening details.
                if (item.status == "-1" && this@ItemTaoCashViewBinder.type == NORMAL_TYPE_KEY){
                    FToast.error("该礼金暂未生成")
                }else{
                    Intent(holder.itemView.context, TaoCashDetailActivity::class.java).apply {
                        // ID and TYPE follow the same priority as sharing, but the batch case
                        // sends batch_id rather than code.
                        if (!item.crontab_id.isNullOrEmpty()){
                            putExtra("ID",item.crontab_id)
                            putExtra("TYPE", NORMAL_TYPE_KEY)
                        }else if (!item.batch_id.isNullOrEmpty()){
                            putExtra("ID",item.batch_id)
                            putExtra("TYPE", BATCH_TYPE_KEY)
                        }
                    }.run {
                        holder.itemView.context.startActivity(this)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemTaoCashBinding.inflate(inflater,parent,false))
}
