package com.oblara.universal.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.oblara.universal.AppTest;
import com.oblara.universal.R;

import org.junit.Test;

public class LoginTest extends AppTest {

    @Test
    public void startShowsLoginScreen() {
        Activity activity = launch();
        assertTrue(activity instanceof LoginActivity);
        assertEquals("Login", text(activity, R.id.btn_login));
    }
}
