/*
 * Provides Dagger with a DeckDataSource whose only job is to return the MyStuffIntentFactory it
 * was built with.
 */
package folder.di

import app.mystuff.navigation.MyStuffIntentFactory
import app.norbeno.api.DeckDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object FolderFeatureModule {

    @Provides
    @Singleton
    fun provideFolderFeature(myFolderFeatureFactory: MyStuffIntentFactory): DeckDataSource {
        return FolderFeatureImpl(
            featureFactory = myFolderFeatureFactory
        )
    }

    class FolderFeatureImpl(
        private val featureFactory: MyStuffIntentFactory,
    ) : DeckDataSource {
        override fun getDataSource(): MyStuffIntentFactory = featureFactory
    }
}
