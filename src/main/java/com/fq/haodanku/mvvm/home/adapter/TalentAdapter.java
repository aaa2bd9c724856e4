/*
 * Shows each Function's title as a text item in a Banner carousel; the banner library creates and
 * binds the holders from the mDatas list it shares with this adapter.
 */
package com.fq.haodanku.mvvm.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.haodanku.R;
import com.fq.haodanku.bean.Function;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class TalentAdapter extends BannerAdapter<Function, TalentAdapter.TalentTextHolder> {

    public TalentAdapter(List<Function> mDatas) {
        super(mDatas);
    }

    @Override
    public TalentTextHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TalentTextHolder(BannerUtils.getView(parent, R.layout.item_home_talent_text));
    }

    @Override
    public void onBindView(TalentTextHolder holder, Function data, int position, int size) {
        holder.titleView.setText(data.getTitle());
    }

    /**
     * Empties and refills the existing list instead of swapping the reference, so the base adapter
     * keeps working on the same object; a null argument just leaves the banner empty.
     */
    public void setNewData(List<Function> data) {
        this.mDatas.clear();
        if (data != null){
            this.mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    public static class TalentTextHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TalentTextHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.item_home_talent_tv_title);
        }
    }
}
