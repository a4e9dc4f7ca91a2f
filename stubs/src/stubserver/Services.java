/*
 * Stand-in for the app's backend, services area (a replacement for tests and local runs): the app
 * version (/myModule/queryVersion) with the update package its downloadUrl names, the share
 * materials (/app/friends/findList), and the images that the materials, message types, banners,
 * owner descriptions and coin-mall items name on this server (plain one-colour PNGs made from the
 * file name, as no real pictures are here).
 */
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.Store.Material;

public final class Services {

    private Services() {
    }

    static void install(StubServer s) {
        Store st = s.store;

        // appType "android" only; the app compares version with its own versionName
        s.rest("/myModule/queryVersion", p -> "android".equals(p.get("appType"))
                ? StubServer.ok("", st.version) : StubServer.fail("暂无版本信息", null));
        if (served(st.version.downloadUrl)) {
            s.rest(path(st.version.downloadUrl), p -> updatePackage(st.version));
        }

        // pageNum from 1, pageSize rows a page, [] past the end
        s.rest("/app/friends/findList", p -> {
            int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
            int from = (Integer.parseInt(p.getOrDefault("pageNum", "1")) - 1) * size;
            List<Material> page = new ArrayList<>();
            for (int i = Math.max(from, 0); i < st.materials.size() && i < from + size; i++) page.add(st.materials.get(i));
            return StubServer.ok("", page);
        });

        List<String> images = new ArrayList<>();
        for (Material m : st.materials) images.addAll(m.imageList);
        for (Messages.MessageType t : st.messageTypes) images.add(t.imagePath);
        for (Store.Banner b : st.banners) images.add(b.photoPath);
        for (Store.OwnerDescription o : st.ownerDescriptions) images.add(o.photoPath);
        for (Store.CoinMallItem c : st.coinMall) images.add(c.photoPath);
        for (String url : images) {
            if (served(url)) s.rest(path(url), p -> image(path(url)));
        }
    }

    /** true for a URL of this server (host api.example) */
    static boolean served(String url) {
        return url != null && "api.example".equals(URI.create(url).getHost());
    }

    static String path(String url) {
        return URI.create(url).getPath();
    }

    /** the update package of a version: a small file that names the version it carries */
    static byte[] updatePackage(Store.Version v) {
        return ("update package " + v.version + "\n" + v.content + "\n").getBytes(StandardCharsets.UTF_8);
    }

    /** a 200×200 PNG of one colour, picked by the name, so different images look different */
    static byte[] image(String name) throws Exception {
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
