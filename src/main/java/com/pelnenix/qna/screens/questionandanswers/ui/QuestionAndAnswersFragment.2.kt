package com.pelnenix.qna.screens.questionandanswers.ui

private const val QUESTION_PATH = "/question_content"
private const val LOCALHOST = "http://localhost"
private const val TEXT_HTML_TYPE = "text/html"
private const val JAVASCRIPT_BRIDGE = "Bridge"
private const val ANTI_CHEAT_FRAGMENT_TAG = "AntiCheatFragment"
private const val IAP_ANALYTIC_PAGE_NAME_QNA = "QNA"
private const val IAP_FRAGMENT_TAG = "IAPPaywallFragment"
private const val QUESTION_URL = LOCALHOST + QUESTION_PATH
private const val SHIMMER_DURATION = 500L
