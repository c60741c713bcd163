/*
 * Provides two string helpers for dash-separated dates: one swaps the first and last parts, the
 * other builds year-MM-dd from date-picker values.
 */
package com.oblara.universal.utils;

public class DateUtil {

    public static String reverseDate(String date) {
        // Needs at least three dash-separated parts; "a-b-c" becomes "c-b-a".
        String[] parts = date.split("-");
        String substring1 = parts[0];
        String substring2 = parts[1];
        String substring3 = parts[2];

        return substring3+"-"+substring2+"-"+substring1;
    }

    public static String dateInServerFromat(int Year,int Month,int DayOfMonth){
        String date = "";
        // The month arrives zero-based; month and day are then zero-padded, so (Y, 0, 5) gives
        // "Y-01-05".
        Month+=1;
        if (Month<10 && DayOfMonth<10){
            date = String.valueOf(Year)+"-0"+String.valueOf(Month)+"-0"+String.valueOf(DayOfMonth);
        }
        else if (Month<10 ){
            date = String.valueOf(Year)+"-0"+String.valueOf(Month)+"-"+String.valueOf(DayOfMonth);
        }
        else if (DayOfMonth<10 ){
            date = String.valueOf(Year)+"-"+String.valueOf(Month)+"-0"+String.valueOf(DayOfMonth);
        }
        else {
            date = String.valueOf(Year)+"-"+String.valueOf(Month)+"-"+String.valueOf(DayOfMonth);
        }
        return date;
    }
}
