package com.pelnenix.common

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pelnenix.common.binding.FragmentViewBindingDelegate

/**
 * A property delegate for viewBinding in the Fragment
 * Access the binding only between onCreateView and onDestroyView()
 */

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T):
    FragmentViewBindingDelegate<T> { return FragmentViewBindingDelegate(this, viewBindingFactory) }

/**
 * A property delegate for viewBinding in the Activity
 * Access the binding between onCreate and onDestroy
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        // Runs once, on first access, with no synchronization. layoutInflater needs a created
        // activity, so read the binding from onCreate onward.
        bindingInflater.invoke(layoutInflater)
    }
