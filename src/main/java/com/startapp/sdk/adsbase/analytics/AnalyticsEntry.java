package com.startapp.sdk.adsbase.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One entry of an analytics category.
 */
public final class AnalyticsEntry {

    private final String name;

    public AnalyticsEntry(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    /**
     * One entry per remote name, in order; null when the remote config has no entries.
     */
    public static List<AnalyticsEntry> fromConfig(List<String> names) {
        // An empty list counts the same as null, meaning no entries were sent.
        if (names == null || names.isEmpty()) {
            return null;
        }
        List<AnalyticsEntry> entries = new ArrayList<AnalyticsEntry>();
        for (String name : names) {
            entries.add(new AnalyticsEntry(name));
        }
        // Callers get a list they cannot change.
        return Collections.unmodifiableList(entries);
    }
}
