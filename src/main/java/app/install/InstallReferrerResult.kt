/*
 * Holds the four values of an install referrer lookup and gives them value semantics: equality
 * compares all four fields, the hash mixes the same four, and the text form prints them.
 */
package app.install

/**
 * Holder for the combined results returned from getting the Install Referrer.
 */
class InstallReferrerResult(
    @JvmField val latestInstallTimestamp: Long,
    @JvmField val latestClickTimestamp: Long,
    @JvmField val appStore: String?,
    @JvmField val latestRawReferrer: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallReferrerResult) return false
        if (appStore != other.appStore) return false
        if (latestInstallTimestamp != other.latestInstallTimestamp) return false
        if (latestRawReferrer != other.latestRawReferrer) return false
        return latestClickTimestamp == other.latestClickTimestamp
    }

    /**
     * Folds appStore, install time, raw referrer and click time in that order, multiplying by 31
     * between steps; a null string adds 0, so results that are equal under equals hash alike.
     */
    override fun hashCode(): Int {
        var result = (appStore?.hashCode() ?: 0) * 31
        result = (result + latestInstallTimestamp.hashCode()) * 31
        result = (result + (latestRawReferrer?.hashCode() ?: 0)) * 31
        return latestClickTimestamp.hashCode() + result
    }

    override fun toString(): String =
        "InstallReferrerResult(appStore=" + appStore + ", latestInstallTimestamp=" + latestInstallTimestamp +
            ", latestRawReferrer=" + latestRawReferrer + ", latestClickTimestamp=" + latestClickTimestamp + ")"
}
