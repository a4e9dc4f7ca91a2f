/*
 * Stand-in for the app's backend, delivery addresses area (a replacement for tests and local runs):
 * /address/query|insert|update|delete keep each user's addresses, at most five, with at most one
 * default (isAcquire "1"). Deleted addresses stay in the state with delStatus "1".
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Store.User;

public final class Addresses {

    static final int MAX = 5;

    private Addresses() {
    }

    static void install(StubServer s) {
        Store st = s.store;

        s.rest("/address/query", p -> {
            User u = st.userById(p.get("userid"));
            if (u == null) return StubServer.fail("用户不存在", new ArrayList<>());
            List<Address> list = of(st, u.id);
            List<Address> newestFirst = new ArrayList<>();
            for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
            return StubServer.ok("查询成功", newestFirst);
        });

        s.rest("/address/insert", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", "");
            if (of(st, u.id).size() >= MAX) return StubServer.fail("最多只能添加5条收货地址", "");
            Address a = new Address();
            int max = 0;
            for (Address x : st.addresses) max = Math.max(max, Integer.parseInt(x.id));
            a.id = String.valueOf(max + 1);
            a.userId = u.id;
            a.createTime = Store.now();
            fill(st, a, p);
            st.addresses.add(a);
            return StubServer.ok("添加成功", "");
        });

        s.rest("/address/update", p -> {
            Address a = byId(st, p.get("id"));
            if (a == null || !a.userId.equals(p.get("userId"))) return StubServer.fail("地址不存在", "");
            fill(st, a, p);
            return StubServer.ok("修改地址成功", "");
        });

        s.rest("/address/delete", p -> {
            Address a = byId(st, p.get("id"));
            if (a == null) return StubServer.fail("地址不存在", "");
            a.delStatus = "1";
            return StubServer.ok("删除成功", "");
        });
    }

    /** the user's addresses that are not deleted, oldest first */
    public static List<Address> of(Store st, String userId) {
        List<Address> list = new ArrayList<>();
        for (Address a : st.addresses) if (a.userId.equals(userId) && "0".equals(a.delStatus)) list.add(a);
        return list;
    }

    private static Address byId(Store st, String id) {
        for (Address a : st.addresses) if (a.id.equals(id) && "0".equals(a.delStatus)) return a;
        return null;
    }

    /** the form's fields into the address; a new default clears the user's other default */
    private static void fill(Store st, Address a, Map<String, String> p) {
        a.truename = p.get("truename");
        a.mobile = p.get("mobile");
        a.province = p.get("province");
        a.provinceCode = p.get("provinceCode");
        a.city = p.get("city");
        a.cityCode = p.get("cityCode");
        a.area = p.get("area");
        a.areaCode = p.get("areaCode");
        a.town = p.containsKey("town") ? p.get("town") : "";
        a.townCode = p.containsKey("townCode") ? p.get("townCode") : "0";
        a.addressInfo = p.get("addressInfo");
        a.isAcquire = "1".equals(p.get("isAcquire")) ? "1" : "0";
        if (a.isAcquire.equals("1")) {
            for (Address x : of(st, a.userId)) if (x != a) x.isAcquire = "0";
        }
    }

    /** a delivery address in the shape the app's QueryBean.QueryResultBean reads */
    public static class Address {
        public String id;
        public String userId;
        public String truename;
        public String mobile;
        public String telephone = "";
        public String province;
        public String provinceCode;
        public String city;
        public String cityCode;
        public String area;
        public String areaCode;
        public String town = "";
        public String townCode = "0";
        public String addressInfo;
        public String zip = "";
        public String createTime;
        public String delStatus = "0";
        /** "1" the user's default address, else "0" */
        public String isAcquire = "0";
    }
}
