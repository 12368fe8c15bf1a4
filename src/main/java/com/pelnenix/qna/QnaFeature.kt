/*
 * Holds one lazily built QnaComponent for the whole feature. The first init call stores what
 * QnaComponent.initAndGet returns. Until then, both component and init return
 * ComponentFallback.create(). reset clears the stored value so the next init builds again.
 */
package com.pelnenix.qna

import com.pelnenix.qna.di.QnaComponent
import com.pelnenix.qna.di.QnaDependencies
import componentutil.ComponentFallback
import componentapi.ComponentFeatureApi
import componentapi.ComponentFeatureDependencies

object QnaFeature {

    @Volatile
    private var qnaComponent: QnaComponent? = null

    internal val component: QnaComponent
        get() = qnaComponent ?: ComponentFallback.create()

    // Untyped entry point; delegates to the typed init below.
    fun init(dependencies: ComponentFeatureDependencies): ComponentFeatureApi =
        init(dependencies as QnaDependencies)

    fun init(dependencies: QnaDependencies): QnaAPI {
        if (qnaComponent == null) {
            synchronized(this) {
                // This second null check, made inside the lock, stops two threads that both passed
                // the outer check from each building a component.
                if (qnaComponent == null) {
                    qnaComponent = QnaComponent.initAndGet(dependencies)
                }
            }
        }
        return qnaComponent ?: ComponentFallback.create()
    }

    fun reset() {
        qnaComponent = null
    }
}
