// Stand-in for SoulPermission (com.qw.soul.permission), not served by Maven Central: only the members this app calls.
package com.qw.soul.permission.bean;

import android.Manifest;
import android.content.pm.PackageManager;

public class Permission {
    public final String permissionName;
    public final int grantResult;
    /** The system would still show its dialog; false after "don't ask again" (or before any request). */
    public final boolean shouldRationale;

    public Permission(String permissionName, int grantResult, boolean shouldRationale) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
        this.shouldRationale = shouldRationale;
    }

    public boolean isGranted() {
        return grantResult == PackageManager.PERMISSION_GRANTED;
    }

    public boolean shouldRationale() {
        return shouldRationale;
    }

    /** The name of the permission's group, as shown to the user. */
    public String getPermissionNameDesc() {
        switch (permissionName) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "存储";
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.RECORD_AUDIO:
                return "麦克风";
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return "定位";
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
                return "电话";
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.WRITE_CONTACTS:
                return "通讯录";
            case Manifest.permission.READ_CALENDAR:
            case Manifest.permission.WRITE_CALENDAR:
                return "日历";
            case Manifest.permission.SEND_SMS:
            case Manifest.permission.READ_SMS:
            case Manifest.permission.RECEIVE_SMS:
                return "短信";
            default:
                return permissionName;
        }
    }
}
