/*
 * Checks AnalyticsCategory on three paths: building through the builder, merging a remote config
 * over a built category, and mapping flag bits to the isFlag getters. The shared file() fixture
 * supplies the base category that merge() overlays.
 */
package com.startapp.sdk.adsbase.analytics;

import com.startapp.sdk.adsbase.remoteconfig.AnalyticsCategoryConfig;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.*;

public class AnalyticsCategoryTest {

    /**
     * Fixture with flag bit one, limit 10, interval 120000, delay 2000 and the two entries a and
     * b.
     */
    private static AnalyticsCategory file() {
        return new AnalyticsCategory.Builder().setFlags(1).setLimit(10).setEnabled(true)
                .setInterval("120000").setDelay("2000")
                .addEntry(new AnalyticsEntry("a")).addEntry(new AnalyticsEntry("b")).build();
    }

    @Test
    public void build() {
        AnalyticsCategory category = file();
        assertTrue(category.isFlag1());
        assertEquals(10, category.getLimit());
        assertTrue(category.isEnabled());
        assertEquals(120000L, category.getIntervalMs());
        assertEquals(2000L, category.getDelayMs());
        assertEquals("a", category.getEntries().get(0).getName());
        assertEquals("b", category.getEntries().get(1).getName());
        // Entries from the builder must be an unmodifiable list, so clearing them has to throw
        // UnsupportedOperationException.
        try {
            category.getEntries().clear();
            fail();
        } catch (UnsupportedOperationException expected) {
        }

        // An interval of 30000, a non-numeric interval and no interval all read back as 60000,
        // while a delay of -5 reads back as 0 and an entry-less builder gives null entries.
        assertEquals(60000L, new AnalyticsCategory.Builder().setInterval("30000").build().getIntervalMs());
        assertEquals(60000L, new AnalyticsCategory.Builder().setInterval("abc").build().getIntervalMs());
        AnalyticsCategory unset = new AnalyticsCategory.Builder().setDelay("-5").build();
        assertEquals(60000L, unset.getIntervalMs());
        assertEquals(0L, unset.getDelayMs());
        assertNull(unset.getEntries());
    }

    @Test
    public void merge() {
        AnalyticsCategory file = file();
        AnalyticsCategoryConfig remote = new AnalyticsCategoryConfig();
        // Only limit, enabled and entries are sent, so flags, interval and delay must come from
        // the file category.
        remote.setLimit(3);
        remote.setEnabled(false);
        remote.setEntries(Arrays.asList("c"));
        AnalyticsCategory merged = new AnalyticsCategory(file, remote);
        assertTrue(merged.isFlag1());
        assertEquals(3, merged.getLimit());
        assertFalse(merged.isEnabled());
        assertEquals(120000L, merged.getIntervalMs());
        assertEquals(2000L, merged.getDelayMs());
        assertEquals(1, merged.getEntries().size());
        assertEquals("c", merged.getEntries().get(0).getName());

        // A fresh config sends only interval 30000 and delay -1; these give the same 60000 and 0
        // as in the builder, and with no entries sent the merged category returns the same list
        // object as the file.
        remote = new AnalyticsCategoryConfig();
        remote.setInterval("30000");
        remote.setDelay("-1");
        merged = new AnalyticsCategory(file, remote);
        assertEquals(60000L, merged.getIntervalMs());
        assertEquals(0L, merged.getDelayMs());
        assertSame(file.getEntries(), merged.getEntries());

        // An empty remote list counts as not sent, so the file list is kept.
        remote.setEntries(Collections.<String>emptyList());
        assertSame(file.getEntries(), new AnalyticsCategory(file, remote).getEntries());
    }

    @Test
    public void flags() {
        // Flags 5 is binary 101, so bits one and three set isFlag1 and isFlag3; 0x400 is bit
        // eleven, giving isFlag11.
        AnalyticsCategory category = new AnalyticsCategory.Builder().setFlags(5).build();
        assertTrue(category.isFlag1());
        assertFalse(category.isFlag2());
        assertTrue(category.isFlag3());
        assertTrue(new AnalyticsCategory.Builder().setFlags(0x400).build().isFlag11());
    }
}
