package com.fq.haodanku.widget.listener;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Pauses Glide's image requests while the list flings on its own and resumes them once it is
 * dragged or stops, so a fast fling doesn't start loads for rows that scroll straight past.
 */
public class SimpleRvGlideListener extends RecyclerView.OnScrollListener {

    private final Context context;

    public SimpleRvGlideListener(Context context) {
        this.context = context;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            Glide.with(context).pauseRequests();
        } else {
            Glide.with(context).resumeRequests();
        }
    }
}
