/*
 * Declares an empty reporting class with no fields or methods.
 */
package com.pelnenix.tbs.reporting;

public class TbsBugAnalytics {

}
