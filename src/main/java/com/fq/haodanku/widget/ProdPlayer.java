package com.fq.haodanku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 商品详情视频播放器. A tap on the player (outside its buttons) goes to the single-click
 * listener. In the full layout (the video selected and shown on its own) the player shows its
 * own mute button; outside it the screen shows its mute check box instead. syncMute applies a
 * mute setting to the player; the mute button changes it and reports the new value.
 */
public class ProdPlayer extends StandardGSYVideoPlayer {

    public interface OnSingleClickListener {
        void onSingleClick(View v);
    }

    public interface OnMuteListener {
        void onMuteChanged(boolean isMute);
    }

    private ImageView muteView;
    private boolean mute = true;
    private OnSingleClickListener onSingleClickListener;
    private OnMuteListener onMuteListener;

    public ProdPlayer(Context context) {
        super(context);
        initProdPlayer(context);
    }

    public ProdPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initProdPlayer(context);
    }

    private void initProdPlayer(Context context) {
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        muteView = new ImageView(context);
        muteView.setPadding(padding, padding, padding, padding);
        muteView.setOnClickListener(v -> {
            syncMute(!mute);
            if (onMuteListener != null) {
                onMuteListener.onMuteChanged(mute);
            }
        });
        addView(muteView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        setOnClickListener(v -> {
            if (onSingleClickListener != null) {
                onSingleClickListener.onSingleClick(v);
            }
        });
        setLayoutFullScreen(false);
        updateMuteIcon();
    }

    public void setOnSingleClickListener(OnSingleClickListener listener) {
        onSingleClickListener = listener;
    }

    public void setOnMuteListener(OnMuteListener listener) {
        onMuteListener = listener;
    }

    public void syncMute(boolean isMute) {
        mute = isMute;
        GSYVideoManager.instance().setNeedMute(isMute);
        updateMuteIcon();
    }

    private void updateMuteIcon() {
        muteView.setImageResource(mute
                ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
    }

    /** Shows (true) or hides the player's own controls of the full layout. */
    public void setLayoutFullScreen(boolean full) {
        muteView.setVisibility(full ? VISIBLE : GONE);
    }

    public void exitLayoutFull() {
        setLayoutFullScreen(false);
    }
}
