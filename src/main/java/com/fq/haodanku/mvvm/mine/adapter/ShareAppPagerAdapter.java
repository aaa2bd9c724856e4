/*
 * Shows one Glide-loaded picture per ShareAppPreBean in a ViewPager, each page being a plain
 * inflated View rather than a fragment. instantiateItem adds the view to the container and returns
 * it as the page key, isViewFromObject matches by identity and destroyItem removes that view, so
 * the three must stay consistent.
 */
package com.fq.haodanku.mvvm.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fq.haodanku.BasicApp;
import com.fq.haodanku.R;
import com.fq.haodanku.bean.ShareAppPreBean;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ShareAppPagerAdapter extends PagerAdapter {
    /**
     * setShareApps only swaps the reference, so callers must call notifyDataSetChanged for the
     * pager to see a new count.
     */
    private List<ShareAppPreBean> shareApps;
    private LayoutInflater inflater;

    @Override
    public int getCount() {
        return shareApps == null ? 0 : shareApps.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public List<ShareAppPreBean> getShareApps() {
        return shareApps;
    }

    public void setShareApps(List<ShareAppPreBean> shareApps) {
        this.shareApps = shareApps;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        inflater = LayoutInflater.from(container.getContext());
        if (shareApps == null) {
            // Reached only when no list is set, and then getCount is 0.
            return super.instantiateItem(container, position);
        }
        View pictureView = inflater.inflate(R.layout.item_viewpager_share_app_picture, container, false);
        ImageView imageView = pictureView.findViewById(R.id.image_view);
        ShareAppPreBean shareApp = shareApps.get(position);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.img_placeholder);
        // Loads through the application context; centerCrop fills the image view and the
        // placeholder shows until the load finishes.
        Glide
                .with(BasicApp.getContext())
                .load(shareApp.getImageUrl())
                .apply(options)
                .into(imageView);
        container.addView(pictureView);
        return pictureView;
    }
}
