// Stand-in for CameraKit 0.13: the callback that receives a capture result.
package com.wonderkiln.camerakit;

public interface CameraKitEventCallback<T> {

    void callback(T event);
}
