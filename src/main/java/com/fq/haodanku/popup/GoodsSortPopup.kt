package com.fq.haodanku.popup

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.fq.haodanku.R
import com.fq.haodanku.bean.Category
import com.fq.haodanku.databinding.PopupCategoryBinding
import com.fq.haodanku.mvvm.rank.adapter.ItemPopupCategoryViewBinder
import com.lxj.xpopup.core.BottomPopupView
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * @des 分类选择
 * The chips show the categories' own selected flags. A tap selects that one category (the
 * caller's objects are changed in place), reports its position and closes; reset clears every
 * flag and reports -1; ok reports the selected position, or -1 when none is. selected is the
 * caller's last pick, which the list scrolls to. dismissListener runs after every close.
 */
class GoodsSortPopup(
    context: Context,
    private val title: String,
    private val selected: Int,
    private val list: List<Category>,
    private val listener: (Int) -> Unit,
    private val dismissListener: () -> Unit
) : BottomPopupView(context) {
    private val mItems: Items by lazy { Items() }
    private val adapter = MultiTypeAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_category
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        dismissListener()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupCategoryBinding.bind(popupImplView)
        binding.titleTv.text = title
        binding.closeIv.setOnClickListener { dismiss() }

        adapter.register(Category::class.java, ItemPopupCategoryViewBinder { position ->
            // NO_POSITION (-1) comes from a row that is being removed.
            if (position < 0) return@ItemPopupCategoryViewBinder
            list.forEachIndexed { index, category -> category.isSelected = index == position }
            adapter.notifyDataSetChanged()
            listener(position)
            dismiss()
        })
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter
        adapter.items = mItems
        mItems.addAll(list)
        adapter.notifyDataSetChanged()
        if (selected in list.indices) binding.recyclerView.scrollToPosition(selected)

        binding.resetTv.setOnClickListener {
            list.forEach { it.isSelected = false }
            listener(-1)
            dismiss()
        }
        binding.okTv.setOnClickListener {
            listener(list.indexOfFirst { it.isSelected })
            dismiss()
        }
    }
}
