/*
 * Binds one Team into a popup row that shows its head image and seller name, with text colour and
 * background chosen by the item's isSelected flag. A click only reports the row's adapter position
 * to the constructor callback, so the caller must change the selection and rebind for the look to
 * follow.
 */
package com.fq.haodanku.mvvm.rank.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.bean.Team
import com.fq.haodanku.databinding.ItemPopupTeamBinding
import me.drakeet.multitype.ItemViewBinder
import java.util.Locale

/**
 * listener gets holder.adapterPosition, which RecyclerView reports as NO_POSITION (-1) while the
 * row is being removed.
 */
class ItemPopupTeamHorizontalViewBinder(private val listener: (Int) -> Unit) :
    ItemViewBinder<Team, ItemPopupTeamHorizontalViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: Team) {
        holder.mBinding.headImg.loadImage(item.head_img)
        holder.mBinding.categoryTvText.text=String.format(Locale.CHINA, "%s", item.seller_name)
        // Selected rows get blue text (0xFF4E78FE) on the grey rounded background; others get dark
        // text (0xFF333333) on white.
        holder.mBinding.categoryTvText.setTextColor(if (item.isSelected) 0xFF4E78FE.toInt() else
            0xFF333333.toInt())
        holder.mBinding.rootContainer.setBackgroundResource(
            if (item.isSelected)
                R.drawable.gray_bg_r24
            else
                R.drawable.white_bg_r20
        )
        // The position is read when the click happens, not captured at bind time, so it stays
        // right after rows are inserted or moved.
        holder.itemView.setOnClickListener { onItemClick(holder,it) }
    }

    private fun onItemClick(holder: ViewHolder, it: View) {
        val position = holder.adapterPosition
        listener.invoke(position)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The passed inflater is not used; attachToRoot is false because RecyclerView attaches the
        // row itself.
        return ViewHolder(ItemPopupTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(item: ItemPopupTeamBinding) : RecyclerView.ViewHolder(item.root) {
        val mBinding: ItemPopupTeamBinding = item
    }
}
