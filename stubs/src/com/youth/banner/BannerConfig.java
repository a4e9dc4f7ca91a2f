// Stand-in for the banner library's BannerConfig (no registry serves it): the style and indicator
// gravity values that Banner takes (the app passes 1 and 6 as literals).
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
