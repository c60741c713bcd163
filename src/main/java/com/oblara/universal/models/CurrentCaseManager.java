/*
 * Persists the case being edited and its item list in two separate private preference files, each
 * stored as Gson JSON under a key equal to the file name. saveCurrentCaseProgress and
 * getCurrentCaseProgress round-trip the Case itself. The cart methods read the item array, change
 * it and write it back whole. Nothing here copies items into the Case's products field or back,
 * and App.getContext() must be available before any call.
 */
package com.oblara.universal.models;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.zbra.androidlinq.Linq;

import com.google.gson.Gson;
import com.oblara.universal.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CurrentCaseManager {

    public static final String CURRENT_CASE_PREFS = "CURRENT_CASE_PREFS";
    public static final String CURRENT_CASE_PRODUCT_PREFS = "CurrentCaseProductPrefs";

    public static void saveCurrentCaseProgress(Case c) {
        SharedPreferences settings = App.getContext().getSharedPreferences(CURRENT_CASE_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        Gson gson = new Gson();
        String caseJson = gson.toJson(c);

        editor.putString(CURRENT_CASE_PREFS, caseJson);
        editor.commit();
    }

    /**
     * Returns the parsed Case without a null check. Only an exception from reading or parsing
     * falls back to a new Case with the constructor's defaults.
     */
    public static Case getCurrentCaseProgress() {
        try {
            SharedPreferences settings = App.getContext().getSharedPreferences(CURRENT_CASE_PREFS, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            Case aCase = gson.fromJson(settings.getString(CURRENT_CASE_PREFS, ""), Case.class);
            return aCase;
        }catch (Exception e){
            return new Case();
        }
    }

    /**
     * Removes the stored case with apply, which writes in the background, unlike the commit used
     * elsewhere. Any exception is swallowed.
     */
    public static void removeCase(){
        try {
            SharedPreferences settings = App.getContext().getSharedPreferences(CURRENT_CASE_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.remove(CURRENT_CASE_PREFS);
            editor.remove(CURRENT_CASE_PREFS);
            editor.apply();
        }catch (Exception e){

        }
    }

    public static void saveCaseProducts(List<CaseItems> products) {
        SharedPreferences settings = App.getContext().getSharedPreferences(CURRENT_CASE_PRODUCT_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        Gson gson = new Gson();
        String jsonCartProducts = gson.toJson(products);

        editor.putString(CURRENT_CASE_PRODUCT_PREFS, jsonCartProducts);
        editor.commit();
    }

    /**
     * An item with the same product code is removed and the new one appended, so the updated item
     * moves to the end; a new code is simply appended. The whole list is then saved.
     */
    public static void addProductToCase(CaseItems productItem) {
        List<CaseItems> currentCartProducts = getCartProducts();
        if (currentCartProducts == null) {
            currentCartProducts = new ArrayList<CaseItems>();
            currentCartProducts.add(productItem);
        } else {
            final CaseItems existing = Linq.stream(currentCartProducts)
                    .where(p -> p.getProduct_code() == productItem.getProduct_code())
                    .firstOrNull();
            if (existing != null) {
                currentCartProducts.remove(existing);
                currentCartProducts.add(productItem);
            } else {
                currentCartProducts.add(productItem);
            }
        }
        saveCaseProducts(currentCartProducts);
    }

    /**
     * Walks the stored list comparing product codes. On a match, the entry is removed and the list
     * is saved at once, so storage reflects that removal.
     */
    public static void removeProductFromCart(final CaseItems productItem) {

        ArrayList<CaseItems> currentCartProducts = getCartProducts();
        if (currentCartProducts != null) {
            for (int i = 0; i < currentCartProducts.size(); i++) {
                if (currentCartProducts.get(i).getProduct_code() == productItem.getProduct_code()) {
                    currentCartProducts.remove(currentCartProducts.get(i));
                    saveCaseProducts(currentCartProducts);
                }
            }
        }
    }

    /**
     * A missing key, nothing parsed, or an empty array all give a new empty list. The copy makes
     * the list resizable for the add and remove calls above.
     */
    public static ArrayList<CaseItems> getCartProducts() {
        SharedPreferences settings = App.getContext().getSharedPreferences(CURRENT_CASE_PRODUCT_PREFS, Context.MODE_PRIVATE);
        List<CaseItems> products;

        if (settings.contains(CURRENT_CASE_PRODUCT_PREFS)) {
            String jsonCart = settings.getString(CURRENT_CASE_PRODUCT_PREFS, null);

            Gson gson = new Gson();
            CaseItems[] productItems = gson.fromJson(jsonCart, CaseItems[].class);

            if (productItems != null && productItems.length > 0) {
                products = Arrays.asList(productItems);
                products = new ArrayList<CaseItems>(products);
            } else
                products = new ArrayList<CaseItems>();

        } else
            products = new ArrayList<CaseItems>();
        return (ArrayList<CaseItems>) products;
    }

    /**
     * Blanks the item array with an empty string while the key stays present. The stored Case in
     * the other file is untouched.
     */
    public static void clearCartProducts() {
        SharedPreferences settings = App.getContext().getSharedPreferences(CURRENT_CASE_PRODUCT_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(CURRENT_CASE_PRODUCT_PREFS, "");
        editor.commit();
    }
}
