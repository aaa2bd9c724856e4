/*
 * Binds DetailData items to share-picture cells in a MultiType list, sizing each cell from the
 * screen width rather than from the item. The ViewHolder only keeps the inflated binding so that
 * onBindViewHolder can reach the root view.
 */
package com.fq.haodanku.mvvm.common.vm

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.utils.DisplayUtil
import com.fq.haodanku.bean.DetailData
import com.fq.haodanku.databinding.ViewGoodsShareBinding
import me.drakeet.multitype.ItemViewBinder

class ItemShareMainPicViewBinder(val context: Context, var listener: () -> Unit) :
    ItemViewBinder<DetailData, ItemShareMainPicViewBinder.ViewHolder>() {
    class ViewHolder(item: ViewGoodsShareBinding) :
        RecyclerView.ViewHolder(item.root) {
        val mBinding: ViewGoodsShareBinding = item

    }

    /**
     * Computed once when the binder is created, as the screen width minus 48 dp.
     */
    private var contentWidth = DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context, 48f)


    override fun onBindViewHolder(holder: ViewHolder, item: DetailData) {
        val layoutParams = holder.mBinding.rootAlias.layoutParams
        // Each cell is a third of the content width tall and a quarter of it wide. With 936 px of
        // content, that gives 312 px by 234 px.
        layoutParams.height = contentWidth / 3
        layoutParams.width = contentWidth / 4
        holder.mBinding.rootAlias.layoutParams = layoutParams
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ViewGoodsShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

}
