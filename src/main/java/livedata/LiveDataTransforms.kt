package livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** The source's values, each once it has stood for [millis] without a newer one. */
fun <T> LiveData<T>.debounce(millis: Long): LiveData<T> = MediatorLiveData<T>().also { result ->
    val handler = Handler(Looper.getMainLooper())
    var pending: Runnable? = null
    result.addSource(this) { value ->
        pending?.let(handler::removeCallbacks)
        pending = Runnable { result.value = value }.also { handler.postDelayed(it, millis) }
    }
}

/** The source's values, leaving out each that equals the one before it. */
fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> = MediatorLiveData<T>().also { result ->
    var first = true
    result.addSource(this) { value ->
        if (first || value != result.value) {
            first = false
            result.value = value
        }
    }
}
