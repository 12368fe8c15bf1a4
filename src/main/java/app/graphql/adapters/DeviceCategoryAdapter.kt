/*
 * Writes the devices query's variables; the single optional one is skipped when it is absent.
 */
package app.graphql.adapters

import app.graphql.adapter.ReviewSourceEnumAdapter
import app.graphql.mobile.GetDevicesQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/** The devices query's one variable, deviceCategory, written only when it is given. */
internal object DeviceCategoryAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDevicesQuery) {
        // An absent value writes no key at all, so the variables object carries no deviceCategory;
        // present() unwraps a present value for ReviewSourceEnumAdapter.
        if (value.deviceCategory is Optional.Present) {
            writer.name("deviceCategory")
            ReviewSourceEnumAdapter.present().toJson(writer, customScalarAdapters, value.deviceCategory)
        }
    }
}
