/*
 * A full-width vertical balloon for walkthroughs, inflated into itself and configured through
 * setters. Each text setter hides its view for an empty string and shows it otherwise. The
 * resource-id overloads resolve a string or drawable and then delegate. updateProgress formats the
 * step counter, and setCustomView replaces the standard items container with an inflated layout.
 */
package walkthrough.balloon

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.pelnenix.uicomponents.utils.dpToPx
import com.pelnenix.walkthrough.R
import com.pelnenix.walkthrough.databinding.WalkthroughBaloonLayoutBinding
import walkthrough.WalkthroughClickListener

@SuppressLint("ViewConstructor")
internal class WalkthroughBalloonView(context: Context) : LinearLayout(context, null, 0) {
    /**
     * Inflating with this as the parent attaches the layout's views directly to this LinearLayout.
     */
    private val binding by lazy {
        WalkthroughBaloonLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        // Inflate the layout right away
        binding
        orientation = VERTICAL
        // Uses the system display width rather than the parent's width, so the balloon is at least
        // as wide as the screen.
        minimumWidth = Resources.getSystem().displayMetrics.widthPixels
        // Converts 10 dp to pixels for the top and bottom padding, and leaves horizontal padding
        // at zero.
        val dip10Padding = context.dpToPx(10).toInt()
        setPadding(0, dip10Padding, 0, dip10Padding)
    }

    fun setPrimaryAction(text: String, clickListener: WalkthroughClickListener) {
        binding.walkthroughPrimaryAction.text = text
        binding.walkthroughPrimaryAction.setOnClickListener(clickListener)
    }

    fun setTitle(title: String) {
        binding.walkthroughTitle.text = title
        binding.walkthroughTitle.visibility = if (TextUtils.isEmpty(title)) GONE else VISIBLE
    }

    fun setTitle(resId: Int) = setTitle(context.getString(resId))

    fun setDescription(description: String) {
        binding.walkthroughDescription.text = description
        binding.walkthroughDescription.visibility = if (TextUtils.isEmpty(description)) GONE else VISIBLE
    }

    fun setDescription(resId: Int) = setDescription(context.getString(resId))

    /**
     * Image visibility follows nullness rather than emptiness, so passing null clears the image
     * and hides it.
     */
    fun setImage(drawable: Drawable?) {
        binding.walkthroughImage.setImageDrawable(drawable)
        binding.walkthroughImage.visibility = if (drawable != null) VISIBLE else GONE
    }

    fun setImage(resourceId: Int) = setImage(ContextCompat.getDrawable(context, resourceId))

    fun setTagString(text: String) {
        binding.walkthroughTag.text = text
        binding.walkthroughTag.visibility = if (TextUtils.isEmpty(text)) GONE else VISIBLE
    }

    fun setTagString(resId: Int) = setTagString(context.getString(resId))

    fun setPrimaryColor(resId: Int) {
        val bgColor = ColorStateList.valueOf(ContextCompat.getColor(context, resId))
        binding.walkthroughPrimaryAction.backgroundTintList = bgColor
    }

    /**
     * position is zero-based, so position 1 of total 3 formats with the arguments "2" and "3".
     */
    fun updateProgress(position: Int, total: Int, showProgress: Boolean) {
        binding.walkthroughTextProgress.text = context.getString(
            /* resId = */ R.string.progress_text,
            /* ...formatArgs = */ (position + 1).toString(),
            total.toString()
        )
        // Only walkthroughs with at most one step change visibility here. With showProgress, the
        // counter keeps its space as INVISIBLE and the action shows. Without it, both are removed.
        // For a total above 1, visibility is left unchanged.
        if (total <= 1) {
            binding.walkthroughTextProgress.visibility = if (showProgress) INVISIBLE else GONE
            binding.walkthroughPrimaryAction.visibility = if (showProgress) VISIBLE else GONE
        }
    }

    fun setCloseButton(show: Boolean) {
        binding.walkthroughCloseButton.visibility = if (show) VISIBLE else GONE
    }

    fun setCloseButtonAction(listener: View.OnClickListener) {
        binding.walkthroughCloseButton.setOnClickListener(listener)
    }

    fun setCustomView(resourceId: Int) {
        // attachToRoot is false, so the view keeps the layoutParams from its XML. Only its width
        // is copied to the container before the view is added.
        val customView = LayoutInflater.from(context).inflate(resourceId, this, false)
        val params = binding.walkthroughCustomView.layoutParams
        params.width = customView.layoutParams.width
        binding.walkthroughCustomView.layoutParams = params
        binding.walkthroughCustomView.addView(customView)
        // Setting a custom view hides the standard items container, and nothing in this class
        // shows it again.
        binding.walkthroughItemsContainer.visibility = GONE
        binding.walkthroughCustomView.visibility = VISIBLE
    }
}
