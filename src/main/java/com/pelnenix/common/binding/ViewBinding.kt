/*
 * Supplies viewBinding delegates: fragments get a lifecycle-aware cached binding, while activities
 * get one inflated lazily from their layoutInflater.
 */
@file:JvmName("FragmentViewBindingDelegateKt")

package com.pelnenix.common.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)


/**
 * Inflation does not attach the views to the activity, and NONE skips locking, so the first access
 * belongs on the main thread.
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}

/**
 * For an AppCompatActivity, Kotlin picks the more specific overload above; both behave the same.
 */
fun <T : ViewBinding> FragmentActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}
