/*
 * Binds one brand row of the home feed: the Function item's data.activity supplies the logo,
 * background image, names and a row of label chips, and its data.activity_items fill a horizontal
 * nested list. A tap on the row goes to ClickHandler under a fixed key. The nested
 * MultiTypeAdapter and its Items are fields of the provider. Every row this provider binds
 * therefore gets the same adapter, and convert refills that shared list on each bind.
 */
package com.fq.haodanku.mvvm.home.adapter.provider

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.setLeftMargin
import com.fq.haodanku.bean.Function
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.home.adapter.ItemNewRecommendViewBinder
import com.fq.haodanku.widget.RoundedImageView
import com.fq.haodanku.widget.SpaceItemDecoration
import com.fq.haodanku.widget.listener.SimpleRvGlideListener
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class HomeBrandItemProvider : BaseItemProvider<Function>() {
    private val mRecommendAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mItems: Items by lazy { Items() }
    private val mRecommendItems: Items by lazy { Items() }

    /**
     * Type 11 is the value the multi-provider adapter matches against an item's type to pick this
     * provider, so it has to differ from the other providers' types, such as 12 and 13 here.
     */
    private val itemType: Int = 11
    override val itemViewType: Int
        get() = itemType
    override val layoutId: Int = R.layout.holder_home_brank_item

    /**
     * Builds one label chip: 10sp white text on the white_frame_r2 background. Its padding is in
     * raw pixels (7 horizontal, 2 vertical), and a 3dp left margin spaces consecutive chips apart.
     */
    private fun createLabelView(text: String, context: Context): View {
        val textView = TextView(context)
        textView.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.text = text
        textView.textSize = 10f
        textView.setTextColor(Color.parseColor("#FFFFFF"))
        textView.setBackgroundResource(R.drawable.white_frame_r2)
        textView.setPadding(7, 2, 7, 2)
        textView.setLeftMargin(3.dpToPx())
        return textView
    }

    override fun convert(helper: BaseViewHolder, item: Function) {
        val moreLL = helper.getView<LinearLayout>(R.id.more_ll)
        val logoIV = helper.getView<RoundedImageView>(R.id.brand_good_item_logo)
        val brandItemBgIV = helper.getView<RoundedImageView>(R.id.brand_item_bg)
        val brandTitleTV = helper.getView<TextView>(R.id.brand_good_item_title)
        val brandShortTitleTV = helper.getView<TextView>(R.id.brand_good_short_title)
        val recommendRV = helper.getView<RecyclerView>(R.id.recommend_list)
        val labelView = helper.getView<LinearLayout>(R.id.brand_good_item_label)

        // The whole row dispatches the same key with no payload, whichever brand it shows.
        helper.itemView.setOnClickListener {
            ClickHandler.instance.dispatchClick(context, "B11006", null)
        }

        logoIV.loadImage(item.data?.activity?.brand_logo)
        brandItemBgIV.loadImage(item.data?.activity?.backimage)
        brandTitleTV.text = item.data?.activity?.fq_brand_name
        brandShortTitleTV.text = item.data?.activity?.title

        //标签
        labelView.removeAllViews()
        // Holders are recycled, so the chips from the previous bind are removed just above, and
        // then one chip is added per label string. A null activity or label list leaves the row
        // empty.
        item.data?.activity?.label?.apply {
            for (i in 0 until this.size) {
                labelView.addView(createLabelView(item.data?.activity!!.label!![i], context))
            }
        }

        //品牌推荐
        mRecommendAdapter.register(
            Function::class.java,
            ItemNewRecommendViewBinder(isToday = true)
        )

        recommendRV.layoutManager = LinearLayoutManager(recommendRV.context, LinearLayoutManager.HORIZONTAL, false)
        // convert runs on every rebind of a recycled holder. Adding the spacing only when none
        // exists keeps the gap of 8 from stacking into 16, 24 and so on.
        if (recommendRV.itemDecorationCount == 0) {
            recommendRV.addItemDecoration(SpaceItemDecoration(8))
        }
        recommendRV.adapter = mRecommendAdapter
        // Clearing first keeps exactly one SimpleRvGlideListener on the list, however many times
        // the holder is rebound.
        recommendRV.clearOnScrollListeners()
        recommendRV.addOnScrollListener(SimpleRvGlideListener(recommendRV.context))
        // Items are replaced only when activity_items has entries. For a null or empty list, the
        // shared adapter keeps whatever items it last received.
        if (!item.data?.activity_items.isNullOrEmpty()) {
            mRecommendItems.clear()
            mRecommendItems.addAll(item.data?.activity_items!!)
            mRecommendAdapter.items = mRecommendItems
        }
    }
}
