/*
 * Fills account rows from TbAuthor: the avatar, nick, expiry date, a pid count line, and two
 * badges whose visibility comes from default and is_expire. Delete taps go to the
 * OnItemClickListener with the delete view, the nick and the user id. Taps on the count line and
 * on the notify text go through ClickHandler.instance.dispatchClick with fixed code strings. The
 * count line passes the item itself, and the notify text passes a FunModel built from the user
 * info of the ServiceCreator singleton.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.utils.ImageLoader
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.TbAuthor
import com.fq.haodanku.databinding.ItemAuthroizeBinding
import com.fq.haodanku.mvvm.common.ClickHandler
import me.drakeet.multitype.ItemViewBinder
import java.util.Locale

class ItemTbAuthorViewBinder(private val itemClickListener: OnItemClickListener) : ItemViewBinder<TbAuthor, ItemTbAuthorViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: TbAuthor) {
        ImageLoader.loadImage(item.headimgurl, holder.binding.headImg)

        // The default badge shows when default equals 0 and is hidden for any other value, the
        // reverse of the is_expire test below.
        if (item.default == 0) {
            holder.binding.defaultTv.visible()
        } else {
            holder.binding.defaultTv.gone()
        }

        if (item.is_expire == 1) {
            holder.binding.isExpireTv.visible()
        } else {
            holder.binding.isExpireTv.gone()
        }

        holder.binding.dateTv.text = item.expire_time
        holder.binding.nameTv.text = item.taobao_user_nick
        holder.binding.managerNumTv.text= String.format(Locale.CHINA, "推广位管理（%s）", item.pid_num)
        holder.binding.deleteIv.setOnClickListener {
            // The nick and id come from the item captured at this bind, and the listener signature
            // allows either to be null.
            itemClickListener?.onDeleteClick(holder.binding.deleteIv, item.taobao_user_nick, item.taobao_user_id)
        }
        holder.binding.managerNumTv.setOnClickListener {
            ClickHandler.instance.dispatchClick(holder.itemView.context, "B11026", item)
        }
        // This uses the same is_expire == 1 test as the badge, so expired rows get one text color
        // and all others a second. toInt() turns each Long hex literal into an Int color.
        holder.binding.notifyTv.setTextColor(if (item.is_expire == 1) 0xFF4E78FE.toInt() else 0xFF333333.toInt())
        holder.binding.notifyTv.setOnClickListener {
            // tbAuthUrl is read when the tap happens, not at bind time, so it reflects the user
            // info current at the click.
            ClickHandler.instance.dispatchClick(holder.itemView.context, "B12003", FunModel(ServiceCreator.getInstance().userInfo.tbAuthUrl))
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemAuthroizeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    interface OnItemClickListener {
        fun onDeleteClick(view: ImageView, nick: String?, userId: String?)
    }

    class ViewHolder(item: ItemAuthroizeBinding) : RecyclerView.ViewHolder(item.root) {
        var binding: ItemAuthroizeBinding

        init {
            binding = item
        }
    }

}
