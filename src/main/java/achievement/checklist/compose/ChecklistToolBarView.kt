/*
 * Shows this fragment's Compose content and, while started, watches the shared sheet state so that
 * the first non-empty set adds two overlays to the window's root view: a full-window confetti
 * burst and a Compose banner themed by the tier whose priority matches the set's first element.
 * Both overlays are kept in nullable fields, and a null field is the only signal that an overlay
 * still needs adding. When the view is destroyed, the confetti is detached and its field cleared,
 * and RemoveProgressViewCoroutine is launched on the fragment's own lifecycle scope.
 */
package achievement.checklist.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.pelnenix.feature.achievement.impl.R
import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.utils.getActionBarHeight
import com.pelnenix.utils.getStatusBarHeight
import com.pelnenix.utils.launchRepeatOn
import checklist3.AchievementTier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size
import nl.dionsegijn.konfetti.xml.KonfettiView
import java.util.concurrent.TimeUnit

class ChecklistToolBarView : BaseFragment() {
    var confettiView: KonfettiView? = null
    var toolBarView: ComposeView? = null
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for
     * ChecklistViewModel this way shares one instance and one sheetStateFlow.
     */
    val viewModel: ChecklistViewModel by activityViewModels()
    /**
     * Read only once, on first access, and an absent arguments bundle or key yields an empty
     * string instead of null.
     */
    val sourceKey: String by lazy { arguments?.getString("SOURCE_KEY").orEmpty() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                HorizonTheme {
                    ChecklistContentLambda(this@ChecklistToolBarView)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission is checked against the cached fields, so later non-empty sets do not add
        // a second confetti view or banner.
        launchRepeatOn(Lifecycle.State.STARTED) {
            viewModel.sheetStateFlow.collect { set ->
                if (set.isNotEmpty()) {
                    if (confettiView == null) {
                        // The particle listener is attached before start(party), so it sees the
                        // first particle system update.
                        confettiView = KonfettiView(context).apply {
                            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                            onParticleSystemUpdateListener = KonfettiEndListener(this@ChecklistToolBarView)
                        }
                        // filterNotNull drops any shape that ResourcesCompat cannot resolve, so
                        // shapes may hold fewer than three entries.
                        val drawables =
                            listOf(
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.konfetti_shape_1,
                                    requireActivity().theme,
                                ),
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.konfetti_shape_2,
                                    requireActivity().theme,
                                ),
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.konfetti_shape_3,
                                    requireActivity().theme,
                                ),
                            ).filterNotNull()
                        val shapes = drawables.map { drawable ->
                            Shape.DrawableShape(drawable, true)
                        }
                        // An emitter running 1 ms at 1000 per second works out to about one
                        // particle, started from the view's top-left corner, which is relative
                        // position (0.0, 0.0).
                        val party =
                            Party(
                                colors = listOf(0x6041D9, 0xFFDDC3, 0xCFC8FF, 0xF9923C),
                                emitter = Emitter(duration = 1, TimeUnit.MILLISECONDS).perSecond(1000),
                                position = Position.Relative(0.0, 0.0),
                                shapes = shapes,
                                size = listOf(
                                    Size(5),
                                    Size(10),
                                    Size(15),
                                    Size(20),
                                    Size(25),
                                ),
                            )
                        // Added to the root view rather than this fragment's view so it covers the
                        // whole window; if the view is already gone nothing is added, but start
                        // still runs on the detached view.
                        getRootViewGroup()?.addView(confettiView)
                        confettiView?.start(party)
                    }
                    if (toolBarView == null) {
                        toolBarView = ComposeView(requireContext()).apply {
                            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

                            // Place the banner right below the status bar and the action bar
                            val statusBarHeight = requireContext().getStatusBarHeight()
                            val actionBarHeight = requireContext().getActionBarHeight()
                            // Setting y moves the view through its translation; for example,
                            // heights of 24 and 56 put its top at 80.
                            y = (statusBarHeight + actionBarHeight).toFloat()

                            // set is known to be non-empty here, but first throws if no tier has
                            // the same priority as set.first(), and which element comes first
                            // depends on the set's iteration order.
                            val currentTier =
                                AchievementTier.entries.first { tier ->
                                    tier.priority == set.first().priority
                                }
                            setContent {
                                HorizonThemeContent(this@ChecklistToolBarView, currentTier)
                            }
                        }
                        // Added after the confetti, so the banner is drawn above it in the root.
                        getRootViewGroup()?.addView(toolBarView)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The root is looked up before the view is fully released; once view is null,
        // getRootViewGroup returns null and the removal is skipped.
        confettiView?.let { getRootViewGroup()?.removeView(confettiView) }
        confettiView = null
        // Launched on the fragment's lifecycleScope, not the view's, so the coroutine can still
        // run after this view has been destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            RemoveProgressViewCoroutine(this@ChecklistToolBarView)()
        }
    }

    /**
     * Null when the fragment has no view; the cast throws if the root view is not a ViewGroup.
     */
    fun getRootViewGroup(): ViewGroup? = view?.let { it.rootView as ViewGroup }

    /** Marks the banner's pending completions and reports its progress (ProgressBannerCoroutine). */
    suspend fun startKonfettiIfNeeded(tier: AchievementTier) = ProgressBannerCoroutine(this, tier)()

    /** The celebration's vibration (VibrateCoroutine). */
    suspend fun startKonfetti() = VibrateCoroutine(this)()

    companion object {}
}
