package recswidgetimpl

/** The recommendations widget's default handle: its fragment (recswidgetui.RecsWidgetFragment) takes the recommendations itself. */
object RecsWidgetHandleImpl
