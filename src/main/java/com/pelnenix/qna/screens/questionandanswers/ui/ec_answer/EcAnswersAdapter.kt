/*
 * Builds a multi-view list adapter over a single expandable list section, with four item binders
 * registered against it. Construction records the section and each binder so destroy can later
 * clear them. Destroy also destroys every binder that implements Destroyable and clears the expand
 * adapter. initECAnswers stores the answer info and fills the expand adapter through
 * DataPopulator. onKatexErrorFound logs messages tagged with the stored answer's uuid.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer

import android.content.Context

import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.qna.api.models.ECAnswerInfo
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.common.ECCellModel
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.common.ECPayloadProvider
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.datapopulating.DataPopulator
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.expand_all.ExpandAllCellItemBinder
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.expanding.ExpandAdapter
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.item_decorators.MainHeaderItemDecorator
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.main_header.EcAnalyticsCallback
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.main_header.MainHeaderCellItemBinder
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.math_webview.MathWebViewCellItemBinder
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.step_header.StepHeaderCellItemBinder
import com.pelnenix.uicomponents.utils.dpToPx

import javax.security.auth.Destroyable

import mva3.adapter.ItemBinder
import mva3.adapter.ItemSection
import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter
import mva3.adapter.Section

class EcAnswersAdapter(
    private val context: Context?,
    analyticsCallback: EcAnalyticsCallback
) : MultiViewAdapter(), Destroyable {

    /**
     * The header, expand-all and step-header binders share this instance.
     */
    private val ecExpandAdapter: ExpandAdapter<ECCellModel>
    private val dataManagers = mutableListOf<Section>()
    private val itemBinders = mutableListOf<ItemBinder<*, *>>()
    private var _ecAnswerInfo: ECAnswerInfo? = null

    init {
        // The section is registered with the adapter before ExpandAdapter wraps it.
        val dataManager = ListSection(ECPayloadProvider())
        customAddDataManager(dataManager)

        // This must be assigned here, before any binder is built, because the next three binders
        // receive it.
        ecExpandAdapter = ExpandAdapter(dataManager)

        val mainHeaderBinder = MainHeaderCellItemBinder(ecExpandAdapter, analyticsCallback)
            .apply {
                addDecorator(getMainHeaderItemDecorator())
            }
        addItemBinder(mainHeaderBinder)

        val expandAllBinder = ExpandAllCellItemBinder(ecExpandAdapter, analyticsCallback)
        addItemBinder(expandAllBinder)

        addItemBinder(StepHeaderCellItemBinder(ecExpandAdapter, analyticsCallback))

        // This binder receives the adapter itself as well as the possibly null context.
        addItemBinder(MathWebViewCellItemBinder(context, this))
    }

    private fun addItemBinder(binder: ItemBinder<*, *>) {
        registerItemBinders(binder)
        itemBinders.add(binder)
    }

    private fun customAddDataManager(dataManager: Section) {
        addSection(dataManager!!)
        dataManagers.add(dataManager)
    }

    /**
     * The last argument is 6dp converted by dpToPx. With no context, the raw value 6 is used
     * without conversion.
     */
    private fun getMainHeaderItemDecorator(): mva3.adapter.decorator.Decorator = MainHeaderItemDecorator(
        this,
        0,
        context?.let { dpToPx(6f, it) } ?: 6
    )

    override fun destroy() {
        dataManagers.forEach {
            // A ListSection is emptied and an ItemSection has its item removed. Any other section
            // type is left as it is.
            when (it) {
                is ListSection<*> -> it.clear()
                is ItemSection<*> -> it.removeItem()
            }
        }
        dataManagers.clear()

        itemBinders.forEach {
            // Binders that do not implement Destroyable yield null here and are skipped.
            val binder: Destroyable? = it as? Destroyable
            binder?.destroy()
        }
        itemBinders.clear()

        ecExpandAdapter.clear()
    }

    fun initECAnswers(ecAnswerInfo: ECAnswerInfo) {
        _ecAnswerInfo = ecAnswerInfo
        // With a null context, the info is still stored but nothing is populated into the list.
        context?.let {
            DataPopulator().populateECAdapter(ecExpandAdapter, ecAnswerInfo, it)
        }
    }

    fun onKatexErrorFound(errorMessage: String) {
        // If this is called before initECAnswers, the message reads questionId=null.
        AnalyticsLogger.debug("$errorMessage ; questionId=${_ecAnswerInfo?.uuid}")
    }
}
