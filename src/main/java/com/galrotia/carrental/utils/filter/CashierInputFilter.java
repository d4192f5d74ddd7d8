/*
 * Accepts or rejects each edit by testing the whole text the field would hold after it.
 */
package com.galrotia.carrental.utils.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets a money field take only an amount: digits without a leading zero, at most one point,
 * at most two decimals and at most nine whole digits ("12.5" and "0.99" pass, "012", "1.234" and
 * "1..2" are refused). Deleting is always allowed.
 */
public class CashierInputFilter implements InputFilter {
    private static final Pattern AMOUNT = Pattern.compile("^(0|[1-9]\\d{0,8})(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (start == end) {
            return null;
        }
        // Example: with "12.5" shown, typing "3" at the end tests "12.53" and returns null to
        // accept it. Typing "4" next tests "12.534", and the empty string drops it. "1." passes,
        // so a point can be typed before its decimals.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (AMOUNT.matcher(result).matches()) {
            return null;
        }
        return "";
    }
}
