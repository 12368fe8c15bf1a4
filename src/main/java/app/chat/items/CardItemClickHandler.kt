package app.chat.items

import com.pelnenix.uicomponents.data_items.CardItemWrapper

/**
 * Passes the wrapper's raw data to the callback, ignoring the invocation argument.
 */
class CardItemClickHandler<VS>(
    val callback: (VS) -> Unit,
    val wrapper: CardItemWrapper<VS>
) : (Any?) -> Unit {
    /**
     * The argument p1 is ignored; the callback always receives the wrapper's rawData.
     */
    override fun invoke(p1: Any?) {
        // Read on each call, not at construction.
        val data = wrapper.rawData
        callback.invoke(data)
    }
}
