package livedata

import com.pelnenix.utils.livedata.LiveEvent

/** A value that its observers handle once. */
class Event<out T>(content: T) : LiveEvent<T>(content)
