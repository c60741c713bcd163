/*
 * Shows a dialog for editing one product item of a case: three linked spinners pick product group,
 * sub product group and brand, and two text fields hold model number and quoted price. initUI
 * binds the views, fills and wires the spinners through fillSpinnerData, then hooks the Delete and
 * Modify buttons, each of which asks for a Yes/No confirmation before changing data. The passed
 * CaseItems and Case are edited in place, so the caller sees every change. Spinner choices are
 * written into the item as soon as they are selected, while the typed model number and price are
 * written only on a confirmed Modify.
 */
package com.oblara.universal.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.oblara.universal.App;
import com.oblara.universal.R;
import com.oblara.universal.models.Case;
import com.oblara.universal.models.CaseItems;
import com.oblara.universal.models.ProductBrand;
import com.oblara.universal.models.ProductGroup;
import com.oblara.universal.models.SubProductGroup;
import com.oblara.universal.utils.CommonUtils;

import java.util.List;

public class ModifyProductDialog extends Dialog {

    /**
     * Used as the context for every AlertDialog and for colour lookups.
     */
    private Activity activity;
    private Button btn_delete,btn_modify;
    private Button btn_dialog_close;
    /**
     * Both objects belong to the caller and are changed directly; nothing is copied or returned.
     */
    Case current_case;
    CaseItems current_item;
    LinearLayout ll_save_case,ll_close_case;
    Spinner spinner_brand,spinner_product_group,spinner_sub_product_group;
    EditText input_model_number,input_quoted_price;
    TextView btn_add_product;
    CardView card_sub_product_group,card_brand,card_product_details;
    List<ProductBrand> brandList;
    List<ProductGroup> groupList;
    List<SubProductGroup> subProductGroups;
    /**
     * Each holds its list size minus one and is returned by the adapters' getCount, so the last
     * list entry never appears in the drop-down; a list of 6 entries shows positions 0 to 5 minus
     * the last, i.e. 0 to 4.
     */
    int brand_list_size,group_list_size;
    /**
     * False while fillSpinnerData builds the spinners; the listeners only toggle card visibility
     * or rebuild the sub group list once it is true.
     */
    boolean isDataSet;


    public ModifyProductDialog(Context context, CaseItems current_item, Case current_case) {
        super(context);
        // The cast means the dialog must be built with an Activity; any other Context throws
        // ClassCastException here.
        activity = (Activity) context;
        this.current_case = current_case;
        this.current_item = current_item;
        isDataSet = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_modify_item);

        // The attributes are read and written back without any change.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Window window = getWindow();
        window.setAttributes(lp);
        initUI();
    }

    private void initUI() {
        spinner_brand = findViewById(R.id.spinner_brand);
        spinner_product_group = findViewById(R.id.spinner_product_group);
        spinner_sub_product_group = findViewById(R.id.spinner_sub_product_group);
        input_model_number = findViewById(R.id.input_model_number);
        input_quoted_price = findViewById(R.id.input_quoted_price);
        btn_add_product = findViewById(R.id.btn_add_product);
        card_brand = findViewById(R.id.card_brand);
        card_product_details = findViewById(R.id.card_product_details);
        card_sub_product_group = findViewById(R.id.card_sub_product_group);
        btn_modify = findViewById(R.id.btn_modify);
        btn_delete = findViewById(R.id.btn_delete);

        // Spinners are filled before the text fields are set, with the item's current codes used
        // to preselect entries.
        fillSpinnerData();

        input_model_number.setText(current_item.getModel_number());
        input_quoted_price.setText(String.valueOf(current_item.getQuoted_price()));

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deleting is refused when the case holds one product or fewer, so a case never
                // loses its last product through this dialog.
                if(current_case.getProducts().size()>1 ) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Confirm Delete Product");
                    builder.setMessage("Are you sure you want to Delete this product from Case?");

                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // List.remove(Object) drops the first element equal to current_item,
                            // then the edit dialog itself closes.
                            current_case.getProducts().remove(current_item);
                            dismiss();
                        }
                    });

                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    final AlertDialog alert = builder.create();
                    // AlertDialog buttons exist only once the dialog is shown, so their colour is
                    // set in the show listener rather than after create.
                    alert.setOnShowListener( new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.black));
                            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.black));
                        }
                    });
                    // With cancel off, back and outside taps do nothing; the user must answer Yes
                    // or No.
                    alert.setCancelable(false);
                    alert.show();
                }
                else{
                    CommonUtils.showAlertDialog(activity,"Error",
                            "Cannot Delete this item. Only one item in Product List.You can modify this Item." , false);
                }
            }
        });

        btn_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a fully empty field is refused; text made of spaces passes this check.
                if(input_model_number.getText().toString().equals(""))
                {
                    CommonUtils.showAlertDialog(activity,"Error","Enter Model Number." , false);
                    return;
                }

                final String model_number = input_model_number.getText().toString();
                if(input_quoted_price.getText().toString().equals(""))
                {
                    CommonUtils.showAlertDialog(activity,"Error","Enter Quoted Price." , false);
                    return;
                }
                // Non-empty text that is no number, such as a lone ".", is refused like an empty
                // price.
                final double quoted_price;
                try {
                    quoted_price = Double.parseDouble(input_quoted_price.getText().toString());
                } catch (NumberFormatException e) {
                    CommonUtils.showAlertDialog(activity,"Error","Enter Quoted Price." , false);
                    return;
                }
                // Both edits are applied to current_item only when the user answers Yes below.

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Confirm Update Product");
                builder.setMessage("Are you sure you want to Update this product?");

                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The values checked above are captured as finals, so a later edit of the
                        // fields before pressing Yes does not change what is stored.
                        current_item.setModel_number(model_number);
                        current_item.setQuoted_price(quoted_price);
                        dismiss();
                    }
                });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                final AlertDialog alert = builder.create();
                alert.setOnShowListener( new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.black));
                        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.black));
                    }
                });
                alert.setCancelable(false);
                alert.show();

            }
        });
    }

    @Override
    public void onStart() {
        // Runs each time the dialog starts, stretching it to full width while its height follows
        // the content.
        getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns the width in pixels of the activity's default display, read through Display.getSize.
     */
    public static int getScreenWidth(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size.x;
    }

    void fillSpinnerData()
    {
        // The sub group list is fetched for the group code the item already has, so it matches the
        // preselected group.
        brandList = App.getBrandList("Select");
        groupList = App.getGroupList("Select"   );
        subProductGroups = App.getSubGroupList(current_item.getProduct_group_code());

        brand_list_size = brandList.size()-1;
        group_list_size = groupList.size()-1;

        // Overriding getCount hides the last brand entry from both the closed spinner and its
        // drop-down.
        ArrayAdapter<ProductBrand> adapter = new ArrayAdapter<ProductBrand>(activity,
                R.layout.list_item_spinner,brandList){
            @Override
            public int getCount() {
                return brand_list_size;
            }
        };

        adapter.setDropDownViewResource(R.layout.list_item_spinner_view);
        ArrayAdapter<ProductGroup> groupAdapter = new ArrayAdapter<ProductGroup>(activity,
                R.layout.list_item_spinner,groupList){
            @Override
            public int getCount() {
                return group_list_size;
            }
        };

        groupAdapter.setDropDownViewResource(R.layout.list_item_spinner_view);
        spinner_product_group.setAdapter(groupAdapter);
        spinner_brand.setAdapter(adapter);

        // Finds the first group whose code equals the item's and selects it without animation; if
        // no code matches, the spinner keeps position 0. The search runs over the whole list, the
        // hidden last entry included.
        int i=0;
        for(ProductGroup productGroup : groupList)
        {
            if(productGroup.getProduct_group_code() == current_item.getProduct_group_code())
            {
                spinner_product_group.setSelection(i,false);
                break;
            }
            i++;
        }

        // Unlike the other two adapters, this count is read from the field each time, so it
        // follows whatever list subProductGroups holds.
        ArrayAdapter<SubProductGroup> subGroupAdapter = new ArrayAdapter<SubProductGroup>(activity,
                R.layout.list_item_spinner,subProductGroups){
            @Override
            public int getCount() {
                return subProductGroups.size()-1;
            }
        };
        subGroupAdapter.setDropDownViewResource(R.layout.list_item_spinner_view);
        spinner_sub_product_group.setAdapter(subGroupAdapter);

        i=0;
        for(SubProductGroup subProductGroup : subProductGroups)
        {
            if(subProductGroup.getSub_pg_code() == current_item.getSub_pg_code())
            {
                spinner_sub_product_group.setSelection(i,false);
                break;
            }
            i++;
        }

        i=0;
        for(ProductBrand brand : brandList)
        {
            if(brand.getBrand_code() == current_item.getBrand_code())
            {
                spinner_brand.setSelection(i,false);
                break;
            }
            i++;
        }


        // Any brand choice is copied into the item at once; after setup, a non-zero brand code
        // reveals the details card and code 0 hides it.
        spinner_brand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
                ProductBrand item = brandList.get(pos);

                current_item.setBrand_code(item.getBrand_code());
                current_item.setBrand_name(item.getBrand_name());

                if(isDataSet) {
                    if (item.getBrand_code() != 0) {
                        card_product_details.setVisibility(View.VISIBLE);
                    } else {
                        card_product_details.setVisibility(View.INVISIBLE);
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The chosen group's name and code go into the item at once; a group code of 0 hides every
        // card below it.
        spinner_product_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
                ProductGroup item = groupList.get(pos);
                current_item.setProduct_group_name(item.getProduct_group_name());
                current_item.setProduct_group_code(item.getProduct_group_code());
                if(item.getProduct_group_code()!=0) {

                    if(isDataSet) {
                        // After setup, the sub group list is refetched for the new group and a
                        // fresh adapter replaces the old one, with its count fixed at size minus
                        // one; for 4 entries it shows 3 and selects position 3, the entry left out
                        // of the count.
                        subProductGroups = App.getSubGroupList(item.getProduct_group_code());

                        final int sub_group_list_size = subProductGroups.size() - 1;
                        ArrayAdapter<SubProductGroup> subGroupAdapter = new ArrayAdapter<SubProductGroup>(activity,
                                R.layout.list_item_spinner, subProductGroups) {
                            @Override
                            public int getCount() {
                                return sub_group_list_size;  // Truncate the list
                            }
                        };
                        subGroupAdapter.setDropDownViewResource(R.layout.list_item_spinner_view);
                        spinner_sub_product_group.setAdapter(subGroupAdapter);
                        spinner_sub_product_group.setSelection(sub_group_list_size);
                    }
                    // A non-zero group reveals only the sub group card; brand and details stay
                    // hidden until the chain below is chosen again.
                    card_sub_product_group.setVisibility(View.VISIBLE);
                    card_brand.setVisibility(View.INVISIBLE);
                    card_product_details.setVisibility(View.INVISIBLE);
                    // The fields are cleared on every non-zero group selection, so Modify refuses
                    // until both are typed again.
                    input_model_number.setText("");
                    input_quoted_price.setText("");

                }
                else
                {
                    // Group code 0 hides all three dependent cards without touching the text
                    // fields.
                    card_sub_product_group.setVisibility(View.INVISIBLE);
                    card_brand.setVisibility(View.INVISIBLE);
                    card_product_details.setVisibility(View.INVISIBLE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The sub group choice is stored in the item at once; after setup, the brand card is shown
        // only when the chosen entry's pg code is non-zero, and the details card is always hidden
        // so a brand must be picked again.
        spinner_sub_product_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                SubProductGroup item = subProductGroups.get(pos);

                current_item.setSub_pg_code(item.getSub_pg_code());
                current_item.setSub_pg_name(item.getSub_pg_name());

                if(isDataSet) {
                    if (item.getPg_code() != 0) {
                        card_brand.setVisibility(View.VISIBLE);
                        card_product_details.setVisibility(View.INVISIBLE);
                    } else {
                        card_brand.setVisibility(View.INVISIBLE);
                        card_product_details.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Set last, after all adapters, preselections and listeners are in place, so the
        // listeners' isDataSet checks see false during setup.
        isDataSet=true;
    }
}
