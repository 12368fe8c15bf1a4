/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.pelnenix.uicomponents.mfacode;

public final class MfaCodeStub {
}
