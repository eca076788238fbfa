/*
 * Gates two MineActivity methods, initPermisson and onPermissionDenied, behind the same
 * WRITE_EXTERNAL_STORAGE permission. Each check method runs its target at once if the permission
 * is held, and otherwise requests it under its own code. onRequestPermissionsResult then uses that
 * code to pick which method to run once the grant results pass.
 */
package com.jalvivan.englishlistener.ui.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MineActivityPermissionsDispatcher {
  /**
   * Codes 2 and 3 keep the two requests apart even though they ask for the same permission. They
   * also differ from the 0 and 1 used by the EditUserInfoActivity and MainActivity dispatchers.
   */
  private static final int REQUEST_INITPERMISSON = 2;

  private static final int REQUEST_ONPERMISSIONDENIED = 3;

  private static final String[] PERMISSION_INITPERMISSON = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_ONPERMISSIONDENIED = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private MineActivityPermissionsDispatcher() {
  }

  static void initPermissonWithPermissionCheck(MineActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITPERMISSON)) {
      target.initPermisson();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_INITPERMISSON, REQUEST_INITPERMISSON);
    }
  }

  static void onPermissionDeniedWithPermissionCheck(MineActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONPERMISSIONDENIED)) {
      target.onPermissionDenied();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ONPERMISSIONDENIED, REQUEST_ONPERMISSIONDENIED);
    }
  }

  /**
   * When both requests are pending, each result arrives under its own code. A grant under code 2
   * therefore runs only initPermisson, and a grant under code 3 runs only onPermissionDenied.
   */
  static void onRequestPermissionsResult(MineActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_INITPERMISSON:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.initPermisson();
        }
      break;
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
