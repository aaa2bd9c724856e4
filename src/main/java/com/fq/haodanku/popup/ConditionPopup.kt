package com.fq.haodanku.popup

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.bean.FilterOptionBean
import com.fq.haodanku.bean.QuicklyFilterItem
import com.fq.haodanku.databinding.PopupConditionBinding
import com.fq.haodanku.mvvm.home.adapter.ItemPopupConditionViewBinder
import com.lxj.xpopup.core.BottomPopupView
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * @des 首页筛选：店铺类型、品牌、商品特色、券后价、佣金比例、销量
 *
 * The choice is kept where the caller passes it: shopTypeList and characterList are rewritten in
 * place on confirm, and the other values go back through the listener as
 * (cid, brand, minPrice, maxPrice, minRate, maxRate, minSales, click), where click is true when any
 * filter is set. cid is handed back unchanged, since FilterOptionBean carries no categories.
 *
 * Codes: a quick filter of FilterOptionBean counts as character code position + 1; shop types
 * are 1 天猫 and 2 淘宝; brand is 1 for brand goods only, else 0. Nothing changes until confirm.
 */
class ConditionPopup(
    context: Context,
    bean: FilterOptionBean,
    private val shopTypeList: ArrayList<Int>,
    private val characterList: ArrayList<Int>,
    private val cid: Int,
    private val endPriceMin: String,
    private val endPriceMax: String,
    private val rateMin: String,
    private val rateMax: String,
    private val salesMin: String,
    private val listener: (Int, Int, String, String, String, String, String, Boolean) -> Unit
) : BottomPopupView(context) {
    private val characters: List<QuicklyFilterItem> = bean.quickly_filter ?: emptyList()
    private val shopTypes = listOf(filterItem("天猫"), filterItem("淘宝"))
    private val brands = listOf(filterItem("品牌商品"))

    override fun getImplLayoutId(): Int {
        return R.layout.popup_condition
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupConditionBinding.bind(popupImplView)
        // No data for these two sections.
        binding.categoryTv.gone()
        binding.categoryIv.gone()
        binding.categoryRc.gone()
        binding.activityCategoryTv.gone()
        binding.activityCategoryRc.gone()

        // The chips start from the caller's current choice. brand is not passed in, so it starts
        // off.
        characters.forEachIndexed { index, item -> item.isSelected = characterList.contains(index + 1) }
        shopTypes.forEachIndexed { index, item -> item.isSelected = shopTypeList.contains(index + 1) }
        setChips(binding.prodCategoryRc, characters)
        setChips(binding.shopCategoryRc, shopTypes)
        setChips(binding.brandCategoryRc, brands)

        binding.endpriceMinEt.setText(endPriceMin)
        binding.endpriceMaxEt.setText(endPriceMax)
        binding.rateMinEt.setText(rateMin)
        binding.rateMaxEt.setText(rateMax)
        binding.salesEt.setText(salesMin)

        binding.closeIv.setOnClickListener { dismiss() }
        binding.resetTv.setOnClickListener {
            (characters + shopTypes + brands).forEach { it.isSelected = false }
            binding.prodCategoryRc.adapter?.notifyDataSetChanged()
            binding.shopCategoryRc.adapter?.notifyDataSetChanged()
            binding.brandCategoryRc.adapter?.notifyDataSetChanged()
            binding.endpriceMinEt.setText("")
            binding.endpriceMaxEt.setText("")
            binding.rateMinEt.setText("")
            binding.rateMaxEt.setText("")
            binding.salesEt.setText("")
        }
        binding.okTv.setOnClickListener {
            shopTypeList.clear()
            shopTypeList.addAll(selectedCodes(shopTypes))
            characterList.clear()
            characterList.addAll(selectedCodes(characters))
            val brand = if (brands[0].isSelected) 1 else 0
            val minPrice = binding.endpriceMinEt.text.toString().trim()
            val maxPrice = binding.endpriceMaxEt.text.toString().trim()
            val minRate = binding.rateMinEt.text.toString().trim()
            val maxRate = binding.rateMaxEt.text.toString().trim()
            val minSales = binding.salesEt.text.toString().trim()
            val click = shopTypeList.isNotEmpty() || characterList.isNotEmpty() || brand != 0 ||
                    listOf(minPrice, maxPrice, minRate, maxRate, minSales).any { it.isNotEmpty() }
            listener(cid, brand, minPrice, maxPrice, minRate, maxRate, minSales, click)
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
