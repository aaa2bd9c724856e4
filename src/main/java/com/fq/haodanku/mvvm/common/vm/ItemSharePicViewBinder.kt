/*
 * Binds SharePic items into image tiles for a multitype RecyclerView adapter. The first position
 * shows the item's bitmap in a taller tile with the QR label visible; every other position loads
 * item.pic into a square tile. Tapping a tile flips the item's isCheck flag, redraws the check
 * icon and border in place, and then calls the listener passed to the constructor.
 */
package com.fq.haodanku.mvvm.common.vm

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.bean.SharePic
import com.fq.haodanku.databinding.ItemShareImageBinding
import com.fq.haodanku.utils.DisplayUtil
import me.drakeet.multitype.ItemViewBinder

class ItemSharePicViewBinder (context: Context, var listener:()->Unit): ItemViewBinder<SharePic, ItemSharePicViewBinder.ViewHolder>() {
    /**
     * Usable row width is the screen width less 48dp; with a 1080px screen at density 3, that is
     * 1080 - 144 = 936px, so a third is 312px.
     */
    private var itemSize=DisplayUtil.getScreenWidth(context)-DisplayUtil.dpToPx(context,48f)
    override fun onBindViewHolder(holder: ViewHolder, item: SharePic) {
      var layoutParams=holder.mBinding.imageContainer.layoutParams
      if (holder.adapterPosition==0){
          // Integer math: with itemSize 936, the first tile is 936*2/3+8 = 632px tall and 936/3+30
          // = 342px wide.
          layoutParams.height=itemSize*2/3+8
          layoutParams.width=itemSize/3+30
          holder.mBinding.imageContainer.layoutParams=layoutParams
          holder.mBinding.mainImage.setImageBitmap(item.bitmap)
          holder.mBinding.qrLabelText.visible()
      }else{
          layoutParams.width=itemSize/3
          layoutParams.height=itemSize/3
          holder.mBinding.imageContainer.layoutParams=layoutParams
          holder.mBinding.mainImage.loadImage(item.pic)
          holder.mBinding.qrLabelText.gone()
      }
       // Holders are recycled, so the check visuals are set on every bind to match the item's
       // current flag.
       if (item.isCheck){
           holder.mBinding.checkIcon.setImageResource(R.drawable.ic_check)
           holder.mBinding.borderView.setBackgroundResource(R.drawable.share_pic_checked_bg)
       }else{
           holder.mBinding.checkIcon.setImageResource(R.drawable.ic_share_uncheck)
           holder.mBinding.borderView.setBackgroundResource(R.drawable.share_pic_uncheck_bg)
       }
        // The listener is replaced on each bind, so a click acts on the item most recently bound
        // to this holder.
        holder?.itemView?.setOnClickListener {
            onCheckClick(item,holder,binder = this)
        }
    }

    private fun onCheckClick(
        item: SharePic,
        holder: ViewHolder,
        binder: ItemSharePicViewBinder
    ) {
        // The flag lives on the item, so a later rebind shows the same state.
        item.isCheck=!item.isCheck
        if (item.isCheck){
            holder.mBinding.checkIcon.setImageResource(R.drawable.ic_check)
            holder.mBinding.borderView.setBackgroundResource(R.drawable.share_pic_checked_bg)
        }else{
            holder.mBinding.checkIcon.setImageResource(R.drawable.ic_share_uncheck)
            holder.mBinding.borderView.setBackgroundResource(R.drawable.share_pic_uncheck_bg)
        }
        binder.listener()
    }


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        val viewCreate = ItemShareImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewCreate)
    }
    class ViewHolder(item: ItemShareImageBinding) : RecyclerView.ViewHolder(item.root) {
        val mBinding: ItemShareImageBinding =item
    }
}
