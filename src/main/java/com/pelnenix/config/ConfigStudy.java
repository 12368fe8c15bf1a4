/*
 * Holds thirteen Boolean feature flags and three strings (a link, a policy text and a card URL)
 * plus a map of extra named values. Each field has a plain getter and setter with no checks and no
 * link between fields, so setting one flag never changes another. Every field but the map starts
 * null, which callers must treat as a third state besides TRUE and FALSE.
 */
package com.pelnenix.config;

import java.util.HashMap;
import java.util.Map;

public class ConfigStudy {

    /**
     * Returned exactly as stored; nothing checks that it is a well-formed link, and null means it
     * was never set.
     */
    private String accountSharingMoreInfoLink;
    /**
     * Created empty with the object; getAdditionalProperties hands out this same map, so entries
     * added through it stay here.
     */
    private Map<String, Object> additionalProperties = new HashMap<>();
    private Boolean bookmarksEnabled;
    private String devicePolicyText;
    private Boolean ecEnabled;
    private Boolean ghostEnabled;
    private Boolean ghostSimilarQuestionsEnabled;
    private Boolean hcvQNAEnabled;
    /**
     * The is prefix is part of the field name, so its accessors are getIsPrivacyAndTermsAreUpdated
     * and setIsPrivacyAndTermsAreUpdated.
     */
    private Boolean isPrivacyAndTermsAreUpdated;
    /**
     * Paired by name with legacyTextbooksCardUrl below, but the two are set independently: the
     * flag can be TRUE while the URL is null.
     */
    private Boolean legacyTextbooksCardEnable;
    private String legacyTextbooksCardUrl;
    private Boolean myOrdersCancelSubscriptionBannerEnabled;
    private Boolean qnaEditEnabled;
    private Boolean recommendationsEnabled;
    private Boolean similarQuestionsOcrEnable;
    private Boolean tbsProblemEnabled;
    private Boolean videoEnabled;

    public String getAccountSharingMoreInfoLink() {
        return accountSharingMoreInfoLink;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Unboxing a null result, as in if (getBookmarksEnabled()), throws NullPointerException;
     * compare with Boolean.TRUE to read null as off.
     */
    public Boolean getBookmarksEnabled() {
        return bookmarksEnabled;
    }

    public String getDevicePolicyText() {
        return devicePolicyText;
    }

    public Boolean getEcEnabled() {
        return ecEnabled;
    }

    public Boolean getGhostEnabled() {
        return ghostEnabled;
    }

    public Boolean getGhostSimilarQuestionsEnabled() {
        return ghostSimilarQuestionsEnabled;
    }

    public Boolean getHcvQNAEnabled() {
        return hcvQNAEnabled;
    }

    public Boolean getIsPrivacyAndTermsAreUpdated() {
        return isPrivacyAndTermsAreUpdated;
    }

    /**
     * Spelled with Enable rather than Enabled, as is getSimilarQuestionsOcrEnable; use these names
     * as they stand when calling.
     */
    public Boolean getLegacyTextbooksCardEnable() {
        return legacyTextbooksCardEnable;
    }

    public String getLegacyTextbooksCardUrl() {
        return legacyTextbooksCardUrl;
    }

    public Boolean getMyOrdersCancelSubscriptionBannerEnabled() {
        return myOrdersCancelSubscriptionBannerEnabled;
    }

    public Boolean getQnaEditEnabled() {
        return qnaEditEnabled;
    }

    public Boolean getRecommendationsEnabled() {
        return recommendationsEnabled;
    }

    public Boolean getSimilarQuestionsOcrEnable() {
        return similarQuestionsOcrEnable;
    }

    public Boolean getTbsProblemEnabled() {
        return tbsProblemEnabled;
    }

    public Boolean getVideoEnabled() {
        return videoEnabled;
    }

    public void setAccountSharingMoreInfoLink(String accountSharingMoreInfoLink) {
        this.accountSharingMoreInfoLink = accountSharingMoreInfoLink;
    }

    /**
     * Replaces any value already stored under the same name; HashMap also accepts a null name.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setBookmarksEnabled(Boolean bookmarksEnabled) {
        this.bookmarksEnabled = bookmarksEnabled;
    }

    public void setDevicePolicyText(String devicePolicyText) {
        this.devicePolicyText = devicePolicyText;
    }

    public void setEcEnabled(Boolean ecEnabled) {
        this.ecEnabled = ecEnabled;
    }

    public void setGhostEnabled(Boolean ghostEnabled) {
        this.ghostEnabled = ghostEnabled;
    }

    public void setGhostSimilarQuestionsEnabled(Boolean ghostSimilarQuestionsEnabled) {
        this.ghostSimilarQuestionsEnabled = ghostSimilarQuestionsEnabled;
    }

    public void setHcvQNAEnabled(Boolean hcvQNAEnabled) {
        this.hcvQNAEnabled = hcvQNAEnabled;
    }

    /**
     * Passing null returns the flag to its never-set state, which differs from FALSE for callers
     * that check for null.
     */
    public void setIsPrivacyAndTermsAreUpdated(Boolean isPrivacyAndTermsAreUpdated) {
        this.isPrivacyAndTermsAreUpdated = isPrivacyAndTermsAreUpdated;
    }

    public void setLegacyTextbooksCardEnable(Boolean legacyTextbooksCardEnable) {
        this.legacyTextbooksCardEnable = legacyTextbooksCardEnable;
    }

    public void setLegacyTextbooksCardUrl(String legacyTextbooksCardUrl) {
        this.legacyTextbooksCardUrl = legacyTextbooksCardUrl;
    }

    public void setMyOrdersCancelSubscriptionBannerEnabled(Boolean myOrdersCancelSubscriptionBannerEnabled) {
        this.myOrdersCancelSubscriptionBannerEnabled = myOrdersCancelSubscriptionBannerEnabled;
    }

    public void setQnaEditEnabled(Boolean qnaEditEnabled) {
        this.qnaEditEnabled = qnaEditEnabled;
    }

    public void setRecommendationsEnabled(Boolean recommendationsEnabled) {
        this.recommendationsEnabled = recommendationsEnabled;
    }

    public void setSimilarQuestionsOcrEnable(Boolean similarQuestionsOcrEnable) {
        this.similarQuestionsOcrEnable = similarQuestionsOcrEnable;
    }

    public void setTbsProblemEnabled(Boolean tbsProblemEnabled) {
        this.tbsProblemEnabled = tbsProblemEnabled;
    }

    public void setVideoEnabled(Boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

}
