/*
 * Returns a composable lambda that renders the cell with its own view model.
 */
package com.pelnenix.auth.impl.mfa

import androidx.compose.runtime.Composable

internal fun mfaCellContent(cell: MfaCell): @Composable () -> Unit = {
    cell.Content(cell.viewModel)
}
