/*
 * Wraps a toolbar config so it fits PaqBaseState as one optional unit.
 */
package com.pelnenix.paq.screens.base.contract

data class PaqBaseToolbarStateUnit(val toolbarConfig: PaqToolbarConfig)
