/*
 * A two-value sealed signal to show or hide the home screen's progress indicator.
 */
package com.pelnenix.home.fragments.home.ui

sealed class HomeProgressState {
    object Hide : HomeProgressState()

    object Show : HomeProgressState()
}
