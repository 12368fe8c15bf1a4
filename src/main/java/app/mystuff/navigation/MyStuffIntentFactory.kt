package app.mystuff.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffWrapperActivity
import javax.inject.Inject
import javax.inject.Singleton
import myfolder.flows.MyFolderFragment

@Singleton
class MyStuffIntentFactory @Inject constructor() {
    fun createIntent(context: Context, sourceLink: String?): Intent {
        return Intent(context, MyStuffWrapperActivity::class.java).apply {
            // The extra is added only for a non-null link. A null sourceLink leaves the intent
            // without it.
            sourceLink?.let { putExtra("source_link", sourceLink) }
        }
    }

    /** The folder screen, for a host that shows it in its own container (the bottom navigation's folder tab). */
    fun createFolderScreen(): Fragment = MyFolderFragment()
}
