package com.pelnenix.paq.screens.base.contract

/**
 * State unit for general Paq error event
 * @param e exception of the error, if any
 * @param onRendered  function to be invoked when general error state is rendered
 * */
data class PaqBaseGeneralErrorStateUnit(
    val e: Exception? = null,
    val onRendered: () -> Unit,
)
