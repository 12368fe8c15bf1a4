/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelnenix.utils;

public final class UtilsHolder {
}
