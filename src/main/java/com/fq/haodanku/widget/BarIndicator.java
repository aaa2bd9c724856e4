/*
 * Draws a rounded grey track that fills the view, with a blue bar 40% of its width on top.
 * setMoveDistance clamps the fraction it is given and redraws. onDraw places the bar so that 0
 * puts its left edge at the track start and 1 puts its right edge at the track end.
 */
package com.fq.haodanku.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A short scroll indicator: a bar 40% as wide as its grey track, moved along the track by a
 * fraction (0 = start, 1 = end).
 */
public class BarIndicator extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * After setMoveDistance this always stays between 0 and 1, so the bar never leaves the track.
     */
    private float moveDistance;

    public BarIndicator(Context context) {
        this(context, null);
    }

    public BarIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFE5E5E5);
        barPaint.setColor(0xFF4E78FE);
    }

    /**
     * @param distance how far the bar is along the track, from 0 to 1
     */
    public void setMoveDistance(float distance) {
        moveDistance = Math.max(0f, Math.min(1f, distance));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 30dp by 3dp; resolveSize keeps it unless the parent's spec is exact
        // or smaller.
        setMeasuredDimension(resolveSize((int) (30 * density), widthMeasureSpec),
                resolveSize((int) (3 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float barWidth = getWidth() * 0.4f;
        // The bar only travels the 60% of the width it does not cover: on a 100px view the bar is
        // 40px wide, and at 0.5 it starts at 30px.
        float left = moveDistance * (getWidth() - barWidth);
        rect.set(left, 0, left + barWidth, getHeight());
        canvas.drawRoundRect(rect, radius, radius, barPaint);
    }
}
