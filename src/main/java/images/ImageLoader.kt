package images

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads an image from its address into a view. */
object ImageLoader {
    fun load(view: ImageView, url: String) {
        Glide.with(view).load(url).into(view)
    }
}
