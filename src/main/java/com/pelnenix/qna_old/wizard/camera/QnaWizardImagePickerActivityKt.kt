/*
 * Request and result codes for the picker activity. RESULT_CODE_ERROR marks an exit through the
 * error dialog.
 */
package com.pelnenix.qna_old.wizard.camera

const val REQUEST_CODE_IMAGE = 9999
const val RESULT_CODE_ERROR = 404
