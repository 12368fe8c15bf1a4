/*
 * Singleton that holds the injected Context and MyFolderFeatureConfig as public properties and
 * defines no methods.
 */
package myfolder.mystuff

import android.content.Context
import com.pelnenix.feature.myfolder.api.MyFolderFeatureConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyStuffSearchTabsProvider @Inject constructor(
    val context: Context,
    val featureConfig: MyFolderFeatureConfig,
)
