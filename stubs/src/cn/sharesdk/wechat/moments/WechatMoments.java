// Stand-in for the share SDK's WechatMoments platform (no registry serves it): only its name, for
// ShareSDK.getPlatform.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
