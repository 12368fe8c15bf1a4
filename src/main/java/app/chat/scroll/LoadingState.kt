package app.chat.scroll

/**
 * How a chat row shows while the items before it render: Ready (content visible), Loading (its
 * loader shows) or Invisible (not reached yet).
 */
enum class LoadingState { Ready, Loading, Invisible }
