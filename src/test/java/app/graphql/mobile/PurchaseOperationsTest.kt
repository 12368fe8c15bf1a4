/*
 * Checks both directions of the purchase operations. One test covers the variables that
 * CompletePurchaseMutation writes from a PurchasingInput. The other covers the product ids that
 * ProductOptionsQuery reads back from purchasingOptions. The serialized output is compared as an
 * exact string, so the set of keys, their order and their quoting all matter.
 */
package app.graphql.mobile

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import graphql.input.AppProductName
import graphql.input.MobilePlatform
import graphql.input.PurchasingInput
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class PurchaseOperationsTest {

    @Test
    fun completePurchaseSendsThePurchaseInputWithoutAbsentFields() {
        // Every optional field is given with Optional.present, and the expected JSON holds only
        // these five keys.
        val mutation = CompletePurchaseMutation(
            PurchasingInput(
                currency = Optional.present("USD"),
                inAppProductId = "study_monthly",
                mobilePlatform = MobilePlatform.ANDROID,
                price = Optional.present("4.99"),
                purchasePayload = "token",
            )
        )
        val buffer = Buffer()
        // serializeVariables writes only the fields, so the test opens and closes the surrounding
        // object itself; flush moves the writer's pending output into buffer before it is read.
        BufferedSinkJsonWriter(buffer).apply {
            beginObject()
            mutation.serializeVariables(this, CustomScalarAdapters.Empty)
            endObject()
            flush()
        }

        // The enum is written as its name, and price stays a string exactly as given, so "4.99" is
        // not turned into a number.
        assertEquals(
            """{"purchaseInput":{"currency":"USD","inAppProductId":"study_monthly",""" +
                """"mobilePlatform":"ANDROID","price":"4.99","purchasePayload":"token"}}""",
            buffer.readUtf8()
        )
    }

    @Test
    fun productOptionsAreReadFromThePurchasingOptions() {
        // The three arguments only shape the request; the parsed result depends only on the JSON.
        // catalogId is read but not checked.
        val data = ProductOptionsQuery(AppProductName.CS, "USD", MobilePlatform.ANDROID).adapter().fromJson(
            BufferedSourceJsonReader(
                Buffer().writeUtf8(
                    """{"purchasingOptions":{"productOptions":[{"inAppProductId":"study_monthly","catalogId":"c1"}]}}"""
                )
            ),
            CustomScalarAdapters.Empty
        )

        assertEquals(listOf("study_monthly"), data.purchasingOptions.productOptions.map { it.inAppProductId })
    }
}
