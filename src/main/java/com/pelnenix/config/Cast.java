package com.pelnenix.config;

/**
 * The casting section of the foundation config; the app reads none of its fields.
 */
public class Cast {
}
