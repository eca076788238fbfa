/*
 * Runs MineFragment's storage-dependent methods only once write access to external storage is
 * granted. Each entry point calls the fragment method at once when the permission is already held,
 * or else requests it under its own code. onRequestPermissionsResult then uses that code to resume
 * the matching method.
 */
package com.jalvivan.englishlistener.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class MineFragmentPermissionsDispatcher {
    private static final int REQUEST_INITPERMISSON = 4;

    private static final int REQUEST_ONPERMISSIONDENIED = 5;

    private static final String[] PERMISSION_INITPERMISSON = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_ONPERMISSIONDENIED = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private MineFragmentPermissionsDispatcher() {
    }

    /**
     * Request code 4 tags this request, so the result handler knows to call initPermisson
     * afterwards.
     */
    static void initPermissonWithPermissionCheck(MineFragment target) {
        FragmentActivity activity = target.getActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_INITPERMISSON)) {
            target.initPermisson();
        } else {
            target.requestPermissions(PERMISSION_INITPERMISSON, REQUEST_INITPERMISSON);
        }
    }

    static void onPermissionDeniedWithPermissionCheck(MineFragment target) {
        FragmentActivity activity = target.getActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_ONPERMISSIONDENIED)) {
            target.onPermissionDenied();
        } else {
            target.requestPermissions(PERMISSION_ONPERMISSIONDENIED, REQUEST_ONPERMISSIONDENIED);
        }
    }

    /**
     * Routes a permission result by request code: 4 resumes initPermisson and 5 resumes
     * onPermissionDenied, but only when verifyPermissions accepts the results. A denial, or the
     * empty array a cancelled request gives, calls nothing, and unknown codes are ignored.
     */
    static void onRequestPermissionsResult(MineFragment target, int requestCode,
                                           int[] grantResults) {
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
