/*
 * Declares an empty final class without any members.
 */
package com.pelnenix.utils;

public final class UtilsStub {
}
