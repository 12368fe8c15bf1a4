/*
 * Holds two shared instances: an unbound Placeholders and a raw SentinelImpl with no members of
 * its own.
 */
package app.placeholders;

public final class Placeholders<R> {
    public static final Placeholders<?> anyPlaceholder = new Placeholders<>();

    public static final class SentinelImpl<R> implements Placeholder<R> {

    }
    public static final SentinelImpl sentinel = new SentinelImpl<>();
}
