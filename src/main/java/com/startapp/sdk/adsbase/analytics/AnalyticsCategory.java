/*
 * Holds the settings of one analytics category: a bit set of flags, a limit, an enabled switch, an
 * interval and a delay in milliseconds, and a list of entries. A category is made in one of two
 * ways. The Builder path parses and clamps the interval and delay strings in the protected
 * constructor. The merge path starts from an existing category and applies a remote config, where
 * each null remote field keeps the existing value. All fields are final, and each flag accessor
 * tests one bit of the flags value.
 */
package com.startapp.sdk.adsbase.analytics;

import com.startapp.sdk.adsbase.remoteconfig.AnalyticsCategoryConfig;
import com.startapp.sdk.adsbase.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsCategory {

    /**
     * Bit set read by isFlag1 through isFlag11, one bit each from 1 up to 0x400; no accessor reads
     * higher bits.
     */
    private final int flags;
    private final int limit;
    private final boolean enabled;
    private final long intervalMs;
    private final long delayMs;

    private final List<AnalyticsEntry> entries;

    /**
     * Reached only through Builder.build, which passes the builder's current values.
     */
    protected AnalyticsCategory(Builder builder) {
        this.flags = builder.getFlags();
        this.limit = builder.getLimit();
        this.enabled = builder.isEnabled();
        // The interval is read as milliseconds and floored at one minute, so "30000" gives 60000.
        this.intervalMs = Math.max(60000L, Utils.parseLong(builder.getInterval()));
        // The delay is read as milliseconds and negative delays become 0.
        this.delayMs = Math.max(0L, Utils.parseLong(builder.getDelay()));
        this.entries = Utils.copyList(builder.getEntries());
    }

    public AnalyticsCategory(AnalyticsCategory configFile,
                             AnalyticsCategoryConfig configFromRemote) {
        // Merge and override with config from remote
        Integer configFlags = configFromRemote.getFlags();
        // A remote flags value replaces the whole bit set and is not combined bit by bit, so
        // remote 2 over a file value of 5 gives 2.
        this.flags = (configFlags == null) ? configFile.flags : configFlags;

        Integer configLimit = configFromRemote.getLimit();
        this.limit = (configLimit == null) ? configFile.limit : configLimit;

        Boolean configEnabled = configFromRemote.getEnabled();
        this.enabled = (configEnabled == null) ? configFile.enabled : configEnabled;

        // A remote interval goes through the same one-minute floor as the builder path, so "1000"
        // gives 60000; an absent one keeps the file value, which was already floored.
        this.intervalMs = (configFromRemote.getInterval() == null) ? configFile.intervalMs
                : Math.max(60000L, Utils.parseLong(configFromRemote.getInterval()));

        this.delayMs = (configFromRemote.getDelay() == null) ? configFile.delayMs
                : Math.max(0L, Utils.parseLong(configFromRemote.getDelay()));

        // A null result keeps the file's list, but any non-null list, even an empty one, replaces
        // it entirely.
        List<AnalyticsEntry> configEntries = AnalyticsEntry.fromConfig(configFromRemote.getEntries());
        this.entries = (configEntries == null) ? configFile.entries : configEntries;
    }

    /**
     * Tests the lowest bit: flags 5 (binary 101) makes isFlag1 and isFlag3 true and isFlag2 false.
     */
    public final boolean isFlag1() {
        return (flags & 1) != 0;
    }

    public final boolean isFlag2() {
        return (flags & 2) != 0;
    }

    public final boolean isFlag3() {
        return (flags & 4) != 0;
    }

    public final boolean isFlag4() {
        return (flags & 8) != 0;
    }

    public final boolean isFlag5() {
        return (flags & 0x10) != 0;
    }

    public final boolean isFlag6() {
        return (flags & 0x20) != 0;
    }

    public final boolean isFlag7() {
        return (flags & 0x40) != 0;
    }

    public final boolean isFlag8() {
        return (flags & 0x80) != 0;
    }

    public final boolean isFlag9() {
        return (flags & 0x100) != 0;
    }

    public final boolean isFlag10() {
        return (flags & 0x200) != 0;
    }

    public final boolean isFlag11() {
        return (flags & 0x400) != 0;
    }

    public final int getLimit() {
        return limit;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final long getIntervalMs() {
        return intervalMs;
    }

    public final long getDelayMs() {
        return delayMs;
    }

    /**
     * Returns the stored reference. After a merge with no remote entries, that is the same list
     * object the file category holds.
     */
    public final List<AnalyticsEntry> getEntries() {
        return entries;
    }

    /**
     * Fields keep Java defaults until set: flags and limit 0, enabled false, and interval, delay
     * and entries null.
     */
    public static final class Builder {
        private int flags;
        private int limit;
        private boolean enabled;
        private String interval;
        private String delay;
        private List<AnalyticsEntry> entries;

        public final int getFlags() {
            return flags;
        }

        public final int getLimit() {
            return limit;
        }

        public final boolean isEnabled() {
            return enabled;
        }

        public final String getInterval() {
            return interval;
        }

        public final String getDelay() {
            return delay;
        }

        public final List<AnalyticsEntry> getEntries() {
            return entries;
        }

        public Builder() {
        }

        public final Builder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public final Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public final Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public final Builder setInterval(String interval) {
            this.interval = interval;
            return this;
        }

        public final Builder setDelay(String delay) {
            this.delay = delay;
            return this;
        }

        /**
         * The list is created on the first call, so a builder with no added entries hands null to
         * copyList.
         */
        public final Builder addEntry(AnalyticsEntry entry) {
            if (this.entries == null) {
                this.entries = new ArrayList<AnalyticsEntry>();
            }
            this.entries.add(entry);
            return this;
        }

        /**
         * Each call builds a new category from the builder's current state, so one builder can
         * produce several categories.
         */
        public final AnalyticsCategory build() {
            return new AnalyticsCategory(this);
        }
    }
}
