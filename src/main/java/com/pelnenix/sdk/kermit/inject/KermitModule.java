package com.pelnenix.sdk.kermit.inject;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;

import androidx.core.app.TaskStackBuilder;

import com.pelnenix.config.Foundation;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.auth.PelnenixAccountManager;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.persistence.PersistentStorage;
import com.pelnenix.sdk.auth.AndroidAccountManagerHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.Modifier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Module for all plugins.
 */
@Module
public class KermitModule {

    /**
     * The module mostly returns objects handed to its constructor. Only the thread pool, the
     * application Context and PersistentStorage are created or derived here.
     */
    private Application application;
    private AppBuildConfig appBuildConfig;
    private AnalyticsService analyticsService;
    private EventBus eventBus;
    private PelnenixAccountManager pelnenixAccountManager;
    private AuthServices authServices;
    private TaskStackBuilder taskStackBuilder;
    private AccountManager accountManager;
    private AndroidAccountManagerHelper androidAccountManagerHelper;
    private Foundation foundationConfig;

    public KermitModule(Application application, AppBuildConfig appBuildConfig, AnalyticsService analyticsService,
                        EventBus eventBus, PelnenixAccountManager pelnenixAccountManager,
                        AuthServices authServices, TaskStackBuilder taskStackBuilder,
                        AccountManager accountManager, AndroidAccountManagerHelper androidAccountManagerHelper, Foundation foundationConfig) {
        this.application = application;
        this.appBuildConfig = appBuildConfig;
        this.analyticsService = analyticsService;
        this.eventBus = eventBus;
        this.pelnenixAccountManager = pelnenixAccountManager;
        this.authServices = authServices;
        this.taskStackBuilder = taskStackBuilder;
        this.accountManager = accountManager;
        this.androidAccountManagerHelper = androidAccountManagerHelper;
        this.foundationConfig = foundationConfig;
    }

    @Provides @Singleton Foundation provideFoundation(){
        return foundationConfig;
    }

    @Provides
    @Named("kermit.thread_pool")
    @Singleton
    public ExecutorService provideKermitThreadPool() {
        return Executors.newCachedThreadPool();
    }


    /**
     * Returns the application context, so singletons that hold it keep no activity alive.
     */
    @Provides
    @Singleton
    Context provideContext() { return application.getApplicationContext(); }

    @Provides
    @Singleton
    AppBuildConfig provideIAppBuildConfig() {
        return appBuildConfig;
    }

    @Provides @Singleton AnalyticsService provideAnalyticsService() { return analyticsService; }

    @Provides
    @Singleton
    EventBus provideEventBus() {
        return eventBus;
    }

    /**
     * UserService requests are answered by the PelnenixAccountManager passed to the constructor.
     */
    @Provides @Singleton UserService provideUserService() { return pelnenixAccountManager; }

    @Provides @Singleton
    AuthServices provideAuthServices() { return authServices; }

    /**
     * This binding is unscoped, yet every call returns the same stored builder.
     */
    @Provides @Named("main_activity_task_builder")
    public TaskStackBuilder provideTaskStackBuilderProvider() { return taskStackBuilder; }

    /**
     * Also unscoped, and also returns the one stored Application.
     */
    @Provides
    Application provideApplication() { return application; }

    /**
     * Provide the {@link PersistentStorage} instance to be used by the kermit plugins.
     *
     * @param context    the context used to create the {@link PersistentStorage} instance
     * @param foundation the configuration holding the shared preferences name
     * @return the {@link PersistentStorage} instance
     */
    @Provides
    @Singleton
    PersistentStorage providePersistentStorage(Context context, Foundation foundation) {
        // Gson already skips transient and static fields by default; naming FINAL here also skips
        // final fields. Such fields are neither written to nor restored from preferences.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .create();

        // The preferences file name comes from Foundation, so every plugin shares whichever file
        // that configuration names.
        return new PersistentStorage(context, foundation.getSharedPrefsName(), gson);
    }

    /**
     * Provide the {@link AccountManager} to be used by the kermit plugins
     * to deal with Android's account service
     *
     * @return a {@link AccountManager} instance
     */
    @Provides
    @Singleton
    AccountManager provideAccountManager() {
        return this.accountManager;
    }

    /**
     * Provide a {@link AndroidAccountManagerHelper} instance to be used by the kermit plugins
     * for specific android account management
     *
     * @return a {@link AndroidAccountManagerHelper} instance
     */
    @Provides
    @Singleton
    AndroidAccountManagerHelper provideAndroidAccountManagerHelper() {
        return androidAccountManagerHelper;
    }

}
