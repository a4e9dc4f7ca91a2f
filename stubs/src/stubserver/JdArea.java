/*
 * Stand-in for the JD region API and the backend's JD token call (a replacement for tests and local
 * runs; the real JD service is outside): /getToken hands out the token, and
 * /api/area/getProvince|getCity|getCounty|getTown answer {name: code} from the seeded region tree.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store.Region;

final class JdArea {

    private JdArea() {
    }

    static void install(StubServer s) {
        Store st = s.store;
        s.rest("/getToken", p -> StubServer.ok("", st.jdToken));
        s.rest("/api/area/getProvince", p -> answer(st, p, st.regions));
        s.rest("/api/area/getCity", p -> answer(st, p, children(st.regions, p.get("id"))));
        s.rest("/api/area/getCounty", p -> answer(st, p, children(cities(st), p.get("id"))));
        s.rest("/api/area/getTown", p -> answer(st, p, children(counties(st), p.get("id"))));
    }

    private static List<Region> cities(Store st) {
        List<Region> list = new ArrayList<>();
        for (Region r : st.regions) list.addAll(r.children);
        return list;
    }

    private static List<Region> counties(Store st) {
        List<Region> list = new ArrayList<>();
        for (Region r : cities(st)) list.addAll(r.children);
        return list;
    }

    /** the children of the region with this id among the given ones, or null if there is none */
    private static List<Region> children(List<Region> among, String id) {
        for (Region r : among) if (String.valueOf(r.id).equals(id)) return r.children;
        return null;
    }

    private static Map<String, Object> answer(Store st, Map<String, String> p, List<Region> regions) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (!st.jdToken.equals(p.get("token"))) {
            m.put("success", false);
            m.put("resultCode", "1004");
            m.put("resultMessage", "token不正确或已过期");
            return m;
        }
        if (regions == null) {
            m.put("success", false);
            m.put("resultCode", "3401");
            m.put("resultMessage", "id不存在");
            return m;
        }
        Map<String, Integer> result = new LinkedHashMap<>();
        for (Region r : regions) result.put(r.name, r.id);
        m.put("success", true);
        m.put("resultCode", "0000");
        m.put("resultMessage", "");
        m.put("result", result);
        return m;
    }
}
