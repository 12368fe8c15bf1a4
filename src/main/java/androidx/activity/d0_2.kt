package androidx.activity

import android.view.View

/** Reads the [OnBackPressedDispatcherOwner] stored in a view's tag, if any. */
public object d0_2 : (View) -> OnBackPressedDispatcherOwner? {
    public override fun invoke(view: View): OnBackPressedDispatcherOwner? {
        val tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
        // A missing tag or a tag of another type gives null instead of a cast exception.
        return tag as? OnBackPressedDispatcherOwner
    }
}
