/*
 * A notification card view that inflates its layout, adds it as its child and fills it from XML
 * attributes. The attributes cover title, subtitle, call-to-action text, title text appearance,
 * progress bar and icon. Each text property keeps its value and pushes it to the matching view on
 * every assignment. Taps on the call-to-action and dismiss views are handled through two listener
 * methods.
 */
package com.pelnenix.uicomponents.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.databinding.HorizonNotificationCardBinding
import com.pelnenix.uicomponents.utils.setTextOrGone

class HorizonNotificationCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = HorizonNotificationCardBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * The null initializer sets the backing field without running the setter, so the view keeps
     * its layout text until init or a caller assigns.
     */
    var title: CharSequence? = null
        set(value) {
            binding.title.setTextOrGone(value)
            field = value
        }

    var subtitle: CharSequence? = null
        set(value) {
            binding.subtitle.setTextOrGone(value)
            field = value
        }

    var cta: CharSequence? = null
        set(value) {
            binding.cta.setTextOrGone(value)
            field = value
        }

    var icon: Int? = null
        set(value) {
            // Assigning null leaves the previous image and visibility untouched; only a non-null
            // id changes the view.
            value?.let {
                binding.icon.setImageResource(value)
                binding.icon.isVisible = true
            }
            field = value
        }

    val progressBar: ContentLoadingProgressBar
        get() = binding.progressBar

    init {
        addView(binding.root)

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HorizonNotificationCard,
            0, 0
        ).apply {
            try {
                title = getString(R.styleable.HorizonNotificationCard_titleText)
                // -1 marks a missing attribute, in which case the title keeps its layout text
                // appearance.
                getResourceId(R.styleable.HorizonNotificationCard_titleTextAppearance, -1).let {id ->
                    if (id != -1) binding.title.setTextAppearance(id)
                }
                subtitle = getString(R.styleable.HorizonNotificationCard_subtitleText)
                cta = getString(R.styleable.HorizonNotificationCard_ctaText)
                getBoolean(R.styleable.HorizonNotificationCard_enableProgressBar, false).let { enabled ->
                    binding.progressBar.isVisible = enabled
                }

                // Writes the view directly rather than through icon, so the icon property stays
                // null after init; a missing drawable hides the view.
                getDrawable(R.styleable.HorizonNotificationCard_iconDrawable).let { drawable ->
                    binding.icon.isGone = drawable == null
                    binding.icon.setImageDrawable(drawable)
                }
            } finally {
                recycle()
            }
        }
    }

    fun ctaClickListener(listener: (View) -> Unit) {
        binding.cta.setOnClickListener { listener(it) }
    }

    fun dismissClickListener(listener: (View) -> Unit) {
        binding.dismissButton.setOnClickListener { listener(it) }
    }

}
