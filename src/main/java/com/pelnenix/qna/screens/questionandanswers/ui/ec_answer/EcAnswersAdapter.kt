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

import mva3.adapter.a_2
import mva3.adapter.b_2
import mva3.adapter.d_2
import mva3.adapter.f_2
import mva3.adapter.h_2

class EcAnswersAdapter(
    private val context: Context?,
    analyticsCallback: EcAnalyticsCallback
) : f_2(), Destroyable {

    private val ecExpandAdapter: ExpandAdapter<ECCellModel>
    private val dataManagers = mutableListOf<h_2>()
    private val itemBinders = mutableListOf<a_2<*, *>>()
    private var _ecAnswerInfo: ECAnswerInfo? = null

    /**
     * One data manager is both added as this adapter's section and wrapped by ecExpandAdapter. The
     * header, expand-all and step binders share that ecExpandAdapter.
     */
    init {
        val dataManager = d_2(ECPayloadProvider())
        customAddDataManager(dataManager)

        ecExpandAdapter = ExpandAdapter(dataManager)

        val mainHeaderBinder = MainHeaderCellItemBinder(ecExpandAdapter, analyticsCallback)
            .apply {
                addDecorator(getMainHeaderItemDecorator())
            }
        addItemBinder(mainHeaderBinder)

        val expandAllBinder = ExpandAllCellItemBinder(ecExpandAdapter, analyticsCallback)
        addItemBinder(expandAllBinder)

        addItemBinder(StepHeaderCellItemBinder(ecExpandAdapter, analyticsCallback))

        // This binder gets this adapter itself rather than ecExpandAdapter.
        addItemBinder(MathWebViewCellItemBinder(context, this))
    }

    /**
     * Binders are also kept in itemBinders so destroy can release them later.
     */
    private fun addItemBinder(binder: a_2<*, *>) {
        registerItemBinders(binder)
        itemBinders.add(binder)
    }

    /**
     * Tracked in dataManagers so destroy can release each one.
     */
    private fun customAddDataManager(dataManager: h_2) {
        addSection(dataManager!!)
        dataManagers.add(dataManager)
    }

    /**
     * The 6 dp value is converted to pixels when a context exists. Without one, the raw 6 is
     * passed unscaled.
     */
    private fun getMainHeaderItemDecorator(): e40.a_2 = MainHeaderItemDecorator(
        this,
        0,
        context?.let { dpToPx(6f, it) } ?: 6
    )

    /**
     * Releases the data managers, then the binders, then ecExpandAdapter. Binders that aren't
     * Destroyable are simply dropped. The lists are cleared, so a second call finds nothing left
     * in them.
     */
    override fun destroy() {
        dataManagers.forEach {
            when (it) {
                is d_2 -> it.G()
                is b_2 -> it.H()
            }
        }
        dataManagers.clear()

        itemBinders.forEach {
            val binder: Destroyable? = it as? Destroyable
            binder?.destroy()
        }
        itemBinders.clear()

        ecExpandAdapter.clear()
    }

    /**
     * The info is stored even with a null context, so error logs still carry its uuid. Without a
     * context nothing is populated.
     */
    fun initECAnswers(ecAnswerInfo: ECAnswerInfo) {
        _ecAnswerInfo = ecAnswerInfo
        context?.let {
            DataPopulator().populateECAdapter(ecExpandAdapter, ecAnswerInfo, it)
        }
    }

    /**
     * Logs "questionId=null" if initECAnswers has not run yet.
     */
    fun onKatexErrorFound(errorMessage: String) {
        AnalyticsLogger.d("$errorMessage ; questionId=${_ecAnswerInfo?.uuid}")
    }
}
