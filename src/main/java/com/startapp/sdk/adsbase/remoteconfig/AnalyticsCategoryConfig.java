/*
 * Carries one analytics category as sent remotely, using boxed types and references so that any
 * field can be null. It is passed with a file category to AnalyticsCategory's two-argument
 * constructor, which the tests show keeps the file's value wherever a field here is null.
 */
package com.startapp.sdk.adsbase.remoteconfig;

import java.util.List;

/**
 * Remote config of one analytics category; a null field was not sent.
 */
public class AnalyticsCategoryConfig {

    private Integer flags;
    private Integer limit;
    private Boolean enabled;
    /**
     * Interval and delay stay as text; the tests show the category turns them into milliseconds.
     */
    private String interval;
    private String delay;
    /**
     * Names only; the tests show that a null or empty list keeps the file category's entries.
     */
    private List<String> entries;

    public Integer getFlags() {
        return flags;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public List<String> getEntries() {
        return entries;
    }

    public void setEntries(List<String> entries) {
        this.entries = entries;
    }
}
