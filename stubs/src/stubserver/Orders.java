/*
 * Stand-in for the app's backend, cart, orders and payment area, and for JD's order-track API (a
 * replacement for tests and local runs): cart/insert, /cart/query, cart/delete keep each user's
 * cart; order/confirmOrder prices the chosen lines from the catalogue; order/add places a mall
 * order ("1" unpaid) with its order message; order/queryOrder lists a user's orders by status; /order/delete and
 * /myModule/confirmReceipt move them on; app/order/getAlipayOrder and app/order/getWechatOrder
 * hand out the pay parameters of an unpaid order. Billing is outside: nothing here marks an order
 * paid, and shipping is the merchant's back office, so "1"→"4"→"16" happens only when a test
 * changes the state. /api/order/orderTrack answers JD's track call from the order's state.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.Store.Dim;
import stubserver.Store.Goods;
import stubserver.Store.Order;
import stubserver.Store.OrderItem;
import stubserver.Store.Region;
import stubserver.Store.User;

/**
 * Keeps carts, orders and their messages in the shared Store and answers the app's shopping calls
 * from them. A cart line is merged when the same user adds the same sku with the same
 * describution, and its count is capped at MAX_NUMBER. Both confirmOrder and order/add accept an
 * address only if its province, city and county codes form one chain in the region tree, and they
 * price each line from the goods catalogue. order/add creates an order in status "1", removes the
 * ordered skus from the user's cart and posts a type "2" message about the order. The order list
 * runs newest first and is paged. The Alipay and WeChat calls return pay parameters only for an
 * order still in "1". confirmReceipt moves an order from "16" to "32" and credits the xqCoin of
 * its items. The JD track call builds its track nodes from how far the order's status has reached.
 */
public final class Orders {

    static final int MAX_NUMBER = 99;
    static final String IMAGE_BASE = "http://img13.360buyimg.com/n1/";
    /** the merchant's ids at the pay services (the app's own WeChat app id) */
    static final String ALIPAY_APP_ID = "ALIPAY_APP_ID";
    static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    static final String WECHAT_PARTNER_ID = "1900000109";

    private Orders() {
    }

    static void install(StubServer s) {
        Store st = s.store;

        s.rest("cart/insert", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", "");
            Goods g = goods(st, p.get("sku"));
            if (g == null) return StubServer.fail("商品不存在", "");
            int number = number(p.get("number"));
            if (number < 1) return StubServer.fail("商品数量有误", "");
            String describution = p.get("describution") == null ? "" : p.get("describution");
            for (CartLine c : cart(st, u.id)) {
                if (c.sku.equals(p.get("sku")) && c.describution.equals(describution)) {
                    c.number = Math.min(MAX_NUMBER, c.number + number);
                    return StubServer.ok("添加成功", "");
                }
            }
            CartLine c = new CartLine();
            int max = 500;
            for (CartLine x : st.carts) max = Math.max(max, Integer.parseInt(x.id));
            c.id = String.valueOf(max + 1);
            c.userId = u.id;
            c.sku = p.get("sku");
            c.goodsName = g.name;
            c.price = g.price;
            c.number = Math.min(MAX_NUMBER, number);
            c.describution = describution;
            c.xqCoin = g.xqCoin;
            c.photoPath = g.imagePath;
            c.createTime = Store.now();
            st.carts.add(c);
            return StubServer.ok("添加成功", "");
        });

        s.rest("/cart/query", p -> {
            List<CartLine> list = cart(st, p.get("userId"));
            List<CartLine> newestFirst = new ArrayList<>();
            for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
            return StubServer.ok("查询成功", newestFirst);
        });

        s.rest("cart/delete", p -> {
            int deleted = 0;
            for (JsonElement e : array(p.get("shoppingCartList"))) {
                JsonObject line = e.getAsJsonObject();
                Iterator<CartLine> it = st.carts.iterator();
                while (it.hasNext()) {
                    CartLine c = it.next();
                    if (c.id.equals(text(line, "id")) && c.userId.equals(text(line, "userId"))) {
                        it.remove();
                        deleted++;
                    }
                }
            }
            return deleted == 0 ? StubServer.fail("购物车中没有这些商品", "") : StubServer.ok("删除成功", "");
        });

        s.rest("order/confirmOrder", p -> {
            if (!deliverable(st, p.get("provinceCode"), p.get("cityCode"), p.get("areaCode"))) {
                return StubServer.fail("该地区暂不支持配送", null);
            }
            JsonArray lines = array(p.get("shoppingCartList"));
            if (lines.size() == 0) return StubServer.fail("请选择商品", null);
            List<Map<String, Object>> list = new ArrayList<>();
            double total = 0;
            for (JsonElement e : lines) {
                JsonObject line = e.getAsJsonObject();
                Goods g = goods(st, text(line, "sku"));
                if (g == null) return StubServer.fail("商品不存在", null);
                int number = number(text(line, "number"));
                if (number < 1 || number > MAX_NUMBER) return StubServer.fail("商品数量有误", null);
                total += g.price * number;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", text(line, "id"));
                m.put("userId", text(line, "userId"));
                m.put("sku", text(line, "sku"));
                m.put("goodsName", g.name);
                m.put("price", g.price);
                m.put("number", number);
                m.put("xqCoin", g.xqCoin);
                m.put("photoPath", g.imagePath);
                m.put("brandName", g.brandName);
                m.put("commodityPoolId", g.commodityPoolId);
                m.put("originPrice", g.jdPrice);
                m.put("describution", text(line, "describution"));
                m.put("createTime", text(line, "createTime"));
                m.put("delStatus", "0");
                m.put("isValid", "0");
                list.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalPrice", money(total));
            data.put("shoppingCartList", list);
            return StubServer.ok("", data);
        });

        s.rest("order/add", p -> {
            Map<String, Object> data = new LinkedHashMap<>();
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", data);
            JsonObject address = object(p.get("addressQuery"));
            if (!deliverable(st, text(address, "provinceCode"), text(address, "cityCode"), text(address, "areaCode"))) {
                return StubServer.fail("该地区暂不支持配送", data);
            }
            Order o = new Order();
            double total = 0;
            for (JsonElement e : array(p.get("productList"))) {
                JsonObject line = e.getAsJsonObject();
                Goods g = goods(st, text(line, "sku"));
                int quantity = number(text(line, "quantity"));
                if (g == null || quantity < 1) return StubServer.fail("商品不存在", data);
                OrderItem item = new OrderItem();
                item.sku = text(line, "sku");
                item.goodsName = g.name;
                item.price = g.price;
                item.xqCoin = g.xqCoin;
                item.quantity = quantity;
                item.imagePath = IMAGE_BASE + g.imagePath;
                o.list.add(item);
                o.subtotal += quantity;
                total += g.price * quantity;
            }
            if (o.list.isEmpty()) return StubServer.fail("请选择商品", data);
            int seq = st.orders.size() + 1;
            o.orderId = "XQ" + Store.today().replace("-", "") + String.format("%04d", seq);
            o.jdOrderNo = String.valueOf(81234567000L + seq);
            o.userId = u.id;
            o.orderType = 1;
            o.orderStatus = "1";
            o.payMoney = money(total);
            o.totalPrice = o.payMoney;
            o.createTime = Store.now();
            o.receiveName = p.get("receiveName");
            o.mobile = p.get("mobile");
            o.remark = p.get("remark");
            o.address = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : address.entrySet()) o.address.put(e.getKey(), text(address, e.getKey()));
            st.orders.add(o);
            for (OrderItem item : o.list) st.carts.removeIf(c -> c.userId.equals(u.id) && c.sku.equals(item.sku));
            Messages.Message m = new Messages.Message();
            m.messageId = "o" + o.orderId;
            m.userId = u.id;
            m.messageType = "2";
            m.title = "订单已提交";
            m.subTitle = o.list.get(0).goodsName;
            m.content = "您的订单" + o.orderId + "已提交，共" + o.subtotal + "件，待付款￥" + o.payMoney + "。";
            m.createTime = o.createTime;
            m.imagePath = "";
            st.messages.add(m);
            data.put("orderId", o.orderId);
            return StubServer.ok("下单成功", data);
        });

        s.rest("order/queryOrder", p -> {
            String status = p.get("orderType") == null ? "" : p.get("orderType");
            List<Order> list = new ArrayList<>();
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                Order o = st.orders.get(i);
                if (o.deleted || !o.userId.equals(p.get("userId")) || o.orderType < 1 || o.orderType > 3) continue;
                if (status.isEmpty() || status.equals(o.orderStatus)) list.add(o);
            }
            int size = Math.max(1, number(p.get("pageSize")));
            int from = (Math.max(1, number(p.get("pageNum"))) - 1) * size;
            return StubServer.ok("查询成功", new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()))));
        });

        s.rest("/order/delete", p -> {
            Order o = order(st, p.get("orderId"));
            if (o == null) return StubServer.fail("订单不存在", "");
            if (!"1".equals(o.orderStatus) && !"32".equals(o.orderStatus)) return StubServer.fail("订单进行中，不能删除", "");
            o.deleted = true;
            return StubServer.ok("删除成功", "");
        });

        s.rest("/myModule/confirmReceipt", p -> {
            Order o = order(st, p.get("orderId"));
            if (o == null) return StubServer.fail("订单不存在", "");
            if (o.orderType != 1 || !"16".equals(o.orderStatus)) return StubServer.fail("订单不是待收货状态", "");
            o.orderStatus = "32";
            int coins = 0;
            for (OrderItem item : o.list) coins += item.xqCoin * item.quantity;
            st.coinChange(st.userById(o.userId), "商城消费所返猩球币", coins);
            return StubServer.ok("收货成功", "");
        });

        s.rest("app/order/getAlipayOrder", p -> {
            Order o = order(st, p.get("orderId"));
            if (o == null || !"1".equals(o.orderStatus)) return StubServer.fail("订单不存在或已支付", result(""));
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", o.orderId);
            biz.addProperty("total_amount", String.format("%.2f", o.payMoney));
            biz.addProperty("subject", (o.orderType == 1 ? "商城订单:" : "订单:") + o.orderId);
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            biz.addProperty("timeout_express", "15m");
            String order = "app_id=" + ALIPAY_APP_ID + "&biz_content=" + URLEncoder.encode(biz.toString(), "UTF-8")
                    + "&charset=UTF-8&format=json&method=alipay.trade.app.pay&timestamp="
                    + URLEncoder.encode(Store.now(), "UTF-8") + "&version=1.0";
            return StubServer.ok("", result(order));
        });

        s.rest("app/order/getWechatOrder", p -> {
            Order o = order(st, p.get("orderId"));
            if (o == null || !"1".equals(o.orderStatus)) return StubServer.fail("订单不存在或已支付", result(""));
            JsonObject pay = new JsonObject();
            pay.addProperty("appId", WECHAT_APP_ID);
            pay.addProperty("partnerId", WECHAT_PARTNER_ID);
            pay.addProperty("prepayId", "wx" + o.orderId);
            pay.addProperty("packageValue", "Sign=WXPay");
            pay.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", Store.md5(pay.toString()).toUpperCase());
            return StubServer.ok("", result(pay.toString()));
        });

        s.rest("/api/order/orderTrack", p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            Order o = null;
            for (Order x : st.orders) if (x.orderType == 1 && x.jdOrderNo.equals(p.get("jdOrderId"))) o = x;
            if (!st.jdToken.equals(p.get("token"))) {
                m.put("resultCode", "1004");
                m.put("resultMessage", "token不正确或已过期");
                return m;
            }
            if (o == null) {
                m.put("resultCode", "3103");
                m.put("resultMessage", "订单不存在");
                return m;
            }
            List<Map<String, String>> track = new ArrayList<>();
            track.add(node("您提交了订单，请等待系统确认", o.createTime));
            String[] steps = {"4", "您的订单已付款，正在出库", "16", "您的订单已由京东快递发出，运单号JD" + o.jdOrderNo, "32", "您已确认收货，感谢您在京东购物"};
            int reached = "32".equals(o.orderStatus) ? 3 : "16".equals(o.orderStatus) ? 2 : "4".equals(o.orderStatus) ? 1 : 0;
            for (int i = 0; i < reached; i++) track.add(node(steps[2 * i + 1], o.createTime));
            Map<String, String> waybill = new LinkedHashMap<>();
            waybill.put("orderId", o.jdOrderNo);
            waybill.put("carrier", "京东快递");
            waybill.put("deliveryOrderId", reached >= 2 ? "JD" + o.jdOrderNo : "");
            List<Map<String, String>> waybills = new ArrayList<>();
            waybills.add(waybill);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("orderTrack", track);
            result.put("waybillCode", waybills);
            m.put("success", true);
            m.put("resultCode", "0000");
            m.put("resultMessage", "");
            m.put("result", result);
            return m;
        });
    }

    /** the user's cart lines, oldest first */
    public static List<CartLine> cart(Store st, String userId) {
        List<CartLine> list = new ArrayList<>();
        for (CartLine c : st.carts) if (c.userId.equals(userId)) list.add(c);
        return list;
    }

    /** the order with this id, unless deleted */
    public static Order order(Store st, String orderId) {
        for (Order o : st.orders) if (o.orderId != null && o.orderId.equals(orderId) && !o.deleted) return o;
        return null;
    }

    /** the goods on sale whose own sku or one of whose spec skus this is */
    static Goods goods(Store st, String sku) {
        if (Store.empty(sku)) return null;
        for (Goods g : st.goods) {
            if (!"0".equals(g.delStatus)) continue;
            if (sku.equals(g.sku)) return g;
            List<Dim> dims = new ArrayList<>(g.dim1);
            dims.addAll(g.dim2);
            for (Dim d : dims) for (JsonElement e : array(d.skuIds)) if (sku.equals(e.getAsString())) return g;
        }
        return null;
    }

    /** true if the province, city and county codes are one chain of the JD regions */
    static boolean deliverable(Store st, String province, String city, String county) {
        for (Region p : st.regions) {
            if (!String.valueOf(p.id).equals(province)) continue;
            for (Region c : p.children) {
                if (!String.valueOf(c.id).equals(city)) continue;
                for (Region a : c.children) if (String.valueOf(a.id).equals(county)) return true;
            }
        }
        return false;
    }

    private static Map<String, String> node(String content, String time) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("content", content);
        m.put("msgTime", time);
        m.put("operator", "系统");
        return m;
    }

    private static Map<String, String> result(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("result", s);
        return m;
    }

    private static JsonArray array(String json) {
        try {
            return new JsonParser().parse(json).getAsJsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static JsonObject object(String json) {
        try {
            return new JsonParser().parse(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** a whole number from text such as "2" or "2.0"; 0 if it is none */
    private static int number(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** rounded to fen */
    private static double money(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** one line of a user's cart, in the shape the app's ShopCarQuery reads */
    public static class CartLine {
        public String id;
        public String userId;
        public String sku;
        public String goodsName;
        public double price;
        public int number;
        public String describution = "";
        public int xqCoin;
        public String isValid = "0";
        public String delStatus = "0";
        public String createTime;
        public String photoPath;
    }
}
