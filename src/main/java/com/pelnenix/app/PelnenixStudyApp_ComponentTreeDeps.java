/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelnenix.app;

public final class PelnenixStudyApp_ComponentTreeDeps {
}
