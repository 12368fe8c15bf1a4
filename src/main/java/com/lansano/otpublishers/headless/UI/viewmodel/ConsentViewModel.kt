package com.lansano.otpublishers.headless.UI.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lansano.otpublishers.headless.Internal.Preferences.OTProfilePreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.DataModels.BannerData

class ConsentViewModel(application: Application, val sdk: OTPublishersHeadlessSDK, val sharedPreferences: SharedPreferences) : AndroidViewModel(application) {
    val uiDataState = MutableLiveData<BannerData>()
    /**
     * Observers get a read-only LiveData view of uiDataState.
     */
    val uiDataLive: LiveData<BannerData> = uiDataState

    /**
     * Retrieves the title of the banner from the available data.
     *
     * If the text of the title property in the banner UI properties is not null or empty,
     * it is returned as the title. Otherwise, the banner title of the data is returned.
     *
     * @return The title of the banner or null if no title is available.
     */
    fun getBannerTitle(): String? {
        // A null anywhere in this chain gives null, which falls back the same way as empty text.
        val title = uiDataState.value?.otBannerUIProperty?.titleTextProperty?.text
        return if (title.isNullOrEmpty()) {
            uiDataState.value?.bannerTitle
        } else {
            title
        }
    }

    /**
     * Retrieves the policy text from the UI data state.
     *
     * This function checks the text of the policy text property in the banner UI properties.
     * If the text is null or empty, it falls back to the policy text of the data.
     *
     * @return The policy text string or null if none is available.
     */
    fun getPolicyText(): String? {
        // An empty or missing policy text property falls back to the data's policyText.
        val policyText = uiDataState.value?.otBannerUIProperty?.policyTextProperty?.getText()
        return if (policyText.isNullOrEmpty()) {
            uiDataState.value?.policyText
        } else {
            policyText
        }
    }

    class ConsentViewModelFactory(
        private val application: Application,
        private val sdk: OTPublishersHeadlessSDK?
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Both variables open the same preferences file; this one is a var because
            // multi-profile mode replaces it.
            var userSharedPreferences = application.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE)
            val defaultSharedPreferences = application.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE)
            if (defaultSharedPreferences.getBoolean("OT_ENABLE_MULTI_PROFILE", false)) {
                // A missing active profile id becomes an empty string and is passed on as is.
                val userSpaceId = userSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                userSharedPreferences = OTProfilePreferences(application, userSharedPreferences, userSpaceId)
            }
            // A null sdk is replaced with a new one built from the application. The cast to T is
            // unchecked, so a modelClass other than ConsentViewModel is not caught here.
            return ConsentViewModel(application, sdk ?: OTPublishersHeadlessSDK(
                application
            ), userSharedPreferences) as T
        }
    }
}
