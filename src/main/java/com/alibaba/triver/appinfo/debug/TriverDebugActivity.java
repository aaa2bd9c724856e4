/*
 * Hosts a debug tool that accepts only the "hotChange" intent type. onCreate creates a
 * DebugHandler bound to this activity and passes it with the activity to a HotReloadImpl through
 * HotReloadTask.init, which stores both and calls start. Tasks report back by posting messages
 * made by buildMessage. DebugHandler reads the "message" and "autoClose" extras, hides the loading
 * view, shows a short or long toast depending on what, and finishes the activity unless autoClose
 * is false. Any other type shows a toast and finishes at once.
 */
package com.alibaba.triver.appinfo.debug;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.triver.R;
import com.alibaba.triver.appinfo.debug.impl.HotReloadImpl;
import com.alibaba.triver.kit.api.utils.StatusBarUtils;
import com.alibaba.triver.kit.api.utils.TriverToastUtils;

/**
 * debug入口
 */
public class TriverDebugActivity extends AppCompatActivity  {
    private HotReloadTask reloadTask;
    private View loadingView;

    /**
     * Does nothing while loadingView is null, so calls made before the lookup in onCreate, or when
     * the lookup finds nothing, are ignored.
     */
    public void setLoadingVisible(boolean flag){
        if(loadingView == null){
            return;
        }
        if(flag){
            loadingView.setVisibility(View.VISIBLE);
        }else{
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.changeStyle(this, true);

        final DebugHandler debugHandler = new DebugHandler(this);

        String type = getIntent().getStringExtra("type");

        // A missing extra gives null, which also fails this check and closes the activity.
        if (!"hotChange".equals(type)){
            TriverToastUtils.showToast(this, "当前debug工具只支持热替换，其他类型暂不支持");
            this.finish();
            return;
        }

        // init calls start straight away, so the task begins before loadingView is looked up
        // below.
        reloadTask = new HotReloadImpl();
        reloadTask.init(this, debugHandler);

        loadingView = findViewById(R.id.loading);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Base for debug tasks. Subclasses implement start, and init must run first so handler and
     * activity are set before buildMessage or the getters are used.
     */
    public abstract static class HotReloadTask {
        public Handler handler;
        public TriverDebugActivity activity;

        public void init(TriverDebugActivity activity, Handler handler){
            this.activity = activity;
            this.handler = handler;
            this.start(activity, handler);
        }

        public abstract void start(TriverDebugActivity activity, Handler handler);

        public TriverDebugActivity getActivity() {
            return activity;
        }

        public Handler getHandler(){
            return handler;
        }

        /**
         * what is 0x0001 for a long toast and 0x0000 for a short one, matching DebugHandler's
         * cases. The caller's bundle is merged after "message" and "autoClose", so keys with those
         * names in it override the arguments.
         */
        public Message buildMessage(boolean isLong, boolean autoClose, String message, Bundle bundle){
            Message reloadMsg = handler.obtainMessage();
            if(isLong){
                reloadMsg.what = 0x0001;
            }else{
                reloadMsg.what = 0x0000;
            }
            Bundle msgBundle = new Bundle();
            msgBundle.putString("message", message);
            msgBundle.putBoolean("autoClose", autoClose);
            if(bundle != null){
                msgBundle.putAll(bundle);
            }
            reloadMsg.setData(msgBundle);
            return reloadMsg;
        }
    }

    /**
     * The constructor is private, so only this activity creates one. The handler keeps a reference
     * to that activity for every message it handles.
     */
    public static class DebugHandler extends Handler {

        private TriverDebugActivity activity;

        private DebugHandler(TriverDebugActivity activity){
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            if(data == null){
                data = new Bundle();
            }
            // Defaults to true, so a message that never set the flag also closes the activity.
            boolean autoClose = data.getBoolean("autoClose", true);
            String message = data.getString("message");
            // Any other what value shows no toast and leaves the loading view as it is, but
            // autoClose below still applies.
            switch (msg.what) {
                case 0x0000 :
                {
                    activity.setLoadingVisible(false);
                    TriverToastUtils.showToast(activity, message);
                    break;
                }
                case 0x0001:
                {
                    activity.setLoadingVisible(false);
                    TriverToastUtils.showLongToast(activity, message);
                    break;
                }
            }
            if(autoClose){
                activity.finish();
            }
        }
    }
}
