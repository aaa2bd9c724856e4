/*
 * Full-screen dialog that renders a Flash news item as a shareable card: time, title, text, like
 * and dislike counts, a QR code for the share link and a vote bar, with a row of share targets
 * below. The item arrives as a Parcelable argument from newInstance and is read in
 * onActivityCreated; only then is the card filled and the buttons wired. Each button calls
 * shareOpera, which asks ShareHandler for images of the item and, when they arrive, either
 * confirms saving or sends them to the matching app's share screen.
 */
package com.fq.haodanku.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.fq.haodanku.R;
import com.fq.haodanku.base.utils.FToast;
import com.fq.haodanku.base.utils.QRCodeUtils;
import com.fq.haodanku.bean.Flash;
import com.fq.haodanku.share.ShareHandler;
import com.fq.haodanku.utils.DateUtils;
import com.fq.haodanku.utils.ShareUtils;
import com.fq.haodanku.widget.FlashProgressBar;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewsShareDialogFragment extends DialogFragment {
    private static final String TAG = NewsShareDialogFragment.class.getSimpleName();

    /**
     * Share target codes that shareOpera maps to an app; only SHARE_TYPE_SAVE sets the save flag
     * passed to ShareHandler.
     */
    public static final int SHARE_TYPE_WECHAT = 0;  // 微信
    public static final int SHARE_TYPE_MOMENTS = 1; // 朋友圈
    public static final int SHARE_TYPE_QQ = 2;      // QQ 好友
    public static final int SHARE_TYPE_ZONE = 3;    // QQ 空间
    public static final int SHARE_TYPE_SAVE = 4;    // 保存相册
    public static final int SHARE_TYPE_WEIBO = 5;   // 微博分享

    // 数据
    private Flash mData;
    // 依赖的 Activity
    private Activity mActivity;

    // 布局相关
    private ConstraintLayout mProgressView;
    private ConstraintLayout bottomLayout;
    private ScrollView dialogSl;

    /**
     * Stores the item under the key "data", which onActivityCreated reads back; putting it in the
     * arguments lets it survive the fragment being recreated.
     */
    public static NewsShareDialogFragment newInstance(Flash flash) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", flash);
        NewsShareDialogFragment fragment = new NewsShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the ShareHandler and ShareUtils calls, which take an Activity; the cast
        // requires the host context to be one, and onDetach clears it.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.fragment_dialog_share_news, container, false);
        // Sets the window's enter and exit animation from a style, separate from the view
        // animations below.
        getDialog().getWindow().setWindowAnimations(R.style.animate_dialog);
        mProgressView = dialogView.findViewById(R.id.progress_view);
        dialogSl = dialogView.findViewById(R.id.dialog_sl);
        bottomLayout = dialogView.findViewById(R.id.bottom_layout);
        // The share bar slides in over 300 ms while the card animates over 500 ms; the durations
        // set here override whatever the animation resources declare.
        Animation animBot = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in);
        animBot.setDuration(300);
        bottomLayout.startAnimation(animBot);
        bottomLayout.setVisibility(View.VISIBLE);
        Animation marquee = AnimationUtils.loadAnimation(getContext(), R.anim.anim_marquee_in);
        marquee.setDuration(500);
        dialogSl.startAnimation(marquee);
        dialogSl.setVisibility(View.VISIBLE);
        return dialogView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The error toast and early return apply only when arguments exist but hold no item; in
        // that case no listeners are wired, so the buttons do nothing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mData = bundle.getParcelable("data");
            if (mData == null) {
                FToast.error("数据错误");
                return;
            }
        }
        initDialog();
        initListener();
    }

    private void initDialog() {
        TextView dateTv = dialogSl.findViewById(R.id.date_tv);
        TextView newsTitleTv = dialogSl.findViewById(R.id.news_title_tv);
        TextView contentTv = dialogSl.findViewById(R.id.content_tv);
        TextView agreeTv = dialogSl.findViewById(R.id.agree_tv);
        TextView disagreeTv = dialogSl.findViewById(R.id.disagree_tv);
        ImageView qrIv = dialogSl.findViewById(R.id.qr_iv);
        FlashProgressBar agreePb = dialogSl.findViewById(R.id.agree_pb);

        // show_time is seconds, scaled to milliseconds for Date, so "100" becomes 100000 ms; a
        // non-numeric value throws NumberFormatException.
        Date date = new Date(Long.parseLong(mData.getShow_time()) * 1000);
        String mounthDay = DateUtils.getMonthDay(date);
        String hourMinuterSecond = DateUtils.format(date, "HH:mm:ss");
        dateTv.setText(mounthDay + " " + hourMinuterSecond);
        newsTitleTv.setText(mData.getNews_title());
        contentTv.setText(mData.getNews_contents());
        agreeTv.setText(String.format(Locale.CHINA, "点赞%s", mData.getLike()));
        disagreeTv.setText(String.format(Locale.CHINA, "拍砖%s", mData.getHate()));
        Bitmap qrCode = QRCodeUtils.createQRCode(mData.getShareAppUrl(), 180, 180);
        qrIv.setImageBitmap(qrCode);

        // Both bar values are padded by the mean of the two counts so neither side is zero: like
        // 10 and hate 2 give an average of 6, so the bar gets 16 and 8 rather than 10 and 2. Each
        // count string must parse as a float.
        float average = (Float.parseFloat(mData.getLike()) + Float.parseFloat(mData.getHate())) / 2;
        agreePb.setINum(average + Float.parseFloat(mData.getLike()));
        agreePb.setONum(average + Float.parseFloat(mData.getHate()));
    }

    private void initListener() {
        ImageView closeIv = bottomLayout.findViewById(R.id.close_iv);
        ImageView wechatIv = bottomLayout.findViewById(R.id.wechat_iv);
        ImageView momentIv = bottomLayout.findViewById(R.id.moment_iv);
        ImageView qqIv = bottomLayout.findViewById(R.id.qq_iv);
        ImageView weiboIv = bottomLayout.findViewById(R.id.weibo_iv);
        ImageView saveIv = bottomLayout.findViewById(R.id.save_iv);

        closeIv.setOnClickListener(v -> onCloseClicked(v));
        wechatIv.setOnClickListener(v -> onWechatClicked(v));
        momentIv.setOnClickListener(v -> onMomentsClicked(v));
        qqIv.setOnClickListener(v -> onQqClicked(v));
        weiboIv.setOnClickListener(v -> onWeiboClicked(v));
        saveIv.setOnClickListener(v -> onSaveClicked(v));
    }

    private void onCloseClicked(View v) {
        this.dismiss();
    }

    private void onWechatClicked(View v) {
        shareOpera(SHARE_TYPE_WECHAT);
    }

    private void onMomentsClicked(View v) {
        shareOpera(SHARE_TYPE_MOMENTS);
    }

    private void onQqClicked(View v) {
        shareOpera(SHARE_TYPE_QQ);
    }

    private void onWeiboClicked(View v) {
        shareOpera(SHARE_TYPE_WEIBO);
    }

    private void onSaveClicked(View v) {
        shareOpera(SHARE_TYPE_SAVE);
    }

    private void shareOpera(final int type) {
        // Only saving sets the flag; every other type still gets images from ShareHandler and
        // passes them to the target app.
        boolean saveFlag = type == SHARE_TYPE_SAVE;
        ShareHandler.getInstance().shareFlash(mActivity, mData, saveFlag, new ShareHandler.OnImageListener() {
            @Override
            public void onImages(List<Uri> imageUris) {
                // An empty list gives the failure toast; for a known type exactly one of the
                // independent checks below matches.
                if (imageUris.size() > 0) {
                    if (type == SHARE_TYPE_SAVE) {
                        FToast.success("已保存至相册");
                    }
                    if (type == SHARE_TYPE_QQ) {
                        // 分享到QQ好友
                        ShareUtils.shareImages(mActivity, imageUris, null,
                                "com.tencent.mobileqq",
                                "com.tencent.mobileqq.activity.JumpActivity");
                    }
                    if (type == SHARE_TYPE_ZONE) {
                        // 分享到QQ空间
                        ShareUtils.shareImages(mActivity, imageUris, null,
                                "com.qzone",
                                "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                    }
                    if (type == SHARE_TYPE_WECHAT) {
                        // 分享到微信好友
                        ShareUtils.shareImages(mActivity, imageUris, null,
                                "com.tencent.mm",
                                "com.tencent.mm.ui.tools.ShareImgUI");
                    }
                    if (type == SHARE_TYPE_MOMENTS) {
                        // 分享到微信朋友圈
                        ShareUtils.shareImages(mActivity, imageUris, null,
                                "com.tencent.mm",
                                "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                    }
                    if (type == SHARE_TYPE_WEIBO) {
                        // 分享到微博
                        ShareUtils.shareImages(mActivity, imageUris, null,
                                "com.sina.weibo",
                                "com.sina.weibo.composerinde.ComposerDispatchActivity");
                    }
                } else {
                    FToast.error("操作失败");
                }
            }

            @Override
            public void onError(String msg) {
                // Failure messages from ShareHandler are shown as given.
                FToast.error(msg);
            }

            // Nothing happens when image preparation starts, so no progress indicator is shown
            // here.
            @Override
            public void onStart() {

            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no Activity after detach; onAttach sets it again if the
        // fragment is reattached.
        if (mActivity != null) {
            mActivity = null;
        }
    }
}
