package librarylistener

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.example.impl.ui.ExampleLibraryActivity
import com.example.impl.ui.Hilt_ExampleLibraryActivity

/** Hilt's injection of ExampleLibraryActivity, once, when its context is available. */
class ExampleLibraryContextListener(private val activity: Hilt_ExampleLibraryActivity) : OnContextAvailableListener {
    /** The component implements this so that ExampleLibraryActivity's members can be injected. */
    interface Injector {
        fun injectExampleLibraryActivity(activity: ExampleLibraryActivity)
    }

    override fun onContextAvailable(context: Context) {
        if (activity.injected) return
        activity.injected = true
        (activity.generatedComponent() as Injector).injectExampleLibraryActivity(activity as ExampleLibraryActivity)
    }
}
