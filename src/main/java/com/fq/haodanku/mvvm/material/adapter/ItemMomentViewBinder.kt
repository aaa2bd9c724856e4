/*
 * Binds a GoodsItem moment post to one RecyclerView row in a multitype list, switching between a
 * product-card mode and a video mode through itemType. onBindViewHolder first sets the visibility
 * of the "more" link, the goods card and the auto-send button. It then calls ViewHolder.bind to
 * fill in text, prices, media and comments, and finally wires each tap to OnItemClickListener or
 * ClickHandler. Each holder keeps one image adapter, reused from bind to bind, and a comment
 * callback. The callback is read only when a copy button is tapped, so it can be set after bind.
 */
package com.fq.haodanku.mvvm.material.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import com.fq.haodanku.utils.DisplayUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.getVideoCoverOptions
import com.fq.haodanku.base.ext.invisible
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.ext.loadRoundCornerImage
import com.fq.haodanku.base.ext.visible
import com.fq.haodanku.base.utils.BaseRecyclerViewAdapter
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.databinding.ItemNewMomentBinding
import com.fq.haodanku.ext.dpToPx
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.common.ui.activity.ProdVideoActivity
import com.fq.haodanku.popup.ImageViewerPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import java.util.Locale
import me.drakeet.multitype.ItemViewBinder

/**
 * itemType is a var read on every bind, so changing it affects only rows bound afterwards; rows
 * already on screen keep their old layout until they are rebound.
 */
class ItemMomentViewBinder(
	val mOnItemClickListener: OnItemClickListener,
	var itemType: Int = TYPE_NORMAL
) : ItemViewBinder<GoodsItem, ItemMomentViewBinder.ViewHolder>() {


	companion object {
		const val TYPE_NORMAL: Int = 0
		const val TYPE_VIDEO: Int = 1
	}

	override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
		holder.mBinding.moreTv.visibility =
			if (itemType == TYPE_NORMAL && item.show_more == 1) View.VISIBLE else View.GONE
		holder.mBinding.momentGoodsCtl.visibility = if (itemType == TYPE_NORMAL) View.VISIBLE else View.GONE
		// Auto-send is hidden only in video mode when the post has a video URL; a video-mode row
		// without a video still shows it. invisible keeps the button's space in the layout.
		if (!item.moments.video_url.isNullOrEmpty() && itemType == TYPE_VIDEO) {
			holder.mBinding.autoSend.invisible()
		} else {
			holder.mBinding.autoSend.visible()
			holder.mBinding.autoSend.setOnClickListener {
				mOnItemClickListener.onAutoSendClick(item)
			}
		}
		holder.bind(item, itemType)
		holder.mBinding.stageName.setOnClickListener {
			// With a null sellerId the tap does nothing; the avatar below repeats the same
			// dispatch.
			item.sellerId?.let { sellerId ->
				ClickHandler.instance.dispatchClick(
					holder.itemView.context, "B11029", FunModel(sellerId)
				)
			}
		}
		holder.mBinding.headImg.setOnClickListener {
			item.sellerId?.let { sellerId ->
				ClickHandler.instance.dispatchClick(
					holder.itemView.context, "B11029", FunModel(sellerId)
				)
			}
		}
		// Every call made by bindComments passes comments[i] from a List<String>, so the value is
		// never null and the !! holds.
		holder.setOnCommentClickListener {
			mOnItemClickListener.onCommentClick(item, it!!)
		}
		holder.mBinding.saveMaterialTv.setOnClickListener { mOnItemClickListener.onSaveMaterial(item) }
		holder.mBinding.copyTxtTv.setOnClickListener { mOnItemClickListener.onCopyContent(item.moments.copy_writer) }
		holder.mBinding.copyUrlTv.setOnClickListener { mOnItemClickListener.onCopyUrl(item.itemid) }
		holder.mBinding.shareTv.setOnClickListener { mOnItemClickListener.onShareEarn(item) }
		holder.mBinding.moreTv.setOnClickListener {
			mOnItemClickListener.onSeeMoreClick(
				item.itemid, item.materialId
			)
		}
		holder.mBinding.momentGoodsCtl.setOnClickListener {
			ClickHandler.instance.dispatchClick(
				holder.itemView.context, "B11000", FunModel(item.itemid)
			)
		}

	}


	class ViewHolder(var mBinding: ItemNewMomentBinding) : RecyclerView.ViewHolder(mBinding.root) {
		private var commentListener: ((String?) -> Unit)? = null

		/**
		 * Created on the first image bind and kept for the holder's lifetime; setNewData replaces
		 * its data on each bind.
		 */
		private val mImageAdapter by lazy {
			MomentImageAdapter()
		}

		@SuppressLint("SetTextI18n")
		fun bind(item: GoodsItem, type: Int) {
			mBinding.headImg.loadImage(item.headImg)
			mBinding.stageName.text = item.stageName
			mBinding.shareTv.text = String.format(Locale.CHINA, "赚 ¥%s", item.tkmoney)
			mBinding.timeTv.text = "发布时间 ${item.moments.datetime}"
			mBinding.brandIv.visibility = if (item.isBrand.toInt() > 0) View.VISIBLE else View.GONE
			mBinding.typeIv.setImageResource(
				if (item.shoptype == "C") R.drawable.ic_tb else R.drawable.ic_tm
			)
			mBinding.imageMain.loadImage(item.itempic)
			mBinding.titleTv.text = item.itemtitle
			mBinding.momentTvContent.text = item.moments.copy_writer
			// The currency sign is set at 10 and the price at 14; the true flag makes both sizes
			// dp.
			SpanUtils.with(mBinding.itemendpriceTv)
				.append(
					"¥"
				)
				.setFontSize(10, true).append(item.itemendprice).setFontSize(14, true).create()
			mBinding.rateTv.text = "${item.tkrates}%"
			SpanUtils.with(mBinding.tkMoneyTv).append("营销").setForegroundColor(Color.parseColor("#666666"))
				.append("(¥${item.tkmoney})").setForegroundColor(Color.parseColor("#4E78FE")).create()
			mBinding.couponTv.text = String.format(
				Locale.CHINA, "%s元", item.couponmoney
			)
			bindFeaturedImages(item, item.moments.images, item.moments.images_600, type)
			bindComments(item.moments.comments)
		}

		private fun bindComments(comments: List<String>) {
			// Holders are recycled, so without this the previous item's comment rows would pile
			// up; an empty list leaves the layout empty.
			mBinding.commentLyt.removeAllViews()
			val mCopyViews = arrayOfNulls<TextView>(comments.size)
			val mCommentViews = arrayOfNulls<TextView>(comments.size)
			for (i in comments.indices) {
				val commentView =
					LayoutInflater.from(itemView.context).inflate(R.layout.item_child_comment, null)
				mCopyViews[i] = commentView.findViewById(R.id.tv_copy)
				mCommentViews[i] = commentView.findViewById(R.id.tv_comment)
				val contentComment = comments[i]
				mCommentViews[i]?.text = contentComment
				// commentListener is read at tap time, not at bind time, so a listener set after
				// bind still takes effect.
				mCopyViews[i]?.setOnClickListener {
					commentListener?.invoke(comments[i])
				}
				mBinding.commentLyt.addView(commentView)
			}
		}

		private fun bindFeaturedImages(
			item: GoodsItem, list: List<String>?, pics600: List<String>, type: Int
		) {
			// Cleared on every bind for the same recycling reason; if there are no images and no
			// video to show, the area stays empty.
			mBinding.itemFlMedia.removeAllViews()
			// Example: ScreenUtils.getAppScreenWidth() = 1080 and 44dp = 132px gives 948, so 1, 2 or 4 images get a width
			// of 632.
			val screenWidth: Int = ScreenUtils.getAppScreenWidth() - DisplayUtil.dpToPx(itemView.context, 44f)
			if (!list.isNullOrEmpty()) {
				val nineLayoutResId = R.layout.layout_featured_item_type3
				val featuredView = LayoutInflater.from(itemView.context).inflate(nineLayoutResId, null)
				mBinding.itemFlMedia.addView(featuredView)
				val imageView: RecyclerView = featuredView.findViewById(R.id.featured_item_rv_image_list)
				imageView.adapter = mImageAdapter
				// This is read after addView, because a view inflated with a null parent has null
				// layoutParams until the parent supplies default ones.
				val layoutParams = featuredView.layoutParams
				// For 1, 2 or 4 images the grid is narrowed to two thirds of screenWidth, with 1,
				// 2 and 2 columns, so 4 images form a 2x2 block. For 3 images, or 5 or more, the
				// grid uses 3 columns at the inflated width, so 9 images fill 3 rows.
				when (list.size) {
					1 -> {
						layoutParams.width = (screenWidth * 2.0f / 3).toInt()
						featuredView.layoutParams = layoutParams
						imageView.layoutManager = GridLayoutManager(itemView.context, 1)
					}
					2-> {
						layoutParams.width = (screenWidth * 2.0f / 3).toInt()
						featuredView.layoutParams = layoutParams
						imageView.layoutManager = GridLayoutManager(itemView.context, 2)
					}
					4-> {
						layoutParams.width = (screenWidth * 2.0f / 3).toInt()
						featuredView.layoutParams = layoutParams
						imageView.layoutManager = GridLayoutManager(itemView.context, 2)
					}
					else -> {
						imageView.layoutManager = GridLayoutManager(itemView.context, 3)
					}
				}
				mImageAdapter.setNewData(list)
				// pos indexes into pics600, so the viewer opens at the same position as the tapped
				// thumbnail only if both lists have the same order.
				mImageAdapter.setOnItemClickListener { _: BaseRecyclerViewAdapter<*, *>, view: View, pos: Int ->
					XPopup.Builder(view.context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).hasStatusBarShadow(true)
						.asCustom(ImageViewerPopup(itemView.context, pics600, pos)).show()
				}
			} else {
				// The video is shown only when there are no images; if a post has both, the images
				// win.
				if (!item.moments.video_url.isNullOrEmpty() && type == TYPE_VIDEO) {
					val videoLayoutResId = R.layout.layout_featured_item_type2
					val featuredView = LayoutInflater.from(itemView.context).inflate(videoLayoutResId, null)
					mBinding.itemFlMedia.addView(featuredView)
					val mImageVideo: ImageView = featuredView.findViewById(R.id.featured_item_iv_video_cover)
					mImageVideo.loadRoundCornerImage(
						item.moments.video_image, 5.dpToPx(), getVideoCoverOptions()
					)
					mImageVideo.setOnClickListener {
						val intent = Intent(it.context, ProdVideoActivity::class.java)
						intent.putExtra("DATA", item.moments.video_url)
						intent.putExtra("DATA2", item.moments.video_image)
						it.context.startActivity(intent)
					}
				}
			}

		}

		fun setOnCommentClickListener(listener: (String?) -> Unit) {
			commentListener = listener
		}

	}

	/**
	 * attachToParent is false because RecyclerView attaches the row view itself.
	 */
	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
		val binding = ItemNewMomentBinding.inflate(inflater, parent, false)
		return ViewHolder(binding)
	}

	interface OnItemClickListener {
		fun onCopyUrl(itemId: String)
		fun onCopyContent(content: String)
		fun onAutoSendClick(item: GoodsItem)
		fun onCommentClick(item: GoodsItem, content: String)
		fun onSeeMoreClick(itemId: String, materialId: String)
		fun onShareEarn(item: GoodsItem)
		fun onSaveMaterial(item: GoodsItem)
	}

}
