/*
 * Provider that creates a new TimeUtils on every get(), while the factory itself is a single
 * instance created lazily by the nested holder class.
 */
package com.pelnenix.sdk.utils;

import javax.inject.Provider;

public final class TimeUtils_Factory implements Provider<TimeUtils>
{
    public static TimeUtils_Factory create()
    {
        return InstanceHolder.INSTANCE;
    }

    public static TimeUtils newInstance()
    {
        return new TimeUtils();
    }

    @Override
    public TimeUtils get()
    {
        return newInstance();
    }

    private static final class InstanceHolder
    {
        private static final TimeUtils_Factory INSTANCE = new TimeUtils_Factory();
    }
}
