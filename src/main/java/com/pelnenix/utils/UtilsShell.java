/*
 * Declares an empty final class containing no fields or methods.
 */
package com.pelnenix.utils;

public final class UtilsShell {
}
