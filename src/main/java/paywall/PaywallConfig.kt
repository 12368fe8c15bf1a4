package paywall

/** The paywall that the example library opens: the product it offers. */
class PaywallConfig(val paywallSku: String)
