/*
 * Robolectric tests that drive the salesman screens end to end. Each test logs a salesman in and
 * saves cases on the test server, each with a status of o, p or n and a follow-up day counted from
 * today. It then opens screens by clicking and taking the next started activity, and checks the
 * counts, texts, visibility and intent extras each screen shows or sends. Test one launches a new
 * dashboard after saving its cases so that its totals include them. The offline helper runs a step
 * with the server unreachable, and the checks then look for the Connection refused message on
 * screen.
 */
package com.oblara.universal.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.oblara.universal.AppTest;
import com.oblara.universal.R;
import com.oblara.universal.dialogs.CaseItemsDialog;
import com.oblara.universal.models.Case;
import com.oblara.universal.utils.AppHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SalesmanJobsTest extends AppTest {

    /**
     * Delivers a down and an up event at the same point and time, which the view takes as a tap at
     * (x, y) in its own coordinates, then idles so whatever the tap starts has run before the
     * caller checks it.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void dashboardShowsTotalsAndOpensScreens() {
        // Four cases for one salesman: open today, positive today, open in three days and negative
        // today, so the statuses count open 2, positive 1 and negative 1.
        login("9000000002", "ravi123", UserDashboardActivity.class);
        saveCase("9811111111", "o", day(0));
        saveCase("9822222222", "p", day(0));
        saveCase("9833333333", "o", day(3));
        saveCase("9844444444", "n", day(0));
        UserDashboardActivity dashboard = next(launch(), UserDashboardActivity.class);
        assertEquals(3, AppHelper.getMastersFromPreferences().getBrand_list().size());
        // Only the open case due today counts; the positive and negative cases due today do not,
        // and the other open case is three days out.
        assertEquals("1", text(dashboard, R.id.txt_todays_followup));
        // Both open cases count whatever their day; positive and negative cases do not.
        assertEquals("2", text(dashboard, R.id.txt_total_followups));
        PieChart pie = dashboard.findViewById(R.id.piechart);
        // The label puts the count before the status name and ends in a space, which this exact
        // match requires.
        assertEquals("1 - Positive ", pie.getLegend().getEntries().get(0).label);
        // clockwise from twelve o'clock: positive and negative a quarter each, then open a half
        float r = Math.min(pie.getWidth() * 0.6f, pie.getHeight()) / 2f;
        float middle = pie.getHeight() / 2f;
        // Worked example: a 1000 by 500 view gives r = min(600, 500) / 2 = 250 and centre (250,
        // 250). This tap at (375, 125) lies 45 degrees clockwise from the top, inside the positive
        // quarter from 0 to 90. (375, 375) lands at 135, in the negative quarter, and (125, 125)
        // at 315, in the open half.
        tap(pie, r + r / 2, middle - r / 2);
        // getNextStartedActivity removes the intent it returns, so each check sees only the
        // activity started by the tap just before it.
        assertEquals("p", shadowOf(dashboard).getNextStartedActivity().getStringExtra("case_filter"));
        tap(pie, r + r / 2, middle + r / 2);
        assertEquals("n", shadowOf(dashboard).getNextStartedActivity().getStringExtra("case_filter"));
        tap(pie, r - r / 2, middle - r / 2);
        assertEquals("o", shadowOf(dashboard).getNextStartedActivity().getStringExtra("case_filter"));

        click(dashboard, R.id.ll_todays_followups);
        next(dashboard, TodaysFollowupsActivity.class);
        click(dashboard, R.id.ll_customer_history);
        next(dashboard, CustomerHistoryActivity.class);
        click(dashboard, R.id.ll_total_pending_cases);
        TotalCasesActivity pending = next(dashboard, TotalCasesActivity.class);
        // The pending list holds exactly the two open cases.
        assertEquals(2, ((ListView) pending.findViewById(R.id.lv_case)).getAdapter().getCount());

        // offline, the masters and the figures each say why they failed
        offline(() -> next(launch(), UserDashboardActivity.class));
        assertEquals(2, shownWith("Connection refused"));
    }

    @Test
    public void todaysFollowupsSplitsByDayAndOpensDetails() {
        UserDashboardActivity dashboard = login("9000000002", "ravi123", UserDashboardActivity.class);
        // Open cases due yesterday, today twice and tomorrow, giving the tab counts 1, 2 and 1
        // checked below.
        saveCase("9811111111", "o", day(-1));
        saveCase("9822222222", "o", day(0));
        saveCase("9833333333", "o", day(0));
        saveCase("9844444444", "o", day(1));
        click(dashboard, R.id.ll_todays_followups);
        TodaysFollowupsActivity followups = next(dashboard, TodaysFollowupsActivity.class);
        BottomNavigationView navigation = followups.findViewById(R.id.navigation);
        assertEquals("Yesterday [1]", navigation.getMenu().getItem(0).getTitle().toString());
        assertEquals("Today [2]", navigation.getMenu().getItem(1).getTitle().toString());
        assertEquals("Tomorrow [1]", navigation.getMenu().getItem(2).getTitle().toString());
        // Selecting the tomorrow tab by id runs its listener, and idle lets the list refill before
        // it is read.
        navigation.setSelectedItemId(R.id.navigation_tomorrow);
        idle();
        ListView list = followups.findViewById(R.id.lv_case);
        assertEquals(1, list.getAdapter().getCount());
        // performItemClick is passed a freshly built row for position 0 as the clicked view.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        CaseDetailsActivity details = next(followups, CaseDetailsActivity.class);
        // The details show the only case due tomorrow, the 9844444444 one.
        assertEquals("Customer 9844444444 [9844444444]", text(details, R.id.txt_customer_name));
    }

    @Test
    public void totalCasesGoesMonthByMonth() {
        UserDashboardActivity dashboard = login("9000000003", "meena123", UserDashboardActivity.class);
        saveCase("9811111111", "p", day(0));
        // The screen is started directly with the filter the pie sends for positive cases.
        Intent intent = new Intent(dashboard, TotalCasesActivity.class).putExtra("case_filter", "p");
        TotalCasesActivity total = start(intent);
        ListView list = total.findViewById(R.id.lv_case);
        assertEquals(1, list.getAdapter().getCount());
        // The previous month holds no positive cases, so the not-found text shows.
        click(total, R.id.btn_prev_month);
        assertEquals(View.VISIBLE, total.findViewById(R.id.txt_not_found).getVisibility());
        // Stepping forward returns to the current month, where the one case due today is listed
        // again.
        click(total, R.id.btn_next_month);
        assertEquals(View.VISIBLE, total.findViewById(R.id.ll_case_item_list).getVisibility());
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void followUpIsAddedToTheCaseHistory() {
        UserDashboardActivity dashboard = login("9000000002", "ravi123", UserDashboardActivity.class);
        saveCase("9811111111", "o", day(0));
        // The only case saved; the checks at the end read this object after the save, so they see
        // what the save recorded.
        Case open = SERVER.store.cases.get(0);
        CaseDetailsActivity details = start(new Intent(dashboard, CaseDetailsActivity.class).putExtra("data", open));
        click(details, R.id.btn_followup);
        FollowUpActivity followUp = next(details, FollowUpActivity.class);
        click(followUp, R.id.btn_followup_date);
        String target = day(2);
        // The follow-up date is picked in a date dialog, two days from today.
        pickDate(target);
        type(followUp, R.id.input_remarks, "Call after salary day");
        offline(() -> click(followUp, R.id.btn_save_followup));
        assertEquals("Connection refused", dialogMessage());
        click(followUp, R.id.btn_save_followup);
        // The case takes the picked day as its follow-up date and keeps the remarks as the first
        // entry of its follow-up details.
        assertEquals(target, open.getFollowup_date());
        assertEquals("Call after salary day", open.getFollow_up_details().get(0).remarks);

        // Reopening the details lists the new follow-up among the previous ones.
        CaseDetailsActivity again = start(new Intent(dashboard, CaseDetailsActivity.class).putExtra("data", open));
        assertTrue(text(again, R.id.txt_previous_follow_ups).contains("Remarks : Call after salary day"));
    }

    @Test
    public void openCaseClosesNegative() {
        UserDashboardActivity dashboard = login("9000000002", "ravi123", UserDashboardActivity.class);
        saveCase("9811111111", "o", day(0));
        Case open = SERVER.store.cases.get(0);
        CaseDetailsActivity details = start(new Intent(dashboard, CaseDetailsActivity.class).putExtra("data", open));
        click(details, R.id.btn_close_negative);
        CloseNegativeCaseActivity close = next(details, CloseNegativeCaseActivity.class);
        type(close, R.id.input_shop_name, "City Electronics");
        type(close, R.id.input_remarks, "Cheaper there");
        click(close, R.id.btn_close_case);
        // Closing asks for confirmation, and the positive answer goes ahead.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Case Closed Negative.", dialogMessage());
        assertEquals("n", open.getCase_status());
        assertEquals("City Electronics", open.getCase_negative_shop());
        // The test typed no reason, so this one comes from the screen itself.
        assertEquals("Price too high", open.getCase_negative_reason());
    }

    @Test
    public void customerHistoryShowsTheSecondSearch() {
        UserDashboardActivity dashboard = login("9000000002", "ravi123", UserDashboardActivity.class);
        saveCase("9811111111", "o", day(0));
        // A second salesman saves a negative case for the same customer; the first salesman's
        // dashboard is still the one used below.
        login("9000000003", "meena123", UserDashboardActivity.class);
        saveCase("9811111111", "n", day(0));
        click(dashboard, R.id.ll_customer_history);
        CustomerHistoryActivity history = next(dashboard, CustomerHistoryActivity.class);
        // A number with no cases shows the not-found text.
        type(history, R.id.input_customer_number, "9899999999");
        click(history, R.id.btn_search_customer);
        assertEquals(View.VISIBLE, history.findViewById(R.id.txt_not_found).getVisibility());
        type(history, R.id.input_customer_number, "9811111111");
        click(history, R.id.btn_search_customer);
        assertEquals(View.VISIBLE, history.findViewById(R.id.ll_list).getVisibility());
        // The cases from both salesmen for this customer are found.
        assertEquals("2 Records Found.", text(history, R.id.txt_num_records));
        ListView list = history.findViewById(R.id.lv_history);
        assertEquals(2, list.getAdapter().getCount());
        // The info button on the second row opens a dialog showing that case.
        click(list.getAdapter().getView(1, null, list).findViewById(R.id.btn_info));
        CaseItemsDialog dialog = (CaseItemsDialog) ShadowDialog.getLatestDialog();
        assertEquals("Customer 9811111111 [9811111111]", ((TextView) dialog.findViewById(R.id.txt_customer_name)).getText().toString());
        // an existing case is shown, not saved again
        assertFalse(dialog.findViewById(R.id.btn_save_case).isShown());
    }
}
