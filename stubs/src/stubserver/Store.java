/*
 * Stand-in for the app's backend (a replacement for tests and local runs, not the real server):
 * the server's state in memory. Each StubServer.start() loads a fresh copy from the seed file
 * (stubs/seed.json, or the file named by -Dstub.seed). Tests read and change it through the public
 * fields and the look-ups below.
 */
package stubserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {

    public static final long SMS_VALID_MS = 30 * 60 * 1000L;

    public Config config = new Config();
    public List<User> users = new ArrayList<>();
    public List<Pool> pools = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<String> hotWords = new ArrayList<>();
    /** hot keywords of the brand search */
    public List<String> newHotWords = new ArrayList<>();
    /** userId → favourite goods ids, newest first */
    public Map<String, List<String>> favorites = new LinkedHashMap<>();
    public List<OwnerDescription> ownerDescriptions = new ArrayList<>();
    public List<CoinMallItem> coinMall = new ArrayList<>();
    public List<Material> materials = new ArrayList<>();
    public Version version = new Version();
    public List<Region> regions = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    /** every user's cart lines */
    public List<Orders.CartLine> carts = new ArrayList<>();
    public List<Addresses.Address> addresses = new ArrayList<>();
    /** coin and game-prize withdrawals, oldest first */
    public List<Coins.Withdrawal> withdrawals = new ArrayList<>();
    /** every user's earnings ledger, oldest first */
    public List<Coins.Earning> earnings = new ArrayList<>();
    public List<Membership.Coupon> coupons = new ArrayList<>();
    public List<Messages.MessageType> messageTypes = new ArrayList<>();
    /** every user's messages, with their read state */
    public List<Messages.Message> messages = new ArrayList<>();
    /** every user's feedback, oldest first */
    public List<Feedback.Item> feedback = new ArrayList<>();
    public transient List<RealName.Verification> verifications = new ArrayList<>();
    /** ids of the users whom the identity-verification stand-in confirms: empty in the seed, only tests add to it */
    public transient List<String> identityConfirmed = new ArrayList<>();
    /** upgrade payments and collections (gateway 190111, 190960), unpaid until a test marks them */
    public transient List<Membership.Payment> memberPayments = new ArrayList<>();

    /** phone → the last code sent to it */
    public final transient Map<String, Sms> sms = new HashMap<>();
    /** the JD API token handed out by /getToken and required by the JD area calls */
    public transient String jdToken = UUID.randomUUID().toString().replace("-", "");
    private final transient Random random = new Random();

    public static Store load() {
        String path = System.getProperty("stub.seed", "stubs/seed.json");
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(path)), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, Store.class);
        } catch (Exception e) {
            throw new RuntimeException("cannot load seed " + Paths.get(path).toAbsolutePath(), e);
        }
    }

    // ---------------------------------------------------------------- look-ups (empty keys match nobody)

    public User userById(String id) {
        for (User u : users) if (!empty(id) && id.equals(u.id)) return u;
        return null;
    }

    public User userByPhone(String phone) {
        for (User u : users) if (!empty(phone) && phone.equals(u.phone)) return u;
        return null;
    }

    public User userByMerchantNo(String merchantNo) {
        for (User u : users) if (!empty(merchantNo) && merchantNo.equals(u.merchantNo)) return u;
        return null;
    }

    public User userByAgentNo(String agentNo) {
        for (User u : users) if (!empty(agentNo) && agentNo.equals(u.agentNo)) return u;
        return null;
    }

    /** users whose recommender is the given user */
    public List<User> referrals(User u) {
        List<User> list = new ArrayList<>();
        for (User x : users) if (u.id.equals(x.recommenderId)) list.add(x);
        return list;
    }

    /** a new user with the next free id and a merchantNo made from it */
    public User newUser(String phone) {
        int max = 1000;
        for (User u : users) {
            try {
                max = Math.max(max, Integer.parseInt(u.id));
            } catch (NumberFormatException ignored) {
            }
        }
        User u = new User();
        u.id = String.valueOf(max + 1);
        u.merchantNo = String.format("8621%011d", max + 1);
        u.phone = phone;
        u.registerTime = now();
        users.add(u);
        return u;
    }

    // ---------------------------------------------------------------- SMS codes

    /** makes a 6-digit code for the phone, valid 30 minutes, and prints it (there is no SMS gateway) */
    public String sendSms(String phone) {
        Sms s = new Sms();
        s.code = String.format("%06d", random.nextInt(1000000));
        s.expiresAt = System.currentTimeMillis() + SMS_VALID_MS;
        sms.put(phone, s);
        System.out.println("[stub] SMS to " + phone + ": " + s.code + " (30分钟内有效)");
        return s.code;
    }

    /** the last code sent to the phone, or null */
    public String smsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    /** true and marks the code used if it is the phone's current, unused, unexpired code */
    public boolean useSms(String phone, String code) {
        Sms s = sms.get(phone);
        if (s == null || s.used || System.currentTimeMillis() > s.expiresAt || !s.code.equals(code)) return false;
        s.used = true;
        return true;
    }

    // ---------------------------------------------------------------- coins

    /** adds (amount > 0, type 1) or takes (amount < 0, type 2) usable coins and writes the ledger row */
    public CoinLog coinChange(User u, String creditName, double amount) {
        u.usableCoin += amount;
        CoinLog row = new CoinLog();
        row.id = String.valueOf(u.coinLog.size() + 1);
        row.userId = u.id;
        row.creditName = creditName;
        row.createTime = now();
        row.singleCredit = num(Math.abs(amount));
        row.remainCredit = num(u.usableCoin);
        row.type = amount >= 0 ? 1 : 2;
        u.coinLog.add(row);
        return row;
    }

    // ---------------------------------------------------------------- helpers

    public static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** a number as text without a trailing ".0" */
    public static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** lower-case hex MD5 of the UTF-8 bytes */
    public static String md5(String s) {
        try {
            byte[] b = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : b) sb.append(String.format("%02x", x & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ---------------------------------------------------------------- model

    public static class Config {
        /** login field 5: upgrade prices level2 (VIP) .. level5 */
        public Map<String, String> levelPrices = new LinkedHashMap<>();
        /** login field 6 */
        public String upTip = "";
        /** login field 43 */
        public String rate = "";
        /** member info field 10: direct referrals needed for the next level */
        public String spreadNeed = "0";
        /** coins awarded per task (creditName) */
        public Map<String, Integer> credits = new LinkedHashMap<>();
    }

    public static class User {
        public String id = "";
        public String merchantNo = "";
        public String phone = "";
        /** MD5 hex of the login password (compared case-insensitively) */
        public String loginPwdMd5 = "";
        /** MD5 hex of the gesture pattern, "" when none is set */
        public String gestureMd5 = "";
        /** "1" gesture lock on, "0" off */
        public String gestureOpen = "0";
        /** agent login: number (shorter than 11) and plain password */
        public String agentNo = "";
        public String agentPwd = "";
        public String name = "";
        public String idCardNumber = "";
        public String bankAccount = "";
        public String bankCode = "";
        public String bankDetail = "";
        public String address = "";
        public String headImage = "";
        /** "1" ordinary, "2" VIP, "3" SVIP, "4".."7" higher */
        public String level = "1";
        /** real-name state: "10B" verified; "10A", "10C", "10D" not verified */
        public String freezeStatus = "10A";
        /** "10B" disabled account */
        public String useStatus = "10A";
        /** "W8" when the merchant review failed, with the reason in rcexamineResult */
        public String examineState = "";
        public String rcexamineResult = "";
        public String zhifutype = "w0z0s1k1xxsw1sz1";
        public String isTuiguang = "0";
        public String merchantSource = "app";
        /** real-name document images, login field 57: [{imageUrl, type}] */
        public List<Map<String, String>> infoImages = new ArrayList<>();
        public String tradePassword = "";
        public double usableCoin;
        public double unableCoin;
        /** withdrawable earnings balance (totalMoney) and everything earned so far */
        public double earningsBalance;
        public double earningsTotal;
        public int gameBonus;
        public String recommenderId = "";
        public String registerTime = "";
        public List<String> selectedPoolIds = new ArrayList<>();
        /** task (creditName) → day it was last claimed, yyyy-MM-dd */
        public Map<String, String> claimed = new LinkedHashMap<>();
        public List<CoinLog> coinLog = new ArrayList<>();
    }

    public static class CoinLog {
        public String id;
        public String userId;
        public String creditName;
        public String createTime;
        public String singleCredit;
        public String remainCredit;
        /** 1 income, 2 spending */
        public int type;
    }

    public static class Sms {
        public String code;
        public long expiresAt;
        public boolean used;
    }

    public static class Pool {
        public String id;
        public String name;
        public String englishName;
    }

    public static class Goods {
        public String id;
        public String sku;
        public String name;
        public double price;
        public double jdPrice;
        public double commission;
        public double higherEarning;
        public int salesAmount;
        public String imagePath;
        public int xqCoin;
        public String createTime;
        public String delStatus = "0";
        public String brandName;
        public String commodityPoolId;
        public String description;
        /** JD-relative detail photo paths */
        public List<String> photos = new ArrayList<>();
        /** sale dimensions, in the shape of the app's DimBean; either may be empty */
        public List<Dim> dim1 = new ArrayList<>();
        public List<Dim> dim2 = new ArrayList<>();
    }

    public static class Dim {
        public String goodsDetailId;
        public String sku;
        public int dim;
        public String saleName;
        public String imagePath;
        public String saleValue;
        /** a JSON array as text, e.g. ["100001"] */
        public String skuIds;
        public String createTime;
        public String idValue;
    }

    public static class Banner {
        public String photoPath;
        public String remark;
        public String content;
        public String linkUrl;
        /** where it shows: "0" the home page, "1" the me page */
        public String type = "0";
    }

    public static class OwnerDescription {
        public String title;
        public String discription;
        public String photoPath;
        public int level;
    }

    public static class CoinMallItem {
        public String id;
        public String goodsName;
        public int xqCoin;
        public String photoPath;
        public double price;
    }

    public static class Material {
        public String title;
        public String textContent;
        public String createTime;
        public List<String> imageList = new ArrayList<>();
    }

    public static class Version {
        public String version;
        public String content;
        public String downloadUrl;
        public int isUpdate;
    }

    /** JD region: province, city, county or town; code is the JD id */
    public static class Region {
        public int id;
        public String name;
        public List<Region> children = new ArrayList<>();
    }

    /** an order; orderType 1 mall, 2 gift, 3 coin mall, 4 recharge (Coins); orderStatus "1" unpaid, "4", "16", "32" */
    public static class Order {
        public String orderId;
        public String userId;
        public int orderType;
        public String orderStatus;
        public double payMoney;
        public double totalPrice;
        public String createTime;
        /** number of pieces */
        public int subtotal;
        public String jdOrderNo = "";
        public String receiveName;
        public String mobile;
        public String remark;
        /** the delivery address as sent: province, provinceCode, city, ... addressInfo */
        public Map<String, String> address;
        public List<OrderItem> list = new ArrayList<>();
        /** deleted (or cancelled) by the user: hidden from the lists */
        public boolean deleted;
    }

    /** one goods line of an order; imagePath is a full URL */
    public static class OrderItem {
        public String sku;
        public String goodsName;
        public double price;
        public int xqCoin;
        public int quantity;
        public String imagePath;
    }
}
