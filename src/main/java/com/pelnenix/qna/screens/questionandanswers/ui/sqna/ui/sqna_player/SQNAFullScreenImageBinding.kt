/*
 * Acts as a function that inflates the full-screen image activity's view binding using the given
 * activity's layout inflater.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player

import androidx.appcompat.app.AppCompatActivity
import com.pelnenix.qna.databinding.QnaSqnaFullScreenImageActivityBinding

class SQNAFullScreenImageBinding(private val activity: AppCompatActivity) : () -> QnaSqnaFullScreenImageActivityBinding {
    override fun invoke() = QnaSqnaFullScreenImageActivityBinding.inflate(activity.layoutInflater)
}
