/*
 * Hands the provider a new ComponentViewModel that wraps a retained component built through a Hilt
 * entry point on the application. The requested modelClass is ignored and the cast is unchecked,
 * so callers must ask for that view model type.
 */
package viewmodel

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.Contexts
import dagger.hilt.EntryPoints

// builds the retained component and hands it out wrapped in a view model
class ActivityViewModelFactory(activity: ComponentActivity) : ViewModelProvider.Factory {

    /**
     * Kept only to reach the application context in create.
     */
    private val context: Context = activity

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RetainedComponents.ComponentViewModel(
            EntryPoints.get(
                Contexts.getApplication(context.applicationContext),
                RetainedComponents.BuilderEntryPoint::class.java
            )
                .retainedComponentBuilder()
                .build()
        ) as T
    }
}
