package com.fq.haodanku.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that hands window insets to every page instead of letting the first page consume
 * them. It also ignores touch input and switches pages without animation. The insets listener runs
 * the pager's own default handling first. It then gives each child the same insets and keeps, per
 * side, the smallest value any child left. It returns that result consumed, so the insets stop at
 * the pager. addView asks for insets again so that pages added later also receive them.
 */
public class FitSystemWindowViewPager extends ViewPager {
    public FitSystemWindowViewPager(@NonNull Context context) {
        this(context, null);
    }

    public FitSystemWindowViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupInsetsListener();
    }

    private void setupInsetsListener(){
        // The Rect is kept in the listener and reused on every insets pass to avoid allocating one
        // each time.
        ViewCompat.setOnApplyWindowInsetsListener(this, new androidx.core.view.OnApplyWindowInsetsListener() {
            private final Rect systemInsets = new Rect();

            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // ViewCompat.onApplyWindowInsets applies the pager's own default handling, such as
                // fitsSystemWindows padding. If that consumes everything, children get nothing.
                WindowInsetsCompat defaultInsetsConsumed = ViewCompat.onApplyWindowInsets(v, insets);
                if (defaultInsetsConsumed.isConsumed()) {
                    return defaultInsetsConsumed;
                }

                Rect systemInsets = this.systemInsets;
                systemInsets.left = defaultInsetsConsumed.getSystemWindowInsetLeft();
                systemInsets.top = defaultInsetsConsumed.getSystemWindowInsetTop();
                systemInsets.right = defaultInsetsConsumed.getSystemWindowInsetRight();
                systemInsets.bottom = defaultInsetsConsumed.getSystemWindowInsetBottom();
                // Each child is given the same incoming insets rather than what the previous child
                // left. This way every page can fit itself under the system bars.
                final int childCount = getChildCount();
                for (int i = 0; i < childCount; i++) {
                    WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(
                            getChildAt(i),
                            defaultInsetsConsumed);
                    // Now keep the lowest values found of the left/top/right/bottom
                    systemInsets.left = Math.min(childInsets.getSystemWindowInsetLeft(),
                            systemInsets.left);
                    // Example: with a top inset of 60, if one page consumes it to 0 and another
                    // leaves 60, the kept top is min(0, 60) = 0.
                    systemInsets.top = Math.min(childInsets.getSystemWindowInsetTop(),
                            systemInsets.top);
                    systemInsets.right = Math.min(childInsets.getSystemWindowInsetRight(),
                            systemInsets.right);
                    systemInsets.bottom = Math.min(childInsets.getSystemWindowInsetBottom(),
                            systemInsets.bottom);
                }
                // Replacing with the minimums and then consuming marks the insets as used, so
                // views outside the pager do not apply them again.
                return defaultInsetsConsumed.replaceSystemWindowInsets(
                        systemInsets.left,
                        systemInsets.top,
                        systemInsets.right,
                        systemInsets.bottom).consumeSystemWindowInsets();
            }
        });
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // requestApplyInsets exists from API 20. It makes a newly added page go through the
        // listener and receive insets.
        if (Build.VERSION.SDK_INT >= 20) {
            requestApplyInsets();
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // Every page change made with the one-argument call jumps directly, because smoothScroll
        // is forced to false.
        super.setCurrentItem(item, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting and never handling touches means swipes cannot change pages; only
        // code can.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
