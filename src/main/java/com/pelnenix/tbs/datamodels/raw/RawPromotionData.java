/*
 * Holds one promotion's fields as the server sends them, with nested types for the zones it
 * applies to and the app builds it targets (app version, device, OS, OS version). The class only
 * carries data: it has no setters, and its getters return the fields themselves, arrays included,
 * without checks or copies.
 */
package com.pelnenix.tbs.datamodels.raw;

import java.util.Date;

/**
 * A promotion as the announcements API (v1/mobileannouncement) sends it; PromotionDataConverter
 * makes the app's PromotionData of it.
 */
public class RawPromotionData {
    /**
     * The fields are filled from the response's JSON; any field missing there keeps its Java
     * default of null, false or 0.
     */
    private String id;
    private String name;
    private String description;
    private String link;
    private String dismissText;
    private boolean canDismiss;
    private boolean showWebControls;
    private int displayCount;
    private int displayPriority;
    /**
     * The start and end dates may be null when the JSON omits them.
     */
    private Date startDate;
    private Date endDate;
    private RawApplicability applicability;
    private RawFilters filters;

    public static class RawApplicability {
        /**
         * May be null when the announcement sends no zones.
         */
        private String[] zones;

        public String[] getZones() {
            return zones;
        }
    }

    public static class RawFilters {
        /**
         * Each entry names one target of app version, device, OS and OS version; the array may be
         * null when no filters are sent.
         */
        private RawApps[] apps;

        public RawApps[] getApps() {
            return apps;
        }
    }

    public static class RawApps {
        private String appVersion;
        private String device;
        private String os;
        private String osVersion;

        public String getAppVersion() {
            return appVersion;
        }

        public String getDevice() {
            return device;
        }

        public String getOs() {
            return os;
        }

        public String getOsVersion() {
            return osVersion;
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getDismissText() {
        return dismissText;
    }

    public boolean getCanDismiss() {
        return canDismiss;
    }

    public boolean getShowWebControls() {
        return showWebControls;
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public int getDisplayPriority() {
        return displayPriority;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public RawApplicability getApplicability() {
        return applicability;
    }

    public RawFilters getFilters() {
        return filters;
    }
}
