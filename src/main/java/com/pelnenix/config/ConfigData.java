/*
 * Root configuration object: it gathers top-level strings, flags, numbers and lists alongside
 * references to nested config types from this package and the data package, each reachable through
 * its getter. Values enter through setters and leave through getters unchanged, with no
 * validation, copying or defaults beyond the empty lists and map created at construction. Nested
 * objects and Boolean or Integer fields start null, so every read of an unset part, or a chain
 * into one, must allow for null. Lists and the extra-properties map are handed out as the live
 * instances, so changes made through a getter alter this object.
 */
package com.pelnenix.config;

import com.pelnenix.data.BooksPromoDialogConfig;
import com.pelnenix.data.BuyBackDialogConfig;
import com.pelnenix.data.CappConfig;
import com.pelnenix.data.CourseBookConfig;
import com.pelnenix.data.HelpCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigData {

    /**
     * Starts as an empty list, so the getter returns a list with no entries rather than null until
     * a setter passes null.
     */
    private List<String> accessDetailsOffers = new ArrayList<>();
    private List<AccessDetailsOffersAsset> accessDetailsOffersAssets = new ArrayList<>();
    /**
     * Catch-all map for name/value pairs given to setAdditionalProperty; HashMap keeps no order,
     * and a repeated name keeps only the last value.
     */
    private Map<String, Object> additionalProperties = new HashMap<>();
    private String bffEndpoint;
    /**
     * Integer caps start null; nothing here rejects zero or negative values, so a set value such
     * as -1 is returned as -1.
     */
    private Integer bffMaxRecsPerType;
    private Integer bffMaxTbsLimation;
    private BigEggNavigationConfig bigEggNavigationConfig;
    private BookPickerConfig bookPickerConfig;
    private BooksPromoDialogConfig booksPromoDialogConfig;
    private BrazeConfig brazeConfig;
    private BuyBackCardConfig buyBackCardConfig;
    private BuyBackDialogConfig buyBackDialogConfig;
    private CappConfig cappConfig;
    private List<PelnenixOtherApp> pelnenixOtherApps = new ArrayList<>();
    /**
     * Boolean flags are three-state: null when never set, else TRUE or FALSE; unboxing a null one
     * in an if statement throws NullPointerException.
     */
    private Boolean configTestEnabled;
    private Boolean contentFeedbackDisabled;
    private Boolean couponEnabled;
    private CourseBookConfig courseBookConfig;
    private CourseDashboardConfig courseDashboardConfig;
    private String faqUrl;
    private String freemiumTestName;
    private HelpCenter helpCenter;
    private HomeCardsConfig homeCardsConfig;
    private Boolean isFeatureConfigurationEnabled;
    /**
     * Stored as Integer, so a missing value reads null rather than 0.
     */
    private Integer kalturaPartnerId;
    private String mediaApiClientId;
    private Boolean newPurchaseFlow;
    private Boolean onBoardingEnabled;
    private PrepConfig prepConfig;
    private PushNotificationServers pushNotificationServers;
    private RateApp rateApp;
    private SearchConfig searchConfig;
    private SignOutHomePageToolsList signOutHomePageToolsList;
    private TutorsConfig tutorsConfig;
    private Boolean useTemporaryTbsIAPFallback;
    private VideosFeatureConfig videosFeatureConfig;
    private String webSite;

    /**
     * Returns the list itself, not a copy; adding to it changes what later calls of this getter
     * return.
     */
    public List<String> getAccessDetailsOffers() {
        return accessDetailsOffers;
    }

    public List<AccessDetailsOffersAsset> getAccessDetailsOffersAssets() {
        return accessDetailsOffersAssets;
    }

    /**
     * Same live map that setAdditionalProperty writes into, so entries put through either route
     * are seen by both.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Returned exactly as set, with no trimming or URL check; null when never set.
     */
    public String getBffEndpoint() {
        return bffEndpoint;
    }

    public Integer getBffMaxRecsPerType() {
        return bffMaxRecsPerType;
    }

    public Integer getBffMaxTbsLimation() {
        return bffMaxTbsLimation;
    }

    public BigEggNavigationConfig getBigEggNavigationConfig() {
        return bigEggNavigationConfig;
    }

    public BookPickerConfig getBookPickerConfig() {
        return bookPickerConfig;
    }

    public BooksPromoDialogConfig getBooksPromoDialogConfig() {
        return booksPromoDialogConfig;
    }

    /**
     * Returns null until setBrazeConfig runs, so a chain like getBrazeConfig().getEnabled() needs
     * the outer value checked first.
     */
    public BrazeConfig getBrazeConfig() {
        return brazeConfig;
    }

    public BuyBackCardConfig getBuyBackCardConfig() {
        return buyBackCardConfig;
    }

    public BuyBackDialogConfig getBuyBackDialogConfig() {
        return buyBackDialogConfig;
    }

    /**
     * CappConfig and the other data-package types are stored by reference, so changes to the
     * returned object are changes to this configuration.
     */
    public CappConfig getCappConfig() {
        return cappConfig;
    }

    public List<PelnenixOtherApp> getPelnenixOtherApps() {
        return pelnenixOtherApps;
    }

    public Boolean getConfigTestEnabled() {
        return configTestEnabled;
    }

    public Boolean getContentFeedbackDisabled() {
        return contentFeedbackDisabled;
    }

    public Boolean getCouponEnabled() {
        return couponEnabled;
    }

    public CourseBookConfig getCourseBookConfig() {
        return courseBookConfig;
    }

    public CourseDashboardConfig getCourseDashboardConfig() {
        return courseDashboardConfig;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public String getFreemiumTestName() {
        return freemiumTestName;
    }

    public HelpCenter getHelpCenter() {
        return helpCenter;
    }

    public HomeCardsConfig getHomeCardsConfig() {
        return homeCardsConfig;
    }

    public Boolean getIsFeatureConfigurationEnabled() {
        return isFeatureConfigurationEnabled;
    }

    public Integer getKalturaPartnerId() {
        return kalturaPartnerId;
    }

    public String getMediaApiClientId() {
        return mediaApiClientId;
    }

    /**
     * Boolean.TRUE.equals(getNewPurchaseFlow()) reads an unset flag as false without risking an
     * unboxing exception.
     */
    public Boolean getNewPurchaseFlow() {
        return newPurchaseFlow;
    }

    public Boolean getOnBoardingEnabled() {
        return onBoardingEnabled;
    }

    public PrepConfig getPrepConfig() {
        return prepConfig;
    }

    public PushNotificationServers getPushNotificationServers() {
        return pushNotificationServers;
    }

    public RateApp getRateApp() {
        return rateApp;
    }

    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    public SignOutHomePageToolsList getSignOutHomePageToolsList() {
        return signOutHomePageToolsList;
    }

    public TutorsConfig getTutorsConfig() {
        return tutorsConfig;
    }

    public Boolean getUseTemporaryTbsIAPFallback() {
        return useTemporaryTbsIAPFallback;
    }

    /**
     * Null until set, like every nested config getter in this class.
     */
    public VideosFeatureConfig getVideosFeatureConfig() {
        return videosFeatureConfig;
    }

    public String getWebSite() {
        return webSite;
    }

    /** The store products that the configuration sells; the older purchase screens' catalog asks the store for them. */
    private List<Product> products = new ArrayList<Product>();
    /**
     * Starts null and stays so until assigned; getDefaultProductId returns it as is, with no
     * fallback to an entry of products.
     */
    private String defaultProductId;
    /** The New Relic agent's application token that the older home starts the agent with. */
    private String newRelicToken;

    /**
     * Starts null; the returned token is whatever was stored, with no check that it is non-empty.
     */
    public String getNewRelicToken() {
        return newRelicToken;
    }

    /**
     * Returns the live products list, empty when nothing has been added.
     */
    public List<Product> getProducts() {
        return products;
    }

    public String getDefaultProductId() {
        return defaultProductId;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits to that list show through
     * getAccessDetailsOffers; null replaces the empty default.
     */
    public void setAccessDetailsOffers(List<String> accessDetailsOffers) {
        this.accessDetailsOffers = accessDetailsOffers;
    }

    public void setAccessDetailsOffersAssets(List<AccessDetailsOffersAsset> accessDetailsOffersAssets) {
        this.accessDetailsOffersAssets = accessDetailsOffersAssets;
    }

    /**
     * HashMap accepts a null name or value here, and getAdditionalProperties then exposes that
     * entry too.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setBffEndpoint(String bffEndpoint) {
        this.bffEndpoint = bffEndpoint;
    }

    public void setBffMaxRecsPerType(Integer bffMaxRecsPerType) {
        this.bffMaxRecsPerType = bffMaxRecsPerType;
    }

    public void setBffMaxTbsLimation(Integer bffMaxTbsLimation) {
        this.bffMaxTbsLimation = bffMaxTbsLimation;
    }

    /**
     * Replaces the whole nested object; passing null makes getBigEggNavigationConfig return null
     * again.
     */
    public void setBigEggNavigationConfig(BigEggNavigationConfig bigEggNavigationConfig) {
        this.bigEggNavigationConfig = bigEggNavigationConfig;
    }

    public void setBookPickerConfig(BookPickerConfig bookPickerConfig) {
        this.bookPickerConfig = bookPickerConfig;
    }

    public void setBooksPromoDialogConfig(BooksPromoDialogConfig booksPromoDialogConfig) {
        this.booksPromoDialogConfig = booksPromoDialogConfig;
    }

    public void setBrazeConfig(BrazeConfig brazeConfig) {
        this.brazeConfig = brazeConfig;
    }

    public void setBuyBackCardConfig(BuyBackCardConfig buyBackCardConfig) {
        this.buyBackCardConfig = buyBackCardConfig;
    }

    public void setBuyBackDialogConfig(BuyBackDialogConfig buyBackDialogConfig) {
        this.buyBackDialogConfig = buyBackDialogConfig;
    }

    public void setCappConfig(CappConfig cappConfig) {
        this.cappConfig = cappConfig;
    }

    /**
     * Keeps the caller's list as is, with the same sharing and null behaviour as the other list
     * setters above.
     */
    public void setPelnenixOtherApps(List<PelnenixOtherApp> pelnenixOtherApps) {
        this.pelnenixOtherApps = pelnenixOtherApps;
    }

    public void setConfigTestEnabled(Boolean configTestEnabled) {
        this.configTestEnabled = configTestEnabled;
    }

    public void setContentFeedbackDisabled(Boolean contentFeedbackDisabled) {
        this.contentFeedbackDisabled = contentFeedbackDisabled;
    }

    public void setCouponEnabled(Boolean couponEnabled) {
        this.couponEnabled = couponEnabled;
    }

    public void setCourseBookConfig(CourseBookConfig courseBookConfig) {
        this.courseBookConfig = courseBookConfig;
    }

    public void setCourseDashboardConfig(CourseDashboardConfig courseDashboardConfig) {
        this.courseDashboardConfig = courseDashboardConfig;
    }

    public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    public void setFreemiumTestName(String freemiumTestName) {
        this.freemiumTestName = freemiumTestName;
    }

    public void setHelpCenter(HelpCenter helpCenter) {
        this.helpCenter = helpCenter;
    }

    public void setHomeCardsConfig(HomeCardsConfig homeCardsConfig) {
        this.homeCardsConfig = homeCardsConfig;
    }

    public void setIsFeatureConfigurationEnabled(Boolean isFeatureConfigurationEnabled) {
        this.isFeatureConfigurationEnabled = isFeatureConfigurationEnabled;
    }

    /**
     * Accepts null, which resets the value to its unset state for getKalturaPartnerId.
     */
    public void setKalturaPartnerId(Integer kalturaPartnerId) {
        this.kalturaPartnerId = kalturaPartnerId;
    }

    public void setMediaApiClientId(String mediaApiClientId) {
        this.mediaApiClientId = mediaApiClientId;
    }

    /**
     * Passing null returns the flag to its unset state rather than to FALSE.
     */
    public void setNewPurchaseFlow(Boolean newPurchaseFlow) {
        this.newPurchaseFlow = newPurchaseFlow;
    }

    public void setOnBoardingEnabled(Boolean onBoardingEnabled) {
        this.onBoardingEnabled = onBoardingEnabled;
    }

    public void setPrepConfig(PrepConfig prepConfig) {
        this.prepConfig = prepConfig;
    }

    public void setPushNotificationServers(PushNotificationServers pushNotificationServers) {
        this.pushNotificationServers = pushNotificationServers;
    }

    public void setRateApp(RateApp rateApp) {
        this.rateApp = rateApp;
    }

    public void setSearchConfig(SearchConfig searchConfig) {
        this.searchConfig = searchConfig;
    }

    public void setSignOutHomePageToolsList(SignOutHomePageToolsList signOutHomePageToolsList) {
        this.signOutHomePageToolsList = signOutHomePageToolsList;
    }

    public void setTutorsConfig(TutorsConfig tutorsConfig) {
        this.tutorsConfig = tutorsConfig;
    }

    public void setUseTemporaryTbsIAPFallback(Boolean useTemporaryTbsIAPFallback) {
        this.useTemporaryTbsIAPFallback = useTemporaryTbsIAPFallback;
    }

    public void setVideosFeatureConfig(VideosFeatureConfig videosFeatureConfig) {
        this.videosFeatureConfig = videosFeatureConfig;
    }

    /**
     * Setters are independent: calling one never touches another field, so the order of calls does
     * not matter.
     */
    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

}
