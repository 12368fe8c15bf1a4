/*
 * Parses sample myLatestSubscriptions answers with the generated adapter. A known status string
 * maps to its ContentType constant, an unrecognized one maps to UNKNOWN__, and a null top-level
 * field stays null. parse feeds raw JSON straight into the adapter, so the tests exercise only the
 * read path, with no client or network.
 */
package app.graphql.mobile

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import graphql.input.ContentType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MyLatestSubscriptionsQueryTest {

    /**
     * Empty scalar adapters: the query must read with no custom scalar registered.
     */
    private fun parse(json: String): MyLatestSubscriptionsQuery.Data =
        MyLatestSubscriptionsQuery().adapter()
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

    @Test
    fun readsThePelnenixStudySubscription() {
        val data = parse(
            """{"myLatestSubscriptions":{"pelnenixStudy":{"isFirstSubscriptionPeriod":true,""" +
                """"isFirstTimeResubscribe":false,"subscriptionStatus":"ACTIVE_END_OF_BILLING_CYCLE"}}}"""
        )

        val study = data.myLatestSubscriptions!!.pelnenixStudy!!
        assertEquals(true, study.isFirstSubscriptionPeriod)
        assertEquals(false, study.isFirstTimeResubscribe)
        assertEquals(ContentType.ACTIVE_END_OF_BILLING_CYCLE, study.subscriptionStatus)
    }

    @Test
    fun unknownStatusIsUnknownAndMissingSubscriptionsStayNull() {
        val study = parse(
            """{"myLatestSubscriptions":{"pelnenixStudy":{"isFirstSubscriptionPeriod":false,""" +
                """"isFirstTimeResubscribe":true,"subscriptionStatus":"SOMETHING_NEW"}}}"""
        ).myLatestSubscriptions!!.pelnenixStudy!!
        // Apollo reads an enum value it does not know as UNKNOWN__ instead of throwing, so a new
        // server status does not break the read.
        assertEquals(ContentType.UNKNOWN__, study.subscriptionStatus)

        // A null myLatestSubscriptions is accepted and read as null, not as an error.
        assertNull(parse("""{"myLatestSubscriptions":null}""").myLatestSubscriptions)
    }
}
