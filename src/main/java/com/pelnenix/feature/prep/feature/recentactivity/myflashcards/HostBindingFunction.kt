/*
 * A function object that binds a view to MyFlashcardsHostFragmentBinding by calling its bind
 * method. It fits wherever a (View) -> binding function is expected.
 */
package com.pelnenix.feature.prep.feature.recentactivity.myflashcards

import android.view.View
import com.pelnenix.feature.prep.databinding.MyFlashcardsHostFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass arguments give arity one, the owner class, the name and the JVM signature of
 * bind, so reflection on this reference reports that method.
 */
internal object HostBindingFunction : FunctionReferenceImpl(1, MyFlashcardsHostFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/pelnenix/feature/prep/databinding/MyFlashcardsHostFragmentBinding;", 0), (View) -> MyFlashcardsHostFragmentBinding {
    override fun invoke(p1: View): MyFlashcardsHostFragmentBinding = MyFlashcardsHostFragmentBinding.bind(p1)
}
