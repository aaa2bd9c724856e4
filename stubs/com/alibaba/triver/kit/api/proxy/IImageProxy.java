// Stand-in for Triver (com.alibaba.triver), a host that is not rebuilt here: only the members this app calls.
package com.alibaba.triver.kit.api.proxy;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Image loading that the host hands to the app. */
public interface IImageProxy {

    void loadImage(String url, ImageStrategy strategy, ImageListener imageListener);

    void setImageUrl(ImageView imageView, String url, ImageStrategy strategy);

    /** How the host wants an image loaded; the app's loader reads nothing from it. */
    class ImageStrategy {
    }

    interface ImageListener {

        void onImageFinish(Drawable drawable);
    }
}
