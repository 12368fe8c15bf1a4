/*
 * Starts a non-suspending action on a new scope, on the IO or main dispatcher, returning its Job.
 */
package com.pelnenix.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun launchIO(action: () -> Unit): Job = CoroutineScope(Dispatchers.IO).launch { action() }

fun launchMain(action: () -> Unit): Job = CoroutineScope(Dispatchers.Main).launch { action() }
