/*
 * Inflates a fixed description row for BrandSubejectDescptionEmptyData items; the row's content
 * comes only from its layout, not from the item.
 */
package com.fq.haodanku.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.BrandSubejectDescptionEmptyData
import com.fq.haodanku.databinding.ItemBrandSubjectDescprtionBinding
import me.drakeet.multitype.ItemViewBinder

class ItemBrandSubjectDescpritionViewBinder: ItemViewBinder<BrandSubejectDescptionEmptyData, ItemBrandSubjectDescpritionViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemBrandSubjectDescprtionBinding.inflate(inflater,parent,false)
        return ViewHolder(binding)
    }

    /**
     * Nothing is bound, so every item of this type renders the same and recycled holders need no
     * reset.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: BrandSubejectDescptionEmptyData) {

    }
    class ViewHolder(item: ItemBrandSubjectDescprtionBinding) : RecyclerView.ViewHolder(item.root) {
        val binding: ItemBrandSubjectDescprtionBinding = item
    }
}
