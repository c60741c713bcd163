package com.oblara.universal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.PicassoProvider;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.oblara.universal.constants.AppConstants;
import com.oblara.universal.dialogs.CommonDialog;
import com.oblara.universal.models.Case;
import com.oblara.universal.models.CaseItems;
import com.oblara.universal.models.Customer;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.ReturnClass;

import crmserver.CrmServer;
import crmserver.CrmStore;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.nio.file.Paths;

/**
 * Runs the app as Android starts it, against the stand-in server started in-process on a free
 * port; every test begins with the server's seed data and no cases. Background tasks run at once,
 * and their results are delivered when the main looper idles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String SEED;
    protected static final CrmServer SERVER;

    static {
        try {
            SEED = new String(Files.readAllBytes(Paths.get("stubs/crmserver/seed.json")), "UTF-8");
            SERVER = new CrmServer(0, SEED);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("crm.base_url", SERVER.baseUrl());
        // Spinners report a selection as on a device: only a changed one, once laid out.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @Before
    public void freshServerAndTasks() {
        SERVER.store = new CrmStore(SEED);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Android creates the manifest's providers at start; Robolectric leaves that to tests.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.oblara.universal.com.squareup.picasso");
    }

    @After
    public void clearFirebase() {
        FirebaseApp.clearInstancesForTest();
    }

    /** Runs what the main looper has due, layout frames included. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Starts the launcher activity of the manifest, as the home screen does. */
    protected static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that this one started last, and checks its class. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the app's CommonDialog shown last. */
    protected static String dialogMessage() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof CommonDialog) {
                return ((TextView) shown.get(i).findViewById(R.id.txt_dialog_message)).getText().toString();
            }
        }
        throw new AssertionError("no message shown");
    }

    /** How many of the app's CommonDialogs shown so far carry this message. */
    protected static long shownWith(String message) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CommonDialog && message.equals(
                ((TextView) d.findViewById(R.id.txt_dialog_message)).getText().toString())).count();
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the alert dialog shown last. */
    protected static void answer(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(which));
    }

    /**
     * Idles the main looper, its clock moving on with each round, until the condition holds, for
     * up to ten seconds.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the steps as on a device that is offline: each connection goes to a port of this
     * machine that nothing listens on, and is refused.
     */
    protected static void offline(Runnable steps) {
        ProxySelector online = ProxySelector.getDefault();
        try (ServerSocket closed = new ServerSocket(0)) {
            ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress("127.0.0.1", closed.getLocalPort())));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        try {
            steps.run();
        } finally {
            ProxySelector.setDefault(online);
        }
    }

    /** A 48-pixel photo file, as the camera screen hands back under "file_name". */
    protected static File photo() {
        try {
            File file = new File(AppConstants.APP_TEMP_DIRECTORY, "photo_" + System.nanoTime() + ".png");
            file.getParentFile().mkdirs();
            Files.copy(Paths.get("src/main/res/mipmap-mdpi/ic_launcher.png"), file.toPath());
            return file;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** dd-MM-yyyy of today moved by days. */
    protected static String day(int days) {
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    protected static CaseItems item(int group, String groupName, int brand, String brandName, double price) {
        CaseItems item = new CaseItems();
        item.setProduct_code(System.nanoTime());
        item.setProduct_group_code(group);
        item.setProduct_group_name(groupName);
        item.setBrand_code(brand);
        item.setBrand_name(brandName);
        item.setModel_number("M-" + price);
        item.setQuoted_price(price);
        return item;
    }

    /** Saves a case for the logged-in salesman through the app's own APIProcessor; its id. */
    protected static int saveCase(String mobile, String status, String followupDate, CaseItems... items) {
        Customer customer = new Customer();
        customer.setCustomer_mobile(mobile);
        customer.setCustomer_name("Customer " + mobile);
        customer.setCustomer_address("Kochi");
        Case c = new Case();
        c.setCustomer(customer);
        c.setCase_status(status);
        c.setFollowup_date(followupDate);
        c.setCase_purchase_date(followupDate);
        c.setProducts(new ArrayList<>(Arrays.asList(items)));
        try {
            ReturnClass<Integer> saved = APIProcessor.saveCase(c, null);
            assertTrue(saved.getStatus());
            return saved.getValue();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Picks a dd-MM-yyyy date in the date picker shown last and presses OK. */
    protected static void pickDate(String date) {
        String[] parts = date.split("-");
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker()
                .updateDate(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[0]));
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    /** Logs in through the login screen and returns the dashboard it opens. */
    protected static <T extends Activity> T login(String userId, String password, Class<T> dashboard) {
        Activity login = launch();
        type(login, R.id.text_user_id, userId);
        type(login, R.id.text_password, password);
        click(login, R.id.btn_login);
        return next(login, dashboard);
    }
}
