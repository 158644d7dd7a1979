/*
 * Checks the storage read and write permissions and asks the user for any that are missing.
 * isCheckedPermissions stores the missing permissions in a static list, and requestPermission
 * reads that list. The check therefore has to run first, and each request uses the result of the
 * most recent check.
 */
package com.priberio.mystickers_bts.manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

    /**
     * Shared between the two methods and null until isCheckedPermissions first runs.
     */
    private static List<String> listPermissionsNeeded;

    public static boolean isCheckedPermissions(Context context) {
        String[] permission = {android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Rebuilt on every check, so permissions granted since the last call are dropped from the
        // list.
        listPermissionsNeeded = new ArrayList<>();
        for (String permis : permission) {
            if (ContextCompat.checkSelfPermission(context, permis) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permis);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            return false;
        }
        return true;
    }

    public static void requestPermission(Context context) {
        // The context must be an Activity, or the cast throws. Request code 1 is the value the
        // activity's permission result callback will receive.
        ActivityCompat.requestPermissions((Activity) context, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                1);
    }
}
