package app.push.state

import pushstore.ConfigStore

/**
 * Push registration state over its preferences store.
 */
class SharedPreferencesProvider(val preferencesStore: ConfigStore) {

    /** True once registration with the push servers has completed. */
    fun isRegistered(): Boolean =
        preferencesStore.getPreferences().getBoolean(PUSH_REGISTRATION_DONE, false)

    private companion object {
        // The flag PushServerRegistrationWorker clears before each registration run.
        const val PUSH_REGISTRATION_DONE = "push_registration_done"
    }
}
