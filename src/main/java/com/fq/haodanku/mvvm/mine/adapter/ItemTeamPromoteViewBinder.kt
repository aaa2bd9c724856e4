/*
 * Binds one PromoteTeam into a list row for the multitype adapter. onCreateViewHolder inflates the
 * row binding once per holder. onBindViewHolder then fills in the avatar, team name and fan count,
 * and wires up the follow icon.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.utils.ImageLoader
import com.fq.haodanku.R
import com.fq.haodanku.bean.PromoteTeam
import com.fq.haodanku.databinding.ItemTeamPromoteBinding
import me.drakeet.multitype.ItemViewBinder
import java.util.Locale

class ItemTeamPromoteViewBinder :
    ItemViewBinder<PromoteTeam, ItemTeamPromoteViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: PromoteTeam) {
        ImageLoader.loadHeadImage(item.sellerHeadPortrait, holder.binding.headImg)
        holder.binding.teamName.text = String.format(Locale.CHINA, "%s", item.seller_name)
        holder.binding.fansCount.text = String.format(Locale.CHINA, "粉丝数%s", item.fansCount)
        // The icon is set back to the unfollowed drawable on every bind, so a recycled row never
        // shows the state of an earlier item.
        holder.binding.focusIv.setImageResource(R.drawable.ic_unfocus)
        holder.binding.focusIv.setOnClickListener {
            this.onFocusClick(it)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTeamPromoteViewBinder.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view to its parent itself.
        val binding = ItemTeamPromoteBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    private fun onFocusClick(view: View) {

    }

    class ViewHolder(item: ItemTeamPromoteBinding) : RecyclerView.ViewHolder(item.root) {
        var binding = item
    }
}
