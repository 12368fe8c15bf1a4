package app.search2

import androidx.fragment.app.Fragment

/**
 * The pick-back-up feature's factory, as NorbeNoModule provides it (provideFragmentFactory) and
 * hands it to NorbeNoFactory; the Hilt component holds it as its NorbeNo feature factory. It
 * makes the feature's fragment, which the home's pick-back-up card hosts.
 */
interface FafVariant {
    fun create(): Fragment
}

/**
 * The name the module's stand-in (stub.FafVariantStub) implements: the same type.
 */
typealias Marker = FafVariant
