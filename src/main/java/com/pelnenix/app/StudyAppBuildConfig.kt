/*
 * Supplies fixed build values (production flag, deep-link scheme, remote folder, version) and
 * reads keys, tokens and configuration IDs from a native library. Each getter passes its
 * environment flag to a matching external function. The library is loaded in the object's init
 * block, which runs on first access to the object, so those functions are bound before any getter
 * can call them.
 */
package com.pelnenix.app

import android.content.Context
import app.config3.AppConfig
import com.pelnenix.qna.R

object StudyAppBuildConfig : AppConfig {
    /**
     * Always reports production; the key getters instead take an environment flag supplied by
     * their callers.
     */
    override fun isProduction(): Boolean = true

    override val deepLinkScheme: String
        get() = "northwind://"

    override val remoteFolderName: String
        get() = "northwind"

    override val versionCode: Int
        get() = 19069
    override val versionName: String
        get() = "15.10.1"

    override fun appName(context: Context): String = context.getString(R.string.app_name)

    /**
     * If config-lib cannot be found, loadLibrary throws UnsatisfiedLinkError and initialization of
     * this object fails.
     */
    init {
        System.loadLibrary("config-lib")
    }

    external fun androidClientId(isProduction: Boolean): String
    override fun getAndroidClientId(isProductionEnvironment: Boolean): String {
        return androidClientId(isProductionEnvironment)
    }

    external fun pelnenixPrivateKey(isProduction: Boolean): String
    override fun getPrivateApigeeKey(isProductionEnvironment: Boolean): String {
        return pelnenixPrivateKey(isProductionEnvironment)
    }

    external fun pelnenixPublicKey(isProduction: Boolean): String
    override fun getPublicApigeeKey(isProductionEnvironment: Boolean): String {
        return pelnenixPublicKey(isProductionEnvironment)
    }

    external fun newRelicToken(isProduction: Boolean): String
    override fun getNewRelicToken(isProductionEnvironment: Boolean): String {
        return newRelicToken(isProductionEnvironment)
    }

    external fun logEntriesToken(isProduction: Boolean): String
    /**
     * This getter is not an AppConfig override, so it can only be reached through this object
     * directly.
     */
    fun getLogEntriesToken(isProductionEnvironment: Boolean): String {
        return logEntriesToken(isProductionEnvironment)
    }

    external fun featureConfigurationId(isProduction: Boolean): String
    /**
     * FCInitHelper calls this getter and the shared one with !isTestEnv as the production flag.
     */
    override fun getFeatureConfigurationId(isProductionEnvironment: Boolean): String {
        return featureConfigurationId(isProductionEnvironment)
    }

    external fun sharedFeatureConfigurationId(isProduction: Boolean): String
    override fun getSharedFeatureConfigurationId(isProductionEnvironment: Boolean): String {
        return sharedFeatureConfigurationId(isProductionEnvironment)
    }

    external fun newRelicApiKey(isProduction: Boolean): String
    override fun getNewRelicApiKey(isProductionEnvironment: Boolean): String {
        return newRelicApiKey(isProductionEnvironment)
    }

    external fun newRelicEntityGuid(isProduction: Boolean): String
    override fun getNewRelicEntityGuid(isProductionEnvironment: Boolean): String {
        return newRelicEntityGuid(isProductionEnvironment)
    }
}
