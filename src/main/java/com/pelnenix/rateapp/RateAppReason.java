package com.pelnenix.rateapp;

/** Why an older screen asks for the rate-app prompt. */
public enum RateAppReason {
    ANSWERS_VIEWED_AND_CLOSED_WITH_2_ANSWERS, USER_LEFT_POSITIVE_FEEDBACK
}
