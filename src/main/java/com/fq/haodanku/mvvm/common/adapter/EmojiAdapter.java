/*
 * Shows a list of emoji strings in a RecyclerView, one TextView per item, and hands the tapped
 * string to a registered listener. The list is created lazily by getDatas, replaced by setDatas,
 * and read by both binding and the click handler, so all of them work on the same list object.
 */
package com.fq.haodanku.mvvm.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.haodanku.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.ViewHolder> {
    private OnItemClickListener itemClickListener;
    private List<String> datas;

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (datas == null) {
            return;
        }
        holder.textView.setText(datas.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false);
        return new ViewHolder(v);
    }

    public List<String> getDatas() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    public void setDatas(List<String> datas) {
        // When a different list is passed in, the old one is cleared before it is dropped, so a
        // caller still holding it (for example one returned by getDatas) sees it emptied; passing
        // the same list skips the clear so its contents survive.
        if (this.datas != null && this.datas != datas) {
            this.datas.clear();
        }
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String emoji);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.emoji_tv);
            textView.setCursorVisible(false);
            textView.setOnClickListener(v -> handleClick(v));
        }

        private void handleClick(View v) {
            if (itemClickListener != null) {
                // Reads from the shared list at the holder's current adapter position, so the
                // listener gets the same text the row shows.
                itemClickListener.onItemClick(datas.get(getAdapterPosition()));
            }
        }
    }
}
