package com.oblara.universal;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.oblara.universal.constants.AppConstants;
import com.oblara.universal.models.MasterDataWrapper;
import com.oblara.universal.models.ProductBrand;
import com.oblara.universal.models.ProductGroup;
import com.oblara.universal.models.SubProductGroup;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.utils.ForceUpdateChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The application: sets the temp folder, starts Firebase with the update check's defaults and
 * the last fetched values, and builds the spinner lists from the saved masters. Each list ends
 * with a hint entry of code 0 named by the argument, which the spinners hide from their dropdowns.
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        AppConstants.APP_TEMP_DIRECTORY = new File(getExternalFilesDir(null), "temp").getAbsolutePath();

        FirebaseApp.initializeApp(this);
        Map<String, Object> defaults = new HashMap<>();
        defaults.put(ForceUpdateChecker.KEY_UPDATE_REQUIRED, false);
        defaults.put(ForceUpdateChecker.KEY_CURRENT_VERSION, BuildConfig.VERSION_NAME);
        defaults.put(ForceUpdateChecker.KEY_UPDATE_URL, "");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        // The dashboards fetch, and the update check reads the activated values: what the last
        // fetch brought takes effect from this start on.
        FirebaseRemoteConfig.getInstance().activate();
    }

    public static Context getContext() {
        return context;
    }

    private static MasterDataWrapper masters() {
        MasterDataWrapper masters = AppHelper.getMastersFromPreferences();
        return masters == null ? new MasterDataWrapper() : masters;
    }

    public static List<ProductBrand> getBrandList(String hint) {
        List<ProductBrand> list = new ArrayList<>(masters().getBrand_list());
        ProductBrand hintEntry = new ProductBrand();
        hintEntry.setBrand_name(hint);
        list.add(hintEntry);
        return list;
    }

    public static List<ProductGroup> getGroupList(String hint) {
        List<ProductGroup> list = new ArrayList<>(masters().getProduct_group_list());
        ProductGroup hintEntry = new ProductGroup();
        hintEntry.setProduct_group_name(hint);
        list.add(hintEntry);
        return list;
    }

    /**
     * Only the sub-groups of the group pgCode, then the hint "Select".
     */
    public static List<SubProductGroup> getSubGroupList(int pgCode) {
        List<SubProductGroup> list = new ArrayList<>();
        for (SubProductGroup subGroup : masters().getSub_product_group_list()) {
            if (subGroup.getPg_code() == pgCode) {
                list.add(subGroup);
            }
        }
        SubProductGroup hintEntry = new SubProductGroup();
        hintEntry.setSub_pg_name("Select");
        list.add(hintEntry);
        return list;
    }
}
