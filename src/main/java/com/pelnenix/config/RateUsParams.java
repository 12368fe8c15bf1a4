package com.pelnenix.config;

/**
 * The rate-us prompt section of the foundation config; the app reads none of its fields.
 */
public class RateUsParams {
}
