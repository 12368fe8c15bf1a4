package com.pelnenix.paq.screens.base.contract

/**
 * State unit for cancel edit event
 * @param onRendered  function to be invoked when cancel edit state is rendered
 * */
data class PaqBaseCancelEditStateUnit(
    val onRendered: () -> Unit,
)
