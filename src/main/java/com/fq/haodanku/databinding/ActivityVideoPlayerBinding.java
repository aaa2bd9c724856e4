/*
 * Binds the activity_video_player layout, whose LinearLayout root holds a StandardGSYVideoPlayer
 * and an ImageView found under video_player_iv_download. inflate builds the root without attaching
 * it, adds it to the parent only on request, and then calls bind. bind looks up both views and
 * throws NullPointerException naming the first absent one, so a binding always carries two
 * non-null views.
 */
package com.fq.haodanku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fq.haodanku.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityVideoPlayerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    @NonNull
    public final ImageView videoPlayerIvDownload;

    private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
            @NonNull StandardGSYVideoPlayer videoPlayer,
            @NonNull ImageView videoPlayerIvDownload) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
        this.videoPlayerIvDownload = videoPlayerIvDownload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the LinearLayout root is what gets returned here and later
        // cast in bind.
        View root = inflater.inflate(R.layout.activity_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        // If video_player is absent, the block is left before video_player_iv_download is looked
        // up, and id still names video_player for the message.
        missingId: {
            id = R.id.video_player;
            StandardGSYVideoPlayer videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.video_player_iv_download;
            ImageView videoPlayerIvDownload = rootView.findViewById(id);
            if (videoPlayerIvDownload == null) {
                break missingId;
            }

            // The root must be a LinearLayout; this cast runs only after both lookups have
            // succeeded.
            return new ActivityVideoPlayerBinding((LinearLayout) rootView, videoPlayer,
                    videoPlayerIvDownload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
