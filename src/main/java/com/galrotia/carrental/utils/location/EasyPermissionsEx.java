/*
 * Wraps the support library permission calls for an activity. A typical flow checks
 * hasPermissions, then calls requestPermissions. After a refusal, somePermissionPermanentlyDenied
 * decides whether goSettings2Permissions must send the user to the system settings, since no
 * prompt will appear any more. Results come back through the activity's own callbacks, not through
 * this class.
 */
package com.galrotia.carrental.utils.location;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permission helpers: check, ask (with the reason first when Android advises it), and
 * send the user to the app's settings once asking no longer shows a prompt.
 */
public class EasyPermissionsEx {

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            // Stops at the first permission not granted; an empty list counts as all granted.
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for perms; the answer arrives in the activity's onRequestPermissionsResult with
     * requestCode.
     */
    public static void requestPermissions(final Activity activity, String rationale, final int requestCode, final String... perms) {
        boolean showRationale = false;
        for (String perm : perms) {
            // The rationale is shown once for the whole group when any single permission advises
            // it.
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
        }
        if (!showRationale) {
            ActivityCompat.requestPermissions(activity, perms, requestCode);
            return;
        }
        // The dialog cannot be cancelled, so its only way out is OK, which always goes on to the
        // system request.
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(activity, perms, requestCode);
                    }
                })
                .show();
    }

    /**
     * True when one of perms is refused and Android would no longer show its prompt ("don't ask
     * again"); meant to be called after a refusal.
     */
    public static boolean somePermissionPermanentlyDenied(Activity activity, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Explains why the permission is needed and, on positiveButton, opens this app's settings
     * page for a result with requestCode.
     */
    public static void goSettings2Permissions(final Activity activity, String rationale, String positiveButton, final int requestCode) {
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The "package" Uri with this app's name opens this app's own settings
                        // page rather than the general list.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        // The result with requestCode arrives in onActivityResult, where
                        // hasPermissions tells whether the user granted the permission.
                        activity.startActivityForResult(intent, requestCode);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
