package com.fq.haodanku.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.fq.haodanku.R;
import com.fq.haodanku.base.utils.QRCodeUtils;
import com.fq.haodanku.bean.GoodsItem;
import com.fq.haodanku.bean.ShareItem;
import com.fq.haodanku.databinding.ViewQrCodeProdBinding;

import java.util.Locale;

/**
 * 商品分享图 (view_qr_code_prod), 360dp wide: the goods picture, title, coupon and prices, and a
 * QR code of the buy link. ShareHandler and SaveImageModel build it off screen, measure it and
 * draw it into a bitmap, so the picture is loaded synchronously here: call setUi/setShareUi on
 * a worker thread (on the main thread the picture stays empty).
 */
public class GoodsQrCodeImageView extends FrameLayout {

    private static final int CARD_WIDTH_DP = 360;
    private static final int QR_SIZE_PX = 300;

    private final ViewQrCodeProdBinding binding;
    private GoodsItem ui;

    public GoodsQrCodeImageView(Context context) {
        this(context, null);
    }

    public GoodsQrCodeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewQrCodeProdBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public GoodsItem getUi() {
        return ui;
    }

    /** Fills the card from a goods item; qrCodeUrl must already hold the buy link. */
    public void setUi(GoodsItem item) {
        ui = item;
        showPictureAndQrCode(item.itempic, item.qrCodeUrl);
        binding.tvTitle.setText(item.itemtitle);
        // Same icons as the goods lists: "C" is a Taobao shop, anything else Tmall.
        binding.imageIcon.setImageResource("C".equals(item.shoptype) ? R.drawable.ic_tb : R.drawable.ic_tm);
        binding.tvVoucher.setText(String.format(Locale.CHINA, "券 %s元", item.couponmoney));
        binding.tvVoucher.setVisibility(TextUtils.isEmpty(item.couponmoney) ? GONE : VISIBLE);
        binding.tvEndPrice.setText(String.format(Locale.CHINA, "¥%s", item.itemendprice));
        binding.tvOldPrice.setText(String.format(Locale.CHINA, "原价 ¥%s", item.itemprice));
        binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Fills the card from the share page's item, which carries a picture, the copy text and the
     * QR link but no prices: the card shows the picture and the QR code, plus the copy text when
     * showText is true (the preview passes true, the shared image false).
     */
    public void setShareUi(ShareItem item, boolean showText) {
        showPictureAndQrCode(item.itempic, item.qrCodeUrl);
        binding.imageIcon.setVisibility(GONE);
        binding.tvVoucher.setVisibility(GONE);
        binding.textT.setVisibility(GONE);
        binding.tvEndPrice.setVisibility(GONE);
        binding.tvOldPrice.setVisibility(GONE);
        binding.tvTitle.setMaxLines(6);
        binding.tvTitle.setText(item.originalText);
        binding.tvTitle.setVisibility(showText ? VISIBLE : GONE);
    }

    private void showPictureAndQrCode(String picture, String link) {
        binding.imageMain.setImageBitmap(loadBitmap(picture));
        binding.imageQrCode.setImageBitmap(TextUtils.isEmpty(link) ? null
                : QRCodeUtils.createQRCode(link, QR_SIZE_PX, QR_SIZE_PX));
    }

    private Bitmap loadBitmap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return Glide.with(getContext().getApplicationContext()).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            // A failed download, or a call on the main thread, leaves the picture empty.
            e.printStackTrace();
            return null;
        }
    }

    /** The card is always CARD_WIDTH_DP wide and as tall as its content. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (CARD_WIDTH_DP * getResources().getDisplayMetrics().density);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }
}
