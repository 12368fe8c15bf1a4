/*
 * Gives Dagger one app-wide ConfigProvider that answers with book picker URLs read from the
 * injected ConfigData.
 */
package com.pelnenix.di.features

import com.pelnenix.data.ConfigData
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kg.BookPickerConfig
import kg.ConfigProvider

@Module
class BookPickerDependenciesModule {

    @Provides
    @Singleton
    fun getConfigProvider(configData: ConfigData): ConfigProvider {
        return object : ConfigProvider {
            /**
             * Builds a fresh BookPickerConfig on each call, ignoring clazz, and casts it unchecked
             * to T.
             */
            override fun <T> getConfig(clazz: Class<T>): T {
                return BookPickerConfig(
                    endpointBaseUrl = configData.bookPickerConfig.endpointBaseUrl,
                    bookCoverBaseUrl = configData.bookPickerConfig.bookCoverBaseUrl
                ) as T
            }
        }
    }
}
