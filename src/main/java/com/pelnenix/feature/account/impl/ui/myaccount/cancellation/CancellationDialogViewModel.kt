/*
 * Holds the partner statuses shown in the cancellation dialog. At construction it seeds them from
 * the repository's status map, and if there is no map it falls back to the configured partners,
 * each marked false. It then starts a purchases refresh through the IAP callback and a
 * question-limit refresh in the view model's scope. The router is assigned from outside.
 */
package com.pelnenix.feature.account.impl.ui.myaccount.cancellation

import accountanalytics.AnalyticsHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cancellationdialog.CancellationDialogState
import com.pelnenix.feature.account.api.config.PartnerStatus
import com.pelnenix.feature.account.api.config.PerksFeatureConfig
import com.pelnenix.iap.api.PelnenixIAP
import com.pelnenix.qna.api.SelmeViaRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.Router
import perksdata.PerksRepository

class CancellationDialogViewModel @Inject constructor(
    private val config: PerksFeatureConfig,
    private val perksRepository: PerksRepository,
    private val accountAnalyticsHandler: AnalyticsHandler,
    private val pelnenixIAP: PelnenixIAP,
    private val selmeViaRepository: SelmeViaRepository,
) : ViewModel() {

    lateinit var router: Router

    private var lastMessage: String? = null

    private val mutablePartnerStatuses: MutableStateFlow<CancellationDialogState>
    val partnerStatuses: StateFlow<CancellationDialogState>

    init {
        // If the repository returns null, config.perkPartners ["a", "b"] becomes [a=false,
        // b=false]. An empty map gives an empty list and does not trigger the fallback.
        val partnerDataMap = perksRepository.getPartnersStatusMap()?.map { PartnerStatus(it.key, it.value) }
            ?: config.perkPartners.map { PartnerStatus(it, false) }
        // The second state field starts as null.
        mutablePartnerStatuses = MutableStateFlow(CancellationDialogState(partnerDataMap, null))
        partnerStatuses = mutablePartnerStatuses.asStateFlow()

        pelnenixIAP.getPurchases(::onIAPSubscriptionsRefresh)
        // viewModelScope cancels this refresh if the view model is cleared before it finishes.
        viewModelScope.launch { selmeViaRepository.refreshQuestionLimit() }
    }
}
