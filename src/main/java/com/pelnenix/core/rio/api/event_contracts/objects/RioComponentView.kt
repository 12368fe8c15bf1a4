package com.pelnenix.core.rio.api.event_contracts.objects

import hs.k_2
import hs.m_2
import models.FlowStatus

@m_2(generateAdapter = true)
data class RioComponentView @JvmOverloads constructor(
    @k_2(name = "component")
    val component: RioElement,
    @k_2(name = "state")
    val state: FlowStatus? = null
)
