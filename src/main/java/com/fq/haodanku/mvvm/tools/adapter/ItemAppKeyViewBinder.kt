/*
 * Binds each AppKey row: three labelled text fields, a default switch, and edit and delete
 * controls. Every user action goes to the OnItemClickListener passed to the constructor. Apart
 * from that listener, the binder keeps no state of its own.
 */
package com.fq.haodanku.mvvm.tools.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.bean.AppKey
import com.fq.haodanku.databinding.ItemAppkeyEditBinding
import me.drakeet.multitype.ItemViewBinder

class ItemAppKeyViewBinder(private val clickListener : OnItemClickListener) : ItemViewBinder<AppKey, ItemAppKeyViewBinder.ViewHolder>() {
    class ViewHolder(item:ItemAppkeyEditBinding) : RecyclerView.ViewHolder(item.root) {
        var binding = item
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AppKey) {
        holder.binding.apply {
            nameTv.text = "AppKey名称:${item.app_name}"
            keyTv.text = "AppKey:${item.app_key}"
            tbAccountTv.text = "淘宝授权账号:${item.tb_name}"

            defaultSw.apply {
                // Only the exact string "1" shows the switch on; any other value, including null,
                // shows it off.
                // A recycled row still holds the listener of the item it showed before.
                setOnSwitchStateChangeListener(null)
                isOn = item.is_default == "1"
                setOnSwitchStateChangeListener {
                    // The new state is sent as the string "1" or "0", the same encoding read from
                    // is_default above, so turning a row on reports onDefaultChanged(id, "1").
                    clickListener.onDefaultChanged(item.id, if (it) "1"else "0")
                }
            }
            editIv.apply {
                setOnClickListener {
                    clickListener.onEdit(item)
                }
            }
            deleteTv.apply {
                setOnClickListener {
                    clickListener.onDelete(item.id)
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemAppkeyEditBinding.inflate(inflater,parent,false))

    /**
     * Edit receives the whole AppKey, while delete and default changes receive only its id.
     */
    interface OnItemClickListener{
        fun onEdit(item: AppKey)
        fun onDelete(id:String)
        fun onDefaultChanged(id:String,value:String)
    }
}
