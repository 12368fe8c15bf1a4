package com.pelnenix.config;

/**
 * One A/B test entry of the foundation config; the app reads none of its fields.
 */
public class AbTesting {
}
