/*
 * Builds the gallery images for one goods item: a rendered QR code image first, then the item's
 * other 600-size images. onSaveImage fetches a buy link, converts each comment through getTaoCode,
 * writes the converted comments back into the item, renders the QR view to a bitmap and saves each
 * bitmap under AUTO_DIR through ImageSaver. A failed buy link ends with an empty list.
 */
package com.fq.haodanku.auto.mvp.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.fq.haodanku.auto.mvp.contract.SaveImageContract
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.network.api.MomentApi
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.base.utils.ImageUtils
import com.fq.haodanku.base.utils.ViewUtils
import com.fq.haodanku.bean.AutoSendErrorLog
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.widget.GoodsQrCodeImageView
import com.fq.haodanku.utils.ImageSaver
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Title: SaveImageModel
 * Description: 处理图片的Model
 */
class SaveImageModel : SaveImageContract.Model {

    companion object {
        const val TAG = "SaveImageModel"
        /** 自动发圈的图片存 Pictures 下的这个目录，设置页的清空缓存图片只删这里 */
        const val AUTO_DIR = "HDK_AUTO/auto_temp"
    }

    private val api: MomentApi by lazy { ServiceCreator.getInstance().create(MomentApi::class.java) }

    /**
     * Sets qrCodeUrl and itempic (the first 600 image) on data before binding it to the view, then
     * measures the view so its measured size can be used for the bitmap.
     */
    private fun createQrCodeBitmap(context: Context, data: GoodsItem, buyUrl: String): Bitmap {
        val view = GoodsQrCodeImageView(context)
        data.qrCodeUrl = buyUrl
        data.itempic = data.moments.images_600[0]
        view.ui = data
        ViewUtils.calculateViewMeasure(view)
        return ImageUtils.getViewBitmap(view, view.measuredWidth, view.measuredHeight)
    }

    @Throws(IOException::class)
    override suspend fun onSaveImage(context: Context, data: GoodsItem): List<Uri>? {
        val images = data.moments.images_600
        // With no images it returns at once, so no buy link, comment conversion or QR code is
        // requested.
        if (null == images || images.isEmpty()) {
            return emptyList()
        }
        val saveSucceedImages = mutableListOf<Uri>()
        val buyLink = api.getKzBuyLink(data.itemid)
        // The toast runs on the main thread, the error is stored as an AutoSendErrorLog, and an
        // empty list is returned, so nothing is saved.
        if (!buyLink.isSuccess) {
            withContext(Dispatchers.Main) {
                FToast.error(buyLink.msg)
            }
            val isSuccess =
                AutoSendErrorLog(
                    System.currentTimeMillis(),
                    "获取二维码链接失败，商品ID：" + data.itemid + ", 错误信息:" + buyLink.msg,
                    "无"
                ).save()
            if (isSuccess) Log.e(TAG, "错误已保存到日志。") else Log.e(TAG, "错误保存到日志失败。")
            return emptyList()
        }
        val taoCodes = mutableListOf<String>()
        // Comments are converted in order; on failure the original text keeps its slot, so
        // taoCodes matches comments in size and order.
        data.moments.comments.forEach {
            val taoCode = api.getTaoCode(data.itemid, it)
            if (taoCode.isSuccess) {
                taoCodes.add(taoCode.data.taoCode)
            } else {
                val isSuccess =
                    AutoSendErrorLog(
                        System.currentTimeMillis(),
                        "评论转换失败，商品ID：" + data.itemid + ", 错误信息:" + taoCode.msg,
                        "无"
                    ).save()
                if (isSuccess) Log.e(TAG, "错误已保存到日志。") else Log.e(TAG, "错误保存到日志失败。")
                taoCodes.add(it)
            }
        }
        // Replaces the comments on the caller's GoodsItem itself, so the caller sees the converted
        // text afterwards.
        data.moments.comments = taoCodes
        var qrCodeResult =
            ImageSaver.saveToGallery(createQrCodeBitmap(context, data, buyLink.data.buyUrl), AUTO_DIR)
        // A null Uri from saveToGallery is skipped, so the result can hold fewer entries than
        // there are images.
        if (qrCodeResult != null) {
            saveSucceedImages.add(qrCodeResult)
        }
        //如果只有1张主图，那么久直接返回二维码地址，不对001那张生成二维码
        if (images.size == 1) return saveSucceedImages
        // Index 0 is skipped because the QR image takes its place; with 3 images the result is the
        // QR, image 1, image 2.
        images.withIndex().forEach { (index, url) ->
            if (index > 0) {
                // The download is decoded from the opened stream, and use closes it even if
                // decoding throws.
                val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                val saveImage = ImageSaver.saveToGallery(bitmap, AUTO_DIR)
                if (saveImage != null) {
                    saveSucceedImages.add(saveImage)
                }
            }
        }
        return saveSucceedImages
    }

}
