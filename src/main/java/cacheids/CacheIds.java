package cacheids;

/**
 * Cache ids of the answer cells whose HTML a web view renders: a prefix and the item's index
 * (counted from 0), e.g. "ECSTEP_2" for the third step.
 */
public final class CacheIds {
    private CacheIds() {}

    public static String makeCacheId(String prefix, int index) {
        return prefix + index;
    }
}
