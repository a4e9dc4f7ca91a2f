package com.example.edz.xingqiurizhi;

import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class LoginTest extends AppTest {

    @Test
    public void aPhoneAndPasswordOpenTheMainScreenAndStoreTheUser() {
        MainActivity main = login("13800138000", "123456");
        assertNotNull(main);
        assertEquals("1001", StorageCustomerInfo02Util.getInfo("merchantId", RuntimeEnvironment.getApplication()));
    }
}
