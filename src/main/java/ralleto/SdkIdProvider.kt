/*
 * Supplies the SDK identifiers as strings; because they come as a Set, none repeats.
 */
package ralleto

public interface SdkIdProvider {
    public fun getSdkIds(): Set<String>
}
