/*
 * Fills the mine-page header from a PersonData. When ServiceCreator holds no logged-in user, the
 * profile fields show placeholders; otherwise they come from item.userInfo. The footprint count
 * comes from the DetailDataGhost rows stored with LitePal. Every bind also re-attaches the click
 * listeners, and each one calls checkLoginAndNavigate first and dispatches its fixed code through
 * ClickHandler only when that returns true. The ViewHolder sizes the banner once at creation, and
 * bindBanner gives it a fresh adapter over item.banner on each bind.
 */
package com.fq.haodanku.mvvm.mine.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.bean.DetailDataGhost
import com.fq.haodanku.bean.PersonData
import com.fq.haodanku.databinding.ItemMineTopBinding
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.utils.DisplayUtil
import com.fq.haodanku.utils.ImageLoader
import com.youth.banner.listener.OnBannerListener
import org.litepal.LitePal
import java.util.Locale
import me.drakeet.multitype.ItemViewBinder

class ItemMineHeaderViewBinder(private val onItemClickListener: OnItemClickListener) :
    ItemViewBinder<PersonData, ItemMineHeaderViewBinder.ViewHolder>() {

    interface OnItemClickListener {
        fun onShareClear()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemMineTopBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, item: PersonData) {
        var userInfo = item.userInfo
        // Login state is read from ServiceCreator, not from item, so an item that still carries
        // userInfo shows placeholders once that global user is null.
        if (ServiceCreator.getInstance().userInfo == null) {
            holder.binding.headImg.setImageResource(R.drawable.ic_head_img)
            holder.binding.nicknameTv.text = "请登录"
            holder.binding.scoreTv.text = "信用分：--"
            holder.binding.idTv.text = "ID：--"
            holder.binding.fansTv.text = "--"
            holder.binding.focusTv.text = "--"
            holder.binding.collectTv.text = "--"
            holder.binding.footTv.text = "--"
            // The unread badge is hidden so that a recycled holder does not keep showing a
            // previous user's count.
            holder.binding.msgCountTv.gone()
        } else {


            ImageLoader.loadHeadImage(userInfo.headimgurl, holder.binding.headImg)
            userInfo.let {
                holder.binding.nicknameTv.text =
                    if (userInfo.nickname.isNullOrEmpty()) userInfo.phone else userInfo.nickname
                holder.binding.scoreTv.text = String.format(Locale.CHINA, "信用分：%s", userInfo.creditScore)
                holder.binding.idTv.text = String.format(Locale.CHINA, "ID：%s", userInfo.appUserId)
                holder.binding.fansTv.text = userInfo.fansCount
                holder.binding.focusTv.text = userInfo.subscribe_count
                holder.binding.collectTv.text = userInfo.favoriteCount
                // A missing or unparseable count becomes 0. So "3" shows the badge with "3", while
                // null, "0" or non-numeric text hides it.
                if ((userInfo.unread_msg_number?.toIntOrNull() ?: 0) > 0) {
                    holder.binding.msgCountTv.visible()
                    holder.binding.msgCountTv.text = userInfo.unread_msg_number
                } else {
                    holder.binding.msgCountTv.gone()
                }
            }
            // The footprint figure is the number of stored rows; findAll loads every row on each
            // bind just to take its size.
            val ghosts = LitePal.findAll(DetailDataGhost::class.java)
            if (ghosts != null) {
                holder.binding.footTv.text = String.format(Locale.CHINA, "%s", ghosts.size)
            } else holder.binding.footTv.text = "0"
        }

        // Listeners are set on every bind, outside the login branch, so they exist in both states.
        // They capture this item, so the head and nickname taps pass the current item's userInfo.
        holder.binding.footTv.setOnClickListener {
            if (ClickHandler.instance.checkLoginAndNavigate(holder.itemView.context)) {
                ClickHandler.instance.dispatchClick(holder.itemView.context, "B11011")
            }
        }
        holder.bindBanner(item)

        holder.binding.msgIv.setOnClickListener {
            if (ClickHandler.instance.checkLoginAndNavigate(holder.itemView.context)) {
                ClickHandler.instance.dispatchClick(holder.itemView.context, "B11024")
            }
        }
        holder.binding.settingsIv.setOnClickListener {
            if (ClickHandler.instance.checkLoginAndNavigate(holder.itemView.context)) {
                ClickHandler.instance.dispatchClick(holder.itemView.context, "B11009")
            }
        }
        holder.binding.headImg.setOnClickListener {
            if (ClickHandler.instance.checkLoginAndNavigate(holder.itemView.context)) {
                ClickHandler.instance.dispatchClick(holder.itemView.context, "B11025", item.userInfo)
            }
        }
        holder.binding.nicknameTv.setOnClickListener {
            if (ClickHandler.instance.checkLoginAndNavigate(holder.itemView.context)) {
                ClickHandler.instance.dispatchClick(holder.itemView.context, "B11025", item.userInfo)
            }
        }
        holder.binding.focusLl.setOnClickListener {
            if (ClickHandler.instance.checkLoginAndNavigate(holder.itemView.context)) {
                ClickHandler.instance.dispatchClick(holder.itemView.context, "B11022")
            }
        }
        holder.binding.fansLl.setOnClickListener {
            if (ClickHandler.instance.checkLoginAndNavigate(holder.itemView.context)) {
                ClickHandler.instance.dispatchClick(holder.itemView.context, "B11023")
            }
        }
        // footLl dispatches the same code as footTv, so tapping the number or the layout around it
        // behaves the same way.
        holder.binding.footLl.setOnClickListener {
            if (ClickHandler.instance.checkLoginAndNavigate(holder.itemView.context)) {
                ClickHandler.instance.dispatchClick(holder.itemView.context, "B11011")
            }
        }
        holder.binding.collectLl.setOnClickListener {
            if (ClickHandler.instance.checkLoginAndNavigate(holder.itemView.context)) {
                ClickHandler.instance.dispatchClick(holder.itemView.context, "B11010")
            }
        }

    }

    class ViewHolder(item: ItemMineTopBinding) : RecyclerView.ViewHolder(item.root) {
        var binding: ItemMineTopBinding = item

        /**
         * Runs once per holder. The banner width is the screen width minus 24 dp, and the height
         * keeps a 350:100 ratio using integer division; for example, a 1008 px width gives 100800
         * / 350 = 288 px.
         */
        init {
            val layoutParams = binding.banner.layoutParams
            val mWidth = DisplayUtil.getScreenWidth(binding.banner.context) - 24.dpToPx()
            val mHeight = mWidth * 100 / 350
            layoutParams.width = mWidth
            layoutParams.height = mHeight
            // Reassigning the params is what makes the view take on the new size.
            binding.banner.layoutParams = layoutParams
        }

        fun bindBanner(item: PersonData) {
            val banner = binding.banner
            // A new adapter is built from item.banner on each bind, so the banner always shows the
            // current item's list.
            val adapter = MineImageAdapter(item.banner)
            banner.setAdapter(adapter)
            banner.setBannerRound(10f.dpToPx())
            banner.setOnBannerListener(OnBannerListener<Any?> { data: Any?, position: Int ->
                if (item.banner.isNullOrEmpty()) return@OnBannerListener
                val size = item.banner.size
                val realPosition: Int
                realPosition = if (position < 0) {
                    0
                } else if (position >= size) {
                    position % size
                } else {
                    position
                }
                if (realPosition < 0 || realPosition >= size) return@OnBannerListener
                val banner = item.banner[position]
                val funCode = banner.`fun`.funCode
                // Hands the chosen banner's fun code and model to ClickHandler, the same way the
                // menu columns do.
                ClickHandler.instance.dispatchClick(binding.banner.context, funCode, banner.`fun`.funModel)
            })
        }

    }
}
