/*
 * Maps dotted More-menu keys to RioMenuButtonEvent instances. Most keys go through buildMenuEvent,
 * which always leaves value null. The join_now key builds its event directly so it can set value.
 * Any unknown key logs a warning and falls through to ClickstreamEvent.noOp.
 */
package more.rio

import app.analytics.AnalyticsProvider
import app.rio.events.ClickstreamEvent
import javax.inject.Inject
import logging.Logger2

class RioEventFactory @Inject constructor(
    val rioClientCommonFactory: AnalyticsProvider,
) {

    /**
     * Only the appearance branch reads uiMode, and only the join_now branch reads value; every
     * other key ignores both arguments.
     */
    fun buildEvent(
        eventName: String,
        uiMode: String? = null,
        value: String? = null,
    ): ClickstreamEvent<*> {
        // Each matching branch returns at once, so the final return is reached only after the else
        // branch has logged.
        when (eventName) {
            "more.my_orders.tap" -> return buildMenuEvent("my_orders")

            "more.my_devices.tap" -> return buildMenuEvent("my_devices")

            "more.home.tap" -> return buildMenuEvent("home")

            "more.math_solver.tap" -> return buildMenuEvent("math solver")

            "more.prep.tap" -> return buildMenuEvent("pelnenix prep")

            "more.help.tap" -> return buildMenuEvent("help")

            "more.sign_in.tap" -> return buildMenuEvent("sign_in")

            "more.sign_out.tap" -> return buildMenuEvent("sign_out")

            "more.join_now.tap" -> return RioMenuButtonEvent(
                this,
                name = "menu",
                value = value,
                text = "upgrade"
            )

            "more.language.tap" -> return buildMenuEvent("language")

            "more.about.tap" -> return buildMenuEvent("about")

            "more.give_feedback.tap" -> return buildMenuEvent("give_feedback")

            "more.appearance.tap" -> return buildMenuEvent("ui_mode", uiMode)

            "more.delete_account.tap" -> return buildMenuEvent("delete my account")

            "more.privacy.tap" -> return buildMenuEvent("privacy")

            else -> Logger2.warn("buildRioEvent: Not supported eventName [$eventName]")
        }
        return ClickstreamEvent.noOp
    }

    /**
     * The factory passes itself as the first argument so the event can read
     * rioClientCommonFactory. The third argument, value, is fixed to null here.
     */
    fun buildMenuEvent(
        name: String,
        text: String? = null,
    ): RioMenuButtonEvent = RioMenuButtonEvent(this, name, null, text)
}
