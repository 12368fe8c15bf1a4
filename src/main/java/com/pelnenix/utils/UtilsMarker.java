/*
 * Declares an empty final class; it has no members.
 */
package com.pelnenix.utils;

public final class UtilsMarker {
}
