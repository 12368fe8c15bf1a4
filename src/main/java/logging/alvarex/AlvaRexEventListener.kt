/*
 * Callback held in the tracker's listener set, given each dispatched event's name and parameters.
 */
package logging.alvarex

interface AlvaRexEventListener {
    fun onEvent(eventName: String, params: LinkedHashMap<String, String>)
}
