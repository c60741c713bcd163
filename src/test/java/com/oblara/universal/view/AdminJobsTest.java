/*
 * Exercises the admin screens end to end against the in-process server kept by the AppTest base.
 * Each test checks both what the views show and what SERVER.store holds after each action. Tests
 * seed cases first through caseOf, which stores a salesman profile so saveCase files the case
 * under that user id. They then call admin(), which clears that profile and logs in as admin. From
 * the admin dashboard each test reaches a screen with click and next, or opens it directly with
 * start, and drives its dialogs, while helpers such as row follow UI actions with idle() so posted
 * work finishes before anything is asserted.
 */
package com.oblara.universal.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.oblara.universal.AppTest;
import com.oblara.universal.R;
import com.oblara.universal.models.Case;
import com.oblara.universal.models.Store;
import com.oblara.universal.models.UserProfile;
import com.oblara.universal.utils.AppHelper;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

public class AdminJobsTest extends AppTest {

    /** Saves a case as that salesman, through the app's own APIProcessor. */
    private static Case caseOf(String salesman, String status, String mobile) {
        // saveCase files the case under whichever profile is in preferences, so the salesman's id
        // is stored first; it stays stored until admin() clears it.
        UserProfile user = new UserProfile();
        user.setUser_id(salesman);
        AppHelper.setUserProfileInPreferences(user);
        // Every seeded case gets the same two items, priced 20000 and 30000, which is where the
        // amounts checked in the performance report come from.
        saveCase(mobile, status, day(0), item(1, "Television", 1, "Samsung", 20000), item(2, "Refrigerator", 2, "LG", 30000));
        // The store's own Case object is returned, so a caller changing it, as setCase_date does
        // in the tally test, changes what the server later counts.
        return SERVER.store.cases.get(SERVER.store.cases.size() - 1);
    }

    private static AdminDashboardActivity admin() {
        // Drops the salesman profile left by caseOf; with a user still stored, a launch skips the
        // login screen, as LoginTest shows.
        AppHelper.removeUserDetailsFromPreferences();
        return login("admin", "admin123", AdminDashboardActivity.class);
    }

    private static void row(ListView list, int position) {
        // The row view is built from the adapter instead of found on screen, so any position can
        // be clicked whether or not it is laid out; the id argument is simply the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    @Test
    public void adminLogsInStraightOnNextStartAndLogsOut() {
        AdminDashboardActivity dashboard = admin();
        // The admin stays stored after login, so a fresh launch goes straight back to the admin
        // dashboard.
        next(launch(), AdminDashboardActivity.class);
        // Even with the server refusing connections the launch still lands on the admin dashboard,
        // and the failed request surfaces as a "Connection refused" dialog.
        offline(() -> next(launch(), AdminDashboardActivity.class));
        assertEquals("Connection refused", dialogMessage());
        dashboard.onOptionsItemSelected(new RoboMenuItem(R.id.navigation_logout));
        // Logout takes effect only once its confirmation dialog is answered with the positive
        // button.
        answer(DialogInterface.BUTTON_POSITIVE);
        next(dashboard, LoginActivity.class);
    }

    @Test
    public void tallyCountsOpenTheirCases() {
        // Two cases today for the first salesman, one "o" and one "p", then one "o" case for the
        // second.
        caseOf("9000000002", "o", "9811111111");
        caseOf("9000000002", "p", "9822222222");
        // Backdating this case through the store's object removes it from the today and this-month
        // tallies but keeps it in the overall ones.
        caseOf("9000000003", "o", "9833333333").setCase_date("05-01-2020");
        AdminDashboardActivity dashboard = admin();
        // Today counts the two undated cases, one "o" and one "p"; overall counts all three, and
        // its open count of 2 is the two "o" cases.
        assertEquals("Today - 2", text(dashboard, R.id.ll_today_cases));
        assertEquals("1", text(dashboard, R.id.lbl_today_open));
        assertEquals("1", text(dashboard, R.id.lbl_today_positive));
        assertEquals("This Month - 2", text(dashboard, R.id.ll_month_cases));
        assertEquals("Overall - 3", text(dashboard, R.id.ll_total_cases));
        assertEquals("2", text(dashboard, R.id.lbl_total_open));
        click(dashboard, R.id.lbl_total_open);
        // Tapping the overall open count lists exactly those 2 open cases.
        AdminFollowupReportActivity report = next(dashboard, AdminFollowupReportActivity.class);
        ListView list = report.findViewById(R.id.lv_case);
        assertEquals(2, list.getAdapter().getCount());
        row(list, 0);
        CaseDetailsActivity details = next(report, CaseDetailsActivity.class);
        // Case details opened from the admin report keep the close-case section hidden.
        assertEquals(View.GONE, details.findViewById(R.id.ll_close_case).getVisibility());
    }

    /** Delete fails offline, the dialog stays, and Modify then changes the row, not deletes it. */
    private static void modifyAfterFailedDelete(ListView list, int position, int field, String text) {
        row(list, position);
        Dialog dialog = ShadowDialog.getLatestDialog();
        offline(() -> click(dialog.findViewById(R.id.btn_delete)));
        assertEquals("Connection refused", dialogMessage());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(field)).setText(text);
        // Modify runs online on the dialog the failed delete left open; callers then read the
        // store at the same index to confirm the rename.
        click(dialog.findViewById(R.id.btn_modify));
    }

    private static Dialog openAdd(Activity masterList) {
        click(masterList, R.id.btn_add);
        // getLatestDialog returns the most recently shown dialog, which is the add dialog only
        // because the click just showed it.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void brandMasterCreatesModifiesDeletesAndRefusesEmptyName() {
        AdminDashboardActivity dashboard = admin();
        click(dashboard, R.id.ll_masters);
        MastersActivity masters = next(dashboard, MastersActivity.class);
        click(masters, R.id.ll_new_brand);
        BrandMasterActivity brands = next(masters, BrandMasterActivity.class);
        ListView list = brands.findViewById(R.id.lv_brand);
        // The store starts with three brands.
        assertEquals(3, list.getAdapter().getCount());

        Dialog dialog = openAdd(brands);
        // In the add dialog btn_modify acts as save; with an empty name it is refused and the
        // dialog stays open for a retry.
        click(dialog.findViewById(R.id.btn_modify));
        assertEquals("Enter the brand name.", dialogMessage());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.input_brand_name)).setText("Sony");
        click(dialog.findViewById(R.id.btn_modify));
        assertEquals("Brand created.", dialogMessage());
        // The new brand is appended, so it sits at index 3 in both the list and the store's brand
        // list.
        assertEquals(4, list.getAdapter().getCount());

        row(list, 3);
        dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.input_brand_name)).setText("Sony India");
        click(dialog.findViewById(R.id.btn_modify));
        assertEquals("Sony India", SERVER.store.masters().getBrand_list().get(3).getBrand_name());
        // Renamed again after a failed offline delete, still at index 3.
        modifyAfterFailedDelete(list, 3, R.id.input_brand_name, "Sony Bravia");
        assertEquals("Sony Bravia", SERVER.store.masters().getBrand_list().get(3).getBrand_name());
        row(list, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete));
        // Deleting index 0 takes the count back to 3 and moves the former second brand to the
        // front.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("LG", SERVER.store.masters().getBrand_list().get(0).getBrand_name());

        // Ravi's brand is gone: his dialog opens on the first brand left
        click(masters, R.id.ll_new_sse);
        SSEMasterActivity salesmen = next(masters, SSEMasterActivity.class);
        row(salesmen.findViewById(R.id.lv_user_list), 0);
        assertEquals("LG", ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.spinner_brand)).getSelectedItem().toString());
    }

    @Test
    public void groupSubGroupStoreAndSalesmanMastersCreate() {
        AdminDashboardActivity dashboard = admin();
        // The masters screen is opened directly with start here, rather than through the dashboard
        // tile used in the brand test.
        MastersActivity masters = start(new Intent(dashboard, MastersActivity.class));

        click(masters, R.id.ll_new_product_group);
        ProductGroupMasterActivity groups = next(masters, ProductGroupMasterActivity.class);
        // Adds a third product group, which lands at index 2 after the two seeded ones.
        Dialog dialog = openAdd(groups);
        ((TextView) dialog.findViewById(R.id.input_product_group_name)).setText("Washing machine");
        click(dialog.findViewById(R.id.btn_modify));
        ListView groupList = groups.findViewById(R.id.lv_product_group);
        // Index 0 is a seeded group; it is renamed after the failed offline delete.
        modifyAfterFailedDelete(groupList, 0, R.id.input_product_group_name, "TV");
        assertEquals("TV", SERVER.store.masters().getProduct_group_list().get(0).getProduct_group_name());

        click(masters, R.id.ll_new_product_subgroup);
        SubProductGroupMasterActivity subGroups = next(masters, SubProductGroupMasterActivity.class);
        // Four sub groups are seeded.
        assertEquals(4, ((ListView) subGroups.findViewById(R.id.lv_sub_group)).getAdapter().getCount());
        dialog = openAdd(subGroups);
        Spinner groupSpinner = dialog.findViewById(R.id.spinner_product_group);
        // The spinner holds just the three groups with no hint entry, so position 2 is the group
        // just added, as the getPg_name check below confirms.
        assertEquals(3, groupSpinner.getAdapter().getCount());
        groupSpinner.setSelection(2);
        idle();
        ((TextView) dialog.findViewById(R.id.input_sub_group_name)).setText("Front load");
        click(dialog.findViewById(R.id.btn_modify));
        // The new sub group is appended at index 4 and carries its group's name.
        assertEquals(5, ((ListView) subGroups.findViewById(R.id.lv_sub_group)).getAdapter().getCount());
        assertEquals("Washing machine", SERVER.store.subGroups().get(4).getPg_name());
        modifyAfterFailedDelete(subGroups.findViewById(R.id.lv_sub_group), 0, R.id.input_sub_group_name, "LED 32");
        assertEquals("LED 32", SERVER.store.subGroups().get(0).getSub_pg_name());
        // a sub group whose group is gone opens on the hint
        row(groupList, 2);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete));
        click(masters, R.id.ll_new_product_subgroup);
        // A fresh sub-group screen is started so its list reloads, and its index 4 is that sub
        // group.
        row(next(masters, SubProductGroupMasterActivity.class).findViewById(R.id.lv_sub_group), 4);
        assertEquals("Select", ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.spinner_product_group)).getSelectedItem().toString());

        click(masters, R.id.ll_new_store);
        StoreMasterActivity stores = next(masters, StoreMasterActivity.class);
        dialog = openAdd(stores);
        ((TextView) dialog.findViewById(R.id.input_store_name)).setText("Edappally");
        ((TextView) dialog.findViewById(R.id.input_store_address)).setText("Lulu Mall");
        click(dialog.findViewById(R.id.btn_modify));
        ListView storeList = stores.findViewById(R.id.lv_store);
        // Two seeded stores plus the new one.
        assertEquals(3, storeList.getAdapter().getCount());
        modifyAfterFailedDelete(storeList, 0, R.id.input_store_name, "MG Road East");
        assertEquals(3, storeList.getAdapter().getCount());
        // The renamed store stays at index 0 and the count is unchanged, so Modify replaced it in
        // place.
        assertEquals("MG Road East", ((Store) storeList.getAdapter().getItem(0)).getStore_name());

        click(masters, R.id.ll_new_sse);
        SSEMasterActivity salesmen = next(masters, SSEMasterActivity.class);
        // Store position 2 is the store added above; both it and brand position 1 are checked
        // later on the new salesman's dashboard.
        dialog = openAdd(salesmen);
        ((Spinner) dialog.findViewById(R.id.spinner_store)).setSelection(2);
        ((Spinner) dialog.findViewById(R.id.spinner_brand)).setSelection(1);
        // Spinner selections reach their listeners only when the main looper runs, so idle() comes
        // before the fields are filled and the dialog saved.
        idle();
        ((TextView) dialog.findViewById(R.id.input_mobile_number)).setText("9000000004");
        ((TextView) dialog.findViewById(R.id.input_user_name)).setText("Joseph");
        ((TextView) dialog.findViewById(R.id.input_password)).setText("joseph123");
        click(dialog.findViewById(R.id.btn_modify));
        ListView salesmenList = salesmen.findViewById(R.id.lv_user_list);
        // Two seeded salesmen plus the new one.
        assertEquals(3, salesmenList.getAdapter().getCount());
        modifyAfterFailedDelete(salesmenList, 0, R.id.input_user_name, "Ravi K");
        assertEquals(3, salesmenList.getAdapter().getCount());
        assertEquals("Ravi K", ((UserProfile) salesmenList.getAdapter().getItem(0)).getUser_name());
        // Clears the admin so the new salesman's login is not skipped; the dashboard showing the
        // chosen brand and store proves the spinner choices were saved.
        AppHelper.removeUserDetailsFromPreferences();
        UserDashboardActivity joseph = login("9000000004", "joseph123", UserDashboardActivity.class);
        assertEquals("LG", text(joseph, R.id.txt_brand));
        assertEquals("Edappally", text(joseph, R.id.txt_store));
    }

    @Test
    public void caseTransferMovesOpenCases() {
        caseOf("9000000002", "o", "9811111111");
        caseOf("9000000002", "o", "9822222222");
        // The third case has status "n", so only the first two count as open.
        Case closed = caseOf("9000000002", "n", "9833333333");
        AdminDashboardActivity dashboard = admin();
        CaseTransferActivity transfer = start(new Intent(dashboard, CaseTransferActivity.class));
        Spinner from = transfer.findViewById(R.id.spinner_from_sse);
        // The bracketed count is 2, not 3: the "n" case is left out.
        assertEquals("Ravi Kumar [9000000002] [2 Cases]", from.getAdapter().getItem(0).toString());
        ((Spinner) transfer.findViewById(R.id.spinner_to_sse)).setSelection(1);
        click(transfer, R.id.btn_search);
        assertEquals("2 open cases transferred to Meena Das.", dialogMessage());
        // The second salesman had no cases in this test before, so the 2 shown are the moved ones.
        assertEquals("Meena Das [9000000003] [2 Cases]", from.getAdapter().getItem(1).toString());
        // The store's "n" case still belongs to the first salesman.
        assertEquals("9000000002", closed.getUser_id());
    }

    @Test
    public void ssePerformanceShowsEachSearchsFigures() {
        caseOf("9000000002", "p", "9811111111");
        caseOf("9000000002", "o", "9822222222");
        caseOf("9000000003", "n", "9833333333");
        AdminDashboardActivity dashboard = admin();
        click(dashboard, R.id.ll_reports);
        ReportsActivity reports = next(dashboard, ReportsActivity.class);
        click(reports, R.id.ll_sse_performance);
        SSEPerformanceReport2Activity performance = next(reports, SSEPerformanceReport2Activity.class);
        click(performance, R.id.btn_search);
        // With the first salesman chosen by default, 2 of the 3 cases are counted; the own-brand
        // and other-brand amounts equal one case's 20000 and 30000 items.
        assertEquals("Total - 2", text(performance, R.id.lbl_cases));
        assertEquals("₹ 20000", text(performance, R.id.lbl_own_amount));
        assertEquals("₹ 30000", text(performance, R.id.lbl_other_amount));

        ((Spinner) performance.findViewById(R.id.spinner_sse)).setSelection(1);
        idle();
        click(performance, R.id.btn_search);
        assertEquals("Total - 1", text(performance, R.id.lbl_cases));
        assertEquals("1", text(performance, R.id.lbl_negative));
        ViewPager pager = performance.findViewById(R.id.viewpager);
        // The pager is moved to its second page before the negative count is tapped.
        pager.setCurrentItem(1);
        idle();
        click(performance, R.id.lbl_negative);
        Intent totals = shadowOf(performance).getNextStartedActivity();
        // Tapping the count starts TotalCasesActivity for the selected salesman's user id, and
        // that screen lists the single case.
        assertEquals("9000000003", totals.getStringExtra("user_id"));
        TotalCasesActivity cases = start(totals);
        assertEquals(1, ((ListView) cases.findViewById(R.id.lv_case)).getAdapter().getCount());
        // re-created as after a rotation, the Overall tab builds its view from its arguments
        performance.recreate();
        // No assertion follows: recreating the activity must simply finish without an exception.
        idle();
    }

    @Test
    public void caseStatisticsReportIsDownloadedAndOpened() throws Exception {
        caseOf("9000000002", "p", "9811111111");
        caseOf("9000000003", "o", "9822222222");
        AdminDashboardActivity dashboard = admin();
        CaseStatisticsActivity statistics = start(new Intent(dashboard, CaseStatisticsActivity.class));
        ((Spinner) statistics.findViewById(R.id.spinner_case_status)).setSelection(1);
        idle();
        click(statistics, R.id.btn_search);
        // With status position 1 and a search, the screen starts an ACTION_VIEW intent whose URI
        // the test reads back through the content resolver.
        Intent view = shadowOf(statistics).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        String report = new String(statistics.getContentResolver().openInputStream(view.getData()).readAllBytes(), "UTF-8");
        // split drops trailing empty strings, so a final newline does not change the count; two
        // lines including the first case's mobile number are expected.
        assertEquals(2, report.split("\n").length);
        assertTrue(report.contains("9811111111"));
    }

    @Test
    public void overallStatisticsTabsAndAdminCaseReport() {
        caseOf("9000000002", "p", "9811111111");
        caseOf("9000000003", "o", "9822222222");
        caseOf("9000000003", "n", "9833333333");
        AdminDashboardActivity dashboard = admin();
        OverallStatisticsActivity overall = start(new Intent(dashboard, OverallStatisticsActivity.class));
        // The first search uses the screen's default dates, which cover the three cases saved
        // today.
        click(overall, R.id.btn_search);
        ViewPager pager = overall.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("SSE Wise", pager.getAdapter().getPageTitle(0));
        ListView sseWise = overall.findViewById(R.id.lv_perf_table);
        // One row per salesman; row 1 is the salesman with two cases.
        assertEquals(2, sseWise.getAdapter().getCount());
        assertEquals("2", ((TextView) sseWise.getAdapter().getView(1, null, sseWise).findViewById(R.id.txt_case_total)).getText());
        click(overall, R.id.txt_from_date);
        pickDate(day(1));
        // Both ends of the range are set to day(1), so the cases saved on day(0) fall outside it
        // and row 1's total drops to 0.
        click(overall, R.id.txt_to_date);
        pickDate(day(1));
        click(overall, R.id.btn_search);
        sseWise = overall.findViewById(R.id.lv_perf_table);
        assertEquals("0", ((TextView) sseWise.getAdapter().getView(1, null, sseWise).findViewById(R.id.txt_case_total)).getText());

        AdminCaseReportActivity report = start(new Intent(dashboard, AdminCaseReportActivity.class));
        BottomNavigationView navigation = report.findViewById(R.id.navigation);
        // Each tab title carries its count: one "o", one "p" and one "n" case.
        assertEquals("Open [1]", navigation.getMenu().getItem(0).getTitle().toString());
        assertEquals("Positive [1]", navigation.getMenu().getItem(1).getTitle().toString());
        assertEquals("Negative [1]", navigation.getMenu().getItem(2).getTitle().toString());
        navigation.setSelectedItemId(R.id.navigation_negative);
        idle();
        ListView list = report.findViewById(R.id.lv_case);
        // The negative tab lists only the one "n" case.
        assertEquals(1, list.getAdapter().getCount());
    }
}
