package app.chat.editor

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.ext.junit.runners.AndroidJUnit4
import chat.items.UserResponseHtmlItem
import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.databinding.SearchAllHeaderBinding
import com.pelnenix.feature.search.impl.uae.Page
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The chat's html response bubble, made as the chat list makes it, with [Page] playing the editor page. */
@RunWith(AndroidJUnit4::class)
class WebEditorViewHolderTest {

    /** Once the page is ready the bubble sends it the html, and the item counts as rendered after the page answers. */
    @Test
    fun theHtmlGoesToThePage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = LayoutInflater.from(activity).inflate(R.layout.cht_user_response_html_item, null) as ConstraintLayout
        activity.setContentView(view)
        val binding = SearchAllHeaderBinding(view, view.findViewById(R.id.image_content), view.findViewById(R.id.itemLoader), view.findViewById(R.id.webView))
        val holder = WebEditorViewHolder(binding)
        val events = mutableListOf<ChatEvent>()
        holder.clickListener = { events.add(it) }
        val item = UserResponseHtmlItem("<p>Solve 2x + 3 = 7</p>")
        holder.bind(item)

        val page = Page(binding.webView)
        page.post("""{"type":"onViewerReady"}""")
        assertEquals("uicInit", page.sent.getString("type"))
        assertEquals("<p>Solve 2x + 3 = 7</p>", page.sent.getJSONObject("params").getString("html"))
        page.answer(JSONObject())
        shadowOf(binding.webView).lastEvaluatedJavascriptCallback.onReceiveValue(null)
        assertEquals(listOf(ChatEvent.ItemRendered(item)), events)
    }
}
