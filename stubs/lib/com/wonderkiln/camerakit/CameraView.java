// Stand-in for CameraKit 0.13: CameraView without a camera device. The "camera" sees the picture
// file named by the system property camerakit.picture (read at start() and at each capture); with
// no readable picture it sees a blank white frame.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class CameraView extends FrameLayout {

    private static final String PICTURE_PROPERTY = "camerakit.picture";

    private final ImageView mPreview;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        mPreview = new ImageView(context);
        mPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows what the camera sees: the picture, or the white frame without one. */
    public void start() {
        mPreview.setImageBitmap(readPicture());
    }

    public void stop() {
        // Only the shown picture is cleared here, since this stub has no camera device, unlike
        // CameraKit, whose stop() closes the device camera.
        mPreview.setImageDrawable(null);
    }

    /** Takes the picture now and delivers it as JPEG on the main thread. */
    public void captureImage(CameraKitEventCallback<CameraKitImage> callback) {
        Bitmap picture = readPicture();
        if (picture == null) {
            picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.WHITE);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        CameraKitImage image = new CameraKitImage(out.toByteArray());
        mMainHandler.post(() -> callback.callback(image));
    }

    private static Bitmap readPicture() {
        String path = System.getProperty(PICTURE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return null;
        }
        try {
            byte[] data = Files.readAllBytes(Paths.get(path));
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            return null;
        }
    }
}
