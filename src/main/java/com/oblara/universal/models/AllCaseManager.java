/*
 * Keeps a local list of cases as one JSON array in private shared preferences, converting with
 * Gson. getCases parses the array into a fresh mutable list, addCaseToAllCaseList merges one case
 * into it by case code, and saveCase writes the whole list back. Every change therefore rewrites
 * the full array. All methods go through App.getContext(), so the application context must exist
 * before any call.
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

public class AllCaseManager {
    public static final String PREFS_NAME = "AllCartPrefs";
    public static final String ALL_CASES = "AllCaseCartProducts";

    /**
     * Replaces the stored array with the given list. commit writes synchronously before returning.
     */
    public static void saveCase(List<Case> cases) {
        SharedPreferences settings = App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        Gson gson = new Gson();
        String jsonCases = gson.toJson(cases);

        editor.putString(ALL_CASES, jsonCases);
        editor.commit();
    }

    public static void addCaseToAllCaseList(Case c) {
        List<Case> cases = getCases();
        if (cases == null) {
            cases = new ArrayList<Case>();
            cases.add(c);
        } else {
            // A stored case with the same case code is taken out and the new one is appended, so
            // an updated case moves to the end. With codes 1, 2, 3 stored, adding a new 2 gives 1,
            // 3, 2. Only the first match is replaced.
            final Case existing = Linq.stream(cases)
                    .where(p -> p.getCase_code() == c.getCase_code())
                    .firstOrNull();
            if (existing != null) {
                cases.remove(existing);
                cases.add(c);
            } else {
                cases.add(c);
            }
        }
        saveCase(cases);
    }

    /**
     * Returns an empty list when the key is missing or the stored text parses to null or to an
     * empty array. Copying into a new ArrayList makes the result resizable, since the list from
     * Arrays.asList alone has a fixed size.
     */
    public static ArrayList<Case> getCases() {
        SharedPreferences settings = App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        List<Case> cases;

        if (settings.contains(ALL_CASES)) {
            String jsonCases = settings.getString(ALL_CASES, null);

            Gson gson = new Gson();
            Case[] storedCases = gson.fromJson(jsonCases, Case[].class);

            if (storedCases != null && storedCases.length > 0) {
                cases = Arrays.asList(storedCases);
                cases = new ArrayList<Case>(cases);
            } else
                cases = new ArrayList<Case>();

        } else
            cases = new ArrayList<Case>();
        return (ArrayList<Case>) cases;
    }

    public static void updateCases(){
        SharedPreferences _settings = App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        List<Case> cases;
        if (_settings.contains(ALL_CASES)) {
            String jsonCases = _settings.getString(ALL_CASES, null);
            final Case[] existing_cases = new Gson().fromJson(jsonCases, Case[].class);
            if (existing_cases != null && existing_cases.length > 0) {
                cases = Arrays.asList(existing_cases);
                cases = new ArrayList<Case>(cases);
            }
        }
    }

    /**
     * Overwrites the stored array with an empty string rather than removing the key, so the key
     * still exists afterwards.
     */
    public static void clearAllCases() {
        SharedPreferences settings = App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(ALL_CASES, "");
        editor.commit();
    }
}
