package com.pelnenix.network.model

import sy.c_2

data class PelnenixOkHttpParams(
    val pelnenixApiHeaderParams: PelnenixApiHeaderParams,
    val cache: c_2,
    val networkStatus: (() -> Boolean),
)
