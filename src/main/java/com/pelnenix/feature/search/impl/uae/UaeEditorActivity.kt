package com.pelnenix.feature.search.impl.uae

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.router.RouterProvider
import app.router.RouterRegistry
import auth.AuthStatusSource
import chat.core.ChatScreenState
import com.pelnenix.auth.impl.EditorActionListener
import com.pelnenix.feature.search.impl.databinding.ActivityUaeEditorBinding
import com.pelnenix.iap.api.paywall.IAPPaywallFactory
import dagger.hilt.android.AndroidEntryPoint
import paywall.search.SearchPaywallStringsHolder
import uae.editor.EditorKeyListener
import uae.editor.EditorPreferences
import uae.editor.KeyboardBridge
import javax.inject.Inject
import javax.inject.Provider

/**
 * The activity form of the UAE editor (EditorFragment is the fragment form): a text field, the
 * input picker and the math keyboard. UaeEditorIntentProvider starts it with "extra_params",
 * which UaeEditorViewModel reads from its SavedStateHandle.
 */
@AndroidEntryPoint
class UaeEditorActivity : Hilt_UaeEditorActivity() {
    @Inject
    lateinit var ciceroneRouterRegistry: RouterRegistry

    /** Resolved on each use, not once at injection. */
    @Inject
    lateinit var navigationApi: Provider<RouterProvider>

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var editorPreferences: EditorPreferences

    @Inject
    lateinit var iapPaywallFactory: IAPPaywallFactory

    @Inject
    internal lateinit var searchPaywallConfig: SearchPaywallStringsHolder

    @Inject
    lateinit var chatFeaturePreferences: ChatScreenState

    @Inject
    lateinit var authStatusSource: AuthStatusSource

    lateinit var binding: ActivityUaeEditorBinding

    val viewModel: UaeEditorViewModel by viewModels()

    /** The web editor's bridge; null until the editor page is set up. */
    var mathKeyboardListener: KeyboardBridge? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUaeEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Kinds other than the fragment's pick the activity branch of both listeners.
        binding.keyboardEt.setOnKeyListener(EditorKeyListener(this, 1))
        binding.keyboardEt.setOnEditorActionListener(EditorActionListener(this, 2))
    }

    /** Shows or hides the math keyboard. */
    fun setKeyboardVisible(visible: Boolean) {
        binding.keyboard.isVisible = visible
    }
}
