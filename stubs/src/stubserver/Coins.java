/*
 * Stand-in for the app's backend, coins area (a replacement for tests and local runs): the coin
 * mall redeem (/coin/mall/isEnough, /coin/mall/add) and recharge (/coin/mall/coin/recharge), the
 * trade password (/my/password/*) with its SMS check (/validation/send, /validation/checkCode),
 * coin and game-prize withdrawals (/withdraw/*) and their records (gateway 190125), the task
 * states (/my/firstOrder/consumption and the others; claims are /credit/getCredit in Credits),
 * the coin ledger (/credit/query/creditDetial) and the earnings ledger
 * (/myModule/queryEarningsDetail).
 *
 * A recharge is an order of type RECHARGE in store.orders. Billing answers unpaid, so only a test
 * pays one, by changing the order and crediting its coins in the state.
 */
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store.CoinLog;
import stubserver.Store.CoinMallItem;
import stubserver.Store.Order;
import stubserver.Store.OrderItem;
import stubserver.Store.Sms;
import stubserver.Store.User;

import static stubserver.Store.empty;

public final class Coins {

    /** order kinds (Order.orderType) of this area */
    public static final int COIN_MALL = 3;
    public static final int RECHARGE = 4;
    /** coins one yuan of recharge buys */
    static final double COINS_PER_YUAN = 1;
    /** a coin withdrawal: at least 100, at most this share of the usable coins */
    static final double WITHDRAW_MIN = 100;
    static final double WITHDRAW_SHARE = 0.3;
    static final int GAME_WITHDRAW_MIN = 300;
    static final String REAL_NAME = "实名认证";

    private static final Type MAP = new TypeToken<Map<String, Object>>() {
    }.getType();

    private Coins() {
    }

    /** a withdrawal of coins ("coin") or of the game prize ("game") */
    public static class Withdrawal {
        public String id;
        public String userId;
        public String source;
        /** 支付宝 or 微信 */
        public String kind;
        public String accountName;
        public String accountRealName;
        public double money;
        public String createTime;
        /** 10B processing, 10C paid out, 10A or 10D failed */
        public String status = "10B";
    }

    /** a row of a user's earnings ledger */
    public static class Earning {
        public String userId;
        public String remark;
        public String createTime;
        /** 1 income, 2 spending */
        public int type;
        public String singleEarnings;
    }

    static void install(StubServer s) {
        Store st = s.store;

        // ------------------------------------------------------------ coin mall and recharge

        s.rest("/coin/mall/isEnough", p -> {
            User u = st.userById(p.get("userId"));
            CoinMallItem item = item(st, p.get("coinMallId"));
            if (u == null) return StubServer.fail("用户不存在", "");
            if (item == null) return StubServer.fail("商品不存在", "");
            if (u.usableCoin < item.xqCoin) return StubServer.fail("猩币不足", "");
            return StubServer.ok("", "");
        });

        // the user and the address come in the coinVo JSON; the price is the item's own
        s.rest("/coin/mall/add", p -> {
            Map<String, Object> vo = StubServer.GSON.fromJson(p.getOrDefault("coinVo", "{}"), MAP);
            User u = st.userById(text(vo, "userId"));
            CoinMallItem item = item(st, p.get("id"));
            if (u == null) return StubServer.fail("用户不存在", "");
            if (item == null) return StubServer.fail("商品不存在", "");
            if (empty(text(vo, "receiveName")) || empty(text(vo, "mobile")) || empty(text(vo, "addressInfo"))) {
                return StubServer.fail("请选择收货地址", "");
            }
            if (u.usableCoin < item.xqCoin) return StubServer.fail("猩币不足", "");
            Order o = order(st, u, COIN_MALL, "4", 0);
            o.totalPrice = item.xqCoin;
            o.subtotal = 1;
            o.receiveName = text(vo, "receiveName");
            o.mobile = text(vo, "mobile");
            o.address = new LinkedHashMap<>();
            for (String k : new String[]{"province", "city", "area", "town", "addressInfo"}) o.address.put(k, text(vo, k));
            OrderItem line = new OrderItem();
            line.goodsName = item.goodsName;
            line.price = item.price;
            line.xqCoin = item.xqCoin;
            line.quantity = 1;
            line.imagePath = item.photoPath;
            o.list.add(line);
            st.coinChange(u, "积分商城兑换", -item.xqCoin);
            return StubServer.ok("兑换成功", "");
        });

        // an unpaid recharge order of payMoney yuan (at least 0.5, at most two decimals)
        s.rest("/coin/mall/coin/recharge", p -> {
            User u = st.userById(p.get("userId"));
            String money = p.get("payMoney");
            if (u == null) return StubServer.fail("用户不存在", new LinkedHashMap<>());
            if (money == null || !money.matches("\\d+(\\.\\d{1,2})?")) return StubServer.fail("请输入正确的金额", new LinkedHashMap<>());
            if (Double.parseDouble(money) < 0.5) return StubServer.fail("充值金额0.5元起充", new LinkedHashMap<>());
            Order o = order(st, u, RECHARGE, "1", Double.parseDouble(money));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderId", o.orderId);
            return StubServer.ok("", data);
        });

        // ------------------------------------------------------------ trade password

        s.rest("/my/password/query", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", "");
            if (empty(u.tradePassword)) return StubServer.fail("请先设置交易密码", "");
            return StubServer.ok("已设置交易密码", "");
        });

        s.rest("/my/password/insert", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", "");
            if (!empty(u.tradePassword)) return StubServer.fail("已设置交易密码", "");
            if (!pin(p.get("newPassword"))) return StubServer.fail("交易密码须为6位数字", "");
            u.tradePassword = p.get("newPassword");
            return StubServer.ok("设置成功", "");
        });

        s.rest("/my/password/update", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", "");
            if (empty(u.tradePassword)) return StubServer.fail("请先设置交易密码", "");
            if (!u.tradePassword.equals(p.get("oldPassword"))) return StubServer.fail("原密码错误", "");
            if (!pin(p.get("newPassword"))) return StubServer.fail("交易密码须为6位数字", "");
            u.tradePassword = p.get("newPassword");
            return StubServer.ok("修改成功", "");
        });

        // the entered PIN comes as newPassword
        s.rest("/my/password/check", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", "");
            if (empty(u.tradePassword)) return StubServer.fail("请先设置交易密码", "");
            if (!u.tradePassword.equals(p.get("newPassword"))) return StubServer.fail("密码有误", "");
            return StubServer.ok("", "");
        });

        // a reset needs the user's own phone checked by /validation/checkCode while its code is valid
        s.rest("/my/password/find", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", "");
            Sms sms = st.sms.get(u.phone);
            if (sms == null || !sms.used || System.currentTimeMillis() > sms.expiresAt) {
                return StubServer.fail("请先验证本人手机号", "");
            }
            if (!pin(p.get("newPassword"))) return StubServer.fail("交易密码须为6位数字", "");
            st.sms.remove(u.phone);
            u.tradePassword = p.get("newPassword");
            return StubServer.ok("设置成功", "");
        });

        s.rest("/validation/send", p -> {
            String phone = p.get("mobile");
            if (phone == null || !phone.matches("1\\d{10}")) return StubServer.fail("手机号格式不正确", "");
            st.sendSms(phone);
            return StubServer.ok("发送成功", "");
        });

        s.rest("/validation/checkCode", p -> {
            if (!st.useSms(p.get("cellphone"), p.get("validationCode"))) return StubServer.fail("验证码错误或已失效", "");
            return StubServer.ok("验证成功", "");
        });

        // ------------------------------------------------------------ withdrawals

        // coins to an Alipay or WeChat account: at least 100, at most 30% of the usable coins
        s.rest("/withdraw/applyAdd", p -> {
            User u = st.userById(p.get("accountUserId"));
            if (u == null) return StubServer.fail("用户不存在", "");
            String error = accountError(p);
            if (error != null) return StubServer.fail(error, "");
            if (!p.get("money").matches("\\d+(\\.\\d{1,2})?")) return StubServer.fail("请输入正确的金额", "");
            double money = Double.parseDouble(p.get("money"));
            if (money < WITHDRAW_MIN) return StubServer.fail("提现金额100元起提", "");
            if (money > u.usableCoin * WITHDRAW_SHARE) return StubServer.fail("提现金额不可以超过猩币的百分之30", "");
            st.coinChange(u, "猩币提现", -money);
            withdrawal(st, u, "coin", p, money);
            return StubServer.ok("提现申请已提交", "");
        });

        s.rest("/withdraw/findGameAccount", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", 0);
            return StubServer.ok("", u.gameBonus);
        });

        // the game prize, in whole yuan: at least 300 and no more than the prize balance
        s.rest("/withdraw/addWithdraw", p -> {
            User u = st.userById(p.get("accountUserId"));
            if (u == null) return StubServer.fail("用户不存在", "");
            String error = accountError(p);
            if (error != null) return StubServer.fail(error, "");
            if (!p.get("money").matches("\\d{1,9}")) return StubServer.fail("请输入正确的金额", "");
            int money = Integer.parseInt(p.get("money"));
            if (money < GAME_WITHDRAW_MIN) return StubServer.fail("提现金额要大于300才能提现", "");
            if (money > u.gameBonus) return StubServer.fail("奖金余额不足", "");
            u.gameBonus -= money;
            withdrawal(st, u, "game", p, money);
            return StubServer.ok("提现申请已提交", "");
        });

        // withdrawal records: 42 merchantNo; 45 the user's records, newest first, as JSON text
        s.gateway.code("190125", f -> {
            User u = st.userByMerchantNo(f.get("42"));
            if (u == null) return Gateway.reply(Gateway.NO_ACCOUNT);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = st.withdrawals.size() - 1; i >= 0; i--) {
                Withdrawal w = st.withdrawals.get(i);
                if (!u.id.equals(w.userId)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(w.createTime).getTime());
                m.put("trxAmt", String.format("%.2f", w.money));
                m.put("status", w.status);
                list.add(m);
            }
            Map<String, String> r = Gateway.reply(Gateway.OK);
            r.put("45", StubServer.GSON.toJson(list));
            return r;
        });

        // ------------------------------------------------------------ tasks and ledgers

        // registration: 1 claimed, 0 not; real name: 1 verified, 2 not. msg echoes creditName
        s.rest("/my/firstOrder/consumption", p -> {
            User u = st.userById(p.get("userId"));
            String name = p.get("creditName");
            if (u == null) return StubServer.fail(name, 0);
            if (Credits.REGISTER.equals(name)) return StubServer.ok(name, Credits.state(st, u, name) == 1 ? 1 : 0);
            if (REAL_NAME.equals(name)) return StubServer.ok(name, "10B".equals(u.freezeStatus) ? 1 : 2);
            return StubServer.fail(name, 0);
        });
        s.rest("/my/mallFirstOrder/consumption", p -> task(st, p, Credits.MALL_FIRST_ORDER));
        s.rest("/my/sharing/friends", p -> task(st, p, Credits.SHARE));
        s.rest("/my/perDayIdentificate", p -> task(st, p, Credits.FIRST_INVITE));
        s.rest("/my/perDayInvites", p -> task(st, p, Credits.FIVE_INVITES));

        s.rest("/credit/query/creditDetial", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", new ArrayList<>());
            List<CoinLog> rows = new ArrayList<>(u.coinLog);
            Collections.reverse(rows);
            return StubServer.ok("", Home.page(rows, p));
        });

        s.rest("/myModule/queryEarningsDetail", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", new ArrayList<>());
            List<Earning> rows = new ArrayList<>();
            for (int i = st.earnings.size() - 1; i >= 0; i--) {
                if (u.id.equals(st.earnings.get(i).userId)) rows.add(st.earnings.get(i));
            }
            return StubServer.ok("", Home.page(rows, p));
        });
    }

    /** a task's state (0 not reached, 1 claimed, 2 claimable), msg echoing the creditName */
    private static Object task(Store st, Map<String, String> p, String task) {
        User u = st.userById(p.get("userId"));
        if (u == null) return StubServer.fail("用户不存在", 0);
        return StubServer.ok(p.get("creditName"), Credits.state(st, u, task));
    }

    private static CoinMallItem item(Store st, String id) {
        for (CoinMallItem i : st.coinMall) if (i.id.equals(id)) return i;
        return null;
    }

    private static Order order(Store st, User u, int type, String status, double payMoney) {
        Order o = new Order();
        o.orderId = (type == RECHARGE ? "RC" : "JF") + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + String.format("%04d", st.orders.size() + 1);
        o.userId = u.id;
        o.orderType = type;
        o.orderStatus = status;
        o.payMoney = payMoney;
        o.totalPrice = payMoney;
        o.createTime = Store.now();
        st.orders.add(o);
        return o;
    }

    /** what is wrong with the payout account of a withdrawal, or null */
    private static String accountError(Map<String, String> p) {
        if (!"支付宝".equals(p.get("kind")) && !"微信".equals(p.get("kind"))) return "请选择提现方式";
        if (empty(p.get("accountName"))) return "请务必输入提现支付宝或微信账号";
        if (empty(p.get("accountRealName"))) return "请务必输入提现账号人姓名";
        if (p.get("money") == null) return "请输入金额";
        return null;
    }

    private static void withdrawal(Store st, User u, String source, Map<String, String> p, double money) {
        Withdrawal w = new Withdrawal();
        w.id = String.valueOf(st.withdrawals.size() + 1);
        w.userId = u.id;
        w.source = source;
        w.kind = p.get("kind");
        w.accountName = p.get("accountName");
        w.accountRealName = p.get("accountRealName");
        w.money = money;
        w.createTime = Store.now();
        st.withdrawals.add(w);
    }

    private static boolean pin(String s) {
        return s != null && s.matches("\\d{6}");
    }

    private static String text(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? null : String.valueOf(v);
    }
}
