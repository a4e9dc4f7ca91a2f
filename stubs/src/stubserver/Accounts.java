/*
 * Stand-in for the app's backend, account area (a replacement for tests and local runs): the
 * gateway codes for login (190928), SMS codes (190919), registration (190901), login-password reset
 * (190930) and change (190929), gesture lock (520003, 520004) and member info (190112).
 */
package stubserver;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store.User;

import static stubserver.Gateway.reply;
import static stubserver.Store.empty;

final class Accounts {

    private Accounts() {
    }

    static void install(StubServer s) {
        Store st = s.store;
        Gateway g = s.gateway;

        // login by phone (1), merchantNo (42) or agentNo (41, 12 = "A", plain password);
        // 4 = "A" password in 8, 4 = "B" gesture MD5 in 8
        g.code("190928", f -> {
            boolean agent = "A".equals(f.get("12"));
            User u = agent ? st.userByAgentNo(f.get("41"))
                    : !empty(f.get("1")) ? st.userByPhone(f.get("1")) : st.userByMerchantNo(f.get("42"));
            if (u == null) return reply(Gateway.NO_ACCOUNT);
            String pwd = f.get("8") == null ? "" : f.get("8");
            boolean right;
            if ("B".equals(f.get("4"))) {
                right = "1".equals(u.gestureOpen) && !empty(u.gestureMd5) && u.gestureMd5.equalsIgnoreCase(pwd);
            } else if (agent) {
                right = !empty(u.agentPwd) && u.agentPwd.equals(pwd);
            } else {
                right = !empty(u.loginPwdMd5) && u.loginPwdMd5.equalsIgnoreCase(pwd);
            }
            if (!right) return reply(Gateway.BAD_PASSWORD);
            Map<String, String> r = reply("W8".equals(u.examineState) ? Gateway.REVIEW_FAILED : Gateway.OK);
            if (agent) {
                Map<String, String> a = new LinkedHashMap<>();
                a.put("agentNo", u.agentNo);
                a.put("bankAccount", u.bankAccount);
                a.put("agentName", u.name);
                a.put("accountName", u.name);
                a.put("corpPhone", u.phone);
                a.put("status", u.useStatus);
                a.put("freezeStatus", u.freezeStatus);
                a.put("rcexamineResult", u.rcexamineResult);
                r.put("40", "1");
                r.put("41", json(a));
            } else {
                r.put("40", "2");
                r.put("42", json(merchant(u)));
                r.put("5", StubServer.GSON.toJson(st.config.levelPrices));
                r.put("6", st.config.upTip);
                r.put("9", "0");
                r.put("10", "0");
                r.put("11", u.zhifutype);
                r.put("33", Store.now());
                r.put("38", "0");
                r.put("48", "");
                r.put("49", "10B".equals(u.freezeStatus) ? "1" : "0");
                r.put("57", StubServer.GSON.toJson(u.infoImages));
            }
            r.put("43", st.config.rate);
            r.put("60", "[]");
            r.put("63", URLEncoder.encode(u.name, "UTF-8"));
            return r;
        });

        // SMS code to any 11-digit phone (login-password reset and registration)
        g.code("190919", f -> {
            String phone = f.get("1");
            if (phone == null || !phone.matches("1\\d{10}")) return reply(Gateway.FORMAT_ERROR);
            st.sendSms(phone);
            return reply(Gateway.OK);
        });

        // register: 1 phone, 8 MD5(password), 52 SMS code; a new ordinary, unverified user
        g.code("190901", f -> {
            String phone = f.get("1");
            if (phone == null || !phone.matches("1\\d{10}") || empty(f.get("8"))) return reply(Gateway.FORMAT_ERROR);
            if (st.userByPhone(phone) != null) return reply(Gateway.PHONE_TAKEN);
            if (!st.useSms(phone, f.get("52"))) return reply(Gateway.BAD_SMS_CODE);
            User u = st.newUser(phone);
            u.loginPwdMd5 = f.get("8");
            Map<String, String> r = reply(Gateway.OK);
            r.put("1", phone);
            r.put("42", u.merchantNo);
            return r;
        });

        // reset the login password: 1 phone, 9 MD5(new), 52 SMS code
        g.code("190930", f -> {
            User u = st.userByPhone(f.get("1"));
            if (u == null) return reply(Gateway.NO_ACCOUNT);
            if (empty(f.get("9"))) return reply(Gateway.FORMAT_ERROR);
            if (!st.useSms(u.phone, f.get("52"))) return reply(Gateway.BAD_SMS_CODE);
            u.loginPwdMd5 = f.get("9");
            Map<String, String> r = reply(Gateway.OK);
            r.put("1", u.phone);
            return r;
        });

        // change the login password: 42 merchantNo, 8 MD5(old), 9 MD5(new)
        g.code("190929", f -> {
            User u = st.userByMerchantNo(f.get("42"));
            if (u == null) return reply(Gateway.NO_ACCOUNT);
            if (empty(f.get("9"))) return reply(Gateway.FORMAT_ERROR);
            if (empty(u.loginPwdMd5) || !u.loginPwdMd5.equalsIgnoreCase(f.get("8"))) return reply(Gateway.BAD_PASSWORD);
            u.loginPwdMd5 = f.get("9");
            return reply(Gateway.OK);
        });

        // set the gesture: 42 merchantNo, 43 MD5(pattern) upper-case; turns the lock on
        g.code("520003", f -> {
            User u = st.userByMerchantNo(f.get("42"));
            if (u == null) return reply(Gateway.NO_ACCOUNT);
            if (empty(f.get("43"))) return reply(Gateway.FORMAT_ERROR);
            u.gestureMd5 = f.get("43");
            u.gestureOpen = "1";
            return reply(Gateway.OK);
        });

        // gesture lock on ("1") or off ("0") in 4: 42 merchantNo
        g.code("520004", f -> {
            User u = st.userByMerchantNo(f.get("42"));
            if (u == null) return reply(Gateway.NO_ACCOUNT);
            if (!"1".equals(f.get("4")) && !"0".equals(f.get("4"))) return reply(Gateway.FORMAT_ERROR);
            u.gestureOpen = f.get("4");
            return reply(Gateway.OK);
        });

        // member info: 42 merchantNo
        g.code("190112", f -> {
            User u = st.userByMerchantNo(f.get("42"));
            if (u == null) return reply(Gateway.NO_ACCOUNT);
            Map<String, String> m = new LinkedHashMap<>();
            m.put("totalMoney", Store.num(u.earningsBalance));
            m.put("bankAccountName", u.name);
            m.put("level", u.level);
            m.put("freezeStatus", u.freezeStatus);
            Map<String, String> r = reply(Gateway.OK);
            r.put("57", json(m));
            r.put("44", u.address);
            r.put("46", u.merchantNo);
            r.put("47", u.phone);
            r.put("48", u.headImage);
            r.put("50", Store.num(u.usableCoin));
            r.put("51", Store.num(u.unableCoin));
            r.put("9", String.valueOf(st.referrals(u).size()));
            r.put("10", st.config.spreadNeed);
            return r;
        });
    }

    /** the merchant object of the login reply; provinceId carries the gesture flag, merchantShortName the gesture MD5 */
    static Map<String, String> merchant(User u) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("merchantNo", u.merchantNo);
        m.put("bankAccount", u.bankAccount);
        m.put("bankAccountName", u.name);
        m.put("merchantCnName", u.name);
        m.put("idCardNumber", u.idCardNumber);
        m.put("bankCode", u.bankCode);
        m.put("bankDetail", u.bankDetail);
        m.put("linkPhone", u.phone);
        m.put("phone", u.phone);
        m.put("merchantSource", u.merchantSource);
        m.put("useStatus", u.useStatus);
        m.put("freezeStatus", u.freezeStatus);
        m.put("level", u.level);
        m.put("isTuiguang", u.isTuiguang);
        m.put("provinceId", u.gestureOpen);
        m.put("merchantShortName", u.gestureMd5);
        m.put("rcexamineResult", u.rcexamineResult);
        return m;
    }

    /** a one-element JSON array as text, as the gateway sends nested objects */
    private static String json(Map<String, String> one) {
        List<Map<String, String>> list = new ArrayList<>();
        list.add(one);
        return StubServer.GSON.toJson(list);
    }
}
