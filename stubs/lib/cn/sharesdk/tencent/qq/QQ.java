// Stand-in for ShareSDK 3.x: the QQ platform's name.
package cn.sharesdk.tencent.qq;

public final class QQ {

    public static final String NAME = "QQ";

    private QQ() {
    }
}
