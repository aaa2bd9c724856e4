/*
 * Binds each OptionBean as a selectable account-cancellation reason: its name, a checked or
 * unchecked icon and colour, and two extra views shown only for specific options. A click flips
 * the bean's isCheck and calls the OnItemClickListener. Which of contactTv and reasonEt is visible
 * is only worked out again when the row is bound again.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.base.utils.ViewUtils
import com.fq.haodanku.bean.OptionBean
import com.fq.haodanku.databinding.ItemReasonBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * 注销申请的理由
 */
class ClearAccountReasonViewBinder(private val onItemClickListener: OnItemClickListener) :
    ItemViewBinder<OptionBean, ClearAccountReasonViewBinder.ViewHolder>() {

    /**
     * These option names are compared with item.name to choose the extra view a checked row shows,
     * so a name must match exactly.
     */
    companion object {
        const val reasonPhoneOption = "需要换绑手机号"
        const val reasonOtherOption = "其他"
    }

    override fun onBindViewHolder(holder: ViewHolder, item: OptionBean) {
        holder.binding.contentTv.text = item.name
        if (item.isCheck) {
            holder.binding.checkIv.setImageResource(R.drawable.icon_popup_checked)
            holder.binding.contentTv.setTextColor(Color.parseColor("#5CADFC"))
        } else {
            holder.binding.checkIv.setImageResource(R.drawable.icon_popup_normal)
            holder.binding.contentTv.setTextColor(Color.parseColor("#333333"))
        }

        holder.itemView.setOnClickListener {
            // The listener gets the name before isCheck is flipped. Nothing here redraws the row,
            // so the icon, colour and extra views change only after a rebind.
            onItemClickListener.onCheckedChange(item.name)
            item.isCheck = !(item.isCheck)
            //获取当前的输入的内容
            if (reasonOtherOption == item.name && item.isCheck) {
                // This fires only when 其他 goes from unchecked to checked. Clicking it again flips
                // isCheck back to false and skips this call.
                onItemClickListener.onCheckedOthers(holder.binding.reasonEt)
            }
        }

        holder.binding.contactTv.setOnClickListener {
            onItemClickListener.onCheckedContact()
        }
        //判断每一个item的状态
        if (reasonPhoneOption == item.name && item.isCheck) {
            ViewUtils.showView(holder.binding.contactTv)
            ViewUtils.hideView(holder.binding.reasonEt)
        } else if (reasonOtherOption == item.name && item.isCheck) {
            ViewUtils.hideView(holder.binding.contactTv)
            ViewUtils.showView(holder.binding.reasonEt)
        } else {
            ViewUtils.hideView(holder.binding.contactTv)
            ViewUtils.hideView(holder.binding.reasonEt)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemReasonBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /** 记录item选中的事件*/
    interface OnItemClickListener {
        fun onCheckedChange(reasonStr: String)
        fun onCheckedOthers(editText: EditText)
        fun onCheckedContact()
    }

    class ViewHolder(item: ItemReasonBinding) : RecyclerView.ViewHolder(item.root) {
        var binding: ItemReasonBinding = item
    }
}
