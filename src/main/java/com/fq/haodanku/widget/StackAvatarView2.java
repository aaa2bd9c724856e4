package com.fq.haodanku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 叠加头像：up to maxCount round avatars in a row, each one starting space × its size after the
 * previous one, so with space below 1 they overlap (0.6 shows 40% of each under the next).
 * The avatar size is the view's height when it is given, else 20dp.
 */
public class StackAvatarView2 extends FrameLayout {

    private int maxCount = 3;
    private float space = 0.6f;

    public StackAvatarView2(Context context) {
        this(context, null);
    }

    public StackAvatarView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setSpace(float space) {
        this.space = space;
    }

    /**
     * @param urls avatar picture addresses; null shows none
     */
    public void setData(List<String> urls) {
        removeAllViews();
        if (urls == null) {
            return;
        }
        ViewGroup.LayoutParams own = getLayoutParams();
        int size = own != null && own.height > 0 ? own.height
                : (int) (20 * getResources().getDisplayMetrics().density);
        int count = Math.min(urls.size(), maxCount);
        for (int i = 0; i < count; i++) {
            ImageView avatar = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = Math.round(i * size * space);
            addView(avatar, params);
            Glide.with(this).load(urls.get(i)).circleCrop().into(avatar);
        }
    }
}
