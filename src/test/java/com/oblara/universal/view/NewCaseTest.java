/*
 * Drives a salesman's new case from NewCaseActivity, where a customer is looked up by mobile
 * number, through AddProductsActivity, where a product is chosen by group, sub group and brand. It
 * ends at the cart dialog that saves the case, and the result is checked in SERVER.store.cases.
 * Each step validates its input and reports problems through dialogs, which the third test walks
 * in order.
 */
package com.oblara.universal.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;

import com.oblara.universal.AppTest;
import com.oblara.universal.R;
import com.oblara.universal.dialogs.CaseItemsDialog;
import com.oblara.universal.models.Case;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

public class NewCaseTest extends AppTest {

    private static void select(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        // Spinner selections reach their listeners only when the main looper runs; idle() makes
        // each choice take effect, such as filling the sub-group spinner from the chosen group,
        // before the next step.
        idle();
    }

    @Test
    public void newCustomerCaseIsSavedWithItsProducts() {
        UserDashboardActivity dashboard = login("9000000002", "ravi123", UserDashboardActivity.class);
        click(dashboard, R.id.ll_new_case);
        NewCaseActivity newCase = next(dashboard, NewCaseActivity.class);
        type(newCase, R.id.input_customer_number, "9876543210");
        // An unknown number opens an empty customer details section for a new customer.
        click(newCase, R.id.btn_search_customer);
        assertEquals(View.VISIBLE, newCase.findViewById(R.id.ll_customer_details).getVisibility());
        assertEquals("", text(newCase, R.id.input_customer_name));
        type(newCase, R.id.input_customer_name, "Anil");
        type(newCase, R.id.input_customer_address, "Kochi");
        click(newCase, R.id.btn_select_products);

        AddProductsActivity products = next(newCase, AddProductsActivity.class);
        // Group position 1 has two sub groups; position 1 of those is the one checked on the saved
        // item.
        select(products, R.id.spinner_product_group, 1);
        Spinner subGroups = products.findViewById(R.id.spinner_sub_product_group);
        assertEquals(2, subGroups.getAdapter().getCount());
        assertEquals("Single door", subGroups.getAdapter().getItem(0).toString());
        select(products, R.id.spinner_sub_product_group, 1);
        select(products, R.id.spinner_brand, 1);
        type(products, R.id.input_model_number, "GL-D201");
        type(products, R.id.input_quoted_price, "18500");
        click(products, R.id.btn_add_product);
        // Adding a product asks for confirmation; after the positive answer the cart badge shows
        // 1.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("1", text(products, R.id.menu_badge));

        products.onOptionsItemSelected(new RoboMenuItem(R.id.action_cart));
        idle();
        CaseItemsDialog cart = (CaseItemsDialog) ShadowDialog.getLatestDialog();
        // The first save fails offline with the cart dialog still open, so the same dialog saves
        // on the second click.
        offline(() -> click(cart.findViewById(R.id.btn_save_case)));
        assertEquals("Connection refused", dialogMessage());
        click(cart.findViewById(R.id.btn_save_case));
        assertEquals("Case Saved. Case ID = 1", dialogMessage());
        // A successful save returns to the user dashboard.
        next(products, UserDashboardActivity.class);

        Case saved = SERVER.store.cases.get(0);
        // Buy-today was left at position 0, so the case is saved open.
        assertEquals("o", saved.getCase_status());
        assertEquals("Anil", saved.getCustomer().getCustomer_name());
        assertEquals("LG", saved.getProducts().get(0).getBrand_name());
        assertEquals("Double door", saved.getProducts().get(0).getSub_pg_name());
        assertTrue(saved.getProducts().get(0).getQuoted_price() == 18500);
    }

    @Test
    public void caseTakesTheNumberOnScreenAndTheLastBuyTodayChoice() {
        UserDashboardActivity dashboard = login("9000000002", "ravi123", UserDashboardActivity.class);
        // A case for 9811111111 already exists, so searching that number fills in the stored name.
        saveCase("9811111111", "o", day(0));
        click(dashboard, R.id.ll_new_case);
        NewCaseActivity newCase = next(dashboard, NewCaseActivity.class);
        type(newCase, R.id.input_customer_number, "9811111111");
        click(newCase, R.id.btn_search_customer);
        assertEquals("Customer 9811111111", text(newCase, R.id.input_customer_name));
        // The number and name are then replaced; the saved case takes these, not the ones the
        // search found.
        type(newCase, R.id.input_customer_number, "9822222222");
        type(newCase, R.id.input_customer_name, "Latha");
        select(newCase, R.id.spinner_buy_today, 1);
        // Buy-today goes to 1 and back to 0; only the final choice counts, so the case stays open
        // and not positive.
        select(newCase, R.id.spinner_buy_today, 0);
        click(newCase, R.id.btn_select_products);

        AddProductsActivity products = next(newCase, AddProductsActivity.class);
        select(products, R.id.spinner_product_group, 0);
        select(products, R.id.spinner_sub_product_group, 0);
        select(products, R.id.spinner_brand, 0);
        // a brand chosen again after the group changed still opens the product details
        select(products, R.id.spinner_product_group, 1);
        select(products, R.id.spinner_sub_product_group, 0);
        select(products, R.id.spinner_brand, 0);
        assertTrue(products.findViewById(R.id.card_product_details).isShown());
        type(products, R.id.input_model_number, "RT28");
        // "." alone is not a price; the refusal comes only after the add confirmation is answered.
        type(products, R.id.input_quoted_price, ".");
        click(products, R.id.btn_add_product);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Enter Quoted Price.", dialogMessage());
        type(products, R.id.input_quoted_price, "26000");
        click(products, R.id.btn_add_product);
        answer(DialogInterface.BUTTON_POSITIVE);
        products.onOptionsItemSelected(new RoboMenuItem(R.id.action_cart));
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_save_case));

        // Index 1, because the case seeded above is index 0.
        Case saved = SERVER.store.cases.get(1);
        assertEquals("9822222222", saved.getCustomer().getCustomer_mobile());
        assertEquals("Latha", saved.getCustomer().getCustomer_name());
        assertEquals("o", saved.getCase_status());
        assertFalse(saved.isPositive());
    }

    @Test
    public void caseEntryRefusesBadMobileMissingNameAndEmptyProduct() {
        UserDashboardActivity dashboard = login("9000000003", "meena123", UserDashboardActivity.class);
        click(dashboard, R.id.ll_new_case);
        NewCaseActivity newCase = next(dashboard, NewCaseActivity.class);
        // Nine digits, one short of the ten-digit numbers accepted elsewhere.
        type(newCase, R.id.input_customer_number, "981234567");
        click(newCase, R.id.btn_search_customer);
        assertEquals("Please enter customer mobile number correctly.", dialogMessage());
        type(newCase, R.id.input_customer_number, "9812345678");
        // The ten-digit number passes, but no name has been typed yet.
        click(newCase, R.id.btn_select_products);
        assertEquals("Invalid Customer Name.", dialogMessage());
        type(newCase, R.id.input_customer_name, "Sara");
        type(newCase, R.id.input_customer_address, "Kakkanad");
        click(newCase, R.id.btn_select_products);
        AddProductsActivity products = next(newCase, AddProductsActivity.class);
        // With nothing entered, the model number is checked before the price.
        click(products, R.id.btn_add_product);
        assertEquals("Enter Product Model Number.", dialogMessage());
        type(products, R.id.input_model_number, "X1");
        click(products, R.id.btn_add_product);
        assertEquals("Enter Quoted Price.", dialogMessage());
    }
}
