// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central: only the members this app calls.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/** Keeps the mute setting and the one player that plays at a time. */
public class GSYVideoManager {
    private static GSYVideoManager instance;
    private boolean needMute;
    private GSYVideoPlayer current;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    /** Called by a player that starts: the one playing before is released. */
    public void setCurrentPlayer(GSYVideoPlayer player) {
        if (current != null && current != player) current.release();
        current = player;
    }

    public static void releaseAllVideos() {
        GSYVideoPlayer player = instance().current;
        instance().current = null;
        if (player != null) player.release();
    }
}
