// Stand-in for ShareSDK 3.x: ShareSDK.getPlatform. No sign-in client exists here.
package cn.sharesdk.framework;

public final class ShareSDK {

    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return name == null ? null : new Platform(name);
    }
}
