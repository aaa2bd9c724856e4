package com.fq.haodanku.popup

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.utils.MMKVUtils
import com.fq.haodanku.bean.CustomBean
import com.fq.haodanku.bean.FilterOptionBean
import com.fq.haodanku.bean.QuicklyFilterItem
import com.fq.haodanku.databinding.PopupCustomRankBinding
import com.fq.haodanku.mvvm.home.adapter.ItemPopupConditionViewBinder
import com.lxj.xpopup.core.BottomPopupView
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * @des 定制榜单：店铺类型、商品特色、券后价、佣金比例、销量
 *
 * The choice is kept where RankChildFragment reads it: confirm saves a CustomBean through
 * MMKVUtils, turns the custom rank on and then runs the listener, which loads the list. The popup
 * starts from the saved CustomBean. Codes as in ConditionPopup: a quick filter of FilterOptionBean
 * is character code position + 1, shop types are 1 天猫 and 2 淘宝. cid keeps the saved value
 * (0 at first), since FilterOptionBean carries no categories.
 */
class CustomRankPopup(
    context: Context,
    bean: FilterOptionBean,
    private val listener: (() -> Unit)?
) : BottomPopupView(context) {
    private val characters: List<QuicklyFilterItem> = bean.quickly_filter ?: emptyList()
    private val shopTypes = listOf(filterItem("天猫"), filterItem("淘宝"))

    override fun getImplLayoutId(): Int {
        return R.layout.popup_custom_rank
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupCustomRankBinding.bind(popupImplView)
        binding.categoryTv.gone()
        binding.categoryIv.gone()
        binding.categoryRc.gone()

        val saved = MMKVUtils.get(CustomBean::class.java)
        characters.forEachIndexed { index, item ->
            item.isSelected = saved?.mCharacterList?.contains(index + 1) == true
        }
        shopTypes.forEachIndexed { index, item ->
            item.isSelected = saved?.mShopTypeList?.contains(index + 1) == true
        }
        setChips(binding.prodCategoryRc, characters)
        setChips(binding.shopCategoryRc, shopTypes)
        binding.endpriceMinEt.setText(saved?.endPriceMin)
        binding.endpriceMaxEt.setText(saved?.endPriceMax)
        binding.rateMinEt.setText(saved?.rateMin)
        binding.rateMaxEt.setText(saved?.rateMax)
        binding.salesEt.setText(saved?.salesMin)

        binding.closeIv.setOnClickListener { dismiss() }
        binding.resetTv.setOnClickListener {
            (characters + shopTypes).forEach { it.isSelected = false }
            binding.prodCategoryRc.adapter?.notifyDataSetChanged()
            binding.shopCategoryRc.adapter?.notifyDataSetChanged()
            binding.endpriceMinEt.setText("")
            binding.endpriceMaxEt.setText("")
            binding.rateMinEt.setText("")
            binding.rateMaxEt.setText("")
            binding.salesEt.setText("")
        }
        binding.okTv.setOnClickListener {
            val custom = CustomBean()
            custom.cid = saved?.cid ?: 0
            custom.mShopTypeList = selectedCodes(shopTypes)
            custom.mCharacterList = selectedCodes(characters)
            custom.endPriceMin = binding.endpriceMinEt.text.toString().trim()
            custom.endPriceMax = binding.endpriceMaxEt.text.toString().trim()
            custom.rateMin = binding.rateMinEt.text.toString().trim()
            custom.rateMax = binding.rateMaxEt.text.toString().trim()
            custom.salesMin = binding.salesEt.text.toString().trim()
            MMKVUtils.save(custom, CustomBean::class.java)
            MMKVUtils.saveCustomRank(true)
            listener?.invoke()
            dismiss()
        }
    }

    private fun filterItem(title: String): QuicklyFilterItem {
        val item = QuicklyFilterItem()
        item.title = title
        return item
    }

    /** Codes are positions + 1, in list order. */
    private fun selectedCodes(list: List<QuicklyFilterItem>): List<Int> =
        list.indices.filter { list[it].isSelected }.map { it + 1 }

    /** A tap toggles the chip; several chips of a section can be on. */
    private fun setChips(recyclerView: RecyclerView, list: List<QuicklyFilterItem>) {
        val adapter = MultiTypeAdapter()
        adapter.register(QuicklyFilterItem::class.java, ItemPopupConditionViewBinder { position ->
            if (position < 0) return@ItemPopupConditionViewBinder
            list[position].isSelected = !list[position].isSelected
            adapter.notifyDataSetChanged()
        })
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.adapter = adapter
        adapter.items = Items(list)
    }
}
