/*
 * Stand-in for the app's backend, membership area (a replacement for tests and local runs): the
 * upgrade payment to VIP or SVIP (gateway 190111), the collection QR (190960), the gift order of an
 * upgrade (/order/upgrade) and the upgrade coupons (/coupon/queryList, /coupon/upLevel).
 * Billing answers unpaid: nothing here makes a payment paid or raises a level; only a test changes
 * that state.
 */
package stubserver;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.Store.Order;
import stubserver.Store.OrderItem;
import stubserver.Store.User;

import static stubserver.Gateway.reply;
import static stubserver.Store.empty;

public final class Membership {

    /** the gift packages an upgrade comes with */
    static final List<String> GIFTS = Arrays.asList("百优特八月瓜果茶礼包", "原素24K奢宠黄金面膜礼包", "原素活颜焕肤精华露礼包");
    /** result codes: the amount is not the level's price; the user is already at or above the level */
    static final String BAD_AMOUNT = "13";
    static final String NOT_PERMITTED = "57";
    /** the payment page a QR code opens, followed by the payment's token */
    static final String PAY_PAGE = "http://payserver.example:6442/posp-proxy/payView.app?m=";

    private Membership() {
    }

    static void install(StubServer s) {
        Store st = s.store;
        Gateway g = s.gateway;

        // upgrade payment: 42 merchantNo, 43 target level (PayActivity: 9), 5 its price in fen,
        // 8 "z" Alipay (42 = the order string) or "w" WeChat; 57 = the payment page's token
        g.code("190111", f -> {
            User u = st.userByMerchantNo(f.get("42"));
            if (u == null) return reply(Gateway.NO_ACCOUNT);
            String level = !empty(f.get("43")) ? f.get("43") : f.get("9");
            String price = st.config.levelPrices.get("level" + level);
            long fen = price == null ? 0 : new BigDecimal(price).movePointRight(2).longValue();
            if (fen <= 0 || !channel(f.get("8"))) return reply(Gateway.FORMAT_ERROR);
            if (Integer.parseInt(level) <= Integer.parseInt(u.level)) return reply(NOT_PERMITTED);
            if (!String.valueOf(fen).equals(f.get("5"))) return reply(BAD_AMOUNT);
            Payment p = pay(st, u, level, fen, f.get("8"));
            Map<String, String> r = reply(Gateway.OK);
            r.put("5", String.valueOf(fen));
            r.put("57", p.id);
            if ("z".equals(p.channel)) {
                Map<String, String> biz = new LinkedHashMap<>();
                biz.put("out_trade_no", p.id);
                biz.put("total_amount", new BigDecimal(fen).movePointLeft(2).toPlainString());
                biz.put("subject", "升级" + level(level));
                biz.put("product_code", "QUICK_MSECURITY_PAY");
                r.put("42", "app_id=ALIPAY_APP_ID&biz_content=" + URLEncoder.encode(StubServer.GSON.toJson(biz), "UTF-8")
                        + "&charset=UTF-8&method=alipay.trade.app.pay&timestamp=" + URLEncoder.encode(p.createTime, "UTF-8")
                        + "&version=1.0");
            }
            return r;
        });

        // collection QR: 42 merchantNo, 5 amount in fen, 8 "w" or "z"; 40 = the QR's content
        g.code("190960", f -> {
            User u = st.userByMerchantNo(f.get("42"));
            if (u == null) return reply(Gateway.NO_ACCOUNT);
            if (!channel(f.get("8"))) return reply(Gateway.FORMAT_ERROR);
            long fen;
            try {
                fen = Long.parseLong(f.get("5"));
            } catch (NumberFormatException e) {
                fen = 0;
            }
            if (fen <= 0) return reply(BAD_AMOUNT);
            Payment p = pay(st, u, "", fen, f.get("8"));
            Map<String, String> r = reply(Gateway.OK);
            r.put("5", String.valueOf(fen));
            r.put("40", PAY_PAGE + p.id);
            return r;
        });

        // the gift of an upgrade: a zero-price gift order (orderType 2) awaiting shipment
        s.rest("/order/upgrade", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", "");
            int gift = GIFTS.indexOf(p.get("goodsName"));
            if (gift < 0) return StubServer.fail("没有该礼包", "");
            Map<String, String> address;
            try {
                address = StubServer.GSON.fromJson(p.get("addressQuery"), new TypeToken<LinkedHashMap<String, String>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                address = null;
            }
            if (address == null || empty(p.get("receiveName")) || empty(p.get("mobile"))) return StubServer.fail("请添加地址", "");
            OrderItem item = new OrderItem();
            item.sku = "";
            item.goodsName = GIFTS.get(gift);
            item.quantity = 1;
            item.imagePath = "http://api.example:8080/img/gift" + (gift + 1) + ".png";
            Order o = new Order();
            o.orderId = "XQ" + Store.today().replace("-", "") + String.format("%04d", st.orders.size() + 1);
            o.userId = u.id;
            o.orderType = 2;
            o.orderStatus = "4";
            o.createTime = Store.now();
            o.subtotal = 1;
            o.receiveName = p.get("receiveName");
            o.mobile = p.get("mobile");
            o.remark = p.get("remark");
            o.address = address;
            o.list.add(item);
            st.orders.add(o);
            return StubServer.ok("礼包已下单", "");
        });

        s.rest("/coupon/queryList", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", new ArrayList<>());
            List<Map<String, Object>> all = new ArrayList<>();
            for (Coupon c : st.coupons) {
                if (!u.id.equals(c.userId)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("couponType", c.couponType);
                m.put("usingFlag", c.usingFlag);
                all.add(m);
            }
            int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
            int from = Math.min(all.size(), (Integer.parseInt(p.getOrDefault("pageNum", "1")) - 1) * size);
            return StubServer.ok("查询成功", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        });

        // the app shows "优惠券兑换失败" followed by msg
        s.rest("/coupon/upLevel", p -> {
            Coupon c = null;
            for (Coupon x : st.coupons) if (x.id.equals(p.get("couponId"))) c = x;
            if (c == null) return StubServer.fail("：优惠券不存在", "");
            if (c.usingFlag != 0) return StubServer.fail("：优惠券已使用", "");
            User u = st.userById(c.userId);
            int to = c.couponType + 1;
            if (Integer.parseInt(u.level) >= to) return StubServer.fail("：当前已是" + level(u.level), "");
            if (!reached(st, u, c.couponType)) return StubServer.fail("：未完成升级任务", "");
            c.usingFlag = 1;
            u.level = String.valueOf(to);
            return StubServer.ok("兑换成功", "");
        });
    }

    /**
     * The coupon's task, as its text says: type 1, one referral registered and verified; type 2,
     * three referrals at VIP or above; type 3, 750 SVIPs in the whole team, 20 of them direct.
     */
    static boolean reached(Store st, User u, int couponType) {
        int verified = 0;
        int vips = 0;
        int directSvips = 0;
        for (User r : st.referrals(u)) {
            if ("10B".equals(r.freezeStatus)) verified++;
            if (Integer.parseInt(r.level) >= 2) vips++;
            if (Integer.parseInt(r.level) >= 3) directSvips++;
        }
        if (couponType == 1) return verified >= 1;
        if (couponType == 2) return vips >= 3;
        return couponType == 3 && directSvips >= 20 && teamSvips(st, u, new HashSet<>()) >= 750;
    }

    private static int teamSvips(Store st, User u, Set<String> seen) {
        int n = 0;
        for (User r : st.referrals(u)) {
            if (!seen.add(r.id)) continue;
            if (Integer.parseInt(r.level) >= 3) n++;
            n += teamSvips(st, r, seen);
        }
        return n;
    }

    private static Payment pay(Store st, User u, String level, long fen, String channel) {
        Payment p = new Payment();
        p.id = "MP" + (st.memberPayments.size() + 1001);
        p.userId = u.id;
        p.level = level;
        p.amountFen = fen;
        p.channel = channel;
        p.createTime = Store.now();
        st.memberPayments.add(p);
        return p;
    }

    private static boolean channel(String c) {
        return "z".equals(c) || "w".equals(c);
    }

    /** a level's name: "1" 普通用户, "2" VIP, "3" SVIP, "4" IOC */
    private static String level(String level) {
        String[] names = {"普通用户", "VIP", "SVIP", "IOC"};
        int i = Integer.parseInt(level) - 1;
        return i >= 0 && i < names.length ? names[i] : level;
    }

    /** an upgrade coupon; couponType 1 upgrades to VIP (level 2), 2 to SVIP (3), 3 to IOC (4) */
    public static class Coupon {
        public String id;
        public String userId;
        public int couponType;
        /** 0 unused, 1 used */
        public int usingFlag;
    }

    /** an upgrade payment (level = the target level) or a collection (level ""), unpaid unless a test marks it paid */
    public static class Payment {
        public String id;
        public String userId;
        public String level;
        public long amountFen;
        /** "z" Alipay, "w" WeChat */
        public String channel;
        public boolean paid;
        public String createTime;
    }
}
