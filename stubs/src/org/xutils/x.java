// Stand-in for xUtils' entry point x (no registry serves it): hands out the HTTP downloader.
package org.xutils;

public final class x {
    private static final HttpManager HTTP = new HttpManager();

    public static HttpManager http() {
        return HTTP;
    }
}
