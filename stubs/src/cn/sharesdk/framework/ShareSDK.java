// Stand-in for the share SDK's entry point (no registry serves it): hands out a Platform for a
// platform name; no share service is reached.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
