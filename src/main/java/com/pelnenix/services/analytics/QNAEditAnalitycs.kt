/*
 * Event names and parameter keys for edit-question analytics; QNAEditAnalytics sends them with
 * counts and error types as string values.
 */
package com.pelnenix.services.analytics

const val evtEditQnaAddMoreInfoTap = "qna.addmoreinfo.tap"
const val evtEditQnaUpdateTap = "qna.addmoreinfo.update.tap"
const val evtEditQnaServerError = "qna.addmoreinfo.error.view"
const val evtEditQnaCancelTap = "qna.addmoreinfo.cancel.tap"
const val evtEditQnaAddPhotoTap = "qna.addmoreinfo.addphoto.tap"
const val evtEditQnaNeedMoreBannerDisplay = "qna.needmoreinfobanner.display"
const val evtEditQnaPhotoCount = "photoCount"
const val evtEditQnaCharacterCount = "characterCount"
/**
 * Parameter key whose value is one of the two error-type strings below.
 */
const val evtEditQnaErrorType = "Error type"
const val evtEditQnaErrorEditUnavailable = "edit unavailable"
const val evtEditQnaErrorGeneralError = "general error"
