/*
 * Builds a stack of up to MAX_VISIBLE card views from its Adapter and handles swipes of the top
 * card. rebuild clears and re-creates the children whenever an adapter is set or it calls
 * notifyDataSetChanged. onInterceptTouchEvent claims a gesture once it moves sideways past the
 * touch slop, and onTouchEvent then moves and tilts topCard and reports drag progress. release
 * either animates the card back or flies it out, removes it, promotes the next child and calls
 * onCardSwiped. release asks the adapter for no further card, so the stack shrinks until the owner
 * notifies a change.
 */
package com.fq.haodanku.widget.stackcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片堆叠：the adapter's first cards stacked (item 0 on top, up to three, each lower one a little
 * smaller and lower). The top card follows a sideways drag; let go past a third of the width it
 * flies out and the listeners hear onCardSwiped (the owner then removes the item, which rebuilds
 * the stack), otherwise it springs back.
 */
public class StackCardsView extends FrameLayout {

    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 2;
    private static final int MAX_VISIBLE = 3;

    public interface OnCardSwipedListener {
        void onCardSwiped(int direction);

        /**
         * @param progress how far the drag is towards a swipe, from 0 to 1
         */
        void onCardDragging(View view, float progress, int direction);
    }

    public abstract static class Adapter {
        /**
         * Set by setAdapter, so notifyDataSetChanged rebuilds only the view that currently holds
         * this adapter.
         */
        private StackCardsView view;

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        public final void notifyDataSetChanged() {
            if (view != null) {
                view.rebuild();
            }
        }
    }

    private final List<OnCardSwipedListener> listeners = new ArrayList<>();
    private final int touchSlop;
    /**
     * Vertical step between stacked cards: 10dp converted to px.
     */
    private final float stackOffset;
    private Adapter adapter;
    private View topCard;
    private float downX;
    private float downY;
    private boolean dragging;

    public StackCardsView(Context context) {
        this(context, null);
    }

    public StackCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        stackOffset = 10 * getResources().getDisplayMetrics().density;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        // Unlinks the old adapter so that its later notifications no longer rebuild this view.
        if (this.adapter != null) {
            this.adapter.view = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.view = this;
        }
        rebuild();
    }

    public void addOnCardSwipedListener(OnCardSwipedListener listener) {
        listeners.add(listener);
    }

    private void rebuild() {
        removeAllViews();
        topCard = null;
        if (adapter == null) {
            return;
        }
        // Views are made only for the first three items, and convertView is always null, so no
        // card view is reused.
        int count = Math.min(adapter.getCount(), MAX_VISIBLE);
        // The lowest card is added first, so item 0 ends up on top.
        for (int i = count - 1; i >= 0; i--) {
            View card = adapter.getView(i, null, this);
            addView(card);
            if (card.getLayoutParams() instanceof LayoutParams) {
                ((LayoutParams) card.getLayoutParams()).gravity = Gravity.CENTER;
            }
            // For i = 0, 1, 2 the scale is 1, 0.95, 0.9 and translationY is 0, 10dp, 20dp, so the
            // lower cards show below the top one.
            float scale = 1 - 0.05f * i;
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationY(i * stackOffset);
        }
        // The last child added is drawn on top, and because of the reverse order that is item 0.
        topCard = count > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (topCard == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // A drag starts only once the move passes the slop and is more horizontal than
                // vertical, which leaves vertical scrolling to the parent. After that, the parent
                // is told not to intercept the rest of the gesture.
                if (!dragging && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Returning true sends the following events to onTouchEvent and a cancel to the child that
        // had the touch.
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (topCard == null) {
            return false;
        }
        // Measured from downX, which the intercept's DOWN sets, or this method's DOWN when no
        // child took the touch.
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                topCard.setTranslationX(dx);
                // Tilt grows with distance: a drag across the full width tilts the card 15
                // degrees.
                topCard.setRotation(15 * dx / getWidth());
                // Progress reaches 1 at a third of the width, the same threshold release uses;
                // with width 900, dx of -150 gives 0.5 towards SWIPE_LEFT.
                float progress = Math.min(1f, Math.abs(dx) / (getWidth() / 3f));
                for (OnCardSwipedListener listener : listeners) {
                    listener.onCardDragging(topCard, progress, dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A cancel is handled like a lift, so a cancelled drag past the threshold still
                // swipes.
                release(dx);
                return true;
            default:
                return true;
        }
    }

    private void release(float dx) {
        final View card = topCard;
        // At or under a third of the width the card animates back to the centre and stays topCard.
        if (Math.abs(dx) <= getWidth() / 3f) {
            card.animate().translationX(0).rotation(0).setDuration(200).start();
            return;
        }
        final int direction = dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT;
        // Cleared before the animation, so touches during the fly-out hit the null checks and are
        // ignored.
        topCard = null;
        // Moves the card 1.5 widths in the drag direction, far enough to leave the screen.
        card.animate().translationX(Math.signum(dx) * getWidth() * 1.5f).setDuration(200)
                .withEndAction(() -> {
                    removeView(card);
                    // The next child becomes the top card, but it keeps its smaller scale and
                    // offset until the next rebuild.
                    topCard = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
                    for (OnCardSwipedListener listener : listeners) {
                        listener.onCardSwiped(direction);
                    }
                }).start();
    }
}
