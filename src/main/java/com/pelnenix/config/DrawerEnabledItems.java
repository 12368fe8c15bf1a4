package com.pelnenix.config;

/**
 * Which items the navigation drawer shows, from the foundation config; the app reads none of its fields.
 */
public class DrawerEnabledItems {
}
