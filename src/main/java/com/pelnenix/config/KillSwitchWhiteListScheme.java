package com.pelnenix.config;

/**
 * The URL schemes the kill switch lets through, from the foundation config; the app reads none of its fields.
 */
public class KillSwitchWhiteListScheme {
}
