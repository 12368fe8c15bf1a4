/*
 * Shows the confirmation screen after a question is posted. It plays the logo animation, lists a
 * flashcard search for the posted text, and offers close and post-another buttons. The view model
 * sends actions through actionsFlow, and handleAction turns them into a custom or native
 * notification dialog or the app settings screen. Dialog shows and taps go back to the view model
 * as events. The injected router registry serves both the navigation binder and the router
 * property.
 */
package com.pelnenix.paq.screens.success.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.paq.screens.success.model.PaqSuccessMoreAction
import com.pelnenix.qna.R
import com.pelnenix.qna.databinding.ActivityPaqSuccessBinding
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import com.pelnenix.utils.clickWithDebounce
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.router.RouterProvider as NavigationLibraryApi
import app.navigation2.RootNavigatorStateManager as NavigationBinder
import navigation.getCicerone
import navigation3.Router as NavRouter
import navigation3.RouterProvider as RouterHost
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class PaqSuccessActivity : Hilt_PaqSuccessActivity(R.layout.activity_paq_success), RouterHost {
  /**
   * Inflated on first access with no locking, so it must only be touched from the main thread;
   * onCreate passes its root to setContentView, replacing the layout given to the constructor.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPaqSuccessBinding.inflate(layoutInflater) }
  private val viewModel by viewModels<PaqSuccessActivityViewModel>()

  /**
   * Hilt fills this during super.onCreate, so it can only be read after that call.
   */
  @Inject
  lateinit var navigationLibraryAPI: NavigationLibraryApi

  private fun initAdapter(): PaqSuccessMoreActionsAdapter {
    // With no extra, the search gets an empty query instead of failing.
    val questionContent = intent.getStringExtra(POSTED_QUESTION_CONTENT_KEY) ?: ""
    return PaqSuccessMoreActionsAdapter(
      listOf(
        PaqSuccessMoreAction(
          R.string.paq_find_flashcards_button,
          R.drawable.ic_paq_success_prep,
          getString(R.string.paq_success_more_find_flashcards)
        ) {
          viewModel.navigateToSearchScreen(
            this,
            BESearchTab.FLASHCARDS,
            questionContent,
            R.string.paq_find_flashcards_button,
            "find flashcards"
          )
        }
      )
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    // Collection is launched before the permission check, so the action stream already has a
    // collector when the check runs.
    observeActions()
    viewModel.checkNotificationsPermissions(this)

    // Built with the activity lifecycle and router registry, hosting screens in the window's
    // content container; the returned object is not kept.
    NavigationBinder(
      lifecycle,
      navigationLibraryAPI.getRouterRegistry(),
      this,
      supportFragmentManager,
      android.R.id.content
    )
    initUI()
  }

  private fun initUI() {
    viewModel.onUiInit()
    binding.successLogo.playAnimation()
    with(binding.paqSuccessMoreActionsRv) {
      layoutManager = LinearLayoutManager(context)
      adapter = initAdapter()
    }
    // The view model hears about the close before the activity finishes, and the debounce drops
    // rapid repeat taps.
    binding.closeButton.clickWithDebounce {
      viewModel.onCloseButtonClick()
      finish()
    }

    binding.poqButton.setOnClickListener {
      viewModel.navigateToPostQuestionScreen(
        this,
        R.string.paq_post_new_question_button_plus,
        "+ post another question"
      )
    }
  }

  private fun observeActions() {
    lifecycleScope.launch {
      viewModel.actionsFlow.collect(::handleAction)
    }
  }

  private fun handleAction(action: PaQSuccessVM.Action) {
    Timber.d("handle action: [$action]")
    // Only the three permission-related actions produce UI here; any other action is logged above
    // and ignored.
    when (action) {
      PaQSuccessVM.Action.ShowCustomNotificationsPermissionsDialog -> showCustomPermissionsDialog()
      PaQSuccessVM.Action.ShowNativeNotificationsPermissionsDialog -> showNativePermissionsDialog()
      PaQSuccessVM.Action.ShowAppSettings -> openApplicationSettings()
      else -> {
        //no-op
      }
    }
  }

  // Navigates the user to the application settings menu
  private fun openApplicationSettings() {
    // Opens this app's details page in system settings, addressed by a package URI built from the
    // current package name.
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      val uri = Uri.fromParts("package", packageName, null)
      data = uri
    }.also { startActivity(it) }
  }

  /**
   * Registered as a property initializer so registration happens during construction, before the
   * activity is started.
   */
  private val requestPermissionLauncher =
    registerForActivityResult(
      ActivityResultContracts.RequestPermission(),
      ::onPermissionResult
    )

  /**
   * The result is only logged; the view model is not told whether permission was granted.
   */
  private fun onPermissionResult(isGranted: Boolean) {
    Timber.i("User has %s push permission request", if (isGranted) "enabled" else "declined")
  }

  // Shows the dialog UI showing the application has push notifications disabled
  private fun showPelnenixDialog(actionTextRes: Int) {
    val skipBtnTextId = R.string.qna_post_a_question_notification_permissions_skip
    val headerImage = R.drawable.horizon_push_popup_dialog_header
    val title = resources.getString(R.string.qna_post_a_question_notification_permissions_dialog_title)
    val message = resources.getString(R.string.qna_post_a_question_notification_permissions_dialog_message)
    val actionText = resources.getString(actionTextRes)
    val skipText = resources.getString(skipBtnTextId)
    val pelnenixDialogParameters = DialogParameters(imageId = headerImage, title = title, description = message, positiveButton = actionText, negativeButton = skipText)
    val dialog = PelnenixDialogFragment.newInstance(pelnenixDialogParameters)
    dialog.show(supportFragmentManager, "PelnenixDialogFragment")
  }

  // Shows dialog for use case prompting the user to allow notifications in the application settings menu
  private fun showCustomPermissionsDialog() {
    // The show is reported before the callbacks are registered and the dialog appears.
    viewModel.consume(PaQSuccessVM.Event.PermissionsDialogShow)
    val actionTextId = R.string.qna_post_a_question_notification_permissions_allow_in_settings

    // Register callbacks to handle user interaction with showPelnenixDialog
    PelnenixDialogFragment.registerCallbacks(
      supportFragmentManager,
      lifecycleOwner = this,
      onPositiveClick = {
        viewModel.consume(PaQSuccessVM.Event.PermissionsDialogTap(isPositive = true, isNative = false))
      },
      onNegativeClick = {
        viewModel.consume(PaQSuccessVM.Event.PermissionsDialogTap(isPositive = false, isNative = false))
      }
    )

    showPelnenixDialog(actionTextId)
  }

  // Shows dialog for use case when user should be presented with the native push notifications enablement prompt
  private fun showNativePermissionsDialog() {
    viewModel.consume(PaQSuccessVM.Event.PermissionsDialogShow)
    val actionTextId = R.string.qna_post_a_question_notification_permissions_allow

    // Register callbacks to handle user interaction with showPelnenixDialog
    PelnenixDialogFragment.registerCallbacks(
      supportFragmentManager,
      lifecycleOwner = this,
      onPositiveClick = {
        viewModel.consume(PaQSuccessVM.Event.PermissionsDialogTap(isPositive = true, isNative = true))

        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
      },
      onNegativeClick = {
        viewModel.consume(PaQSuccessVM.Event.PermissionsDialogTap(isPositive = false, isNative = true))
      }
    )
    showPelnenixDialog(actionTextId)
  }

  /**
   * Looked up from the registry on every read rather than cached.
   */
  override val router: NavRouter
    get() = getCicerone(navigationLibraryAPI.getRouterRegistry()).router

  override fun finish() {
    super.finish()
    // Runs after super.finish so the exit animation applies: the screen beneath stays still while
    // this one slides down.
    overridePendingTransition(R.anim.do_nothing, R.anim.paq_slide_out_down)
  }
}
