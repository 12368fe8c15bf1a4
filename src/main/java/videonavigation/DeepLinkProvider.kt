package videonavigation

/** The link back into the app that the video player hands on (the password-reset e-mail of the fraud hold-up). */
interface DeepLinkProvider {
    fun getVideoDeepLink(): String
}
