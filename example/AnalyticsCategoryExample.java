/*
 * Builds an analytics category through its builder, overlays a remote config on it with the
 * two-argument constructor, and prints the flags, limit, enabled state, interval, delay and entry
 * names of both, so the merged line can be compared with the file line.
 */
import com.startapp.sdk.adsbase.analytics.AnalyticsCategory;
import com.startapp.sdk.adsbase.analytics.AnalyticsEntry;
import com.startapp.sdk.adsbase.remoteconfig.AnalyticsCategoryConfig;

import java.util.Arrays;

/**
 * Builds a file category, merges a remote config over it and prints both.
 */
public class AnalyticsCategoryExample {

    public static void main(String[] args) {
        AnalyticsCategory file = new AnalyticsCategory.Builder()
                .setFlags(5)
                .setLimit(10)
                .setEnabled(true)
                .setInterval("30000")
                .setDelay("2000")
                .addEntry(new AnalyticsEntry("start"))
                .addEntry(new AnalyticsEntry("click"))
                .build();

        // Limit, enabled and delay are left null here, so the merged line shows which of the
        // file's values survive when the remote side does not send them.
        AnalyticsCategoryConfig remote = new AnalyticsCategoryConfig();
        remote.setFlags(0x400);
        remote.setInterval("120000");
        remote.setEntries(Arrays.asList("impression"));

        print("file", file);
        print("merged", new AnalyticsCategory(file, remote));
    }

    private static void print(String title, AnalyticsCategory category) {
        StringBuilder flags = new StringBuilder();
        // Index i holds flag i + 1, so each set bit prints as isFlagN; with flags 5 (binary 101)
        // the file line lists isFlag1 and isFlag3.
        boolean[] bits = {category.isFlag1(), category.isFlag2(), category.isFlag3(),
                category.isFlag4(), category.isFlag5(), category.isFlag6(), category.isFlag7(),
                category.isFlag8(), category.isFlag9(), category.isFlag10(), category.isFlag11()};
        for (int i = 0; i < bits.length; i++) {
            if (bits[i]) {
                flags.append(" isFlag").append(i + 1);
            }
        }
        StringBuilder names = new StringBuilder();
        // Each name gets a leading space, so the file line ends with entries start click.
        for (AnalyticsEntry entry : category.getEntries()) {
            names.append(' ').append(entry.getName());
        }
        System.out.println(title + ": flags" + flags + ", limit " + category.getLimit()
                + ", enabled " + category.isEnabled() + ", intervalMs " + category.getIntervalMs()
                + ", delayMs " + category.getDelayMs() + ", entries" + names);
    }
}
