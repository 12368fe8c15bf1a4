package images

import android.content.res.Resources

/** Sizes of the textbook solution's step images: a step image's pixel is drawn as one density-independent pixel. */
object ImageUtils {
    @JvmStatic
    val imageScaleRatio: Float
        get() = Resources.getSystem().displayMetrics.density
}
