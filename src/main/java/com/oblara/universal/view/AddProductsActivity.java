/*
 * Lets the user build the product list of the case held by CurrentCaseManager through a chain of
 * spinners: a product group loads its sub groups, a sub group reveals the brand card, and a brand
 * reveals the model number and price card. Each spinner listener copies its choice into one of
 * three shared selected objects, which the Add Product confirmation reads to build a CaseItems and
 * add it to the cart, after which the form is reset. The cart badge and save button follow the
 * cart size, and the save button either opens CaseItemsDialog or, for a case in status "p", hands
 * the case to ClosePositiveCaseActivity.
 */
package com.oblara.universal.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.oblara.universal.App;
import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.dialogs.CaseItemsDialog;
import com.oblara.universal.models.Case;
import com.oblara.universal.models.CaseItems;
import com.oblara.universal.models.CurrentCaseManager;
import com.oblara.universal.models.ProductBrand;
import com.oblara.universal.models.ProductGroup;
import com.oblara.universal.models.SubProductGroup;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.widgets.actionitembadge.ActionItemBadge;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class AddProductsActivity extends BaseActivity {

    /**
     * Cards are shown and hidden step by step as each spinner gets a usable choice;
     * updateBadgeCount shows btn_save_case while the cart has products and hides it when the cart
     * is empty.
     */
    CardView card_brand, card_product_details, card_sub_product_group;
    Button btn_save_case;

    Spinner spinner_brand;
    Spinner spinner_product_group;
    Spinner spinner_sub_product_group;

    List<ProductBrand> brandList;
    List<ProductGroup> groupList;
    List<SubProductGroup> subProductGroups;

    /**
     * Holders created once in fillSpinnerData and then filled field by field by the spinner
     * listeners; the add handler reads whatever they hold at the moment Yes is pressed.
     */
    ProductBrand selectedProductBrand;
    ProductGroup selectedProductGroup;
    SubProductGroup selectedSubProductGroup;

    /**
     * Index of the last element in brandList and groupList, which is both the count the adapters
     * report and the hint position; for a list of 6 items it is 5, so items 0 to 4 appear in the
     * drop-down and index 5 is selected as the hint.
     */
    int brand_list_size, group_list_size;

    EditText input_model_number, input_quoted_price;

    TextView btn_add_product;

    /**
     * Cart menu item, null until onCreateOptionsMenu runs; badgeCount is the cart size drawn on
     * it.
     */
    protected MenuItem itemCart;
    protected int badgeCount = 0;

    /**
     * Set when the cart dialog is opened from the save button or the cart menu item;
     * onActivityResult passes the returned image file to it.
     */
    CaseItemsDialog caseItemsDialog;

    CaseItems current_item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_products);
        initUI();

        // Brand and product details stay hidden until a group and sub group are picked; badgeCount
        // is read here so onCreateOptionsMenu can draw the badge when the menu is first built.
        card_brand.setVisibility(View.INVISIBLE);
        card_product_details.setVisibility(View.INVISIBLE);
        badgeCount = CurrentCaseManager.getCartProducts().size();

    }

    void initUI() {

        spinner_brand = findViewById(R.id.spinner_brand);
        spinner_product_group = findViewById(R.id.spinner_product_group);
        spinner_sub_product_group = findViewById(R.id.spinner_sub_product_group);

        input_model_number = findViewById(R.id.input_model_number);
        input_quoted_price = findViewById(R.id.input_quoted_price);

        btn_add_product = findViewById(R.id.btn_add_product);

        card_brand = findViewById(R.id.card_brand);
        card_product_details = findViewById(R.id.card_product_details);
        card_sub_product_group = findViewById(R.id.card_sub_product_group);

        btn_save_case = findViewById(R.id.btn_save_case);

        // Status "p" turns the save button into Close Case, matching the save handler, which sends
        // such a case to ClosePositiveCaseActivity instead of opening the dialog.
        if (CurrentCaseManager.getCurrentCaseProgress().getCase_status() != null
                && CurrentCaseManager.getCurrentCaseProgress().getCase_status().equals("p")) {
            btn_save_case.setText("Close Case");
        } else {
            btn_save_case.setText("Save Case");
        }

        btn_add_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Blank checks run before the confirmation dialog; the selections are not
                // rechecked here, because these inputs sit in the details card, which only the
                // brand listener makes visible, and only for a brand code other than 0.
                if (input_model_number.getText().toString().equals("")) {
                    CommonUtils.showAlertDialog(activity, "Error", "Enter Product Model Number.", false);
                } else if (input_quoted_price.getText().toString().equals("")) {
                    CommonUtils.showAlertDialog(activity, "Error", "Enter Quoted Price.", false);
                } else {
                    new AlertDialog.Builder(activity, R.style.NumberPickerStyle)
                            .setTitle("Add Product")
                            .setMessage("Add this Product to Case ?")
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    arg0.dismiss();
                                }
                            })
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    CaseItems items = new CaseItems();
                                    // The current time in milliseconds serves as the item's
                                    // product code.
                                    items.setProduct_code(Calendar.getInstance().getTimeInMillis());
                                    items.setProduct_group_code(selectedProductGroup.getProduct_group_code());
                                    items.setProduct_group_name(selectedProductGroup.getProduct_group_name());
                                    items.setSub_pg_code(selectedSubProductGroup.getSub_pg_code());
                                    items.setSub_pg_name(selectedSubProductGroup.getSub_pg_name());
                                    items.setBrand_name(selectedProductBrand.getBrand_name());
                                    items.setBrand_code(selectedProductBrand.getBrand_code());
                                    items.setModel_number(input_model_number.getText().toString());
                                    // Text that is no number, such as a lone ".", is refused
                                    // like an empty price.
                                    try {
                                        items.setQuoted_price(Double.parseDouble(input_quoted_price.getText().toString()));
                                    } catch (NumberFormatException e) {
                                        CommonUtils.showAlertDialog(activity, "Error", "Enter Quoted Price.", false);
                                        return;
                                    }

                                    // After the item joins the cart, the badge and save button are
                                    // refreshed, the brand and group spinners go back to their
                                    // hint positions, and the inputs are cleared for the next
                                    // product.
                                    CurrentCaseManager.addProductToCase(items);

                                    updateBadgeCount();
                                    spinner_brand.setSelection(brand_list_size);
                                    spinner_product_group.setSelection(group_list_size);
                                    input_model_number.setText("");
                                    input_quoted_price.setText("");
                                    card_brand.setVisibility(View.INVISIBLE);
                                    card_product_details.setVisibility(View.INVISIBLE);
                                }

                            })
                            .setCancelable(false).show();


                }


            }
        });

        fillSpinnerData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge and save button whenever the screen comes back to the front, for
        // example after another screen changed the cart.
        updateBadgeCount();
    }

    void fillSpinnerData() {
        // Both lists come from App with "Select" passed in; the adapters below treat each list's
        // last element as the hint, so an empty list would make the size below -1.
        brandList = App.getBrandList("Select");
        groupList = App.getGroupList("Select");

        selectedProductBrand = new ProductBrand();
        selectedProductGroup = new ProductGroup();
        selectedSubProductGroup = new SubProductGroup();

        brand_list_size = brandList.size() - 1;
        group_list_size = groupList.size() - 1;

        ArrayAdapter<ProductBrand> adapter = new ArrayAdapter<ProductBrand>
                (this, R.layout.list_item_spinner, brandList) {
            @Override
            public int getCount() {
                return brand_list_size; // you dont display last item. It is used as hint.
            }
        };
        adapter.setDropDownViewResource(R.layout.list_item_spinner_view);

        ArrayAdapter<ProductGroup> adapter1 = new ArrayAdapter<ProductGroup>
                (this, R.layout.list_item_spinner, groupList) {
            @Override
            public int getCount() {
                return group_list_size; // you dont display last item. It is used as hint.
            }
        };
        adapter1.setDropDownViewResource(R.layout.list_item_spinner_view);
        // Each spinner starts on its hint index, which lies past the count the adapter reports, so
        // the hint text shows in the closed spinner but is not offered in the drop-down.
        spinner_product_group.setAdapter(adapter1);
        spinner_product_group.setSelection(group_list_size);

        spinner_brand.setAdapter(adapter);
        spinner_brand.setSelection(brand_list_size);

        spinner_brand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions match brandList because the adapter wraps that list; a brand code of 0
                // hides the details card, any other code shows it.
                ProductBrand brand = brandList.get(i);
                selectedProductBrand.setBrand_code(brand.getBrand_code());
                selectedProductBrand.setBrand_name(brand.getBrand_name());

                if (brand.getBrand_code() != 0)
                    card_product_details.setVisibility(View.VISIBLE);
                else
                    card_product_details.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_product_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ProductGroup group = groupList.get(i);

                selectedProductGroup.setProduct_group_name(group.getProduct_group_name());
                selectedProductGroup.setProduct_group_code(group.getProduct_group_code());

                // A group with a nonzero code reloads its sub groups from App and rebuilds the sub
                // group adapter each time, starting on that list's own hint; the brand and details
                // cards are hidden and the inputs cleared, so details typed for the old group are
                // dropped.
                if (group.getProduct_group_code() != 0) {

                    subProductGroups = App.getSubGroupList(group.getProduct_group_code());

                    // Hint index for this group's sub list, kept final for the anonymous adapter;
                    // 4 sub groups give 3, so indexes 0 to 2 are listed and 3 is the hint.
                    final int sub_group_list_size = subProductGroups.size() - 1;

                    ArrayAdapter<SubProductGroup> adapter2 = new ArrayAdapter<SubProductGroup>
                            (activity, R.layout.list_item_spinner, subProductGroups) {
                        @Override
                        public int getCount() {
                            return sub_group_list_size; // you dont display last item. It is used as hint.
                        }
                    };
                    adapter2.setDropDownViewResource(R.layout.list_item_spinner_view);
                    spinner_sub_product_group.setAdapter(adapter2);
                    spinner_sub_product_group.setSelection(sub_group_list_size);

                    card_sub_product_group.setVisibility(View.VISIBLE);
                    card_brand.setVisibility(View.INVISIBLE);
                    card_product_details.setVisibility(View.INVISIBLE);
                    input_model_number.setText("");
                    input_quoted_price.setText("");
                } else {
                    // Code 0 hides every later card but leaves the inputs and the sub group
                    // spinner as they were.
                    card_sub_product_group.setVisibility(View.INVISIBLE);
                    card_brand.setVisibility(View.INVISIBLE);
                    card_product_details.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_sub_product_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // subProductGroups is only set by the group listener, so this relies on the sub
                // group adapter having been built from that list first.
                SubProductGroup group = subProductGroups.get(i);

                selectedSubProductGroup.setSub_pg_code(group.getSub_pg_code());
                selectedSubProductGroup.setSub_pg_name(group.getSub_pg_name());
                // The brand goes back to the hint, so choosing it again after a group or sub group
                // change shows the details card.
                spinner_brand.setSelection(brand_list_size);

                // The test is on the sub group's pg code, not its sub code: a nonzero value shows
                // the brand card and keeps details hidden until a brand is chosen.
                if (group.getPg_code() != 0) {
                    card_brand.setVisibility(View.VISIBLE);
                    card_product_details.setVisibility(View.INVISIBLE);
                } else {
                    card_brand.setVisibility(View.INVISIBLE);
                    card_product_details.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btn_save_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing happens with an empty cart; updateBadgeCount also hides the button in
                // that case.
                if (CurrentCaseManager.getCartProducts().size() > 0) {

                    // Comparing from the literal sends a null status down the dialog path. For
                    // status "p" the case is given the cart products and the stored user id, then
                    // sent with new_case true to ClosePositiveCaseActivity.
                    if (!"p".equals(CurrentCaseManager.getCurrentCaseProgress().getCase_status())) {
                        caseItemsDialog = new CaseItemsDialog(activity, false, null);
                        // Integer division runs first: a width of 1080 gives 1080 / 100 = 10, then
                        // 10 * 95 = 950 pixels, a little under 95 percent.
                        caseItemsDialog.getWindow().setLayout(getWidth(activity) / 100 * 95, ViewGroup.LayoutParams.MATCH_PARENT);
                        caseItemsDialog.setCancelable(false);
                        caseItemsDialog.show();
                    } else {

                        Case current_case = CurrentCaseManager.getCurrentCaseProgress();
                        current_case.setProducts(CurrentCaseManager.getCartProducts());
                        current_case.setUser_id(AppHelper.getUserDetailsFromPreferences().getUser_id());
                        Intent in = new Intent(activity, ClosePositiveCaseActivity.class)
                                .putExtra("current_case", current_case)
                                .putExtra("new_case", true);
                        activity.startActivity(in);
                    }
                }
            }


        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // Request code 1 with RESULT_OK carries the path under "file_name"; the file goes to
        // caseItemsDialog, so that dialog must already have been created by the save button or the
        // cart item.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String filePath = imageReturnedIntent.getStringExtra("file_name");

                File file = new File(filePath);

                caseItemsDialog.setImage(file);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_with_cart, menu);
        itemCart = menu.findItem(R.id.action_cart);

        // Draws the count set in onCreate or by the last updateBadgeCount, or hides the badge when
        // it is 0.
        if (badgeCount > 0) {
            ActionItemBadge.update(this, itemCart, ContextCompat.getDrawable(this,
                    R.drawable.ic_shopping_cart_black_24dp), ActionItemBadge.BadgeStyles.RED, badgeCount);
        } else {
            ActionItemBadge.hide(itemCart);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Keeps badgeCount, the badge and the save button in step with the cart size. Any exception is
     * swallowed, leaving in place whatever steps already ran; in the non-empty branch the button
     * is shown before the badge call.
     */
    void updateBadgeCount() {
        try {
            if (CurrentCaseManager.getCartProducts().size() != 0) {
                btn_save_case.setVisibility(View.VISIBLE);
                badgeCount = CurrentCaseManager.getCartProducts().size();
                ActionItemBadge.update(this, itemCart, ContextCompat.getDrawable(this,
                        R.drawable.ic_shopping_cart_black_24dp), ActionItemBadge.BadgeStyles.RED, badgeCount);
            } else {
                ActionItemBadge.hide(itemCart);
                badgeCount = 0;
                btn_save_case.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button acts as a Back key press by sending a key-down event.
                this.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                break;
            // The cart item opens the same 95 percent wide dialog as the save button, and only
            // when the cart is not empty.
            case R.id.action_cart: {
                if (CurrentCaseManager.getCartProducts().size() > 0) {
                    caseItemsDialog = new CaseItemsDialog(activity, false, null);
                    caseItemsDialog.getWindow().setLayout(getWidth(activity) / 100 * 95, ViewGroup.LayoutParams.MATCH_PARENT);
                    caseItemsDialog.setCancelable(false);
                    caseItemsDialog.show();
                }
                break;
            }
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Width of the default display in pixels, used to size the cart dialog.
     */
    public static int getWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

}
