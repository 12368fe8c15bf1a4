package com.pelnenix.home.fragments.home.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The home's full-screen welcome to the study chat (no place of the built program shows it): its title, its three rows and the Continue button. */
@RunWith(AndroidJUnit4::class)
class MTCWelcomeFullScreenDialogTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun showsTheWelcomeWithItsThreeRows() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        rule.setContent { MTCWelcomeFullScreenDialog() }
        listOf(R.string.mtc_intro_title, R.string.mtc_intro_subtitle_one_desc, R.string.mtc_intro_subtitle_two,
            R.string.mtc_intro_subtitle_three_desc).forEach { rule.onNodeWithText(context.getString(it)).assertExists() }
        rule.onNodeWithText("Continue").assertExists()
    }
}
