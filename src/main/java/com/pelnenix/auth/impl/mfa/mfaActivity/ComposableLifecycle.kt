package com.pelnenix.auth.impl.mfa.mfaActivity

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import com.pelnenix.uicomponents.utils.ComposableLifecycle

/** Runs [onDestroy] when the lifecycle owner of this composition is destroyed. */
@Composable
internal fun ComposableLifecycle(onDestroy: () -> Unit) =
    ComposableLifecycle { _, event -> if (event == Lifecycle.Event.ON_DESTROY) onDestroy() }
