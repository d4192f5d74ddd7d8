/*
 * Validates e-mail address syntax with one regular expression.
 */
package com.galrotia.carrental.utils;

import java.util.regex.Pattern;

/**
 * Checks the shape of an e-mail address before a code is sent to it.
 */
public class EmailVerificationUtils {
    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * True for "name@host.tld"; false for null, blanks and anything without a dotted domain.
     */
    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }
}
