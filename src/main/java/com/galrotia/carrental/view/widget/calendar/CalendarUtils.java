/*
 * Maps a Calendar month index and a year to the number of days in that month, which the month
 * views use to lay out their day cells; it keeps no state.
 */
package com.galrotia.carrental.view.widget.calendar;

import java.util.Calendar;

/**
 * Calendar arithmetic for the month views.
 */
public class CalendarUtils {

    /**
     * Days in a month, month as in Calendar (0 is January); February has 29 in leap years.
     */
    public static int getDaysInMonth(int month, int year) {
        switch (month) {
            case Calendar.JANUARY:
            case Calendar.MARCH:
            case Calendar.MAY:
            case Calendar.JULY:
            case Calendar.AUGUST:
            case Calendar.OCTOBER:
            case Calendar.DECEMBER:
                return 31;
            case Calendar.APRIL:
            case Calendar.JUNE:
            case Calendar.SEPTEMBER:
            case Calendar.NOVEMBER:
                return 30;
            case Calendar.FEBRUARY:
                // Gregorian leap rule: a year divisible by 4 is leap unless divisible by 100, and
                // then only if divisible by 400, so 1900 gives 28 and 2000 gives 29.
                boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
                return leap ? 29 : 28;
            default:
                throw new IllegalArgumentException("Invalid month: " + month);
        }
    }
}
