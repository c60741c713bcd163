package com.oblara.universal.network;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * JSON plumbing of APIProcessor: the request headers, and Gson both ways.
 */
public class APIProcessorHelper {

    public static Map<String, String> getJSONRequestHeader() {
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json; charset=utf-8");
        header.put("Accept", "application/json");
        return header;
    }

    public static String convertToJSON(Object object) {
        return new Gson().toJson(object);
    }

    public static Object convertToObject(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
