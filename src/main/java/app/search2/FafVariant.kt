package app.search2

/**
 * The pick-back-up feature's factory, as NorbeNoModule provides it (provideFragmentFactory) and
 * hands it to NorbeNoFactory; the Hilt component holds it as its NorbeNo feature factory. No
 * caller reads a member of it.
 */
interface FafVariant

/**
 * The name the module's stand-in (stub.FafVariantStub) implements: the same type.
 */
typealias Marker = FafVariant
