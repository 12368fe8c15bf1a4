package com.pelnenix.paq.screens.base.ui

private const val ANTI_CHEAT_DIALOG = "anti_cheat_dialog"
private const val PAQ_PAYWALL_SHOW_DELAY = 300L

private const val IAP_ANALYTIC_PAGE_NAME_POST_QUESTION = "post question"
private const val PAQ_ARG_PARAMS = "paq_params"
private const val IAP_DIALOG_TAG = "paq_iap_dialog"
