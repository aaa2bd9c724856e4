// Stand-in for SoulPermission (com.qw.soul.permission), not served by Maven Central: only the members this app calls.
// Checks through ContextCompat.checkSelfPermission and asks for what is missing from the activity on top,
// through a headless Fragment. init(Application) must run in the Application's onCreate so the top
// activity is tracked.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SoulPermission {
    private static final SoulPermission instance = new SoulPermission();
    private Application application;
    private WeakReference<Activity> topActivity = new WeakReference<>(null);

    public static SoulPermission getInstance() {
        return instance;
    }

    public static void init(Application application) {
        if (instance.application == application) {
            return;
        }
        instance.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                instance.topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                instance.topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (instance.topActivity.get() == activity) {
                    instance.topActivity = new WeakReference<>(null);
                }
            }
        });
    }

    /**
     * Calls onAllPermissionOk at once when everything is granted. Otherwise asks for the missing ones
     * from the top activity, then calls one of the two methods. With no activity to ask from, the
     * missing ones are reported as refused.
     */
    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        Activity activity = topActivity.get();
        Context context = activity != null ? activity : application;
        // Without init this stub throws, while the library sets itself up at start through its own
        // ContentProvider, so it does not depend on init being called.
        if (context == null) {
            throw new IllegalStateException("SoulPermission.init(application) was not called");
        }
        String[] names = permissions.getPermissionsString();
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            listener.onAllPermissionOk(result(context, names, null));
        } else if (activity instanceof FragmentActivity && !activity.isFinishing()
                && !((FragmentActivity) activity).getSupportFragmentManager().isStateSaved()) {
            RequestFragment fragment = new RequestFragment();
            fragment.names = names;
            fragment.missing = missing.toArray(new String[0]);
            fragment.listener = listener;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "SoulPermission").commit();
        } else {
            // This stub shows no dialog for an activity that is not a FragmentActivity, or that is
            // finishing or has saved its state, and reports every missing permission as refused,
            // with shouldRationale false. The library can also ask from a plain Activity through a
            // framework Fragment.
            listener.onPermissionDenied(result(context, missing.toArray(new String[0]), null));
        }
    }

    /** Opens this app's page in the system settings. */
    public void goApplicationSettings() {
        Activity activity = topActivity.get();
        Context context = activity != null ? activity : application;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Permission[] result(Context context, String[] names, Fragment asker) {
        Permission[] result = new Permission[names.length];
        for (int i = 0; i < names.length; i++) {
            result[i] = new Permission(names[i], ContextCompat.checkSelfPermission(context, names[i]),
                    asker != null && asker.shouldShowRequestPermissionRationale(names[i]));
        }
        return result;
    }

    /** Asks for the missing permissions as soon as it is added, and removes itself on the answer. */
    public static class RequestFragment extends Fragment {
        private String[] names;
        private String[] missing;
        private CheckRequestPermissionsListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                // Recreated by the system after the request that made it: nobody waits for the answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(missing, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            Context context = requireContext();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            List<Permission> refused = new ArrayList<>();
            for (Permission permission : result(context, missing, this)) {
                if (!permission.isGranted()) {
                    refused.add(permission);
                }
            }
            if (refused.isEmpty()) {
                listener.onAllPermissionOk(result(context, names, this));
            } else {
                listener.onPermissionDenied(refused.toArray(new Permission[0]));
            }
        }
    }
}
