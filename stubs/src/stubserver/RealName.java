/*
 * Stand-in for the app's backend, real-name area (a replacement for tests and local runs).
 * Identity verification is an outside service that can't be had: /certification/describeVerifyToken
 * opens a verification for the user and /certification/describeVerifyResult answers it, passing
 * only the users listed in identityConfirmed (empty in the seed; only tests add to it), so it
 * passes nobody by itself. A pass marks the user verified (freezeStatus "10B") and ends a failed
 * review (examineState "W8"), as the photos were submitted again.
 * The payout channel's card binding (posp-proxy/bindCardRequest.app sends an SMS code to the phone,
 * posp-proxy/bindCardRequestConfirm.app checks it) stores the card details on a verified user, with
 * the code that MyApplication.bankCodeList pairs with the bank name, as the next login reads it.
 */
package stubserver;

import com.example.edz.xingqiurizhi.aplication.MyApplication;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import stubserver.Store.User;

import static stubserver.Store.empty;

public final class RealName {

    static final String VERIFIED = "10B";
    static final String PASSED = "1";
    static final String NOT_PASSED = "2";

    private RealName() {
    }

    static void install(StubServer s) {
        Store st = s.store;
        // userId → the card fields sent with the last bindCardRequest
        Map<String, Map<String, String>> pending = new HashMap<>();

        s.rest("/certification/describeVerifyToken", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", null);
            Verification v = new Verification();
            v.bizId = UUID.randomUUID().toString().replace("-", "");
            v.verifyToken = UUID.randomUUID().toString().replace("-", "");
            v.userId = u.id;
            v.createTime = Store.now();
            st.verifications.add(v);
            Map<String, String> data = new LinkedHashMap<>();
            data.put("verifyToken", v.verifyToken);
            data.put("bizId", v.bizId);
            return StubServer.ok("", data);
        });

        s.rest("/certification/describeVerifyResult", p -> {
            Verification v = null;
            for (Verification x : st.verifications) {
                if (x.bizId.equals(p.get("bizId")) && x.userId.equals(p.get("userId"))) v = x;
            }
            if (v == null) return StubServer.fail("认证不存在", null);
            v.verifyStatus = st.identityConfirmed.contains(v.userId) ? PASSED : NOT_PASSED;
            if (PASSED.equals(v.verifyStatus)) {
                User u = st.userById(v.userId);
                u.freezeStatus = VERIFIED;
                u.examineState = "";
                u.rcexamineResult = "";
            }
            Map<String, String> data = new LinkedHashMap<>();
            data.put("requestId", v.bizId);
            data.put("verifyStatus", v.verifyStatus);
            return StubServer.ok("", data);
        });

        // userId, bankAccountName, idCardNumber, bankAccount, bankName, phone (the bank's)
        s.rest("/posp-proxy/bindCardRequest.app", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", null);
            if (!VERIFIED.equals(u.freezeStatus)) return StubServer.fail("请先完成实名认证", null);
            for (String k : new String[]{"bankAccountName", "idCardNumber", "bankAccount", "bankName"}) {
                if (empty(p.get(k))) return StubServer.fail("请填写完整的银行卡信息", null);
            }
            String phone = p.get("phone");
            if (phone == null || !phone.matches("1\\d{10}")) return StubServer.fail("请输入正确的手机号", null);
            pending.put(u.id, new HashMap<>(p));
            st.sendSms(phone);
            return StubServer.ok("验证码已发送", null);
        });

        // userId, phone, code
        s.rest("/posp-proxy/bindCardRequestConfirm.app", p -> {
            Map<String, String> card = pending.get(p.get("userId"));
            if (card == null || !card.get("phone").equals(p.get("phone"))) return StubServer.fail("请先获取验证码", null);
            if (!st.useSms(card.get("phone"), p.get("code"))) return StubServer.fail("验证码错误", null);
            pending.remove(p.get("userId"));
            User u = st.userById(p.get("userId"));
            u.name = card.get("bankAccountName");
            u.idCardNumber = card.get("idCardNumber");
            u.bankAccount = card.get("bankAccount");
            u.bankDetail = card.get("bankName");
            u.bankCode = MyApplication.bankCodeList.entrySet().stream().filter(b -> b.getValue().equals(u.bankDetail))
                    .map(Map.Entry::getKey).findFirst().orElse("");
            return StubServer.ok("绑卡成功", null);
        });
    }

    public static class Verification {
        public String bizId;
        public String verifyToken;
        public String userId;
        public String createTime;
        /** "" until asked, then "1" passed or "2" not passed */
        public String verifyStatus = "";
    }
}
