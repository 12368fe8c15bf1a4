/*
 * Exposes the TaskStackBuilder given to its constructor as a binding qualified by the name
 * main_activity_task_builder. Every request returns that one instance.
 */
package com.pelnenix.sdk.auth;

import androidx.core.app.TaskStackBuilder;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class TaskBuilderModule {

    private TaskStackBuilder taskStackBuilder;

    public TaskBuilderModule(TaskStackBuilder taskStackBuilder) {
        this.taskStackBuilder = taskStackBuilder;
    }

    @Provides
    @Named("main_activity_task_builder")
    public TaskStackBuilder provideTaskStackBuilderProvider() {
        return taskStackBuilder;
    }
}
