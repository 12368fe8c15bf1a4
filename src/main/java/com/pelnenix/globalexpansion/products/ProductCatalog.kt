package com.pelnenix.globalexpansion.products

/** A product that the onboarding shows a page for. */
data class Product(val id: String)

/** The products for the given store product ids, each once, in the given order. */
object ProductCatalog {
    fun getProducts(productIds: List<String>): List<Product> = productIds.distinct().map { Product(it) }
}
