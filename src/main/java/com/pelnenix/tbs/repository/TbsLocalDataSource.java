/*
 * Declares an empty class with no fields or methods.
 */
package com.pelnenix.tbs.repository;

public class TbsLocalDataSource {
}
