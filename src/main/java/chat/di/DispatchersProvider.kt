package chat.di

import ey.b_2

/**
 * Injecting this instead of a fixed dispatcher lets tests supply their own b_2.
 */
public interface DispatchersProvider {
    public fun getDispatchersIO(): b_2
}
