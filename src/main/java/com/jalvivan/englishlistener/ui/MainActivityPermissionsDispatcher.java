/*
 * Runs MainActivity.onPermissionDenied only once WRITE_EXTERNAL_STORAGE is held. The check method
 * calls it at once if the permission is granted, and otherwise asks the system under request code
 * 1. The activity must forward its permission result to onRequestPermissionsResult, which calls it
 * only when the grant results pass.
 */
package com.jalvivan.englishlistener.ui;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
  private static final int REQUEST_ONPERMISSIONDENIED = 1;

  private static final String[] PERMISSION_ONPERMISSIONDENIED = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private MainActivityPermissionsDispatcher() {
  }

  static void onPermissionDeniedWithPermissionCheck(MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONPERMISSIONDENIED)) {
      target.onPermissionDenied();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ONPERMISSIONDENIED, REQUEST_ONPERMISSIONDENIED);
    }
  }

  /**
   * Results carrying any code other than 1 fall to the default branch and are ignored.
   */
  static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONPERMISSIONDENIED:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onPermissionDenied();
        }
      break;
      default:
      break;
    }
  }
}
