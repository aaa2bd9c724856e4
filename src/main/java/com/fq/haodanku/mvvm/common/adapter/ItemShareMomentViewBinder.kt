/*
 * Binds a GoodsItem's moment into a shareable card row in a multitype RecyclerView list and sends
 * each button tap to a caller-supplied OnItemClickListener. onBindViewHolder first has the
 * ViewHolder fill the text, media and comment rows, then wires the card buttons. The auto-send
 * entry appears only when the moment has no video URL. On each bind the ViewHolder clears and
 * rebuilds its media area and comment rows, so a recycled holder keeps no views from an earlier
 * item. Copy taps on comment rows reach the listener through a lambda stored by setCommentListener
 * and read at tap time.
 */
package com.fq.haodanku.mvvm.common.adapter

import android.content.Intent
import com.fq.haodanku.utils.DisplayUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.getVideoCoverOptions
import com.fq.haodanku.base.ext.invisible
import com.fq.haodanku.base.ext.loadRoundCornerImage
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.databinding.ItemShareNewMomentBinding
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.mvvm.common.ui.activity.ProdVideoActivity
import com.fq.haodanku.mvvm.material.adapter.MomentImageAdapter
import com.fq.haodanku.popup.ImageViewerPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import me.drakeet.multitype.ItemViewBinder
import java.util.Locale

class ItemShareMomentViewBinder(val mOnItemClickListener: OnItemClickListener) :
    ItemViewBinder<GoodsItem, ItemShareMomentViewBinder.ViewHolder>() {

    /**
     * Runs on every bind, so each click lambda is replaced and always captures the item currently
     * shown, not one from an earlier use of this recycled holder.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        holder.bindItem(item)
        val videoUrl = item.moments.video_url
        val isVideoUrlEmpty = videoUrl.isNullOrEmpty()
        // Only moments without a video get auto-send; a moment with a video URL hides the entry
        // even if it also has images.
        if (isVideoUrlEmpty) {
            holder.binding.llAutoSend.visible()
            holder.binding.llAutoSend.setOnClickListener {
                mOnItemClickListener.onAutoSendClick(item)
            }
        } else {
            holder.binding.llAutoSend.invisible()
        }
        holder.binding.saveMaterialTv.setOnClickListener {
            mOnItemClickListener.onSaveMaterial(item)
        }
        holder.binding.copyTxtTv.setOnClickListener {
            mOnItemClickListener.onCopyContent(item.moments.copy_writer)
        }
        holder.binding.copyUrlTv.setOnClickListener {
            mOnItemClickListener.onCopyUrl(item.itemid)
        }
        holder.binding.momentTvShare.setOnClickListener {
            mOnItemClickListener.onShareEarn(item)
        }
        // The comment text passed in comes from a List<String> element, so the non-null assertion
        // holds for taps made through addComments.
        holder.setCommentListener {
            mOnItemClickListener.onCommentClick(item, it!!)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = ItemShareNewMomentBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(item: ItemShareNewMomentBinding) : RecyclerView.ViewHolder(item.root) {
        var binding: ItemShareNewMomentBinding = item
        /**
         * Created once per holder on first use and reused on later binds; setNewData swaps its
         * contents each time.
         */
        val mImageAdapter: MomentImageAdapter by lazy { MomentImageAdapter() }
        /**
         * Stays null until setCommentListener runs, and the safe call in the copy handler ignores
         * taps until then.
         */
        private var commentListener: ((String?) -> Unit)? = null

        fun bindItem(item: GoodsItem) {
            item.let {
                binding.momentTvShare.text = String.format(Locale.CHINA, "赚 ¥%s", it.tkmoney)
                binding.momentTvTime.text = "发布时间 ${it.moments.datetime}"
                binding.momentTvToday.visibility =
                    if (it.moments.is_today == 1) View.VISIBLE else View.GONE
                binding.momentTvContent.text = it.moments.copy_writer
                addImages(it, it.moments.images, it.moments.images_600)
                addComments(it.moments.comments)
            }
        }

        /**
         * Clears old rows first, then inflates one row per comment in list order; an empty list
         * leaves the comment section empty.
         */
        private fun addComments(list: List<String>) {
            binding.llComment.removeAllViews()
            val itemChildCommentTvComment: Array<TextView?> = arrayOfNulls(list.size)
            val itemChildCommentTvCopy: Array<TextView?> = arrayOfNulls(list.size)
            for (i in list.indices) {
                val childCommentItem = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.item_child_comment, null)
                itemChildCommentTvCopy[i] =
                    childCommentItem.findViewById<TextView>(R.id.tv_copy)
                itemChildCommentTvComment[i] =
                    childCommentItem.findViewById<TextView>(R.id.tv_comment)
                itemChildCommentTvComment[i]?.let {
                    it.text = list[i]
                }
                itemChildCommentTvCopy[i]?.let { it ->
                    it.setOnClickListener {
                        // list[i] is captured per row, so each copy button reports its own comment
                        // text to whichever listener is set when it is tapped.
                        commentListener?.invoke(list[i])
                    }
                }
                binding.llComment.addView(childCommentItem)
            }
        }

        /**
         * Images take precedence: the video branch runs only when imageUrls is null or empty, and
         * if there is also no video URL the media frame stays empty.
         */
        private fun addImages(
            item: GoodsItem,
            imageUrls: List<String>?,
            imageUrls600: List<String>
        ) {
            // Without this, a recycled holder would stack the new media view on top of the old
            // one.
            binding.itemFlMedia.removeAllViews()
            // With ScreenUtils.getAppScreenWidth() at 1080 and 44dp at 132px, width is 948, and 1-, 2- and 4-image grids
            // become 632px wide.
            val width = ScreenUtils.getAppScreenWidth() - DisplayUtil.dpToPx(itemView.context, 44f)
            if (!imageUrls.isNullOrEmpty()) {
                //不为空 有图片显示图片
                val itemViewType3 = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.layout_featured_item_type3, null)
                binding.itemFlMedia.addView(itemViewType3)
                //图片列表容器
                val featuredItemRvImageList = itemViewType3.findViewById<RecyclerView>(
                    R.id.featured_item_rv_image_list
                )
                featuredItemRvImageList.adapter = mImageAdapter
                // Read after addView, so these are the params the frame assigned to the inflated
                // view.
                val layoutParams = itemViewType3.layoutParams
                // One image gives a single column and two or four give a 2-wide grid, both
                // narrowed to two-thirds width. Any other count, such as 3 or 5, gives three
                // columns at the inflated width, so 5 images form rows of 3 and 2.
                when (imageUrls.size) {
                    1 -> {
                        layoutParams.width = (width * 2 / 3F).toInt()
                        itemViewType3.layoutParams = layoutParams
                        featuredItemRvImageList.layoutManager =
                            GridLayoutManager(itemView.context, 1)
                    }
                    2, 4 -> {
                        layoutParams.width = (width * 2 / 3F).toInt()
                        itemViewType3.layoutParams = layoutParams
                        featuredItemRvImageList.layoutManager =
                            GridLayoutManager(itemView.context, 2)
                    }
                    else -> {
                        featuredItemRvImageList.layoutManager =
                            GridLayoutManager(itemView.context, 3)
                    }
                }
                mImageAdapter.setNewData(imageUrls)
                // The tapped index from the thumbnail list also indexes imageUrls600, so the two
                // lists are paired by position.
                mImageAdapter.setOnItemClickListener { adapter, view, position ->
                    XPopup.Builder(view.context)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .hasStatusBarShadow(true).asCustom(
                            ImageViewerPopup(
                                itemView.context,
                                imageUrls600,
                                position
                            )
                        ).show()
                }
            } else {
                //视频
                val videoUrl = item.moments.video_url
                val isVideoUrlEmpty = videoUrl.isNullOrEmpty()
                if (!isVideoUrlEmpty) {
                    val itemViewType2 = LayoutInflater.from(itemView.context)
                        .inflate(R.layout.layout_featured_item_type2, null)
                    binding.itemFlMedia.addView(itemViewType2)
                    val itemIvVideoCover = itemViewType2.findViewById<ImageView>(
                        R.id.featured_item_iv_video_cover
                    )
                    itemIvVideoCover.loadRoundCornerImage(
                        item.moments.video_image,
                        5.dpToPx(),
                        getVideoCoverOptions()
                    )
                    // The extras use the same DATA and DATA2 keys that ProdPagerAdapter puts in
                    // the ProdVideoFragment arguments.
                    itemIvVideoCover.setOnClickListener { view ->
                        val intent = Intent(view.context, ProdVideoActivity::class.java).apply {
                            putExtra("DATA", item.moments.video_url)
                            putExtra("DATA2", item.moments.video_image)
                        }
                        view.context.startActivity(intent)
                    }
                }
            }
        }

        fun setCommentListener(listener: ((String?) -> Unit)) {
            commentListener = listener
        }
    }

    /**
     * The host implements these callbacks; onCommentClick gets the card's item together with the
     * text of the tapped comment.
     */
    interface OnItemClickListener {
        fun onSaveMaterial(item: GoodsItem)
        fun onCopyContent(content: String)
        fun onCopyUrl(itemId: String)
        fun onAutoSendClick(item: GoodsItem)
        fun onShareEarn(item: GoodsItem)
        fun onCommentClick(item: GoodsItem, content: String)
    }
}
