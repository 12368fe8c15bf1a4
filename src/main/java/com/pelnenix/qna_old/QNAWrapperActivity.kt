/*
 * Hosts the question-and-answer screen as a single QNAWrapperFragment placed in the activity's
 * content area. readActivationParams records a deep-link question id, which onCreate prefers over
 * the question_id extra when it builds the fragment's arguments, together with the analytics
 * source and the post-new-question flag. Activity results are forwarded recursively to every
 * fragment and its nested children. Back and the toolbar home button pop the fragment back stack
 * while it has more than one entry; otherwise the activity finishes, reopening HomeActivity first
 * when this activity is the task root.
 */
package com.pelnenix.qna_old

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.pelnenix.activities.BasePelnenixActivity
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.home.HomeActivity
import com.pelnenix.home.fragments.qna.QNAWrapperFragment
import com.pelnenix.sdk.log.Logger

class QNAWrapperActivity : BasePelnenixActivity() {
    /**
     * Set only in readActivationParams when the activation params carry a URI; the id is that
     * URI's qid query parameter and may still be null.
     */
    private var wasLaunchedFromDeeplink = false
    private var mDeepLinkQuestionId: String? = null

    override fun inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this)
    }

    /**
     * Depth-first: the fragment receives the result before each fragment in its child fragment
     * manager does, so nested fragments at any depth are reached.
     */
    private fun handleResult(fragment: Fragment?, requestCode: Int, resultCode: Int, data: Intent?) {
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data)

            for (currentFragment in fragment.childFragmentManager.fragments) {
                if (currentFragment != null) {
                    handleResult(currentFragment, requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any exception thrown while walking the fragments is logged and not rethrown.
        try {
            val fragments = supportFragmentManager.fragments
            for (currentFragment in fragments) {
                if (currentFragment != null) {
                    handleResult(currentFragment, requestCode, resultCode, data)
                }
            }
        } catch (ex: Exception) {
            Logger.e("QNAWrapperActivity onActivityResult: $ex")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so creating another
        // here would stack a duplicate.
        if (savedInstanceState != null) return
        val fragment = QNAWrapperFragment()
        val bundle = Bundle()
        val uuid = readQuestionIdFromIntent()
        bundle.putString("question_uuid", uuid)
        bundle.putString(KEY_ANALYTICS_SOURCE, intent.getStringExtra(KEY_ANALYTICS_SOURCE))
        // A missing extra reads as false.
        bundle.putBoolean("is_from_paq", intent.getBooleanExtra(KEY_OPEN_FROM_POST_NEW_QUESTION, false))
        fragment.arguments = bundle
        replaceFragment(fragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun readActivationParams(savedInstanceState: Bundle?) {
        super.readActivationParams(savedInstanceState)
        val activationParams = externalActivationParams
        val deepLinkUri = activationParams.uri
        if (deepLinkUri != null) {
            this.wasLaunchedFromDeeplink = true
            this.mDeepLinkQuestionId = deepLinkUri.getQueryParameter("qid")
        }
    }

    /**
     * A deep-link id wins over the extra; with neither present the result is an empty string
     * rather than null.
     */
    private fun readQuestionIdFromIntent(): String {
        val questionId: String = (if (mDeepLinkQuestionId != null) {
            mDeepLinkQuestionId
        } else {
            this.intent.getStringExtra("question_id")
        }) ?: ""
        return questionId

    }

    override fun onBackPressed() {
        // The first fragment is itself added to the back stack, so with a single entry left a pop
        // would empty the content area; the activity is finished instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finishQNAActivity()
        }
    }

    private fun finishQNAActivity() {
        // As task root nothing sits behind this activity, so HomeActivity is started before
        // finishing.
        if (isTaskRoot) {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }

        finish()
    }

    private fun replaceFragment(fragment: Fragment) {
        val tag = fragment.javaClass.name
        val fragmentManager = supportFragmentManager
        // If an entry tagged with the fragment's class name is already on the back stack, flag 0
        // pops only the entries above it and reuses it. Only when no such entry exists is a new
        // replace transaction added under that tag.
        if (!fragmentManager.popBackStackImmediate(tag, 0)) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(android.R.id.content, fragment)
            fragmentTransaction.addToBackStack(tag)
            fragmentTransaction.commit()
        }
    }

    companion object {
        const val KEY_ANALYTICS_SOURCE = "analytics_source"
        const val KEY_OPEN_FROM_POST_NEW_QUESTION = "open-from-post-new-question"
        /**
         * Matches the literal extra name that readQuestionIdFromIntent reads.
         */
        const val KEY_QUESTION_ID = "question_id"
    }
}
