// Stand-in for CameraKit 0.13: CameraKitImage, one captured picture as JPEG bytes.
package com.wonderkiln.camerakit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class CameraKitImage {

    private final byte[] mJpeg;
    private Bitmap mBitmap;

    public CameraKitImage(byte[] jpeg) {
        mJpeg = jpeg;
    }

    public byte[] getJpeg() {
        return mJpeg;
    }

    /** The JPEG decoded, once. */
    public Bitmap getBitmap() {
        if (mBitmap == null) {
            mBitmap = BitmapFactory.decodeByteArray(mJpeg, 0, mJpeg.length);
        }
        return mBitmap;
    }
}
