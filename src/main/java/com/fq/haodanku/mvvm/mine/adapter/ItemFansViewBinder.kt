/*
 * Binds Fans records in a multitype RecyclerView list, showing avatar, name, a follow icon and a
 * count line whose label depends on is_investment. Tapping the row opens the seller through
 * ClickHandler with seller_id. Tapping the follow icon passes seller_id, the current mutual value
 * and the adapter position to the constructor's OnItemClickListener; the request and any row
 * refresh are left to that listener.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.bean.Fans
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.databinding.ItemFansBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.utils.FastClickUtils
import com.fq.haodanku.utils.ImageLoader
import java.util.Locale
import me.drakeet.multitype.ItemViewBinder

class ItemFansViewBinder(val mOnItemClickListener: OnItemClickListener) :
    ItemViewBinder<Fans, ItemFansViewBinder.ViewHolder>() {

    class ViewHolder constructor(item: ItemFansBinding) :
        RecyclerView.ViewHolder(item.root) {
        var binding = item
    }

    interface OnItemClickListener {
        /**
         * follow receives item.mutual as it was at bind time. position is holder.adapterPosition
         * read at click time, which RecyclerView reports as NO_POSITION (-1) for a row being
         * removed.
         */
        fun onFollowRequest(stage_id: String, follow: Int, position: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Fans) {
        ImageLoader.loadImage(item.head_img, holder.binding.headImg)
        holder.binding.nameTv.text = item.stage_name
        // This text is always replaced below by one of the two labelled formats.
        holder.binding.fansNumberTv.text = item.fans_number

        // Only mutual == 1 shows the each-focus icon; any other value shows the unfocus icon.
        if (item.mutual == 1) {
            holder.binding.followIv.setImageResource(R.drawable.ic_each_focus)
        } else {
            holder.binding.followIv.setImageResource(R.drawable.ic_unfocus)
        }

        // 0是粉丝数 1是在线商品
        if (item.is_investment == 1) {
            holder.binding.fansNumberTv.text =
                String.format(Locale.CHINA, "在线商品 %s", item.online_item_number)
        } else {
            // Any is_investment other than 1 lands here; for example, 0 with fans_number "120"
            // shows "粉丝数 120".
            holder.binding.fansNumberTv.text =
                String.format(Locale.CHINA, "粉丝数 %s", item.fans_number)
        }

        holder.itemView.setOnClickListener {
            val model = FunModel(item.seller_id)
            ClickHandler.instance.dispatchClick(holder.itemView.context, "B11029", model)
        }

        holder.binding.followIv.setOnClickListener {
            // The request is sent only when FastClickUtils.isValidClick() returns true.
            if (FastClickUtils.isValidClick()) {
                mOnItemClickListener.onFollowRequest(
                    item.seller_id,
                    item.mutual,
                    holder.adapterPosition
                )
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding: ItemFansBinding =
            ItemFansBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
