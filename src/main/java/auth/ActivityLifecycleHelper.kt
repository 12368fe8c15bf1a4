package auth

import javax.inject.Inject

/** Keeps the older SDK screens that are alive: each attaches in onCreate and detaches in onDestroy. */
class ActivityLifecycleHelper @Inject constructor() {

    /** A screen that the helper keeps while it lives. */
    interface Callback

    fun attach(callback: Callback) {
        attached.add(callback)
    }

    fun detach(callback: Callback) {
        attached.remove(callback)
    }

    companion object {
        /** The screens attached now, in the order they attached. */
        @JvmField
        val attached: MutableSet<Callback> = java.util.Collections.synchronizedSet(LinkedHashSet())
    }
}
