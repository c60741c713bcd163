/*
 * Tests follow-up and invoice photos and the positive closing of cases. The helper cart builds a
 * one-item new-customer case up to the cart dialog, bought today or not, and photos are supplied
 * by answering the camera intent with a file_name extra pointing at photo(). The first test
 * follows a photo from the cart dialog to the server and back into the image viewer. The second
 * closes a bought-today case through ClosePositiveCaseActivity, and the third closes an existing
 * open case after editing its items, each then reading SERVER.store for status, payment mode,
 * profession, image URLs and items.
 */
package com.oblara.universal.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import com.jsibbold.zoomage.ZoomageView;
import com.oblara.universal.AppTest;
import com.oblara.universal.R;
import com.oblara.universal.dialogs.CaseItemsDialog;
import com.oblara.universal.dialogs.ImageViewDialog;
import com.oblara.universal.dialogs.ModifyProductDialog;
import com.oblara.universal.models.Case;
import com.oblara.universal.models.CaseItems;
import com.oblara.universal.models.CurrentCaseManager;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;

public class PhotoAndCloseTest extends AppTest {

    private static void select(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        // Spinner selections reach their listeners only when the main looper runs, so idle()
        // follows each one.
        idle();
    }

    /** Width of the bitmap an image view shows: the 48-pixel photo, not the 24-pixel placeholder. */
    private static int shownWidth(ImageView view) {
        // Any drawable that is not a bitmap, including none, counts as width 0, so checks against
        // 48 fail instead of throwing on the cast.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : 0;
    }

    private static void invoicePhoto(ClosePositiveCaseActivity close) {
        click(close, R.id.btn_take_picture);
        Intent camera = shadowOf(close).getNextStartedActivity();
        // The camera screen is not run; the test returns RESULT_OK with the photo's path in
        // file_name to the activity that asked, then idles so the result is handled.
        shadowOf(close).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("file_name", photo().getAbsolutePath()));
        idle();
    }

    /** New case for a new customer with one Television item, up to the cart dialog. */
    private static AddProductsActivity cart(String buyToday) {
        UserDashboardActivity dashboard = login("9000000002", "ravi123", UserDashboardActivity.class);
        click(dashboard, R.id.ll_new_case);
        NewCaseActivity newCase = next(dashboard, NewCaseActivity.class);
        type(newCase, R.id.input_customer_number, "9812345678");
        click(newCase, R.id.btn_search_customer);
        type(newCase, R.id.input_customer_name, "Bina");
        type(newCase, R.id.input_customer_address, "Aluva");
        // "Yes" selects buy-today position 1; any other value leaves position 0.
        select(newCase, R.id.spinner_buy_today, "Yes".equals(buyToday) ? 1 : 0);
        click(newCase, R.id.btn_select_products);
        AddProductsActivity products = next(newCase, AddProductsActivity.class);
        // Position 0 in each spinner picks the first group, sub group and brand.
        select(products, R.id.spinner_product_group, 0);
        select(products, R.id.spinner_sub_product_group, 0);
        select(products, R.id.spinner_brand, 0);
        type(products, R.id.input_model_number, "UA32");
        type(products, R.id.input_quoted_price, "21000");
        click(products, R.id.btn_add_product);
        // Confirms the add so the item is in the cart before the cart dialog opens.
        answer(DialogInterface.BUTTON_POSITIVE);
        products.onOptionsItemSelected(new RoboMenuItem(R.id.action_cart));
        // Callers fetch the open cart dialog with ShadowDialog.getLatestDialog.
        idle();
        return products;
    }

    @Test
    public void photoIsUploadedWithTheCaseAndShownFromTheServer() throws Exception {
        AddProductsActivity products = cart("No");
        CaseItemsDialog dialog = (CaseItemsDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_take_picture));
        Intent camera = shadowOf(products).getNextStartedActivity();
        // The picture button launches CameraCaptureActivity, which the test starts once to check
        // it opens.
        assertEquals(CameraCaptureActivity.class.getName(), camera.getComponent().getClassName());
        start(camera);
        File photo = photo();
        // The result goes to the activity that owns the dialog; the 48-pixel check that follows
        // shows it reached the dialog's image view.
        shadowOf(products).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("file_name", photo.getAbsolutePath()));
        idle();
        assertEquals(48, shownWidth((ImageView) dialog.findViewById(R.id.imageView)));
        click(dialog.findViewById(R.id.btn_save_case));

        Case saved = SERVER.store.cases.get(0);
        // The stored URL serves as many bytes as the photo file holds, so the upload arrived
        // whole.
        assertEquals(photo.length(), new URL(saved.getFollowup_image_url()).openStream().readAllBytes().length);
        CaseDetailsActivity details = start(new Intent(products, CaseDetailsActivity.class).putExtra("data", saved));
        click(details, R.id.image_case);
        ImageViewDialog viewer = (ImageViewDialog) ShadowDialog.getLatestDialog();
        ZoomageView image = viewer.findViewById(R.id.myZoomageView);
        // The image reaches the viewer after the click returns, so the test polls until the
        // 48-pixel photo is shown.
        waitUntil(() -> shownWidth(image) == 48);
    }

    @Test
    public void newCaseBoughtTodayIsSavedClosedPositive() {
        AddProductsActivity products = cart("Yes");
        CaseItemsDialog dialog = (CaseItemsDialog) ShadowDialog.getLatestDialog();
        // For a bought-today cart the save button reads "Close Case" and leads to the closing
        // screen instead of saving at once.
        assertEquals("Close Case", ((android.widget.Button) dialog.findViewById(R.id.btn_save_case)).getText().toString());
        assertTrue(dialog.findViewById(R.id.btn_save_case).isShown());
        click(dialog.findViewById(R.id.btn_save_case));
        ClosePositiveCaseActivity close = next(products, ClosePositiveCaseActivity.class);
        click(close, R.id.btn_close_case);
        // Closing checks the mode of payment first, then the invoice photo.
        assertEquals("Select Mode of Payment.", dialogMessage());
        // Position 1 in each spinner gives the "Credit Card" and "Job" values found on the stored
        // case.
        select(close, R.id.spinner_mop, 1);
        select(close, R.id.spinner_profession, 1);
        type(close, R.id.input_customer_profession_name, "Accounts");
        click(close, R.id.btn_close_case);
        assertEquals("Picture of Invoice necessary for closing case.", dialogMessage());
        invoicePhoto(close);
        // The offline close fails after its confirmation and the screen stays, so it can be
        // retried.
        offline(() -> {
            click(close, R.id.btn_close_case);
            answer(DialogInterface.BUTTON_POSITIVE);
        });
        assertEquals("Connection refused", dialogMessage());
        click(close, R.id.btn_close_case);
        answer(DialogInterface.BUTTON_POSITIVE);
        // The retry saves a new case, numbered 1, already closed positive.
        assertEquals("Case Saved. Case ID = 1", dialogMessage());

        Case saved = SERVER.store.cases.get(0);
        assertEquals("p", saved.getCase_status());
        assertEquals("Credit Card", saved.getCase_mop());
        assertEquals("Job", saved.getCustomer().getCustomer_profession());
        assertNotNull(saved.getPositive_image_url());
        // Saving empties the shared cart.
        assertTrue(CurrentCaseManager.getCartProducts().isEmpty());
    }

    @Test
    public void openCaseClosesPositiveWithEditedItems() {
        UserDashboardActivity dashboard = login("9000000003", "meena123", UserDashboardActivity.class);
        // Both items carry the same brand, priced 30000 and 25000.
        saveCase("9811111111", "o", day(0), item(1, "Television", 2, "LG", 30000), item(2, "Refrigerator", 2, "LG", 25000));
        Case open = SERVER.store.cases.get(0);
        CaseDetailsActivity details = start(new Intent(dashboard, CaseDetailsActivity.class).putExtra("data", open));
        click(details, R.id.btn_close_positive);
        ClosePositiveCaseActivity close = next(details, ClosePositiveCaseActivity.class);

        ListView items = close.findViewById(R.id.lv_case_items);
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        ModifyProductDialog modify = (ModifyProductDialog) ShadowDialog.getLatestDialog();
        click(modify.findViewById(R.id.btn_delete));
        // Deleting an item needs the positive answer; the list then holds only the 30000 item.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, items.getAdapter().getCount());

        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        modify = (ModifyProductDialog) ShadowDialog.getLatestDialog();
        // idle() runs work the dialog posted before its fields are read.
        idle();
        // the item opens with its own values
        assertEquals("M-30000.0", ((android.widget.TextView) modify.findViewById(R.id.input_model_number)).getText().toString());
        assertTrue(modify.findViewById(R.id.card_product_details).isShown());
        ((Spinner) modify.findViewById(R.id.spinner_sub_product_group)).setSelection(1);
        // Sub-group position 1 is the sub group the item carries after the change.
        idle();
        ((android.widget.TextView) modify.findViewById(R.id.input_quoted_price)).setText(".");
        click(modify.findViewById(R.id.btn_modify));
        // "." is refused as a price here too.
        assertEquals("Enter Quoted Price.", dialogMessage());
        ((android.widget.TextView) modify.findViewById(R.id.input_quoted_price)).setText("28000");
        click(modify.findViewById(R.id.btn_modify));
        // The change applies once confirmed.
        answer(DialogInterface.BUTTON_POSITIVE);

        // Position 0 is accepted for both mode of payment and profession here.
        select(close, R.id.spinner_mop, 0);
        select(close, R.id.spinner_profession, 0);
        invoicePhoto(close);
        offline(() -> {
            click(close, R.id.btn_close_case);
            answer(DialogInterface.BUTTON_POSITIVE);
        });
        assertEquals("Connection refused", dialogMessage());
        // After the failed offline attempt the same screen closes the case.
        click(close, R.id.btn_close_case);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Case Closed Positive.", dialogMessage());

        // open is the store's own object, so it shows the server's result: positive, one item, the
        // new sub group, the old group and the new price.
        assertEquals("p", open.getCase_status());
        assertEquals(1, open.getProducts().size());
        CaseItems item = open.getProducts().get(0);
        assertEquals("LED 55 inch", item.getSub_pg_name());
        assertEquals("Television", item.getProduct_group_name());
        assertTrue(item.getQuoted_price() == 28000);
        // An invoice photo URL is stored on the closed case.
        assertFalse(open.getPositive_image_url().isEmpty());
    }
}
