// Stand-in for SoulPermission (com.qw.soul.permission), not served by Maven Central: only the members this app calls.
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

public interface CheckRequestPermissionsListener {

    /** Every permission asked for is granted. */
    void onAllPermissionOk(Permission[] allPermissions);

    /** Only the permissions still refused after the request. */
    void onPermissionDenied(Permission[] refusedPermissions);
}
