/*
 * Stand-in for utilcode's PermissionUtils (com.blankj.utilcode.util), which is served only in an
 * AndroidX form: checks and asks for runtime permissions through Android's permission APIs. A
 * permission group stands for its permissions that the app's manifest asks for; the request runs in
 * PermissionActivity, which the manifest declares as
 * com.blankj.utilcode.util.PermissionUtils$PermissionActivity.
 */
package com.blankj.utilcode.util;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PermissionUtils {

    public interface FullCallback {

        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    private static final Map<String, String[]> GROUPS = new HashMap<>();

    static {
        // Only the phone group is known, with two members, unlike utilcode, which maps every
        // runtime-permission group and gives the phone group more members; any other group name is
        // kept as one permission and then dropped, since the manifest never asks for a group name.
        GROUPS.put("android.permission-group.PHONE",
                new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE});
    }

    /** The request that PermissionActivity is serving. */
    private static PermissionUtils sRequest;

    private final List<String> mPermissions;
    private FullCallback mCallback;

    private PermissionUtils(String... permissions) {
        mPermissions = expand(permissions);
    }

    public static boolean isGranted(String... permissions) {
        for (String permission : expand(permissions)) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(FullCallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isGranted(mPermissions.toArray(new String[0]))) {
            onResult(null);
            return;
        }
        sRequest = this;
        Application app = Utils.getApp();
        app.startActivity(new Intent(app, PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void onResult(Activity activity) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (String permission : mPermissions) {
            if (isGranted(permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (activity == null || !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    deniedForever.add(permission);
                }
            }
        }
        if (mCallback == null) {
            return;
        }
        if (denied.isEmpty()) {
            mCallback.onGranted(granted);
        } else {
            mCallback.onDenied(deniedForever, denied);
        }
    }

    private static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Groups become their members; only what the manifest asks for is kept. */
    private static List<String> expand(String... permissions) {
        List<String> requested = Collections.emptyList();
        Application app = Utils.getApp();
        try {
            String[] names = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (names != null) {
                requested = Arrays.asList(names);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the running app always finds itself
        }
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            String[] members = GROUPS.containsKey(permission) ? GROUPS.get(permission) : new String[]{permission};
            for (String member : members) {
                if (requested.contains(member) && !result.contains(member)) {
                    result.add(member);
                }
            }
        }
        return result;
    }

    public static class PermissionActivity extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (sRequest == null) {
                finish();
                return;
            }
            ActivityCompat.requestPermissions(this, sRequest.mPermissions.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            PermissionUtils request = sRequest;
            sRequest = null;
            if (request != null) {
                request.onResult(this);
            }
            finish();
        }
    }
}
