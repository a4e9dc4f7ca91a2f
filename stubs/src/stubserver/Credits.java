/*
 * Stand-in for the app's backend, coins and tasks area (a replacement for tests and local runs):
 * /credit/getCredit claims a task's coin reward into the user's usable coins and coin ledger.
 * Rewards per task are config.credits in the seed; Coins answers the task rows' states from state().
 */
package stubserver;

import stubserver.Store.Order;
import stubserver.Store.User;

final class Credits {

    static final String REGISTER = "账户注册";
    static final String SHARE = "每日首次分享朋友圈";
    static final String MALL_FIRST_ORDER = "商城首单消费";
    /** the app claims either invite task under this name */
    static final String PLAN = "首次设定还款计划";
    static final String FIRST_INVITE = "每日首邀注册且实名认证";
    static final String FIVE_INVITES = "每日累计邀请5人注册";

    private Credits() {
    }

    static void install(StubServer s) {
        Store st = s.store;

        s.rest("/credit/getCredit", p -> {
            User u = st.userById(p.get("userId"));
            if (u == null) return StubServer.fail("用户不存在", "");
            String task = p.get("creditName");
            if (PLAN.equals(task)) task = state(st, u, FIRST_INVITE) == 2 ? FIRST_INVITE : FIVE_INVITES;
            int state = state(st, u, task);
            if (state < 0) return StubServer.fail("没有该奖励", "");
            if (state == 1) return StubServer.fail("已领取", "");
            if (state == 0) return StubServer.fail("未达到领取条件", "");
            Integer coins = st.config.credits.get(task);
            st.coinChange(u, task, coins == null ? 0 : coins);
            u.claimed.put(task, Store.today());
            return StubServer.ok("积分领取成功", "");
        });
    }

    /**
     * A task's state for the user: 0 not reached, 1 claimed, 2 claimable, -1 no such task.
     * Registration is claimed once per user; the others once per day.
     */
    static int state(Store st, User u, String task) {
        String today = Store.today();
        if (REGISTER.equals(task)) return u.claimed.containsKey(task) ? 1 : 2;
        if (SHARE.equals(task)) return today.equals(u.claimed.get(task)) ? 1 : 2;
        if (MALL_FIRST_ORDER.equals(task)) {
            if (u.claimed.containsKey(task)) return 1;
            for (Order o : st.orders) {
                if (u.id.equals(o.userId) && o.orderType == 1
                        && ("4".equals(o.orderStatus) || "16".equals(o.orderStatus) || "32".equals(o.orderStatus))) return 2;
            }
            return 0;
        }
        if (FIRST_INVITE.equals(task) || FIVE_INVITES.equals(task)) {
            if (today.equals(u.claimed.get(task))) return 1;
            int registered = 0;
            int verified = 0;
            for (User r : st.referrals(u)) {
                if (r.registerTime == null || !r.registerTime.startsWith(today)) continue;
                registered++;
                if ("10B".equals(r.freezeStatus)) verified++;
            }
            boolean reached = FIRST_INVITE.equals(task) ? verified > 0 : registered >= 5;
            return reached ? 2 : 0;
        }
        return -1;
    }
}
