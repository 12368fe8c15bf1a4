package app.mystuff.navigation

import android.content.Context
import android.content.Intent
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffWrapperActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyStuffIntentFactory @Inject constructor() {
    fun createIntent(context: Context, sourceLink: String?): Intent {
        return Intent(context, MyStuffWrapperActivity::class.java).apply {
            // The extra is added only for a non-null link. A null sourceLink leaves the intent
            // without it.
            sourceLink?.let { putExtra("source_link", sourceLink) }
        }
    }
}
