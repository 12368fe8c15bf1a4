package app.stepbystep

import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.pelnenix.qna.api.models.AnswerStep
import com.pelnenix.qna.api.models.HtmlContent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A step of a step-by-step answer: its images open full screen on a tap, although the adapter sets
 * the image-click listener after the step's text.
 */
@RunWith(RobolectricTestRunner::class)
class AnswerStepImageClickTest {

    @Test
    fun aStepsImagesAreTappableOnTheFirstBind() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val step = AnswerStep(listOf(HtmlContent("<p>x</p><img src=\"https://img.example/eq.png\">")), null)
        val adapter = AnswerStepsAdapter(listOf(step), 1, false, false, false, {}, { _, _ -> })
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)

        adapter.onBindViewHolder(holder, 0)

        val page = shadowOf(holder.binding.contentWebView).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("onImageClick('https://img.example/eq.png')"))
    }
}
