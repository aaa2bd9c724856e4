/*
 * Draws a row of circles centred in the view and keeps one fraction per dot that sets its radius
 * and colour. setCircleCount and notifyDataSetChanged reset the fractions with dot 0 selected. The
 * pager callbacks then rewrite them: onPageScrolled splits the selection between two neighbouring
 * dots, and onPageSelected snaps to one dot only while scrollState is 0. A tap is mapped to the
 * index of the nearest dot.
 */
package com.fq.haodanku.widget;

import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * MagicIndicator navigator of dots: the selected dot is larger (maxRadius) and coloured
 * selectedCircleColor, the others smaller (minRadius) and normalCircleColor; while the pager
 * scrolls, size and colour move between the two dots. Tapping a dot reports its index.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private int circleCount;
    private int normalCircleColor = Color.LTGRAY;
    private int selectedCircleColor = Color.GRAY;
    private int maxRadius;
    private int minRadius;
    private int circleSpacing;
    /** How selected each dot is, from 0 to 1. */
    private float[] fractions = new float[0];
    private int scrollState;
    private OnCircleClickListener circleClickListener;

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        maxRadius = (int) (4 * density);
        minRadius = (int) (2 * density);
        circleSpacing = (int) (8 * density);
    }

    public void setCircleCount(int count) {
        circleCount = count;
        notifyDataSetChanged();
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        invalidate();
    }

    public void setMaxRadius(int radius) {
        maxRadius = radius;
        requestLayout();
    }

    public void setMinRadius(int radius) {
        minRadius = radius;
        invalidate();
    }

    public void setCircleSpacing(int spacing) {
        circleSpacing = spacing;
        requestLayout();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    private int contentWidth() {
        // Every dot at its largest diameter plus the gaps between them; for 3 dots, maxRadius 8
        // and spacing 16 that is 3*16 + 2*16 = 80 px. Math.max keeps zero dots at width 0 instead
        // of a negative gap.
        return circleCount * maxRadius * 2 + Math.max(0, circleCount - 1) * circleSpacing;
    }

    private float centerX(int index) {
        // The row is centred in the full width, ignoring padding, and each later centre is one
        // diameter plus one gap further on; with width 100 and content 80, dot 0 sits at 10 + 8 =
        // 18 and dot 1 at 18 + 32 = 50.
        float start = (getWidth() - contentWidth()) / 2f + maxRadius;
        return start + index * (maxRadius * 2 + circleSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                resolveSize(contentWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxRadius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            float fraction = fractions[i];
            paint.setColor((Integer) argbEvaluator.evaluate(fraction, normalCircleColor, selectedCircleColor));
            // Radius and colour move linearly with the fraction: with minRadius 2, maxRadius 4 and
            // fraction 0.5 the dot is drawn at radius 3, halfway between the two colours.
            canvas.drawCircle(centerX(i), centerY, minRadius + (maxRadius - minRadius) * fraction, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (circleClickListener == null || circleCount == 0) {
            return super.onTouchEvent(event);
        }
        // Only ACTION_UP picks a dot, but true is returned for every event, DOWN included, so the
        // rest of the gesture keeps coming here. Nearness is horizontal only, and ties go to the
        // lower index.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            for (int i = 1; i < circleCount; i++) {
                if (Math.abs(event.getX() - centerX(i)) < Math.abs(event.getX() - centerX(nearest))) {
                    nearest = i;
                }
            }
            circleClickListener.onClick(nearest);
        }
        return true;
    }

    private void select(int position) {
        for (int i = 0; i < circleCount; i++) {
            fractions[i] = i == position ? 1f : 0f;
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Skips pages that have no dot, as when the pager has more pages than the count set here.
        if (position < 0 || position >= circleCount) {
            return;
        }
        for (int i = 0; i < circleCount; i++) {
            fractions[i] = 0f;
        }
        // For position 1 with offset 0.25, dot 1 gets 0.75 and dot 2 gets 0.25; the last dot has
        // no neighbour, so only its own fraction drops.
        fractions[position] = 1 - positionOffset;
        if (position + 1 < circleCount) {
            fractions[position + 1] = positionOffset;
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While the pager moves, onPageScrolled draws the dots; when idle (or when called
        // directly), the selection is shown at once.
        if (scrollState == 0) {
            select(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Kept for onPageSelected, where 0 is the ViewPager idle state.
        scrollState = state;
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // The array is re-created at circleCount entries, which onDraw and the page callbacks
        // index up to. Any earlier selection is dropped, and the width is measured again because
        // it depends on the count.
        fractions = new float[circleCount];
        if (circleCount > 0) {
            fractions[0] = 1f;
        }
        requestLayout();
        invalidate();
    }
}
