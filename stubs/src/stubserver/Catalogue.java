/*
 * Stand-in for the app's backend, catalogue area (a replacement for tests and local runs): keyword
 * search, hot words, the brand search, a pool's goods, goods detail, photos and specifications, and
 * each user's favourites. Lists are the seeded goods filtered, sorted by the `order` code and paged
 * (1-based, [] past the end).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import stubserver.Store.Goods;
import stubserver.Store.User;

import static stubserver.Store.empty;

final class Catalogue {

    private Catalogue() {
    }

    static void install(StubServer s) {
        Store st = s.store;

        s.rest("welcome/hot/search", p -> StubServer.ok("", st.hotWords));

        // suggestions while typing, and the keyword results (with order)
        s.rest("welcome/search", p -> StubServer.ok("", page(find(st, byName(p.get("goodsName"))), p, "pageNum")));

        // the results for a picked suggestion, by its name
        s.rest("welcome/search/goods", p -> StubServer.ok("", page(find(st, byName(p.get("goodsName"))), p, "pageNum")));

        s.rest("/welcome/new/hotSearch", p -> {
            List<Map<String, String>> words = new ArrayList<>();
            for (String w : st.newHotWords) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("keyword", w);
                words.add(m);
            }
            return StubServer.ok("", words);
        });

        s.rest("/welcome/searchGoods", p -> StubServer.ok("", page(find(st, byKeyword(p.get("keyword"))), p, "pageIndex")));

        // the brands of the goods the keyword finds
        s.rest("/welcome/search/brand", p -> {
            Set<String> names = new LinkedHashSet<>();
            for (Goods g : find(st, byKeyword(p.get("keyword")))) if (g.brandName != null) names.add(g.brandName);
            List<Map<String, String>> brands = new ArrayList<>();
            for (String n : names) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("name", n);
                brands.add(m);
            }
            return StubServer.ok("", brands);
        });

        s.rest("/welcome/brand/goods", p -> {
            String brand = p.get("brands");
            return StubServer.ok("", page(find(st, byKeyword(p.get("keyword")).and(g -> brand != null && brand.equals(g.brandName))), p, "pageIndex"));
        });

        s.rest("welcome/commodity/goodsQuery", p -> {
            String pool = p.get("commodityId");
            return StubServer.ok("", page(find(st, g -> pool != null && pool.equals(g.commodityPoolId)), p, "pageNum"));
        });

        s.rest("goods/detail", p -> {
            Goods g = byId(st, p.get("goodsId"));
            return g == null ? StubServer.fail("商品不存在", new LinkedHashMap<>()) : StubServer.ok("", bean(g));
        });

        s.rest("goods/query/photo", p -> {
            Goods g = bySku(st, p.get("sku"));
            List<Map<String, String>> photos = new ArrayList<>();
            if (g == null) return StubServer.fail("商品不存在", photos);
            for (String path : g.photos) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("path", path);
                photos.add(m);
            }
            return StubServer.ok("", photos);
        });

        s.rest("/goods/query/specification", p -> {
            Goods g = bySku(st, p.get("sku"));
            Map<String, Object> spec = new LinkedHashMap<>();
            if (g == null) return StubServer.fail("商品不存在", spec);
            spec.put("dim1", g.dim1);
            spec.put("dim2", g.dim2);
            return StubServer.ok("", spec);
        });

        s.rest("myModule/queryIsFavorite", p -> {
            if (st.userById(p.get("userId")) == null) return StubServer.fail("用户不存在", 0);
            return StubServer.ok("", favorites(st, p.get("userId")).contains(p.get("goodsId")) ? 1 : 0);
        });

        // toggles: 1 now a favourite, 0 removed
        s.rest("myModule/addOrDelFavorite", p -> {
            if (st.userById(p.get("userId")) == null) return StubServer.fail("用户不存在", 0);
            if (byId(st, p.get("goodsId")) == null) return StubServer.fail("商品不存在", 0);
            List<String> ids = favorites(st, p.get("userId"));
            if (ids.remove(p.get("goodsId"))) return StubServer.ok("取消收藏成功", 0);
            ids.add(0, p.get("goodsId"));
            return StubServer.ok("收藏成功", 1);
        });

        // newest first
        s.rest("myModule/queryMyFavorite", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", new ArrayList<>());
            List<Goods> list = new ArrayList<>();
            for (String id : favorites(st, u.id)) {
                Goods g = byId(st, id);
                if (g != null) list.add(g);
            }
            return StubServer.ok("", page(list, p, "pageNum"));
        });
    }

    /** the user's favourite goods ids, newest first */
    static List<String> favorites(Store st, String userId) {
        return st.favorites.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    static Goods byId(Store st, String id) {
        for (Goods g : st.goods) if (!empty(id) && id.equals(g.id)) return g;
        return null;
    }

    static Goods bySku(Store st, String sku) {
        for (Goods g : st.goods) if (!empty(sku) && sku.equals(g.sku)) return g;
        return null;
    }

    /** goods whose name contains the text */
    private static Predicate<Goods> byName(String text) {
        String t = text == null ? "" : text.trim().toLowerCase();
        return g -> g.name.toLowerCase().contains(t);
    }

    /** goods whose name or brand contains the keyword */
    private static Predicate<Goods> byKeyword(String keyword) {
        String t = keyword == null ? "" : keyword.trim().toLowerCase();
        return g -> g.name.toLowerCase().contains(t) || g.brandName != null && g.brandName.toLowerCase().contains(t);
    }

    /** the goods on sale (delStatus "0") that match, as listed */
    private static List<Goods> find(Store st, Predicate<Goods> which) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : st.goods) if ("0".equals(g.delStatus) && which.test(g)) list.add(g);
        return list;
    }

    /**
     * Sorts by the `order` code (0 as listed, 1 sales ascending, 2 sales descending, 3 price
     * descending, 4 price ascending, 5 coins ascending, 6 coins descending) and returns page
     * pageKey (1-based) of pageSize, as GoodsBean maps.
     */
    static List<Map<String, Object>> page(List<Goods> list, Map<String, String> p, String pageKey) {
        List<Goods> sorted = new ArrayList<>(list);
        Comparator<Goods> c = comparator(p.get("order"));
        if (c != null) sorted.sort(c);
        int page = number(p.get(pageKey), 1);
        int size = number(p.get("pageSize"), 10);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < page * size && i < sorted.size(); i++) out.add(bean(sorted.get(i)));
        return out;
    }

    private static Comparator<Goods> comparator(String order) {
        switch (order == null ? "0" : order) {
            case "1": return Comparator.comparingInt(g -> g.salesAmount);
            case "2": return Comparator.comparingInt((Goods g) -> g.salesAmount).reversed();
            case "3": return Comparator.comparingDouble((Goods g) -> g.price).reversed();
            case "4": return Comparator.comparingDouble(g -> g.price);
            case "5": return Comparator.comparingInt(g -> g.xqCoin);
            case "6": return Comparator.comparingInt((Goods g) -> g.xqCoin).reversed();
            default: return null;
        }
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** the goods as the app's GoodsBean */
    static Map<String, Object> bean(Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("sku", g.sku);
        m.put("name", g.name);
        m.put("price", g.price);
        m.put("jdPrice", g.jdPrice);
        m.put("commission", g.commission);
        m.put("higherEarning", g.higherEarning);
        m.put("salesAmount", g.salesAmount);
        m.put("imagePath", g.imagePath);
        m.put("xqCoin", g.xqCoin);
        m.put("createTime", g.createTime);
        m.put("delStatus", g.delStatus);
        m.put("brandName", g.brandName);
        m.put("commodityPoolId", g.commodityPoolId);
        return m;
    }
}
