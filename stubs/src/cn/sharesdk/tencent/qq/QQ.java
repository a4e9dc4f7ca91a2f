// Stand-in for the share SDK's QQ platform (no registry serves it): only its name, for
// ShareSDK.getPlatform.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
