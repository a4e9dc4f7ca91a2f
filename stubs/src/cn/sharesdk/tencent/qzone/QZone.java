// Stand-in for the share SDK's QZone platform (no registry serves it): only its name, for
// ShareSDK.getPlatform.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
