/*
 * Immutable value holding one card's display text, optional image, badge and link, dismissal
 * state, feed and banner type, priority, and creation and update timestamps.
 */
package app.announcements

public data class ContentCard(
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String?,
    val badgeIcon: BadgeIcon?,
    val urlTitle: String?,
    val url: String?,
    val isDismissed: Boolean,
    val isDismissible: Boolean,
    val feedType: FeedType?,
    val violator: String?,
    val bannerType: BannerType?,
    val priority: Int?,
    val updatedTimestamp: Long,
    val createdTimestamp: Long,
    val isProductAnnouncement: Boolean
)
