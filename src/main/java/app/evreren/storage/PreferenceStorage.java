/*
 * Contract for scoped storage of ints, strings and booleans by key; reads return boxed values, and
 * clear wipes a single scope.
 */
package app.evreren.storage;

public interface PreferenceStorage {
    void writeInt(int value, StorageKey key, String scope);
    Integer readInt(StorageKey key, String scope);
    void writeString(String value, StorageKey key, String scope);
    String readString(StorageKey key, String scope);
    void writeBool(boolean value, StorageKey key, String scope);
    Boolean readBool(StorageKey key, String scope);
    void clear(String scope);
}
