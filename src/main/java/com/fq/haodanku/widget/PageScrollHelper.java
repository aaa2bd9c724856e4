/*
 * Makes a RecyclerView snap to whole pages whose size is its own width or height, with a fallback
 * size used while either is 0. The scroll listener adds up scrollX and scrollY since the last
 * reset. The touch listener records those values as the baseline at the start of each gesture.
 * When scrolling goes idle, a move of more than half a page from the baseline becomes a synthetic
 * fling. onFling, which also receives real flings, picks the target page and drives a reusable
 * ValueAnimator with relative scrollBy calls. When the animation ends, it reports the page and
 * moves the baseline. attachToRecyclerView or attachWithSize must be called before any other
 * method that uses recyclerView.
 */
package com.fq.haodanku.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.BaseInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/*
按页滑动的RecyclerView的Helper

使用方法:
PageScrollHelper scrollHelper=new PageScrollHelper();
scrollHelper.attachToRecyclerView(mainRecyclerView);
// 设置滚动动画持续时间（单位毫秒）
scrollHelper.setDuration(int duration);
//设置滚动插值器
scrollHelper.setInterpolator(BaseInterpolator interpolator);
scrollHelper.setOnPageChangeListener(new PageScrollHelper.onPageChangeListener(){
    // 页面切换监听
});

不足：
内部利用OnFlingListener实现(setOnFlingListener已有消费事件)。
惯性滑动时，产生的惯性是估值的（速度只有方向产生作用），可能无法完成翻页
实现了onScrollStateChanged，无法执行用户自设的

 */
public class PageScrollHelper {
    //主体
    public RecyclerView recyclerView = null;
    //默认动画时间
    private int duration = 300;
    //插值器
    private BaseInterpolator interpolator;
    //滑动监听（计算滑动距离）
    private MyOnScrollListener scrollListener = new MyOnScrollListener();
    //主动滑动监听
    private MyOnFlingListener flingListener = new MyOnFlingListener();
    //垂直方向滑动距离
    private int scrollY = 0;
    //水平方向滑动距离
    private int scrollX = 0;
    //开始滚动时的y,x
    public int pressedScrollY = 0;
    /**
     * The offsets at the start of the current gesture, or where the last animation ended. Page
     * decisions are measured from here.
     */
    public int pressedScrollX = 0;
    //滑动方向
    private ORIENTATION orientation = ORIENTATION.HORIZONTAL;
    //默认宽度
    private int recyclerWidth;
    //默认高度
    private int recyclerHeight;
    /**
     * settled is true between gestures, so only the first touch event of a gesture takes the
     * baseline snapshot.
     */
    private PageTouchListener touchListener = new PageTouchListener();
    private boolean settled = true;
    //惯性滑动动画
    public ValueAnimator animator = null;
    //滚动页面监听器
    public onPageChangeListener pageChangeListener;

    public PageScrollHelper() {
    }

    /**
     * setOnScrollListener(null) clears the single listener slot that attachWithSize filled;
     * removeOnScrollListener clears the list entry.
     */
    public void detach() {
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.setOnScrollListener(null);
        recyclerView.setOnTouchListener(null);
        recyclerView.setOnFlingListener(null);
    }

    //滚动页面的监听
    public interface onPageChangeListener {
        void onPageSelected(int position);
    }

    /**
     * Integer division of scroll offset by visible extent: an offset of 2160 with an extent of
     * 1080 gives page 2. An extent of 0 skips the division.
     */
    public int getCurrentPage(){
        if(recyclerView != null){
            if (orientation == ORIENTATION.NULL) {
                return 0;
            }
            if (orientation == ORIENTATION.VERTICAL && recyclerView.computeVerticalScrollExtent() != 0) {
                return recyclerView.computeVerticalScrollOffset()/recyclerView.computeVerticalScrollExtent();
            }
            if(recyclerView.computeHorizontalScrollExtent() != 0){
                return recyclerView.computeHorizontalScrollOffset()/recyclerView.computeHorizontalScrollExtent();
            }
        }
        return 0;
    }

    public class MyOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // The page math depends on these running totals, which start at 0 in reset. They stay
            // correct only while every scroll is reported here.
            scrollY += dy;
            scrollX += dx;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // State 0 is SCROLL_STATE_IDLE. With a width of 1080, a drag of 600 from the baseline
            // exceeds 540 and becomes velocity +1000, moving to the next page. A drag of 400
            // becomes 0 and animates back to the baseline page.
            if (newState == 0 && orientation != ORIENTATION.NULL) {
                int velocityY;
                int velocityX;
                RecyclerView target = PageScrollHelper.this.recyclerView;
                if (orientation == ORIENTATION.VERTICAL) {
                    boolean isNew = (Math.abs(scrollY - pressedScrollY) > (target.getHeight() == 0 ? recyclerHeight : target.getHeight()) / 2);
                    velocityY = isNew ? (scrollY - pressedScrollY >= 0 ? 1000 : -1000) : 0;
                    velocityX = 0;
                } else {
                    boolean isNew = (Math.abs(scrollX - pressedScrollX) > (target.getWidth() == 0 ? recyclerWidth : target.getWidth()) / 2);
                    velocityX = isNew ? (scrollX - pressedScrollX >= 0 ? 1000 : -1000) : 0;
                    velocityY = 0;
                }
                flingListener.onFling(velocityX, velocityY);
            }
        }
    }

    public class MyOnFlingListener extends RecyclerView.OnFlingListener {
        //惯性滑动
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            if (orientation == ORIENTATION.NULL) {
                return false;
            }
            // Only the sign of the velocity counts: the target is the baseline page plus or minus
            // one. It is clamped at 0 so the animation never goes before the first page.
            int pagesTo = getPressedPages();
            int start, end;
            if (orientation == ORIENTATION.VERTICAL) {
                start = scrollY;
                if (velocityY < 0) {
                    pagesTo--;
                } else if (velocityY > 0) {
                    pagesTo++;
                }
                end = pagesTo * (recyclerView.getHeight() == 0 ? recyclerHeight : recyclerView.getHeight());
                if (end < 0) {
                    end = 0;
                }
            } else {
                start = scrollX;
                if (velocityX < 0) {
                    pagesTo--;
                } else if (velocityX > 0) {
                    pagesTo++;
                }
                end = pagesTo * (recyclerView.getWidth() == 0 ? recyclerWidth : recyclerView.getWidth());
                if (end < 0) {
                    end = 0;
                }
            }
            // The animator is created on first use and reused afterwards, so its listeners are
            // added only once.
            if (animator == null) {
                animator = ValueAnimator.ofInt(start, end);
                if (interpolator != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    animator.setInterpolator(interpolator);
                }
                animator.setDuration(duration);
                animator.addUpdateListener(animation -> {
                    // scrollBy is relative, so the absolute animated value is turned into a delta
                    // from the tracked offset. onScrolled updates that offset, so each frame
                    // corrects for the one before it.
                    int value = (int) animation.getAnimatedValue();
                    if (orientation == ORIENTATION.VERTICAL) {
                        int dy = value - scrollY;
                        recyclerView.scrollBy(0, dy);
                    } else {
                        int dx = value - scrollX;
                        recyclerView.scrollBy(dx, 0);
                    }
                });
                //监听动画结束
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if(pageChangeListener != null){
                            pageChangeListener.onPageSelected(getScrolledPages());
                        }
                        //动画走完，停止主动滚动
                        recyclerView.stopScroll();
                        // Moving the baseline to the landing point means the next half-page test
                        // is measured from the new page.
                        pressedScrollY = scrollY;
                        pressedScrollX = scrollX;
                        //恢复动画时长
                        animator.setDuration(duration);
                    }
                });
            } else {
                // Cancelling a running ValueAnimator also calls onAnimationEnd, so the page
                // listener and baseline update run for the interrupted position before the new
                // range starts.
                animator.cancel();
                animator.setDuration(duration);
                animator.setIntValues(start, end);
            }
            animator.start();
            // Returning true consumes the fling, so RecyclerView does not run its own fling on top
            // of the animation.
            return true;
        }

    }


    public class PageTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (settled) {
                settled = false;
                pressedScrollY = scrollY;
                pressedScrollX = scrollX;
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                settled = true;
            }
            // Returning false leaves touch handling to RecyclerView; the listener only observes.
            return false;
        }
    }

    /**
     * This page is the one the gesture started on; integer division rounds down. Both sizes must
     * be nonzero, even though only one is used, or the result is 0.
     */
    private int getPressedPages() {
        int pages = 0;
        int heightSize = recyclerView.getHeight() == 0 ? recyclerHeight : recyclerView.getHeight();
        int widthSize = recyclerView.getWidth() == 0 ? recyclerWidth : recyclerView.getWidth();
        if (heightSize != 0 && widthSize != 0) {
            if (orientation == ORIENTATION.VERTICAL) {
                pages = pressedScrollY / heightSize;
            } else {
                pages = pressedScrollX / widthSize;
            }
        }
        return pages;
    }

    /**
     * This page is the one the current offset falls on; for example, a scrollX of 2160 with a
     * width of 1080 gives 2. Both sizes must be nonzero, or the result is 0.
     */
    private int getScrolledPages() {
        int pages = 0;
        int heightSize = recyclerView.getHeight() == 0 ? recyclerHeight : recyclerView.getHeight();
        int widthSize = recyclerView.getWidth() == 0 ? recyclerWidth : recyclerView.getWidth();
        if (heightSize != 0 && widthSize != 0) {
            if (orientation == ORIENTATION.VERTICAL) {
                pages = scrollY / heightSize;
            } else {
                pages = scrollX / widthSize;
            }
        }
        return pages;
    }

    public void attachToRecyclerView(RecyclerView r) {
        // Before layout, getWidth and getHeight return 0, and those zeros become the fallbacks. In
        // that case, use attachWithSize or the fallback setters.
        attachWithSize(r, r.getWidth(), r.getHeight());
    }

    public void attachWithSize(RecyclerView r, int fallbackWidth, int fallbackHeight) {
        if (r == null) {
            throw new IllegalArgumentException("recycleView must be not null");
        }
        // Attaching the same RecyclerView again while its fling listener is still this helper's
        // does nothing, so the current offsets are kept.
        if (recyclerView == r && r.getOnFlingListener() == flingListener) {
            return;
        }
        recyclerView = r;
        recyclerWidth = fallbackWidth;
        recyclerHeight = fallbackHeight;
        recyclerView.setOnFlingListener(flingListener);
        recyclerView.setOnScrollListener(scrollListener);
        recyclerView.setOnTouchListener(touchListener);
        this.reset();
    }

    /**
     * Call this after the layout manager changes. Vertical wins when both directions scroll.
     * Offsets are zeroed on the assumption that the list is at its start. Without a layout
     * manager, it returns before resetting anything.
     */
    public void reset() {
        RecyclerView.LayoutManager recyclerLayoutManager = recyclerView.getLayoutManager();
        if (recyclerLayoutManager == null)
            return;
        if (recyclerLayoutManager.canScrollVertically()) {
            orientation = ORIENTATION.VERTICAL;
        } else if (recyclerLayoutManager.canScrollHorizontally()) {
            orientation = ORIENTATION.HORIZONTAL;
        } else {
            orientation = ORIENTATION.NULL;
        }
        if (animator != null)
            animator.cancel();
        scrollY = 0;
        scrollX = 0;
        pressedScrollX = 0;
        pressedScrollY = 0;
    }

    public void setDuration(int d) {
        duration = d;
    }

    public void setInterpolator(BaseInterpolator interpolator) {
        this.interpolator = interpolator;
    }


    public void setOnPageChangeListener(onPageChangeListener pageChangeListener){
        this.pageChangeListener = pageChangeListener;
    }

    public void setFallbackHeight(int fallbackHeight) {
        this.recyclerHeight = fallbackHeight;
    }

    public void setFallbackWidth(int fallbackWidth) {
        this.recyclerWidth = fallbackWidth;
    }

    public void smoothScrollToPage(int page, boolean smooth) {
        if (animator == null) {
            // If no fling has happened yet, onFling(0, 0) creates the animator, which is then
            // retargeted below.
            flingListener.onFling(0, 0);
        }
        if (animator == null)
            return;
        if (interpolator != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            animator.setInterpolator(interpolator);
        }
        // A 5 ms duration makes a non-smooth move look like a jump; onAnimationEnd restores the
        // normal duration.
        animator.setDuration(smooth ? duration : 5);
        int current, target, itemSize;
        if (orientation == ORIENTATION.VERTICAL) {
            current = scrollY;
            itemSize = recyclerView.getHeight() == 0 ? recyclerHeight : recyclerView.getHeight();
        } else {
            current = scrollX;
            itemSize = recyclerView.getWidth() == 0 ? recyclerWidth : recyclerView.getWidth();
        }
        // The target has no upper clamp, so callers must pass a page that exists; page 3 with a
        // width of 1080 targets offset 3240.
        target = page * itemSize;
        if (current == target)
            return;
        animator.setIntValues(current, target);
        animator.start();
    }

    /**
     * NULL means the layout manager scrolls in neither direction; onFling and the idle handling
     * then do nothing.
     */
    public enum ORIENTATION {HORIZONTAL, VERTICAL, NULL}

}
