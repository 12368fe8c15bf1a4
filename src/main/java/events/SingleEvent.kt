package events

import androidx.lifecycle.MutableLiveData
import com.pelnenix.utils.livedata.LiveEvent

/** A value that its observers handle once (getContentIfNotHandled). */
class SingleEvent<out T>(content: T) : LiveEvent<T>(content)

/** Posts [event] to a stream of one-shot events. */
object EventDispatcher {
    fun <T> send(events: MutableLiveData<SingleEvent<T>>, event: T) = events.postValue(SingleEvent(event))
}

fun <T> MutableLiveData<SingleEvent<T>>.sendEvent(event: T) = EventDispatcher.send(this, event)
