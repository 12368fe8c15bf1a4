/*
 * Holds a flat set of app-wide settings: service URLs and ids, tokens and keys, feature flags and
 * nested config objects for single features. Each value sits in its own private field behind a
 * plain getter and setter pair, with no validation, defaults or cross-field checks. The three list
 * fields and the extra-properties map start out empty, while every other field reads back null
 * until its setter runs. Setters store the caller's list or object by reference, and values with
 * no typed field go into additionalProperties through setAdditionalProperty.
 */
package com.pelnenix.config;

import com.pelnenix.core.remoteconfig.data.AccountSharingHandling;
import com.pelnenix.core.remoteconfig.data.AppleAuthConfig;
import com.pelnenix.core.remoteconfig.data.DeviceManagementConfig;
import com.pelnenix.core.remoteconfig.data.EvreRen;
import com.pelnenix.core.remoteconfig.data.IapLibConfig;
import com.pelnenix.core.remoteconfig.data.LogEntries;
import com.pelnenix.core.remoteconfig.data.MfaConfig;
import com.pelnenix.core.remoteconfig.data.PelnenixMarketApp;
import com.pelnenix.core.remoteconfig.data.SharedHelpCenter;
import com.pelnenix.core.remoteconfig.data.WebResetPassword;
import com.pelnenix.sdk.promo.KillSwitchConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Foundation {

    /**
     * String fields here are kept exactly as set. Nothing trims them, checks their format or fills
     * in a default, so each one reads back null until its setter is called.
     */
    private String analyticsAppName;
    private String baseOdinUrl;
    private String contactUsUrl;
    private String deepLinkAppID;
    private String envName;
    private String facebookApplicationId;
    private String googleAnalyticsToken;
    /**
     * Flags are Boolean wrappers, so each has three states: true, false, or null when never set.
     * Unboxing an unset flag into a boolean throws NullPointerException, so callers should compare
     * against Boolean.TRUE or check for null first.
     */
    private Boolean isMobileAppSessionIdHeaderEnabled;
    /**
     * Independent of envName. The class never derives one from the other, so both must be set for
     * them to agree.
     */
    private Boolean isTestEnv;
    private String legacyApiClientId;
    private String logTag;
    private String mixPanelToken;
    /**
     * Declared here, but their accessors sit near the end of the class. Field order has no effect
     * at runtime.
     */
    private String alvaRexUrl;
    private String rioAppName;
    private String rioUrl;
    private String rioViewExperience;
    private String subscriberClientId;

    /**
     * Starts as an empty list so readers can iterate without a null check. After
     * setPelnenixMarketApps(null), though, the getter returns null.
     */
    private List<PelnenixMarketApp> pelnenixMarketApps = new ArrayList<PelnenixMarketApp>();
    private Boolean mixPanelPeopleEnabled;
    private Boolean paypalEnabled;
    private String pelnenixPrivateKey;
    private String baseUrlForLegacyAPI;
    private Boolean isDeviceManagementEnabled;
    private Boolean isRetryLoginOnRefreshTokenFailure;
    /**
     * Starts as an empty list, so a fresh object can be iterated at once. The setter swaps in the
     * caller's list and also accepts null.
     */
    private List<String> browserActivityDomainsWhiteList = new ArrayList<String>();
    private Boolean isRioEnabled;
    private Boolean isGoogleAuthEnabled;
    /**
     * Nested config objects such as this one start null and stay null unless a setter supplies
     * one. A chained read such as getKillSwitchConfig() followed by a member call therefore needs
     * a null check first.
     */
    private KillSwitchConfig killSwitchConfig;
    /**
     * Set separately from isMfaEnabled, so the flag can be true while this object is still null;
     * code reading both must handle that mix.
     */
    private MfaConfig mfaConfig;
    private String sharedPrefsName;
    private SharedHelpCenter sharedHelpCenter;
    private IapLibConfig iapLibConfig;
    private Boolean isNewRelicAnalyticsEnabled;
    /**
     * This type is not imported, so it resolves from this same package. The same applies to
     * KillSwitchWhiteListScheme, AbTesting, AdobeConfig, AdobeNeolaneCampaign, RateUsParams and
     * Cast.
     */
    private DrawerEnabledItems drawerEnabledItems;
    private Boolean isAnalyticsEnabled;
    private Boolean isMfaEnabled;
    private Boolean isLegacyEnabled;
    private Boolean allowInsecureConnection;
    private KillSwitchWhiteListScheme killSwitchWhiteListScheme;
    private String cookieDomain;
    private String feedbackEmailAddress;
    private String pelnenixPublicKey;
    private Boolean isBranchEnabled;
    private Boolean isAppleAuthEnabled;
    /**
     * Independent of isAppleAuthEnabled. Enabling the flag does not create this object, and
     * clearing it does not null the flag.
     */
    private AppleAuthConfig appleAuthConfig;
    private Boolean isCrashlyticsEnabled;
    /**
     * Like the other two list fields, this starts as an empty ArrayList. Calling setAbTesting
     * drops that initial list in favour of whatever the caller passes, null included.
     */
    private List<AbTesting> abTesting = new ArrayList<AbTesting>();
    private Boolean adobeAnalyticsEnabled;
    private AdobeConfig adobeConfig;
    private Boolean adobeNeolaneServiceEnabled;
    private AdobeNeolaneCampaign adobeNeolaneCampaign;
    /**
     * Kept apart from isDeviceManagementEnabled. Neither setter reads or changes the other field.
     */
    private DeviceManagementConfig deviceManagementConfig;
    /**
     * The sense of this flag is inverted compared with most others here: true means the dialog is
     * turned off, and null means it was never set.
     */
    private Boolean rateAppDialogDisabled;
    private RateUsParams rateUsParams;
    private Boolean isSSOEnabled;
    private EvreRen evreRen;
    private LogEntries logEntries;
    private Cast cast;
    private Boolean pushNotificationsEnabled;
    private WebResetPassword webResetPassword;
    private Boolean isSuperAuthEnabled;
    private AccountSharingHandling accountSharingHandling;
    private Boolean isUseGoogleAccessToken;
    private String oidcRegSourceFormat;
    private String oidcRegSourceProduct;
    /**
     * Catch-all for named values that have no typed field. A second put under the same name
     * overwrites the first, and a HashMap also accepts null names and null values.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getAnalyticsAppName() {
        return analyticsAppName;
    }

    public void setAnalyticsAppName(String analyticsAppName) {
        this.analyticsAppName = analyticsAppName;
    }

    public String getBaseOdinUrl() {
        return baseOdinUrl;
    }

    public void setBaseOdinUrl(String baseOdinUrl) {
        this.baseOdinUrl = baseOdinUrl;
    }

    public String getContactUsUrl() {
        return contactUsUrl;
    }

    public void setContactUsUrl(String contactUsUrl) {
        this.contactUsUrl = contactUsUrl;
    }

    public String getDeepLinkAppID() {
        return deepLinkAppID;
    }

    public void setDeepLinkAppID(String deepLinkAppID) {
        this.deepLinkAppID = deepLinkAppID;
    }

    public String getEnvName() {
        return envName;
    }

    public void setEnvName(String envName) {
        this.envName = envName;
    }

    public String getFacebookApplicationId() {
        return facebookApplicationId;
    }

    public void setFacebookApplicationId(String facebookApplicationId) {
        this.facebookApplicationId = facebookApplicationId;
    }

    public String getGoogleAnalyticsToken() {
        return googleAnalyticsToken;
    }

    public void setGoogleAnalyticsToken(String googleAnalyticsToken) {
        this.googleAnalyticsToken = googleAnalyticsToken;
    }

    /**
     * Returns the wrapper as stored, so the result is null when the flag was never set.
     */
    public Boolean getIsMobileAppSessionIdHeaderEnabled() {
        return isMobileAppSessionIdHeaderEnabled;
    }

    public void setIsMobileAppSessionIdHeaderEnabled(Boolean isMobileAppSessionIdHeaderEnabled) {
        this.isMobileAppSessionIdHeaderEnabled = isMobileAppSessionIdHeaderEnabled;
    }

    public Boolean getIsTestEnv() {
        return isTestEnv;
    }

    public void setIsTestEnv(Boolean isTestEnv) {
        this.isTestEnv = isTestEnv;
    }

    /**
     * legacyApiClientId, baseUrlForLegacyAPI and isLegacyEnabled are independent fields. Nothing
     * here links them or checks that one is set when another is.
     */
    public String getLegacyApiClientId() {
        return legacyApiClientId;
    }

    public void setLegacyApiClientId(String legacyApiClientId) {
        this.legacyApiClientId = legacyApiClientId;
    }

    public String getLogTag() {
        return logTag;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public String getMixPanelToken() {
        return mixPanelToken;
    }

    public void setMixPanelToken(String mixPanelToken) {
        this.mixPanelToken = mixPanelToken;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's state directly.
     */
    public List<PelnenixMarketApp> getPelnenixMarketApps() {
        return pelnenixMarketApps;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later edits by the caller show
     * up here. Passing null replaces the empty default with null.
     */
    public void setPelnenixMarketApps(List<PelnenixMarketApp> pelnenixMarketApps) {
        this.pelnenixMarketApps = pelnenixMarketApps;
    }

    public Boolean getMixPanelPeopleEnabled() {
        return mixPanelPeopleEnabled;
    }

    public void setMixPanelPeopleEnabled(Boolean mixPanelPeopleEnabled) {
        this.mixPanelPeopleEnabled = mixPanelPeopleEnabled;
    }

    public Boolean getPaypalEnabled() {
        return paypalEnabled;
    }

    public void setPaypalEnabled(Boolean paypalEnabled) {
        this.paypalEnabled = paypalEnabled;
    }

    public String getPelnenixPrivateKey() {
        return pelnenixPrivateKey;
    }

    public void setPelnenixPrivateKey(String pelnenixPrivateKey) {
        this.pelnenixPrivateKey = pelnenixPrivateKey;
    }

    public String getBaseUrlForLegacyAPI() {
        return baseUrlForLegacyAPI;
    }

    public void setBaseUrlForLegacyAPI(String baseUrlForLegacyAPI) {
        this.baseUrlForLegacyAPI = baseUrlForLegacyAPI;
    }

    /**
     * Returns null, not false, when the flag was never set.
     */
    public Boolean getIsDeviceManagementEnabled() {
        return isDeviceManagementEnabled;
    }

    public void setIsDeviceManagementEnabled(Boolean isDeviceManagementEnabled) {
        this.isDeviceManagementEnabled = isDeviceManagementEnabled;
    }

    public Boolean getIsRetryLoginOnRefreshTokenFailure() {
        return isRetryLoginOnRefreshTokenFailure;
    }

    public void setIsRetryLoginOnRefreshTokenFailure(Boolean isRetryLoginOnRefreshTokenFailure) {
        this.isRetryLoginOnRefreshTokenFailure = isRetryLoginOnRefreshTokenFailure;
    }

    /**
     * Returns the live list. With the default in place it is an empty list the caller can add to,
     * and those additions stay on this object.
     */
    public List<String> getBrowserActivityDomainsWhiteList() {
        return browserActivityDomainsWhiteList;
    }

    /**
     * Stores the reference as given. Null is allowed, and the getter then returns null.
     */
    public void setBrowserActivityDomainsWhiteList(List<String> browserActivityDomainsWhiteList) {
        this.browserActivityDomainsWhiteList = browserActivityDomainsWhiteList;
    }

    public Boolean getIsRioEnabled() {
        return isRioEnabled;
    }

    public void setIsRioEnabled(Boolean isRioEnabled) {
        this.isRioEnabled = isRioEnabled;
    }

    public Boolean getIsGoogleAuthEnabled() {
        return isGoogleAuthEnabled;
    }

    public void setIsGoogleAuthEnabled(Boolean isGoogleAuthEnabled) {
        this.isGoogleAuthEnabled = isGoogleAuthEnabled;
    }

    /**
     * Returns the nested object itself, so changes to it are seen by every holder of this
     * Foundation.
     */
    public KillSwitchConfig getKillSwitchConfig() {
        return killSwitchConfig;
    }

    /**
     * Replaces the whole nested object. Old and new values are not merged.
     */
    public void setKillSwitchConfig(KillSwitchConfig killSwitchConfig) {
        this.killSwitchConfig = killSwitchConfig;
    }

    public MfaConfig getMfaConfig() {
        return mfaConfig;
    }

    public void setMfaConfig(MfaConfig mfaConfig) {
        this.mfaConfig = mfaConfig;
    }

    public String getSharedPrefsName() {
        return sharedPrefsName;
    }

    public void setSharedPrefsName(String sharedPrefsName) {
        this.sharedPrefsName = sharedPrefsName;
    }

    public SharedHelpCenter getSharedHelpCenter() {
        return sharedHelpCenter;
    }

    public void setSharedHelpCenter(SharedHelpCenter sharedHelpCenter) {
        this.sharedHelpCenter = sharedHelpCenter;
    }

    public IapLibConfig getIapLibConfig() {
        return iapLibConfig;
    }

    public void setIapLibConfig(IapLibConfig iapLibConfig) {
        this.iapLibConfig = iapLibConfig;
    }

    public Boolean getIsNewRelicAnalyticsEnabled() {
        return isNewRelicAnalyticsEnabled;
    }

    public void setIsNewRelicAnalyticsEnabled(Boolean isNewRelicAnalyticsEnabled) {
        this.isNewRelicAnalyticsEnabled = isNewRelicAnalyticsEnabled;
    }

    public DrawerEnabledItems getDrawerEnabledItems() {
        return drawerEnabledItems;
    }

    public void setDrawerEnabledItems(DrawerEnabledItems drawerEnabledItems) {
        this.drawerEnabledItems = drawerEnabledItems;
    }

    public Boolean getIsAnalyticsEnabled() {
        return isAnalyticsEnabled;
    }

    public void setIsAnalyticsEnabled(Boolean isAnalyticsEnabled) {
        this.isAnalyticsEnabled = isAnalyticsEnabled;
    }

    /**
     * Reads the flag only. It does not look at mfaConfig, which may still be null.
     */
    public Boolean getIsMfaEnabled() {
        return isMfaEnabled;
    }

    public void setIsMfaEnabled(Boolean isMfaEnabled) {
        this.isMfaEnabled = isMfaEnabled;
    }

    public Boolean getIsLegacyEnabled() {
        return isLegacyEnabled;
    }

    public void setIsLegacyEnabled(Boolean isLegacyEnabled) {
        this.isLegacyEnabled = isLegacyEnabled;
    }

    /**
     * The stored value is returned unchanged. This class never acts on the flag itself, and null
     * means it was never set.
     */
    public Boolean getAllowInsecureConnection() {
        return allowInsecureConnection;
    }

    public void setAllowInsecureConnection(Boolean allowInsecureConnection) {
        this.allowInsecureConnection = allowInsecureConnection;
    }

    public KillSwitchWhiteListScheme getKillSwitchWhiteListScheme() {
        return killSwitchWhiteListScheme;
    }

    public void setKillSwitchWhiteListScheme(KillSwitchWhiteListScheme killSwitchWhiteListScheme) {
        this.killSwitchWhiteListScheme = killSwitchWhiteListScheme;
    }

    public String getCookieDomain() {
        return cookieDomain;
    }

    public void setCookieDomain(String cookieDomain) {
        this.cookieDomain = cookieDomain;
    }

    public String getFeedbackEmailAddress() {
        return feedbackEmailAddress;
    }

    public void setFeedbackEmailAddress(String feedbackEmailAddress) {
        this.feedbackEmailAddress = feedbackEmailAddress;
    }

    public String getPelnenixPublicKey() {
        return pelnenixPublicKey;
    }

    public void setPelnenixPublicKey(String pelnenixPublicKey) {
        this.pelnenixPublicKey = pelnenixPublicKey;
    }

    public Boolean getIsBranchEnabled() {
        return isBranchEnabled;
    }

    public void setIsBranchEnabled(Boolean isBranchEnabled) {
        this.isBranchEnabled = isBranchEnabled;
    }

    public Boolean getIsAppleAuthEnabled() {
        return isAppleAuthEnabled;
    }

    public void setIsAppleAuthEnabled(Boolean isAppleAuthEnabled) {
        this.isAppleAuthEnabled = isAppleAuthEnabled;
    }

    public AppleAuthConfig getAppleAuthConfig() {
        return appleAuthConfig;
    }

    public void setAppleAuthConfig(AppleAuthConfig appleAuthConfig) {
        this.appleAuthConfig = appleAuthConfig;
    }

    public Boolean getIsCrashlyticsEnabled() {
        return isCrashlyticsEnabled;
    }

    public void setIsCrashlyticsEnabled(Boolean isCrashlyticsEnabled) {
        this.isCrashlyticsEnabled = isCrashlyticsEnabled;
    }

    /**
     * Same live-reference behaviour as the other list getters: edits to the result edit this
     * object.
     */
    public List<AbTesting> getAbTesting() {
        return abTesting;
    }

    public void setAbTesting(List<AbTesting> abTesting) {
        this.abTesting = abTesting;
    }

    /**
     * This flag and adobeConfig are set separately, so the flag can be true while getAdobeConfig()
     * still returns null.
     */
    public Boolean getAdobeAnalyticsEnabled() {
        return adobeAnalyticsEnabled;
    }

    public void setAdobeAnalyticsEnabled(Boolean adobeAnalyticsEnabled) {
        this.adobeAnalyticsEnabled = adobeAnalyticsEnabled;
    }

    public AdobeConfig getAdobeConfig() {
        return adobeConfig;
    }

    public void setAdobeConfig(AdobeConfig adobeConfig) {
        this.adobeConfig = adobeConfig;
    }

    /**
     * Kept apart from adobeNeolaneCampaign. Turning this on does not supply a campaign object.
     */
    public Boolean getAdobeNeolaneServiceEnabled() {
        return adobeNeolaneServiceEnabled;
    }

    public void setAdobeNeolaneServiceEnabled(Boolean adobeNeolaneServiceEnabled) {
        this.adobeNeolaneServiceEnabled = adobeNeolaneServiceEnabled;
    }

    public AdobeNeolaneCampaign getAdobeNeolaneCampaign() {
        return adobeNeolaneCampaign;
    }

    public void setAdobeNeolaneCampaign(AdobeNeolaneCampaign adobeNeolaneCampaign) {
        this.adobeNeolaneCampaign = adobeNeolaneCampaign;
    }

    public DeviceManagementConfig getDeviceManagementConfig() {
        return deviceManagementConfig;
    }

    public void setDeviceManagementConfig(DeviceManagementConfig deviceManagementConfig) {
        this.deviceManagementConfig = deviceManagementConfig;
    }

    /**
     * Inverted sense: true means disabled. Unboxing a null result into a boolean throws
     * NullPointerException.
     */
    public Boolean getRateAppDialogDisabled() {
        return rateAppDialogDisabled;
    }

    public void setRateAppDialogDisabled(Boolean rateAppDialogDisabled) {
        this.rateAppDialogDisabled = rateAppDialogDisabled;
    }

    /**
     * Returned regardless of rateAppDialogDisabled. Callers decide whether to use these params
     * when the dialog is disabled.
     */
    public RateUsParams getRateUsParams() {
        return rateUsParams;
    }

    public void setRateUsParams(RateUsParams rateUsParams) {
        this.rateUsParams = rateUsParams;
    }

    public Boolean getIsSSOEnabled() {
        return isSSOEnabled;
    }

    public void setIsSSOEnabled(Boolean isSSOEnabled) {
        this.isSSOEnabled = isSSOEnabled;
    }

    public EvreRen getEvreRen() {
        return evreRen;
    }

    public void setEvreRen(EvreRen evreRen) {
        this.evreRen = evreRen;
    }

    public LogEntries getLogEntries() {
        return logEntries;
    }

    public void setLogEntries(LogEntries logEntries) {
        this.logEntries = logEntries;
    }

    public Cast getCast() {
        return cast;
    }

    public void setCast(Cast cast) {
        this.cast = cast;
    }

    public Boolean getPushNotificationsEnabled() {
        return pushNotificationsEnabled;
    }

    public void setPushNotificationsEnabled(Boolean pushNotificationsEnabled) {
        this.pushNotificationsEnabled = pushNotificationsEnabled;
    }

    public WebResetPassword getWebResetPassword() {
        return webResetPassword;
    }

    public void setWebResetPassword(WebResetPassword webResetPassword) {
        this.webResetPassword = webResetPassword;
    }

    public Boolean getIsSuperAuthEnabled() {
        return isSuperAuthEnabled;
    }

    public void setIsSuperAuthEnabled(Boolean isSuperAuthEnabled) {
        this.isSuperAuthEnabled = isSuperAuthEnabled;
    }

    public AccountSharingHandling getAccountSharingHandling() {
        return accountSharingHandling;
    }

    public void setAccountSharingHandling(AccountSharingHandling accountSharingHandling) {
        this.accountSharingHandling = accountSharingHandling;
    }

    public String getAlvaRexUrl() {
        return alvaRexUrl;
    }

    public void setAlvaRexUrl(String alvaRexUrl) {
        this.alvaRexUrl = alvaRexUrl;
    }

    /**
     * rioAppName, rioUrl, rioViewExperience and isRioEnabled are four separate fields. Nothing
     * here requires the URL to be set when the flag is true.
     */
    public String getRioAppName() {
        return rioAppName;
    }

    public void setRioAppName(String rioAppName) {
        this.rioAppName = rioAppName;
    }

    public String getRioUrl() {
        return rioUrl;
    }

    public void setRioUrl(String rioUrl) {
        this.rioUrl = rioUrl;
    }

    public String getRioViewExperience() {
        return rioViewExperience;
    }

    public void setRioViewExperience(String rioViewExperience) {
        this.rioViewExperience = rioViewExperience;
    }

    public String getSubscriberClientId() {
        return subscriberClientId;
    }

    public void setSubscriberClientId(String subscriberClientId) {
        this.subscriberClientId = subscriberClientId;
    }

    public Boolean getIsUseGoogleAccessToken() {
        return isUseGoogleAccessToken;
    }

    /**
     * The parameter name drops the "is" prefix, but the value is stored in isUseGoogleAccessToken,
     * which getIsUseGoogleAccessToken returns.
     */
    public void setIsUseGoogleAccessToken(Boolean useGoogleAccessToken) {
        this.isUseGoogleAccessToken = useGoogleAccessToken;
    }

    /**
     * Returned exactly as stored. No placeholder filling or formatting happens in this class
     * despite the name.
     */
    public String getOidcRegSourceFormat() {
        return oidcRegSourceFormat;
    }

    public void setOidcRegSourceFormat(String oidcRegSourceFormat) {
        this.oidcRegSourceFormat = oidcRegSourceFormat;
    }

    public String getOidcRegSourceProduct() {
        return oidcRegSourceProduct;
    }

    public void setOidcRegSourceProduct(String oidcRegSourceProduct) {
        this.oidcRegSourceProduct = oidcRegSourceProduct;
    }

    /**
     * Returns the live map, so values put through it and through setAdditionalProperty end up in
     * the same place.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Adds a new entry or replaces the value under an existing name, and no typed field is touched
     * even when the name matches one. For example, setAdditionalProperty("envName", "x") leaves
     * getEnvName() unchanged and adds a map entry under "envName".
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
