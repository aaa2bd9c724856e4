/*
 * Stores two counts clamped to be non-negative, and each setter redraws. Each draw splits the
 * width in proportion to the two counts and paints both parts inside a rounded-rectangle clip, so
 * only the outer ends are round and the join between the colours is straight.
 */
package com.fq.haodanku.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 快讯点赞/拍砖比例条：a rounded bar split in two colours, the left (点赞, red) part as wide as
 * iNum / (iNum + oNum) of the bar, the right (拍砖, blue) part the rest. Both zero gives halves.
 */
public class FlashProgressBar extends View {

    private final Paint inPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path clip = new Path();
    private float iNum;
    private float oNum;

    public FlashProgressBar(Context context) {
        this(context, null);
    }

    public FlashProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inPaint.setColor(0xFFFF4E4E);
        outPaint.setColor(0xFF4E78FE);
    }

    public void setINum(float num) {
        iNum = Math.max(0f, num);
        invalidate();
    }

    public void setONum(float num) {
        oNum = Math.max(0f, num);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (6 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = iNum + oNum;
        // For example, iNum 5 and oNum 3 on a 400px bar put the split at 250px.
        float split = getWidth() * (total > 0 ? iNum / total : 0.5f);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The save and restore limit the clip to these two rectangles.
        int saved = canvas.save();
        canvas.clipPath(clip);
        canvas.drawRect(0, 0, split, getHeight(), inPaint);
        canvas.drawRect(split, 0, getWidth(), getHeight(), outPaint);
        canvas.restoreToCount(saved);
    }
}
