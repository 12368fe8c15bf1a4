/*
 * Framed info box showing an icon, a title and a message, configured from XML attributes. The
 * attributes give the title text, the message text and an integer type that selects the icon. The
 * title stays visible when it is empty, while an empty message is hidden.
 */
package dratanix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.databinding.LayoutBlueIrisInfoBoxBinding
import analytics.AndroidKeyRequest

class BlueIrisInfoLayout : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BlueIrisInfoBoxLayout, 0, 0)

        try {
            val title = typedArray.getString(R.styleable.BlueIrisInfoBoxLayout_ib_custom_title)
            setTitle(title ?: "")
            val message = typedArray.getString(R.styleable.BlueIrisInfoBoxLayout_ib_custom_message)
            setMessage(message ?: "")
            val key = typedArray.getInt(R.styleable.BlueIrisInfoBoxLayout_ib_type, 0)
            // The attribute is matched against enum ordinals 0 to 2, so XML values must follow the
            // enum's declaration order; any other value, such as 5, falls back to INFO.
            val type = when (key) {
                AndroidKeyRequest.INFO.ordinal -> AndroidKeyRequest.INFO
                AndroidKeyRequest.ERROR.ordinal -> AndroidKeyRequest.ERROR
                AndroidKeyRequest.SUCCESS.ordinal -> AndroidKeyRequest.SUCCESS
                else -> AndroidKeyRequest.INFO
            }
            setType(type)
        } finally {
            typedArray.recycle()
        }
    }

    private val binding = LayoutBlueIrisInfoBoxBinding.inflate(LayoutInflater.from(context), this)

    private fun setType(type: AndroidKeyRequest) {
        binding.imageView.setImageResource(
            when (type) {
                AndroidKeyRequest.INFO -> R.drawable.ic_info
                AndroidKeyRequest.ERROR -> R.drawable.ic_error
                AndroidKeyRequest.SUCCESS -> R.drawable.bi_ic_success_rounded
            }
        )
    }

    /**
     * Returns the view itself, so callers who set text through it bypass setMessage's hiding of
     * empty messages.
     */
    fun getMessageTextView(): TextView {
        return binding.infoMessage
    }

    fun getTitleTextView(): TextView {
        return binding.infoTitle
    }

    fun setMessage(message: CharSequence) {
        // Uses GONE rather than INVISIBLE, so an empty message takes up no space.
        binding.infoMessage.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        binding.infoMessage.text = message
    }

    fun setTitle(title: String) {
        binding.infoTitle.text = title
    }
}
