/*
 * Keeps one promotion as plain fields filled through setters, with getters for the id, name, link,
 * dismiss text and dates. The inner Applicability, Filters and Apps types hold the zones and the
 * app, device and OS targets that a promotion is set with. Equality and hashing look at the id
 * alone, so two instances built from separate loads count as one promotion.
 */
package com.pelnenix.promotions;

import java.util.Date;
import java.util.List;

/**
 * A promotion (a mobile announcement) as the app keeps it: where it shows, when, how often and
 * what it links to. Two are the same promotion when their ids are.
 */
public class PromotionData {
    /**
     * The only key for equals and hashCode; the other fields may differ between equal instances.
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
    private Date startDate;
    private Date endDate;
    private Applicability applicability;
    private Filters filters;

    /**
     * Declared as inner, not static, classes, so an instance can only be made through an enclosing
     * PromotionData, as in promotion.new Applicability().
     */
    public class Applicability {
        private String[] zones;

        public String[] getZones() {
            return zones;
        }

        public void setZones(String[] zones) {
            this.zones = zones;
        }
    }

    public class Filters {
        private List<Apps> apps;

        public List<Apps> getApps() {
            return apps;
        }

        public void setApps(List<Apps> apps) {
            this.apps = apps;
        }
    }

    public class Apps {
        private String appVersion;
        private String device;
        private String os;
        private String osVersion;

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDismissText() {
        return dismissText;
    }

    public void setDismissText(String dismissText) {
        this.dismissText = dismissText;
    }

    public void setCanDismiss(boolean canDismiss) {
        this.canDismiss = canDismiss;
    }

    public void setShowWebControls(boolean showWebControls) {
        this.showWebControls = showWebControls;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public void setDisplayPriority(int displayPriority) {
        this.displayPriority = displayPriority;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setApplicability(Applicability applicability) {
        this.applicability = applicability;
    }

    public void setFilters(Filters filters) {
        this.filters = filters;
    }

    /**
     * Needs the other object to be a PromotionData and this id to be non-null; ids "p1" and "p1"
     * are equal whatever their names or dates, while an instance with a null id equals nothing.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof PromotionData && id != null && id.equals(((PromotionData) other).id);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal ids give equal hashes, and a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
