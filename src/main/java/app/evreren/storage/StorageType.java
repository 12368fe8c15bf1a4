/*
 * Names the two storage backends: SharedPreferences or DataStore.
 */
package app.evreren.storage;

public enum StorageType {
    SHARED_PREFERENCES, DATA_STORE
}
