/*
 * Copies the dataset ID, URL and access key from a parameter map into a private SharedPreferences
 * file under the same key names. It then logs the saved values with the access key masked. Nothing
 * is written unless all three values are present.
 */
package dravavia

import android.content.Context
import com.facebook.FacebookSdk
import java.util.HashMap
import com.facebook.internal.Logger
import com.facebook.LoggingBehavior

internal object CloudBridgeCredentials {
    var initialized: Boolean = false
    val TAG = CloudBridgeCredentials::class.java.canonicalName
    
    /**
     * Entries are looked up by CloudBridgeSettingKey.rawValue and stored with toString, so a value
     * of any non-null type is accepted.
     */
    fun saveCredentialsFromPrefs(parameters: HashMap<Any, Any>) {
        val prefs = FacebookSdk.getApplicationContext()
            .getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", Context.MODE_PRIVATE)
            ?: return
        
        val datasetID   = parameters[CloudBridgeSettingKey.DATASETID.rawValue]
        val url         = parameters[CloudBridgeSettingKey.URL.rawValue]
        val accessKey   = parameters[CloudBridgeSettingKey.ACCESSKEY.rawValue]

        // When any of the three values is missing, the whole input is ignored and previously saved
        // values stay unchanged.
        if (datasetID != null && url != null && accessKey != null) {
            val prefsEditor = prefs.edit()
            prefsEditor.putString(CloudBridgeSettingKey.DATASETID.rawValue, datasetID.toString())
            prefsEditor.putString(CloudBridgeSettingKey.URL.rawValue, url.toString())
            prefsEditor.putString(CloudBridgeSettingKey.ACCESSKEY.rawValue, accessKey.toString())
            // Because apply writes asynchronously, the values may not be on disk yet when the log
            // line below is emitted.
            prefsEditor.apply()

            // the access key is a secret and is masked in the log output
            Logger.Companion.log(LoggingBehavior.APP_EVENTS, TAG.toString(), " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ", datasetID, url, "********")
        }
    }
}
