/*
 * Shows one product in a centered card up to 85% of the window width: picture, title, shop badge,
 * final price, coupon, rate, commission and monthly sales. The buy button passes the whole item to
 * the listener and then closes.
 */
package com.fq.haodanku.popup

import android.content.Context
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.bean.GoodsItem
import com.fq.haodanku.databinding.PopupGuessYouLikeBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.Locale

/**
 * @des 猜你喜欢：剪贴板文字匹配到的商品，立即购买交给 listener 取购买链接
 */
class GuessYouLikePopup(
    context: Context,
    private val item: GoodsItem,
    private val tips: String?,
    private val listener: (GoodsItem) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_guess_you_like
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * 0.85f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupGuessYouLikeBinding.bind(popupImplView)
        binding.apply {
            // A null or blank tip keeps the text that the layout already has.
            if (!tips.isNullOrBlank()) tv.text = tips
            imageMain.loadImage(item.itempic)
            titleTv.text = item.itemtitle
            // Only shoptype "C" picks ic_tb, and any other value, null included, picks ic_tm.
            typeIv.setImageResource(if (item.shoptype == "C") R.drawable.ic_tb else R.drawable.ic_tm)
            // Values are printed as given, e.g. itemendprice 19.9 shows ￥19.9. In the rate line %%
            // prints a literal percent sign, so tkrates 20 reads 20%.
            itemendpriceTv.text = String.format(Locale.CHINA, "\uFFE5%s", item.itemendprice)
            couponTv.text = String.format(Locale.CHINA, "%s元", item.couponmoney)
            rateTv.text = String.format(Locale.CHINA, "%s%%", item.tkrates)
            tkMoneyTv.text = String.format(Locale.CHINA, "营销（\u00A5%s）", item.tkmoney)
            monthSalesTv.text = String.format(Locale.CHINA, "月销%s", item.itemsale)
            closeIv.setOnClickListener { dismiss() }
            buyTv.setOnClickListener {
                listener(item)
                dismiss()
            }
        }
    }
}
