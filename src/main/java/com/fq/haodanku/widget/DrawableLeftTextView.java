package com.fq.haodanku.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text whose left drawable stays next to it: icon and text are centred together
 * (e.g. the 微信登录 button), instead of the icon sitting at the left edge.
 */
public class DrawableLeftTextView extends AppCompatTextView {

    public DrawableLeftTextView(Context context) {
        this(context, null);
    }

    public DrawableLeftTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text is laid out from the start and the whole content is shifted in onDraw.
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float contentWidth = left.getBounds().width() + getCompoundDrawablePadding()
                    + getPaint().measureText(getText().toString());
            float dx = (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2;
            if (dx > 0) {
                int saved = canvas.save();
                canvas.translate(dx, 0);
                super.onDraw(canvas);
                canvas.restoreToCount(saved);
                return;
            }
        }
        super.onDraw(canvas);
    }
}
