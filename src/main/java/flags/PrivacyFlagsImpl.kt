/*
 * Exposes access flags from two sources: remote-config values on the Foundation object, and
 * booleans, strings and a string set stored in SharedPreferences under keys read from string
 * resources. Every stored value other than isUnlimited itself is read only when isUnlimited is
 * true, which needs both the injected hasAccount and its own stored boolean; otherwise those
 * getters return null or false. Getters that read remote config wrap the reads in try/catch and
 * fall back to false on any exception. Nothing is cached, so each property access rereads config
 * and preferences.
 */
package flags

import access.state.AccessFlags
import android.content.Context
import android.content.SharedPreferences
import com.pelnenix.core.remoteconfig.data.Foundation
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrivacyFlagsImpl @Inject constructor(
  private val context: Context,
  private val preferences: SharedPreferences,
  private val hasAccount: Boolean,
  private val foundationConfig: Foundation
) : AccessFlags {

  override val isBlocked: Boolean
    get() =
      try {
        // True only when device management is on and its config exists with fingerprinting
        // enabled; a null deviceManagementConfig yields false through the == true comparison.
        foundationConfig.isDeviceManagementEnabled &&
                foundationConfig.deviceManagementConfig?.isFingerprintingEnabled == true
      } catch (e: Exception) {
        false
      }

  override val restrictions: Set<String>?
    get() {
      return if (isUnlimited) {
        context.getString(R.string.flagRestrictions).let {
          preferences.getStringSet(it, null)
        }
      } else {
        null
      }
    }

  override val isDetained: Boolean
    get() {
      return if (isUnlimited) {
        context.getString(R.string.flagIsDetained).let {
          preferences.getBoolean(it, false)
        }
      } else {
        false
      }
    }

  override val isFlagged: Boolean
    get() {
      // Legal consent blocking from the remote config wins over the stored flag
      return try {
        if (foundationConfig.isLegalConsentBlockingEnabled) {
          true
        } else {
          // Reached only when legal consent blocking is off; for example, with hasAccount false
          // this gives false even if the stored flag is true.
          if (isUnlimited) {
            context.getString(R.string.flagIsFlagged).let {
              preferences.getBoolean(it, false)
            }
          } else false
        }
      } catch (e: Exception) {
        false
      }
    }

  override val isSuspicious: Boolean
    get() {
      return try {
        foundationConfig.accountSharingHandling?.trackingEnabled == true
      } catch (e: Exception) {
        false
      }
    }

  // Stored overrides only count when enabled at construction
  override val isUnlimited: Boolean
    get() {
      // hasAccount is checked first, so the preference is not read at all when it is false.
      return hasAccount && context.getString(R.string.flagIsUnlimited).let {
        preferences.getBoolean(it, false)
      }
    }

  override val message: String?
    get() {
      return if (isUnlimited) {
        context.getString(R.string.flagMessage).let {
          preferences.getString(it, null)
        }
      } else null
    }
  override val isError: Boolean
    get() {
      return if (isUnlimited) {
        context.getString(R.string.flagIsError).let {
          preferences.getBoolean(it, false)
        }
      } else false
    }

  override val isLoading: Boolean
    get() {
      // The UI flag counts only when tracking is also enabled, so uiEnabled true with
      // trackingEnabled false still gives false.
      return if (isSuspicious) {
        try {
          foundationConfig.accountSharingHandling?.uiEnabled == true
        } catch (e: Exception) {
          false
        }
      } else false
    }

  override val isReadOnly: Boolean
    get() =
      try {
        // Same shape as isBlocked, but keyed on device blocking; a missing config or any exception
        // gives false.
        foundationConfig.isDeviceManagementEnabled &&
                foundationConfig.deviceManagementConfig?.isDeviceBlockingEnabled == true
      } catch (e: Exception) {
        false
      }

}
