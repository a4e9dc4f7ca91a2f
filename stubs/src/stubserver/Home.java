/*
 * Stand-in for the app's backend, main-screen area (a replacement for tests and local runs): the
 * banners (welcome/rotaryPhoto, type 0 home, 1 me), the pools (welcome/commodity/pool), the
 * interest labels saved per user (welcome/label/query, welcome/label/update), the recommended goods
 * from the user's labels (goods/query), the member benefits (/welcome/owner/discription), the
 * user's figures (/myModule/queryAllCount) and the coin mall (/coin/mall/list).
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store.Banner;
import stubserver.Store.CoinMallItem;
import stubserver.Store.Goods;
import stubserver.Store.Order;
import stubserver.Store.Pool;
import stubserver.Store.User;

final class Home {

    private Home() {
    }

    static void install(StubServer s) {
        Store st = s.store;

        s.rest("welcome/rotaryPhoto", p -> {
            String type = Store.empty(p.get("type")) ? "0" : p.get("type");
            List<Banner> list = new ArrayList<>();
            for (Banner b : st.banners) if (type.equals(b.type)) list.add(b);
            return StubServer.ok("", list);
        });

        s.rest("welcome/commodity/pool", p -> StubServer.ok("", st.pools));

        // every pool once, status 1 where the user has chosen it
        s.rest("welcome/label/query", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", new ArrayList<>());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Pool pool : st.pools) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("commoditypoolId", pool.id);
                m.put("labelName", pool.name);
                m.put("status", u.selectedPoolIds.contains(pool.id) ? 1 : 0);
                list.add(m);
            }
            return StubServer.ok("", list);
        });

        // labelList is a Java Map.toString(): "{1=美食, 2=数码}", "{}" for none; replaces the choice
        s.rest("welcome/label/update", p -> {
            User u = st.userById(p.get("userId"));
            String labels = p.get("labelList");
            if (u == null) return StubServer.fail("用户不存在", "");
            if (labels == null || !labels.startsWith("{") || !labels.endsWith("}")) return StubServer.fail("参数错误", "");
            List<String> ids = new ArrayList<>();
            for (String entry : labels.substring(1, labels.length() - 1).split(", ")) {
                String id = entry.split("=", 2)[0];
                if (pool(st, id) != null && !ids.contains(id)) ids.add(id);
            }
            u.selectedPoolIds = ids;
            return StubServer.ok("修改成功", "");
        });

        // the goods of the user's chosen pools (of all pools when none is chosen), paged
        s.rest("goods/query", p -> {
            User u = st.userById(p.get("userid"));
            if (u == null) return StubServer.fail("用户不存在", new ArrayList<>());
            List<Goods> list = new ArrayList<>();
            for (Goods g : st.goods) {
                if ("0".equals(g.delStatus) && (u.selectedPoolIds.isEmpty() || u.selectedPoolIds.contains(g.commodityPoolId))) {
                    list.add(g);
                }
            }
            return StubServer.ok("", page(list, p));
        });

        s.rest("/welcome/owner/discription", p -> StubServer.ok("", st.ownerDescriptions));

        s.rest("/myModule/queryAllCount", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", new LinkedHashMap<>());
            int orders = 0;
            for (Order o : st.orders) if (u.id.equals(o.userId) && !o.deleted && o.orderType >= 1 && o.orderType <= 3) orders++;
            int coupons = 0;
            for (Membership.Coupon c : st.coupons) if (u.id.equals(c.userId) && c.usingFlag == 0) coupons++;
            List<String> favorites = st.favorites.get(u.id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("totalMoney", u.earningsBalance);
            m.put("orderCount", orders);
            m.put("couponCount", coupons);
            m.put("earningsCount", u.earningsTotal);
            m.put("favoriteCount", favorites == null ? 0 : favorites.size());
            m.put("xqCoinCount", u.usableCoin + u.unableCoin);
            m.put("usableCoin", u.usableCoin);
            m.put("unableCoin", u.unableCoin);
            return StubServer.ok("", m);
        });

        s.rest("/coin/mall/list", p -> {
            List<CoinMallItem> list = page(st.coinMall, p);
            return StubServer.ok("", list);
        });
    }

    static Pool pool(Store st, String id) {
        for (Pool p : st.pools) if (p.id.equals(id)) return p;
        return null;
    }

    /** page pageNum (1-based) of pageSize items, empty past the end */
    static <T> List<T> page(List<T> all, Map<String, String> p) {
        int num = Math.max(1, Integer.parseInt(p.getOrDefault("pageNum", "1")));
        int size = Math.max(1, Integer.parseInt(p.getOrDefault("pageSize", "10")));
        int from = Math.min(all.size(), (num - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
