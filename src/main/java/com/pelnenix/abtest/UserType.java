/*
 * User categories reported as the userType profile dimension, each with its string form.
 */
package com.pelnenix.abtest;

public enum UserType {
    New("new"),
    Existing("existing"),
    FirstUseAfterUpdate("firstUserAfterUpdate");

    private String strValue;

    UserType(String strValue) {
        this.strValue = strValue;
    }

    public String getStrValue() {
        return strValue;
    }


    /**
     * Case-insensitive match on the string form; null or unmatched input returns null.
     */
    public static UserType fromString(String strVal) {
        if (strVal != null) {
            for (UserType variant : UserType.values()) {
                if (strVal.equalsIgnoreCase(variant.getStrValue())) {
                    return variant;
                }
            }
        }
        return null;
    }

}
