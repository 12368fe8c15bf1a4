/*
 * Declares an empty final class with no members of its own.
 */
package com.pelnenix.uicomponents.mfacode;

public final class MfaCodeShell {
}
