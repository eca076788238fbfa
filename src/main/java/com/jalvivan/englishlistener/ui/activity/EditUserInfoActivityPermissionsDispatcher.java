/*
 * Runs EditUserInfoActivity.onPermissionDenied only once WRITE_EXTERNAL_STORAGE is held. The check
 * method calls it directly when the permission is already granted, or requests the permission
 * under code 0. The activity must forward its result to onRequestPermissionsResult, which calls
 * the method only if the grant results pass.
 */
package com.jalvivan.englishlistener.ui.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class EditUserInfoActivityPermissionsDispatcher {
  private static final int REQUEST_ONPERMISSIONDENIED = 0;

  private static final String[] PERMISSION_ONPERMISSIONDENIED = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private EditUserInfoActivityPermissionsDispatcher() {
  }

  static void onPermissionDeniedWithPermissionCheck(EditUserInfoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONPERMISSIONDENIED)) {
      target.onPermissionDenied();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ONPERMISSIONDENIED, REQUEST_ONPERMISSIONDENIED);
    }
  }

  /**
   * A denial, or a result under any code other than 0, leaves onPermissionDenied uncalled, and
   * nothing else is done.
   */
  static void onRequestPermissionsResult(EditUserInfoActivity target, int requestCode,
      int[] grantResults) {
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
