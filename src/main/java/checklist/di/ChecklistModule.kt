/*
 * Wires checklist dependencies into a Dagger graph. It provides a singleton ChecklistDB built from
 * Context and a singleton ChecklistRepositoryOwner wrapping the injected ChecklistLauncher.
 * Interface-to-implementation bindings come in through the nested ChecklistBindings module.
 */
package checklist.di

import android.content.Context
import app.checklist.ChecklistLauncher
import app.checklist2.ChecklistRepository
import app.checklist2.ChecklistRepositoryImpl
import checklist.ChecklistManagerImpl
import checklist3.ChecklistActionListener
import checklist3.ChecklistRepositoryOwner
import com.pelnenix.feature.achievement.impl.db.ChecklistDB
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
    includes = [
        ChecklistModule.ChecklistBindings::class,
    ]
)
object ChecklistModule {

    @Provides
    @Singleton
    fun provideChecklistDb(context: Context): ChecklistDB {
        return ChecklistDB.createInstance(context)
    }

    @Provides
    @Singleton
    fun provideChecklistFeature(checklistFeatureFactory: ChecklistLauncher): ChecklistRepositoryOwner {
        return ChecklistFeatureProvider(checklistFeatureFactory)
    }

    /**
     * Exposes the injected launcher unchanged as checklistActions and holds no other state.
     */
    class ChecklistFeatureProvider(
        private val checklistFeatureFactory: ChecklistLauncher,
    ) : ChecklistRepositoryOwner {
        override val checklistActions: ChecklistLauncher
            get() = checklistFeatureFactory
    }

    @Module
    interface ChecklistBindings {

        /**
         * Requests for ChecklistRepository resolve to ChecklistRepositoryImpl, which Dagger must
         * be able to construct.
         */
        @Binds
        fun bindChecklistRepository(impl: ChecklistRepositoryImpl): ChecklistRepository

        @Binds
        fun bindChecklistTracker(impl: ChecklistManagerImpl): ChecklistActionListener
    }
}
