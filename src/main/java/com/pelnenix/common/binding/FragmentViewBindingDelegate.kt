/*
 * Caches a view binding for a fragment's current view, building it on first read and dropping it
 * when that view's lifecycle is destroyed, so a recreated view gets a fresh binding. The
 * constructor adds an observer to the fragment lifecycle. When the fragment is created, that
 * observer watches viewLifecycleOwnerLiveData and hooks each new view lifecycle so that its
 * destroy clears the cache. getValue returns the cached binding or builds one from requireView.
 */
package com.pelnenix.common.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * extends Fragment like lazy
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Null before the first read and after each view destroy; only getValue sets it.
     */
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Observed with the fragment as owner, so the observation ends when the fragment
                // is destroyed; each emitted view owner gets its own observer.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

                        override fun onCreate(owner: LifecycleOwner) {
                        }

                        override fun onDestroy(owner: LifecycleOwner) {
                            // Without this, the next read after view recreation would return a
                            // binding to the old, detached views.
                            binding = null
                        }

                        override fun onPause(owner: LifecycleOwner) {
                        }

                        override fun onResume(owner: LifecycleOwner) {
                        }

                        override fun onStart(owner: LifecycleOwner) {
                        }

                        override fun onStop(owner: LifecycleOwner) {
                        }
                    })
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding ?: run {
            // viewLifecycleOwner itself throws IllegalStateException when no view exists; the
            // check then fails only for a DESTROYED view lifecycle.
            check(fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                "Should not attempt to get bindings when Fragment views are destroyed."
            }
            // The binding is cached here until the view lifecycle observer clears it.
            viewBindingFactory(thisRef.requireView()).also { this.binding = it }
        }
    }
}
