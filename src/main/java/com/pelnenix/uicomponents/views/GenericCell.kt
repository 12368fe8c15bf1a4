/*
 * A list cell view that inflates a content layout, adds it as its child and fills it from XML
 * attributes or setter calls. The start icon and its background live in an icon layout that
 * setItemSize inflates into iconContainer. Every icon lookup therefore goes through iconContainer
 * and has to happen after setItemSize. Metadata is built by inflating a separate layout into the
 * metadata container.
 */
package com.pelnenix.uicomponents.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.databinding.UicGenericContentCellBinding
import com.pelnenix.uicomponents.utils.setImageOrGone
import com.pelnenix.uicomponents.utils.setTextOrGone

class GenericCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent false so init can add the root itself; the first read of
     * binding in init forces this lazy.
     */
    private val bindingLazy = lazy {
        UicGenericContentCellBinding.inflate(LayoutInflater.from(context), this, false)
    }
    private val binding by bindingLazy

    init {
        addView(binding.root)
        // Installs the regular icon layout before attributes are read, so the icon setters below
        // find iconStart and iconStartBackground even without an itemSize attribute.
        setItemSize(ItemSize.Regular.ordinal)
        context.theme.obtainStyledAttributes(attrs, R.styleable.ListItemView, 0, 0).apply {
            try {
                // With no itemSize attribute getInteger returns -1 and setItemSize returns at
                // once, keeping the regular layout from the line above.
                setItemSize(getInteger(R.styleable.ListItemView_itemSize, -1))
                // A missing iconStart attribute yields 0, which hides the icon container; a
                // missing iconEnd yields 0, which leaves the end icon as the layout defines it.
                setIconStart(getResourceId(R.styleable.ListItemView_iconStart, 0))
                setIconEnd(getResourceId(R.styleable.ListItemView_iconEnd, 0))
                setIconStartBackground(
                    getResourceId(
                        R.styleable.ListItemView_iconBackground,
                        R.drawable.list_item_view_default_background
                    )
                )
                setTitle(getString(R.styleable.ListItemView_title))
                setSubtitle(getString(R.styleable.ListItemView_subtitle))
            } finally {
                recycle()
            }
        }
    }

    fun disableEndIcon() {
        binding.iconEnd.visibility = View.GONE
    }

    fun enableEndIcon() {
        binding.iconEnd.visibility = View.VISIBLE
    }

    fun getTitle(): String = binding.title.text.toString()

    fun setTitle(title: String?) {
        binding.title.setTextOrGone(title)
    }

    fun setSubtitle(subtitle: String?) {
        binding.subtitle.setTextOrGone(subtitle)
    }

    /**
     * Glide caches both source and decoded images on disk and shows placeholderResId until the
     * load finishes; requestListener gets the outcome. The background and container are shown at
     * once, without waiting for the result.
     */
    fun loadIconStart(image_url: String?, placeholderResId: Int, requestListener: RequestListener<Drawable>) {
        Glide.with(context)
            .load(image_url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholderResId))
            .listener(requestListener)
            .into(binding.iconContainer.findViewById<ImageView>(R.id.iconStart))
        binding.iconContainer.findViewById<ImageView>(R.id.iconStartBackground).visibility = View.VISIBLE
        binding.iconContainer.visibility = View.VISIBLE
    }

    fun setIconEnd(resID: Int?) {
        // Only an explicit 0 is ignored, so the current end icon stays; null still reaches
        // setImageOrGone.
        if (resID != null && resID == 0) return
        binding.iconEnd.setImageOrGone(resID)
    }

    fun setIconStart(resID: Int?) {
        // Null or a real resource id sets the image and shows the container; 0 hides the container
        // with both icons in it.
        if (resID == null || resID != 0) {
            val iconStart = binding.iconContainer.findViewById<View>(R.id.iconStart) as ImageView
            iconStart.setImageOrGone(resID)
            binding.iconContainer.visibility = View.VISIBLE
        } else {
            binding.iconContainer.visibility = View.GONE
        }
    }

    fun setIconStartBackground(resID: Int?) {
        if (resID == null || resID != 0) {
            val iconBackground = binding.iconContainer.findViewById<View>(R.id.iconStartBackground) as ImageView
            iconBackground.setImageOrGone(resID)
            binding.iconContainer.findViewById<ImageView>(R.id.iconStartBackground).visibility = View.VISIBLE
        } else {
            binding.iconContainer.findViewById<ImageView>(R.id.iconStartBackground).visibility = View.GONE
        }
    }

    /**
     * Replacing the icon layout discards any icon already set, so callers set icons after this. -1
     * means no change, and any value other than the Large ordinal gives the regular layout.
     */
    fun setItemSize(size: Int) {
        if (size == -1) return
        var iconView: ConstraintLayout =
            LayoutInflater.from(context).inflate(R.layout.uic_generic_content_cell_view_icon_regular, null) as ConstraintLayout
        if (size == ItemSize.Large.ordinal) {
            iconView =
                LayoutInflater.from(context).inflate(R.layout.uic_generic_content_cell_view_icon_large, null) as ConstraintLayout
        } else if (size == ItemSize.Regular.ordinal) {
            iconView =
                LayoutInflater.from(context).inflate(R.layout.uic_generic_content_cell_view_icon_regular, null) as ConstraintLayout
        }
        binding.iconContainer.removeAllViews()
        binding.iconContainer.addView(iconView)
    }

    /**
     * Null leaves the metadata container as it was; otherwise any previous metadata view is
     * replaced by a new one whose label group follows labelShown.
     */
    fun setMetadata(metadata: GenericCellViewMetadata?) {
        metadata?.let { data ->
            binding.metadata.visibility = View.VISIBLE
            binding.metadata.removeAllViews()
            val metadataView =
                LayoutInflater.from(context).inflate(R.layout.uic_generic_content_cell_metadata_view, null) as ConstraintLayout
            metadataView.findViewById<TextView>(R.id.text).setTextOrGone(data.textId)
            metadataView.findViewById<Group>(R.id.group).visibility = if (data.labelShown) VISIBLE else GONE

            binding.metadata.addView(metadataView)
        }
    }
}
