package com.startapp.sdk.adsbase.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Utils {

    private Utils() {
    }

    /**
     * Parses a whole number; null or text that is not a number gives 0.
     */
    public static long parseLong(String value) {
        if (value == null) {
            return 0L;
        }
        // A leading minus is accepted, so "-5" gives -5. A value beyond the long range throws,
        // which gives 0.
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Returns an unmodifiable copy of the list; null stays null.
     */
    public static <T> List<T> copyList(List<T> list) {
        // The list is copied first, so later changes to the source do not show through.
        return (list == null) ? null : Collections.unmodifiableList(new ArrayList<T>(list));
    }
}
