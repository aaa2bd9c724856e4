/*
 * Supplies a spacer row for the team lists: onCreateViewHolder inflates the space layout, and
 * binding reads nothing from the Space item, so every spacer looks the same.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.Space
import com.fq.haodanku.databinding.ItemTeamSpaceBinding
import me.drakeet.multitype.ItemViewBinder

class ItemTeamSpaceViewBinder : ItemViewBinder<Space, ItemTeamSpaceViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: Space) {

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTeamSpaceViewBinder.ViewHolder {
        val binding = ItemTeamSpaceBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Keeps no reference to the binding, since no view inside the spacer is ever updated.
     */
    class ViewHolder(item: ItemTeamSpaceBinding) : RecyclerView.ViewHolder(item.root) {

    }
}
