package app.splash

import com.pelnenix.splash.SplashViewModel
import kotlinx.coroutines.flow.update
import logging.Logger2

// Loads the geolocation unless an MTC allocation already exists, then marks it as ready.
suspend fun SplashViewModel.checkMtcRequiredGeolocation() {
    // A missing preference reads as false, so geolocation is fetched.
    if (!chatFeatureConfiguration.preferences.getBoolean(
            "chatMtcAllocationExist",
            false
        )
    ) {
            val geolocationDAta =  geolocationService.fetchToken(forceRefresh = false)
        Logger2.forest.tag("splash")
        Logger2.forest.i(message = "Splash initialized with geolocation: $geolocationDAta")
    }
    // Runs on both paths, so a skipped fetch still unblocks the splash; a thrown fetch leaves it
    // false.
    uiState.update { it.copy(geolocationReady = true) }
}
