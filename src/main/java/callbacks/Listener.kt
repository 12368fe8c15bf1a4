/*
 * Interface: callbacks fired when a Request2 attaches or detaches, with an Event2.
 */
package callbacks

import events.Event2
import requests.Request2

interface Listener {
    fun onAttached(view: Request2, error: Event2)
    fun onDetached(view: Request2, error: Event2)
}
