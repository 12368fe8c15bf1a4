package com.pelnenix.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] each time [lifecycleOwner] (the fragment's view by default) reaches [state] and
 * cancels it when the lifecycle drops below [state]; the job ends when the owner is destroyed.
 */
fun Fragment.launchRepeatOn(
    state: Lifecycle.State,
    lifecycleOwner: LifecycleOwner = viewLifecycleOwner,
    block: suspend CoroutineScope.() -> Unit,
): Job = lifecycleOwner.lifecycleScope.launch { lifecycleOwner.repeatOnLifecycle(state, block) }
