/*
 * Supplies one app-wide PreferenceJsonStore, built from the preferences name in Foundation and a
 * Gson set up for it.
 */
package remoteconfig.di

import android.content.Context
import com.pelnenix.core.remoteconfig.data.Foundation
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.lang.reflect.Modifier
import javax.inject.Singleton
import prefs.json.PreferenceJsonStore

/**
 * Module for providing Shared Preferences instances.
 */
@Module
class SharedPrefsModule {

    @Provides
    @Singleton
    fun provideSharedPrefs(
        context: Context,
        foundation: Foundation
    ): PreferenceJsonStore {
        // Gson skips final, transient and static fields both when writing and when reading. Kotlin
        // val properties compile to final fields, so only var properties reach the stored JSON.
        val gsonPrefs: Gson = GsonBuilder()
            .excludeFieldsWithModifiers(
                Modifier.FINAL,
                Modifier.TRANSIENT,
                Modifier.STATIC
            )
            .create()

        return PreferenceJsonStore(context, foundation.sharedPrefsName, gsonPrefs)
    }
}
