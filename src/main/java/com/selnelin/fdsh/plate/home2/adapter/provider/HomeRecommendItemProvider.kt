package com.selnelin.fdsh.plate.home2.adapter.provider

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.bean.Function
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.home.adapter.ItemNewRecommendViewBinder
import com.fq.haodanku.widget.RoundedImageView
import com.fq.haodanku.widget.listener.SimpleRvGlideListener
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Item type 4 (A13003): a block with a background picture (img), a title and a subtitle (tips)
 * over a sideways list of recommended goods (data.list; each opens its goods page). A tap on the
 * block itself dispatches its funBean.
 */
class HomeRecommendItemProvider : BaseItemProvider<Function>() {

    override val itemViewType: Int = 4

    override val layoutId: Int = R.layout.holder_home_new_recommend_item

    override fun convert(helper: BaseViewHolder, item: Function) {
        helper.getView<RoundedImageView>(R.id.item_home_cash_iv_bg).loadImage(item.img)
        helper.getView<TextView>(R.id.item_home_cash_tv_title1).text = item.title
        helper.getView<TextView>(R.id.item_home_cash_tv_title2).text = item.tips

        val goodsRv = helper.getView<RecyclerView>(R.id.item_home_cash_rv)
        // Set up on the first bind of this RecyclerView; later binds only replace the goods.
        val adapter = goodsRv.adapter as? MultiTypeAdapter ?: MultiTypeAdapter().also {
            it.register(Function::class.java, ItemNewRecommendViewBinder())
            goodsRv.layoutManager = LinearLayoutManager(goodsRv.context, RecyclerView.HORIZONTAL, false)
            goodsRv.adapter = it
            goodsRv.addOnScrollListener(SimpleRvGlideListener(goodsRv.context))
        }
        adapter.items = item.data?.list ?: emptyList<Function>()
        adapter.notifyDataSetChanged()

        helper.itemView.setOnClickListener {
            item.funBean?.funCode?.let { code ->
                ClickHandler.instance.dispatchClick(context, code, item.funBean?.funModel)
            }
        }
    }
}
