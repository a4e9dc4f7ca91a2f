/*
 * Stand-in for the app's backend, feedback area (a replacement for tests and local runs): the
 * gateway codes 690072 (submit a feedback: 42 merchantNo, 44 title, 43 text) and 690073 (the user's
 * feedback records in 57, a JSON array of {title, content, imageUrl}, images separated by ";").
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Store.User;

import static stubserver.Gateway.reply;
import static stubserver.Store.empty;

public final class Feedback {

    private Feedback() {
    }

    static void install(StubServer s) {
        Store st = s.store;
        Gateway g = s.gateway;

        g.code("690072", f -> {
            User u = st.userByMerchantNo(f.get("42"));
            if (u == null) return reply(Gateway.NO_ACCOUNT);
            if (empty(f.get("44")) || empty(f.get("43"))) return reply(Gateway.FORMAT_ERROR);
            Item item = new Item();
            item.userId = u.id;
            item.title = f.get("44");
            item.content = f.get("43");
            item.createTime = Store.now();
            st.feedback.add(item);
            return reply(Gateway.OK);
        });

        g.code("690073", f -> {
            User u = st.userByMerchantNo(f.get("42"));
            if (u == null) return reply(Gateway.NO_ACCOUNT);
            List<Item> list = new ArrayList<>();
            for (Item i : st.feedback) if (u.id.equals(i.userId)) list.add(i);
            Map<String, String> r = reply(Gateway.OK);
            r.put("57", StubServer.GSON.toJson(list));
            return r;
        });
    }

    public static class Item {
        public String userId;
        public String title;
        public String content;
        /** picture URLs separated by ";", "" when none */
        public String imageUrl = "";
        public String createTime;
    }
}
