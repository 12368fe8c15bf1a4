/*
 * Builds a classic-View error panel by inflating a binding and attaching its root as the only
 * child of this FrameLayout. Two properties drive it: isInternetError swaps icon, title and
 * subtitle between two preset sets, and isCompact resizes the icon, title spacing and outer
 * padding from dimension resources. title, subTitle and the setErrorIcon overloads override single
 * parts afterwards. Setting isInternetError later overwrites those overrides. The compact state
 * comes from the XML attribute in init; isInternetError is not applied at construction, so the
 * first texts are whatever the layout declares.
 */
package com.pelnenix.uicomponents.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.databinding.UicFantaErrorViewBinding

class FantaErrorView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    /**
     * Declared before init because property initializers and init blocks run in textual order, and
     * the isCompact setter called from init reads binding.
     */
    private val binding: UicFantaErrorViewBinding =
        UicFantaErrorViewBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * The preset is applied before the flag is stored. Assigning the same value again still
     * reapplies it, replacing any custom title, subtitle or icon.
     */
    var isInternetError: Boolean = false
        set(value) {
            if (value) {
                asInternetError()
            } else {
                asGeneralError()
            }
            field = value
        }

    var isCompact = false
        set(value) {
            setErrorSize(value)
            field = value
        }

    init {
        // A missing isCompact attribute reads as false, but the setter still runs, so the
        // non-compact dimensions are applied either way. The typed array is recycled once the
        // value is read.
        context.obtainStyledAttributes(attrs, R.styleable.FantaErrorView, 0, 0).apply {
            isCompact = getBoolean(R.styleable.FantaErrorView_isCompact, false)
        }.recycle()
        addView(binding.root)
    }

    /**
     * Picks three dimension resource ids for the chosen size, then converts each to pixels. The
     * title spacing is applied as top padding on the title, not as a margin. The root always gets
     * a bottom padding of 0.
     */
    private fun setErrorSize(compact: Boolean) {
        val iconSize: Int
        val verticalPadding: Int
        val titleVerticalMargin: Int
        if (compact) {
            iconSize = R.dimen.uic_error_ic_compact_size
            verticalPadding = R.dimen.uic_error_view_compact_vert_padding
            titleVerticalMargin = R.dimen.uic_error_view_title_compact_top_margin
        } else {
            iconSize = R.dimen.uic_error_ic_size
            verticalPadding = R.dimen.uic_error_view_top_padding
            titleVerticalMargin = R.dimen.uic_error_view_title_top_margin
        }
        val iconImageView = binding.uicErrorIcon
        val params = iconImageView.layoutParams
        params.apply {
            width = dimenToPx(iconSize)
            height = dimenToPx(iconSize)
        }
        iconImageView.layoutParams = params

        val title = binding.uicErrorTitle
        title.setPadding(0, dimenToPx(titleVerticalMargin), 0, 0)

        val hPadding = dimenToPx(R.dimen.uic_error_view_hor_padding)
        val topPadding = dimenToPx(verticalPadding)
        binding.root.setPadding(hPadding, topPadding, hPadding, 0)
    }


    /**
     * getDimension already returns pixels as a float, and toInt truncates; for example, 47.9
     * becomes 47.
     */
    @Dimension
    fun dimenToPx(@DimenRes d: Int): Int {
        val metrics = context.resources
        return metrics.getDimension(d).toInt()
    }

    fun asGeneralError() {
        binding.uicErrorIcon.setImageResource(R.drawable.horizon_ic_search_error)
        binding.uicErrorTitle.setText(R.string.uic_didnt_work_title)
        binding.uicErrorSubtitle.setText(R.string.uic_please_try_again)
    }

    fun asInternetError() {
        binding.uicErrorIcon.setImageResource(R.drawable.horizon_ic_no_internet)
        binding.uicErrorTitle.setText(R.string.uic_internet_connection_lost)
        binding.uicErrorSubtitle.setText(R.string.uic_error_check_internet)
    }

    /**
     * Both getters read the live TextView text, so they return preset text as well as text set
     * here.
     */
    var subTitle: String
        get() = binding.uicErrorSubtitle.text.toString()
        set(subTitle) {
            binding.uicErrorSubtitle.text = subTitle
        }
    var title: String
        get() = binding.uicErrorTitle.text.toString()
        set(title) {
            binding.uicErrorTitle.text = title
        }

    /**
     * Returns the resolved drawable so the caller can reuse it. If it resolves to null, the
     * current icon stays.
     */
    fun setErrorIcon(@DrawableRes drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableRes).also { setErrorIcon(it) }
    }

    /**
     * A null drawable is ignored rather than clearing the icon.
     */
    fun setErrorIcon(iconDrawable: Drawable?) {
        if (iconDrawable != null) {
            binding.uicErrorIcon.setImageDrawable(iconDrawable)
        }
    }

    /**
     * Passing null removes any retry listener set before.
     */
    fun setOnRetryClickListener(listener: View.OnClickListener?) {
        binding.uicErrorRetryBtn.setOnClickListener(listener)
    }
}
