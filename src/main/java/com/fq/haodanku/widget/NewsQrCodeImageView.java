/*
 * A vertical card built in code. The constructor adds the text rows, the proportion bar, a dashed
 * separator, a 100dp QR image and a fixed hint, and keeps the views that setUi fills later. setUi
 * formats the time, texts and counts, feeds the bar, and renders the link into a QR bitmap. The
 * numbers arrive as strings and pass through parse, so bad values show as 0 instead of throwing.
 */
package com.fq.haodanku.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fq.haodanku.base.utils.QRCodeUtils;
import com.fq.haodanku.bean.Flash;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 快讯分享图, 360dp wide, the card of NewsShareDialogFragment as one picture: time, title and
 * text of the flash, its 点赞/拍砖 counts with their proportion bar, and a QR code of the share
 * link. ShareHandler.shareFlash measures it and draws it into a bitmap.
 */
public class NewsQrCodeImageView extends LinearLayout {

    private static final int CARD_WIDTH_DP = 360;
    private static final int QR_SIZE_PX = 300;

    /**
     * Read in the constructor before any view is added, because every size set there goes through
     * dp.
     */
    private final float density;
    private final TextView dateTv;
    private final TextView titleTv;
    private final TextView contentTv;
    private final TextView voteTv;
    private final FlashProgressBar votePb;
    private final ImageView qrIv;

    public NewsQrCodeImageView(Context context) {
        this(context, null);
    }

    public NewsQrCodeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = dp(20);
        setPadding(padding, padding, padding, padding);
        dateTv = addText(12, 0xFF999999, 0);
        titleTv = addText(17, 0xFF333333, dp(10));
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
        contentTv = addText(14, 0xFF666666, dp(10));
        contentTv.setLineSpacing(dp(4), 1f);
        voteTv = addText(12, 0xFF999999, dp(16));
        votePb = new FlashProgressBar(context);
        // The 6dp height given here fixes the bar's height, with a 6dp gap above it.
        addView(votePb, lineParams(dp(6), dp(6)));
        // WRAP_CONTENT lets the dashed line measure its own height, which is its stroke width.
        addView(new DashedLineView(context), lineParams(LayoutParams.WRAP_CONTENT, dp(16)));
        qrIv = new ImageView(context);
        LayoutParams qrParams = new LayoutParams(dp(100), dp(100));
        qrParams.topMargin = dp(16);
        qrParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(qrIv, qrParams);
        // Not kept in a field because its text never changes.
        TextView hintTv = addText(11, 0xFF999999, dp(4));
        hintTv.setGravity(Gravity.CENTER_HORIZONTAL);
        hintTv.setText("长按识别二维码，查看更多快讯");
    }

    public void setUi(Flash flash) {
        // show_time is in seconds.
        long seconds = parse(flash.getShow_time()).longValue();
        // Seconds times 1000 gives the milliseconds Date expects; a time that parses as 0 shows
        // the start of the epoch in the device's zone.
        dateTv.setText(new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(new Date(seconds * 1000)));
        titleTv.setText(flash.getNews_title());
        contentTv.setText(flash.getNews_contents());
        voteTv.setText(String.format(Locale.CHINA, "点赞%s · 拍砖%s", flash.getLike(), flash.getHate()));
        // The same proportion as the dialog's bar: both counts plus their average.
        float like = parse(flash.getLike()).floatValue();
        float hate = parse(flash.getHate()).floatValue();
        float average = (like + hate) / 2;
        // For example, 3 likes and 1 hate give an average of 2, so the bar gets 5 and 3 and likes
        // fill 5/8 of it instead of 3/4; 0 and 0 give halves.
        votePb.setINum(average + like);
        votePb.setONum(average + hate);
        String link = flash.getShareAppUrl();
        // A 300px QR bitmap is scaled into the 100dp image view.
        qrIv.setImageBitmap(TextUtils.isEmpty(link) ? null : QRCodeUtils.createQRCode(link, QR_SIZE_PX, QR_SIZE_PX));
    }

    private TextView addText(int sizeSp, int color, int topMargin) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        addView(textView, lineParams(LayoutParams.WRAP_CONTENT, topMargin));
        return textView;
    }

    private LayoutParams lineParams(int height, int topMargin) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        params.topMargin = topMargin;
        return params;
    }

    private int dp(int value) {
        // Truncates: 6dp at density 2.75 is 16.5, which becomes 16px.
        return (int) (value * density);
    }

    /** A missing or non-numeric count or time reads as 0. */
    private static Double parse(String value) {
        try {
            // Catching Exception covers both the NullPointerException from null and the
            // NumberFormatException from text that is not a number.
            return Double.valueOf(value);
        } catch (Exception e) {
            return 0d;
        }
    }

    /** The card is always CARD_WIDTH_DP wide and as tall as its content. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both incoming specs are ignored, so the card measures the same off screen and inside any
        // parent.
        super.onMeasure(MeasureSpec.makeMeasureSpec(dp(CARD_WIDTH_DP), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }
}
