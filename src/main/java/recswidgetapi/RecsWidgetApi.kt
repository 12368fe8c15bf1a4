package recswidgetapi

import recswidgetimpl.RecsWidgetHandleImpl
import javax.inject.Inject

/** The recommendations widget, as the home's recommendations card reaches it: its handle, the default one. */
class RecsWidgetApi @Inject constructor() {
    fun recsWidgetHandle(): RecsWidgetHandleImpl = RecsWidgetHandleImpl
}
