/*
 * Stand-in for the app's backend, messages area (a replacement for tests and local runs): a user's
 * messages grouped by type (/message/queryMessage), one type's messages
 * (/message/queryMessage/byType), one message (/message/queryDetail) and marking it read
 * (/message/updateToRead). Each user sees only their own messages; read state is kept here.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Messages {

    private Messages() {
    }

    static void install(StubServer s) {
        Store st = s.store;

        // one row per type the user has messages of: the newest title and time, and the unread count
        s.rest("/message/queryMessage", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (MessageType t : st.messageTypes) {
                List<Message> list = of(st, p.get("userId"), t.messageType);
                if (list.isEmpty()) continue;
                int unread = 0;
                for (Message m : list) if (!m.read) unread++;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("messageType", t.messageType);
                row.put("title", t.title);
                row.put("subTitle", list.get(0).title);
                row.put("createTime", list.get(0).createTime);
                row.put("unReaderNum", unread);
                row.put("imagePath", t.imagePath);
                rows.add(row);
            }
            return StubServer.ok("", rows);
        });

        s.rest("/message/queryMessage/byType", p -> StubServer.ok("", of(st, p.get("userId"), p.get("messageType"))));

        s.rest("/message/queryDetail", p -> {
            Message m = find(st, p.get("userId"), p.get("messageId"));
            return m == null ? StubServer.fail("消息不存在", null) : StubServer.ok("", m);
        });

        s.rest("/message/updateToRead", p -> {
            Message m = find(st, p.get("userId"), p.get("messageId"));
            if (m == null) return StubServer.fail("消息不存在", null);
            m.read = true;
            return StubServer.ok("", null);
        });
    }

    /** the user's messages of the type, newest first */
    static List<Message> of(Store st, String userId, String type) {
        List<Message> list = new ArrayList<>();
        for (Message m : st.messages) {
            if (m.userId.equals(userId) && m.messageType.equals(type)) list.add(m);
        }
        list.sort((a, b) -> b.createTime.compareTo(a.createTime));
        return list;
    }

    /** the message if it is the user's */
    static Message find(Store st, String userId, String messageId) {
        for (Message m : st.messages) {
            if (m.messageId.equals(messageId) && m.userId.equals(userId)) return m;
        }
        return null;
    }

    public static class MessageType {
        public String messageType;
        public String title;
        public String imagePath;
    }

    public static class Message {
        public String messageId;
        public String userId;
        public String messageType;
        public String title;
        public String subTitle;
        /** text or simple HTML */
        public String content;
        public String createTime;
        public String imagePath;
        public boolean read;
    }
}
