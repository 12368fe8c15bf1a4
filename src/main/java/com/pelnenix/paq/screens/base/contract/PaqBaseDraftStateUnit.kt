package com.pelnenix.paq.screens.base.contract

/**
 * State unit for draft available event
 * @param onClear  function to be invoked when user approves draft clearing
 * @param onRendered  function to be invoked when draft available state is rendered
 * */
data class PaqBaseDraftStateUnit(
    val onClear: () -> Unit,
    val onRendered: () -> Unit,
)
