/*
 * Shows the answer to one question full screen inside a web player fragment. onCreate sets the
 * layout, starts observing the view model's state, then sends an init event built from the
 * question id in the launch intent. A success state passes the first result's answer content to
 * the player, and an error state makes the player show its error view. The player's reload
 * callback sends the init request again.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.pelnenix.qna.R
import com.pelnenix.qna.databinding.QnaActivitySqnaFullScreenBinding
import com.pelnenix.qna.screens.questionandanswers.ui.sqna.contract.AnswerSqnaEvent
import com.pelnenix.qna.screens.questionandanswers.ui.sqna.contract.AnswersSqnaState
import com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SqnaPlayerCallbacks
import com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SqnaWebPlayerFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SqnaFullScreenActivity : Hilt_SqnaFullScreenActivity() {
    /**
     * Lazy without locking; it is only read on the main thread, from onCreate and the click
     * listener.
     */
    private val binding: QnaActivitySqnaFullScreenBinding by lazy(LazyThreadSafetyMode.NONE) {
        QnaActivitySqnaFullScreenBinding.inflate(layoutInflater)
    }

    private val answerSqnaViewModel: SqnaAnswerViewModel by viewModels()

    /**
     * Looked up in the inflated layout on first use, which happens only from state callbacks after
     * setContentView; the cast throws if that id holds no player fragment.
     */
    private val sqnaFragment:SqnaWebPlayerFragment by lazy {
        (supportFragmentManager.findFragmentById(R.id.sqna_player_fullscreen) as SqnaWebPlayerFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        observeState()

        getQuestionData()
        initBackButton()
    }

    private fun getQuestionData() {
        // If the extra is missing or null, no request is sent and the screen stays empty.
        intent.extras?.getString(QUESTION_UUID)?.let {
            answerSqnaViewModel.takeAction(AnswerSqnaEvent.AnswerSqnaInit(it, false))
        }
    }

    private fun handleSuccess(answerContent: String) {
        initSqnaPlayer(answerContent)
        sqnaFragment.addPlayerEventListener(object: SqnaPlayerCallbacks {
            override fun onPageLoaded() {

            }

            override fun onErrorReceived() {

            }

            // Reloading repeats the same init request using the intent's question id.
            override fun onReloadPage() {
                getQuestionData()
            }

        })
    }

    private fun initBackButton() {
        binding.toolbarBackButton.setOnClickListener {
            this.finish()
        }
    }

    private fun initSqnaPlayer(playerHtml: String) {
        sqnaFragment.setContent(playerHtml, true)
    }

    private fun observeState() {
        answerSqnaViewModel.answerSqnaState.observe(this) {
            when (it) {
                is AnswersSqnaState.AnswersSqnaSuccess -> it.result.firstOrNull()?.answerContent?.let { content -> handleSuccess(content) }
                AnswersSqnaState.AnswersSqnaError -> showError()
                else -> {
                    Timber.d("The state $it is not handled")
                }
            }
        }
    }

    private fun showError() {
        sqnaFragment.showErrorState()
    }

    companion object {
        private const val QUESTION_UUID = "quuid"

        /**
         * A null questionUuid is stored as-is, so getQuestionData will then do nothing.
         */
        fun prepareIntent(context: Context, questionUuid: String?) = Intent(context, SqnaFullScreenActivity::class.java).also {
            it.putExtra(QUESTION_UUID, questionUuid)
        }
    }
}
