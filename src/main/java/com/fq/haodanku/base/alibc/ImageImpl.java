/*
 * Provides image loading for the Triver image proxy through Glide, using the application context
 * given at construction. loadImage fetches a URL into a Drawable and hands it to the listener.
 * setImageUrl loads directly into an ImageView, first giving a scheme-relative URL an http scheme.
 */
package com.fq.haodanku.base.alibc;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.triver.kit.api.proxy.IImageProxy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fq.haodanku.base.utils.FLog;

public class ImageImpl implements IImageProxy {
    private Context mContext;
    private static final String TAG=ImageImpl.class.getSimpleName();
    public ImageImpl(Application application) {
        this.mContext = application;
    }
    @Override
    public void loadImage(String url, ImageStrategy strategy, final ImageListener imageListener) {
        FLog.e(TAG,"loadImage URL:"+ url);
        // An empty or null URL returns without ever calling the listener.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        // Only a successful load reaches imageListener; a failed load produces no callback.
        Glide.with(mContext).asDrawable().load(uri).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (imageListener != null) {
                    imageListener.onImageFinish(resource);
                }
            }
        });
    }

    @Override
    public void setImageUrl(ImageView imageView, String url, ImageStrategy strategy) {
        FLog.e(TAG,"setImageUrl URL:"+ url);
        // A view without layout params is skipped, keeping whatever image it already shows.
        if (imageView == null || imageView.getLayoutParams() == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            imageView.setImageBitmap(null);
            return;
        }

        if (url.startsWith("//")) {
            url = "http:" + url;
        }

        Uri uri = Uri.parse(url);
        // Glide.with(imageView) ties the request to the view's lifecycle, unlike loadImage, which
        // uses the application context.
        Glide.with(imageView).load(uri).into(imageView);

    }
}
