/*
 * Robolectric tests cover the delivery-address screens, logging in as user 1001 and reading both
 * the visible list rows and the stub server's address store. The list screen is built through an
 * ActivityController kept in a field, so a test can pause and resume it after a change and wait
 * until the list reloads. Regions are chosen in a dialog that loads each level from the server,
 * and pickRegion steps through it name by name. In the store, user 1001's entries sit oldest
 * first, while the list shows newest first, so list row 0 is store entry 1 and the reverse.
 */
package com.example.edz.xingqiurizhi;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.activity.AddAdrressActivity;
import com.example.edz.xingqiurizhi.activity.AddressList2Activity;
import com.example.edz.xingqiurizhi.activity.AddressListActivity;
import com.example.edz.xingqiurizhi.activity.CreatOrderActivity;
import com.example.edz.xingqiurizhi.activity.SeetingActivity;
import com.example.edz.xingqiurizhi.activity.UpdateAddressActivity;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.AddressJDBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Addresses;
import stubserver.Addresses.Address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Delivery addresses: the list in Settings, adding and editing with the JD region picker, the checkout's picker. */
public class AddressesTest extends AppTest {

    /**
     * Set by addressList; the pause().resume() calls on it make the screen fetch the list again.
     */
    private ActivityController<AddressListActivity> list;

    @Test
    public void settingsListsTheUsersOwnAddressesNewestFirstWithTheDefaultMarked() {
        AddressListActivity screen = addressList();
        // Rows are "name address 默认|-", newest first; only 张三 is the default.
        assertEquals("[张小三 中山东一路2号 -, 张三 建国路1号 默认]", rows(screen).toString());
    }

    @Test
    public void addingAsksForTheRequiredFieldsThenSavesTheNewDefaultAddress() {
        AddressListActivity screen = addressList();
        click(screen, R.id.a_addressList_TAdd);
        AddAdrressActivity add = open(nextStarted(screen));
        type(add, R.id.a_addAddress_EName, "王五");
        type(add, R.id.a_addAddress_EPhone, "13700137000");
        type(add, R.id.a_addAddress_EAddress, "望京街5号");
        click(add, R.id.a_addAddress_RSave);
        // Saving without a region is refused on the screen with a toast.
        assertEquals("请填写完必要信息", ShadowToast.getTextOfLatestToast());

        pickRegion(add, R.id.a_addAddress_RRegion, "北京", "朝阳区", "三环到四环之间");
        assertEquals("北京朝阳区三环到四环之间", ((TextView) add.findViewById(R.id.a_addAddress_TRegion)).getText().toString());
        ((CheckBox) add.findViewById(R.id.a_addAddress_COpen)).setChecked(true);
        click(add, R.id.a_addAddress_RSave);
        waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // The new address is the fourth entry in the store and records each region level's name
        // together with the code the picker gave it.
        Address a = server.store.addresses.get(3);
        assertEquals("王五 13700137000 北京1 朝阳区72 三环到四环之间2800 0 望京街5号 1",
                a.truename + " " + a.mobile + " " + a.province + a.provinceCode + " " + a.city + a.cityCode + " "
                        + a.area + a.areaCode + " " + a.town + a.townCode + " " + a.addressInfo + " " + a.isAcquire);
        list.pause().resume();
        waitUntil(() -> rows(screen).size() == 3);
        // The new default address comes first, and 张三 loses its default mark.
        assertEquals("[王五 望京街5号 默认, 张小三 中山东一路2号 -, 张三 建国路1号 -]", rows(screen).toString());
    }

    @Test
    public void editingTakesTheRegionDownToTheTownAndSavesIt() {
        AddressListActivity screen = addressList();
        // Row 0 is the newest address, 张小三, which is store entry 1.
        UpdateAddressActivity edit = edit(screen, 0);
        assertEquals("张小三", ((TextView) edit.findViewById(R.id.a_upDateAddress_EName)).getText().toString());
        type(edit, R.id.a_upDateAddress_EName, "王二");
        pickRegion(edit, R.id.a_upDateAddress_RRegion, "广东", "广州市", "天河区", "石牌街道");
        assertEquals("广东广州市天河区石牌街道", ((TextView) edit.findViewById(R.id.a_upDateAddress_TRegion)).getText().toString());
        click(edit, R.id.a_upDateAddress_RSave);
        waitUntil(edit::isFinishing);
        assertEquals("修改地址成功", ShadowToast.getTextOfLatestToast());

        // The edit goes down four levels, so the town and its code are stored too; the default
        // flag stays "0".
        Address a = server.store.addresses.get(1);
        assertEquals("王二 广东19 广州市1601 天河区3633 石牌街道52003 0",
                a.truename + " " + a.province + a.provinceCode + " " + a.city + a.cityCode + " " + a.area + a.areaCode
                        + " " + a.town + a.townCode + " " + a.isAcquire);
    }

    @Test
    public void deletingRemovesTheAddressFromTheList() {
        AddressListActivity screen = addressList();
        // Row 1 is 张三, which is store entry 0.
        UpdateAddressActivity edit = edit(screen, 1);
        click(edit, R.id.a_upDateAddress_TUpDate);
        waitUntil(edit::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting sets delStatus to "1" on the stored entry and keeps it in the store.
        assertEquals("1", server.store.addresses.get(0).delStatus);

        list.pause().resume();
        waitUntil(() -> rows(screen).size() == 1);
        assertEquals("[张小三 中山东一路2号 -]", rows(screen).toString());
    }

    @Test
    public void theCheckoutPicksAnAddressFromThePickerAndShowsIt() {
        login("13800138000", "123456");
        // Builds the data that the order screen reads from its intent: a total price of 128.0 and
        // an empty cart.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalPrice", 128.0);
        data.put("shoppingCartList", new ArrayList<>());
        Intent confirmed = BaseActivity.putJsonDataToIntent(Collections.singletonMap("data", data),
                new Intent().setClassName("com.example.edz.xingqiurizhi", CreatOrderActivity.class.getName()));
        CreatOrderActivity order = open(confirmed);
        TextView name = order.findViewById(R.id.a_CreatOrder_TAddressName);
        // The order screen first shows the user's default address.
        waitUntil(() -> name.getText().toString().equals("张三"));

        click(order, R.id.a_CreatOrder_RAddressList);
        ShadowActivity.IntentForResult asked = shadowOf(order).getNextStartedActivityForResult();
        AddressList2Activity picker = open(asked.intent);
        RecyclerView rv = picker.findViewById(R.id.a_addressList2_RRecycler);
        waitUntil(() -> laidOut(rv).getChildCount() == 2);
        // Tapping the first row in the picker returns its id and closes the picker.
        rv.getChildAt(0).findViewById(R.id.i_a_addresslist2_RItem).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("32", shadowOf(picker).getResultIntent().getStringExtra("AddressID"));

        // Handing the picker's result code and intent back to the order screen makes it show the
        // chosen address.
        shadowOf(order).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("张小三", name.getText().toString());
    }

    @Test
    public void fiveAddressesAreTheMostAUserCanHave() {
        AddressListActivity screen = addressList();
        // The list shows 2 rows but the store already has 4, so the screen's own limit check does
        // not stop the add.
        addElsewhere();
        addElsewhere();
        click(screen, R.id.a_addressList_TAdd);
        AddAdrressActivity add = open(nextStarted(screen));
        // A fifth address is added after the add screen opened, so the save hits the server's
        // limit.
        addElsewhere();
        type(add, R.id.a_addAddress_EName, "王五");
        type(add, R.id.a_addAddress_EPhone, "13700137000");
        type(add, R.id.a_addAddress_EAddress, "望京街5号");
        pickRegion(add, R.id.a_addAddress_RRegion, "北京", "海淀区", "中关村");
        click(add, R.id.a_addAddress_RSave);
        // Waits for the request to end, which closes the loading dialog.
        waitUntil(() -> !add.loadingDialog.isShowing());
        // the server refuses a sixth address; the screen stays open
        assertFalse(add.isFinishing());
        assertEquals(5, Addresses.of(server.store, "1001").size());
        // a re-created screen closes the region sheet, which is opened again
        click(add, R.id.a_addAddress_RRegion);
        assertNull(recreate(add).getSupportFragmentManager().findFragmentByTag("pro"));

        list.pause().resume();
        // After the reload the list shows all five addresses, so the screen's own check stops the
        // add before it starts a screen.
        waitUntil(() -> rows(screen).size() == 5);
        click(screen, R.id.a_addressList_TAdd);
        assertEquals("最多只能添加5条收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aUserHasOneDefaultAddressAtMost() {
        AddressListActivity screen = addressList();
        // the default address keeps its flag when only its name is edited
        UpdateAddressActivity edit = edit(screen, 1);
        assertTrue(((CheckBox) edit.findViewById(R.id.a_upDateAddress_COpen)).isChecked());
        type(edit, R.id.a_upDateAddress_EName, "张三丰");
        click(edit, R.id.a_upDateAddress_RSave);
        waitUntil(edit::isFinishing);
        // Store entry 0 is still the default after a name-only edit.
        assertEquals("1", server.store.addresses.get(0).isAcquire);

        list.pause().resume();
        waitUntil(() -> rows(screen).size() == 2 && rows(screen).get(1).startsWith("张三丰"));
        UpdateAddressActivity other = edit(screen, 0);
        ((CheckBox) other.findViewById(R.id.a_upDateAddress_COpen)).setChecked(true);
        click(other, R.id.a_upDateAddress_RSave);
        waitUntil(other::isFinishing);
        // Making 张小三 (entry 1) the default clears the flag on 张三 (entry 0).
        assertEquals("0 1", server.store.addresses.get(0).isAcquire + " " + server.store.addresses.get(1).isAcquire);

        list.pause().resume();
        waitUntil(() -> rows(screen).size() == 2 && rows(screen).get(0).endsWith("默认"));
        assertEquals("[张小三 中山东一路2号 默认, 张三丰 建国路1号 -]", rows(screen).toString());
    }

    // ---------------------------------------------------------------- steps

    /** Logs in as 1001 and opens 设置 → 地址管理 from the 我的 page. */
    private AddressListActivity addressList() {
        MainActivity main = login("13800138000", "123456");
        click(main, R.id.a_main_BottomMe);
        click(main, R.id.f_my_ISeeting);
        SeetingActivity settings = open(nextStarted(main));
        click(settings, R.id.a_Seeting_RAddress);
        // The controller is kept in the field so tests can pause and resume this screen.
        list = Robolectric.buildActivity(AddressListActivity.class, nextStarted(settings)).setup();
        AddressListActivity screen = list.get();
        // User 1001 starts with two addresses.
        waitUntil(() -> rows(screen).size() == 2);
        return screen;
    }

    /** Taps 编辑 on a row of the list. */
    private UpdateAddressActivity edit(AddressListActivity screen, int row) {
        laidOut(screen.findViewById(R.id.a_addressList_RRecycler)).getChildAt(row)
                .findViewById(R.id.i_a_addresslist_IUpDate).performClick();
        return open(nextStarted(screen));
    }

    /** Opens the region dialog once the provinces are in, and taps the names level by level. */
    private void pickRegion(BaseActivity screen, int regionRow, String... names) {
        // A one-element array, so the lambda can replace the dialog on each retry.
        DialogFragment[] dialog = new DialogFragment[1];
        // A dialog opened before the provinces arrive stays empty, so each try closes the previous
        // dialog and opens a new one, until the list has entries.
        waitUntil(() -> {
            if (dialog[0] != null) dialog[0].dismiss();
            click(screen, regionRow);
            dialog[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("pro");
            return ((ListView) dialog[0].getView().findViewById(R.id.d_address_LListView)).getCount() > 0;
        });
        ListView lv = dialog[0].getView().findViewById(R.id.d_address_LListView);
        // Each tap loads the next level, so every name is waited for before it is looked up and
        // tapped.
        for (String name : names) {
            waitUntil(() -> position(lv, name) >= 0);
            int i = position(lv, name);
            lv.performItemClick(null, i, i);
            ShadowLooper.idleMainLooper();
        }
        // The dialog closes by itself after the last level; either a missing or a hidden dialog
        // counts as closed.
        waitUntil(() -> dialog[0].getDialog() == null || !dialog[0].getDialog().isShowing());
    }

    /**
     * Compares names against the adapter's beans; returns -1 while the name is not listed.
     */
    private static int position(ListView lv, String name) {
        for (int i = 0; i < lv.getCount(); i++) {
            if (name.equals(((AddressJDBean.AddressJDResultBean) lv.getAdapter().getItem(i)).getName())) return i;
        }
        return -1;
    }

    /** the list's rows as "name address 默认|-" */
    private static List<String> rows(AddressListActivity screen) {
        RecyclerView rv = laidOut(screen.findViewById(R.id.a_addressList_RRecycler));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.i_a_addresslist_TName)).getText() + " "
                    + ((TextView) row.findViewById(R.id.i_a_addresslist_TAddress)).getText() + " "
                    + (shown(row.findViewById(R.id.i_a_addresslist_IMoRen)) ? "默认" : "-"));
        }
        return rows;
    }

    /**
     * Measures and lays out the list at exactly 1080x1920, so it creates its row views although it
     * is not drawn on screen.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** an address put straight into the server's state, as another device would have added it */
    private void addElsewhere() {
        Address a = new Address();
        // The id is 100 plus the store's size, e.g. a store of 3 entries gives "103", with name
        // 收货人103 and address 路103号.
        a.id = String.valueOf(100 + server.store.addresses.size());
        a.userId = "1001";
        a.truename = "收货人" + a.id;
        a.mobile = "13800138000";
        a.province = "北京";
        a.provinceCode = "1";
        a.city = "朝阳区";
        a.cityCode = "72";
        a.area = "三环以内";
        a.areaCode = "2799";
        a.addressInfo = "路" + a.id + "号";
        a.createTime = "2019-06-03 12:00:00";
        // Adds while holding the store's lock, so it does not interleave with other code that
        // synchronises on the store.
        synchronized (server.store) {
            server.store.addresses.add(a);
        }
    }
}
