/*
 * Checks login under Robolectric: a fresh launch shows LoginActivity, and a salesman's login opens
 * the user dashboard with the salesman's brand and store and is remembered on the next launch.
 * Wrong input shows error dialogs without leaving the screen, and logout clears the stored user
 * and returns to login.
 */
package com.oblara.universal.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.MenuItem;

import com.oblara.universal.AppTest;
import com.oblara.universal.R;
import com.oblara.universal.utils.AppHelper;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

public class LoginTest extends AppTest {

    @Test
    public void startShowsLoginScreen() {
        Activity activity = launch();
        assertTrue(activity instanceof LoginActivity);
        assertEquals("Login", text(activity, R.id.btn_login));
    }

    @Test
    public void salesmanLogsInAndNextStartSkipsLogin() {
        UserDashboardActivity dashboard = login("9000000002", "ravi123", UserDashboardActivity.class);
        assertEquals("Samsung", text(dashboard, R.id.txt_brand));
        assertEquals("MG Road", text(dashboard, R.id.txt_store));
        // With the user still stored, a new launch goes straight to the user dashboard.
        next(launch(), UserDashboardActivity.class);
    }

    @Test
    public void emptyFieldsAndWrongPasswordShowErrors() {
        Activity login = launch();
        click(login, R.id.btn_login);
        assertEquals("Please enter User Id and Password !!!", dialogMessage());
        type(login, R.id.text_user_id, "9000000002");
        // The second attempt has both fields filled but a wrong password.
        type(login, R.id.text_password, "wrong");
        click(login, R.id.btn_login);
        assertEquals("Invalid User Id or Password.", dialogMessage());
        // Neither failed attempt started another activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logoutFromDashboardClearsUserAndOpensLogin() {
        UserDashboardActivity dashboard = login("9000000003", "meena123", UserDashboardActivity.class);
        MenuItem logout = new RoboMenuItem(R.id.navigation_logout);
        dashboard.onOptionsItemSelected(logout);
        // Logout happens only after its confirmation dialog gets the positive answer.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(dashboard.isFinishing());
        assertNull(AppHelper.getUserDetailsFromPreferences());
        next(dashboard, LoginActivity.class);
    }
}
