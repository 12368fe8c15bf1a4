/*
 * Dagger factory for TaskCalcService: a single enum instance whose get builds a new service on
 * every call.
 */
package com.pelnenix.tbs.datamodels.local;

import dagger.internal.Factory;

public enum TaskCalcService_Factory implements Factory<TaskCalcService> {
    INSTANCE;

    @Override
    public TaskCalcService get() {
        return new TaskCalcService();
    }

    public static Factory<TaskCalcService> create() {
        return INSTANCE;
    }
}
