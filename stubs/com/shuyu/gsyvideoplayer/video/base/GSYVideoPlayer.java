// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central: only the members this app calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A player that decodes nothing: the start icon runs the states normal → preparing → playing ⇄ pause,
 * and "playing" counts DURATION ms in one-second ticks up to auto-complete, firing the callbacks on
 * the way. The thumb shows while not playing. It has no full-window mode (getFullWindowPlayer() is null).
 */
public class GSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    /**
     * This stub uses a fixed 15-second length, while the library takes the length from the media
     * it plays.
     */
    static final long DURATION = 15000;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected FrameLayout mThumbImageViewLayout;
    protected TextView mTitleTextView;
    protected ImageView mStartButton;
    protected boolean mIsTouchWiget = true, mIsTouchWigetFull = true, mAutoFullWithSize;
    private VideoAllCallBack callBack;
    private GSYVideoProgressListener progressListener;
    private long position;
    private boolean pausedByHost;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        setBackgroundColor(Color.BLACK);
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        addView(mTitleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mStartButton = new ImageView(context);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> onClickUiToggle());
        setState(CURRENT_STATE_NORMAL);
    }

    /** A tap on the player outside the start icon. */
    protected void onClickUiToggle() {
    }

    /**
     * This stub ignores cacheWithPlay, which in the library turns on caching the stream while it
     * plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        mUrl = url;
        mTitleTextView.setText(title);
        return true;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    /**
     * This stub always returns null, while the library returns the full-screen player while one is
     * open.
     */
    public GSYVideoPlayer getFullWindowPlayer() {
        return null;
    }

    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PAUSE;
    }

    public void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_AUTO_COMPLETE:
                if (callBack != null) callBack.onClickStartIcon(mUrl);
                GSYVideoManager.instance().setCurrentPlayer(this);
                position = 0;
                setState(CURRENT_STATE_PREPAREING);
                if (callBack != null) callBack.onStartPrepared(mUrl);
                handler.post(() -> {
                    if (mCurrentState != CURRENT_STATE_PREPAREING) return;
                    setState(CURRENT_STATE_PLAYING);
                    if (callBack != null) callBack.onPrepared(mUrl);
                });
                break;
            case CURRENT_STATE_PLAYING:
                setState(CURRENT_STATE_PAUSE);
                break;
            case CURRENT_STATE_PAUSE:
                if (callBack != null) callBack.onClickResume(mUrl);
                setState(CURRENT_STATE_PLAYING);
                break;
        }
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        pausedByHost = true;
        setState(CURRENT_STATE_PAUSE);
    }

    /**
     * This stub ignores seek, which in the library decides whether playback seeks back to the
     * saved position on resume.
     */
    public void onVideoResume(boolean seek) {
        if (pausedByHost && mCurrentState == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING);
        pausedByHost = false;
    }

    public void release() {
        position = 0;
        pausedByHost = false;
        setState(CURRENT_STATE_NORMAL);
    }

    private void setState(int state) {
        mCurrentState = state;
        boolean playing = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE;
        mThumbImageViewLayout.setVisibility(playing ? INVISIBLE : VISIBLE);
        mStartButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        handler.removeCallbacks(tick);
        if (state == CURRENT_STATE_PLAYING) handler.postDelayed(tick, 1000);
    }

    private void tick() {
        position = Math.min(position + 1000, DURATION);
        // This stub always reports secProgress, the buffered share, as 0, while the library
        // reports how much has loaded.
        if (progressListener != null) progressListener.onProgress(position * 100 / DURATION, 0, position, DURATION);
        if (position < DURATION) {
            handler.postDelayed(tick, 1000);
        } else {
            setState(CURRENT_STATE_AUTO_COMPLETE);
            if (callBack != null) callBack.onAutoComplete(mUrl);
        }
    }
}
