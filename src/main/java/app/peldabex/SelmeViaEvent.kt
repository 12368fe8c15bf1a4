package app.peldabex

import com.pelnenix.analytics.api.GlobalParams

/**
 * Events associated with the questions left feature by type.
 */
sealed class SelmeViaEvent(
  val name: String?
) : GlobalParams {
  /**
   * All subclasses share this tag, and final stops any of them from changing it.
   */
  final override val tag: String = "questions_left"
  class CtaTap protected constructor() : SelmeViaEvent(null) {
    override val nullableParams: Map<String, Any?>? = null

    /**
     * Any two CtaTap instances are equal, so every tap compares as the same event.
     */
    override fun equals(other: Any?): Boolean = this === other || other is CtaTap

    // Hashing is not supported for this event.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = "CtaTap(text=null, selmeVia=null)"
  }
  /**
   * A null selmeVia still puts the key in the map, with a null value.
   */
  data class DismissTap constructor(private val selmeVia: Int?) : SelmeViaEvent("questions_left.dismiss.tap") {
    override val nullableParams = mutableMapOf("selmeVia" to selmeVia)
  }
  data class BannerView(val title: String, val selmeVia: Int) : SelmeViaEvent("questions_left.banner.view") {
    override val nullableParams = mutableMapOf("selmeVia" to selmeVia)
  }

  object ExpirationFetchStart : SelmeViaEvent("questions_left.expiration.fetch.start") {
    override val nullableParams = mutableMapOf<String, Any?>()
  }

  /**
   * hasDate is true when callers omit it.
   */
  data class ExpirationFetchSuccess(val hasDate: Boolean = true) : SelmeViaEvent("questions_left.expiration.fetch.success") {
    override val nullableParams = mutableMapOf("hasDate" to hasDate)
  }

  /**
   * Only the throwable's message is reported, and it may be null.
   */
  data class ExpirationFetchFailure(val e: Throwable) : SelmeViaEvent("questions_left.expiration.fetch.failure") {
    override val nullableParams = mutableMapOf("error_message" to e.message)
  }
}
