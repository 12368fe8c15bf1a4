package cache.key

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.request.Options

internal class UriKeyer : CacheKeyer<Uri> {

    override fun createKey(item: Uri, options: Options): String {
        // resource uris resolve differently in night mode, so the mode is part of the key
        return if (item.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$item-${options.context.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)}"
        } else {
            // Non-resource uris key on the full string, so a night-mode change reuses the same
            // entry.
            item.toString()
        }
    }
}
