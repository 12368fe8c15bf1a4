package com.android.vending.billing

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * Stands in for the Play Store's billing service (the IInAppBillingService that Play Billing binds to; billing, not rebuilt),
 * on its binder as Play Billing calls it. It holds a catalog, [products] (none unless added): billing is supported at every
 * API version; a product details query answers the catalog's products among the ids asked, with their prices; no one owns a
 * purchase; a purchase's buy intent opens [PurchaseActivity], the store's purchase screen, which ends as the user's cancel.
 * Nothing is ever paid.
 */
class InAppBillingService(private val context: Context) : Binder() {
    data class Product(val id: String, val title: String, val price: String, val priceMicros: Long, val currency: String, val period: String)

    val products = ConcurrentHashMap<String, Product>()

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code !in CODES) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        // Every call starts with the API version and the caller's package; a product query's next string is its type, a
        // purchase's the product id.
        data.readInt()
        data.readString()
        val third = data.readString()
        val answer: Any = when (code) {
            IS_BILLING_SUPPORTED, IS_BILLING_SUPPORTED_EXTRA_PARAMS -> OK
            GET_SKU_DETAILS, GET_SKU_DETAILS_EXTRA_PARAMS -> {
                val asked = (if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null)?.getStringArrayList("ITEM_ID_LIST").orEmpty()
                Bundle().apply {
                    putInt(RESPONSE_CODE, OK)
                    putStringArrayList("DETAILS_LIST", ArrayList(asked.mapNotNull { products[it] }.map { details(it, third) }))
                }
            }
            GET_PURCHASES, GET_PURCHASES_EXTRA_PARAMS -> Bundle().apply {
                putInt(RESPONSE_CODE, OK)
                listOf("INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST", "INAPP_DATA_SIGNATURE_LIST").forEach { putStringArrayList(it, ArrayList()) }
            }
            else -> Bundle().apply {
                putInt(RESPONSE_CODE, if (products.containsKey(third)) OK else ITEM_UNAVAILABLE)
                putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0,
                    Intent(context, PurchaseActivity::class.java).putExtra("productId", third), PendingIntent.FLAG_IMMUTABLE))
            }
        }
        reply?.writeNoException()
        if (answer is Int) reply?.writeInt(answer) else reply?.apply { writeInt(1); (answer as Bundle).writeToParcel(this, 0) }
        return true
    }

    private fun details(product: Product, type: String?) = JSONObject().put("productId", product.id).put("type", type)
        .put("title", product.title).put("price", product.price).put("price_amount_micros", product.priceMicros)
        .put("price_currency_code", product.currency).put("subscriptionPeriod", product.period).toString()

    /** The store's purchase screen: the user cancels (RESPONSE_CODE 1, Play Billing's USER_CANCELED); nothing is bought. */
    class PurchaseActivity : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setResult(RESULT_CANCELED, Intent().putExtra(RESPONSE_CODE, 1).putExtra("DEBUG_MESSAGE", "The user canceled the purchase."))
            finish()
        }
    }

    companion object {
        /** The action and package that Play Billing binds the service by. */
        const val ACTION = "com.android.vending.billing.InAppBillingService.BIND"
        const val PACKAGE = "com.android.vending"
        private const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        private const val RESPONSE_CODE = "RESPONSE_CODE"
        private const val OK = 0
        private const val ITEM_UNAVAILABLE = 4
        private const val IS_BILLING_SUPPORTED = 1
        private const val GET_SKU_DETAILS = 2
        private const val GET_BUY_INTENT = 3
        private const val GET_PURCHASES = 4
        private const val GET_BUY_INTENT_EXTRA_PARAMS = 8
        private const val IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10
        private const val GET_PURCHASES_EXTRA_PARAMS = 11
        private const val GET_SKU_DETAILS_EXTRA_PARAMS = 901
        private val CODES = setOf(IS_BILLING_SUPPORTED, GET_SKU_DETAILS, GET_BUY_INTENT, GET_PURCHASES, GET_BUY_INTENT_EXTRA_PARAMS,
            IS_BILLING_SUPPORTED_EXTRA_PARAMS, GET_PURCHASES_EXTRA_PARAMS, GET_SKU_DETAILS_EXTRA_PARAMS)
    }
}
