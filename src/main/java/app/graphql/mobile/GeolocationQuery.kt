/*
 * Describes a GraphQL query with no variables that asks for the country name, country code and
 * city, and gives Apollo the parts it needs to run it: an operation id, the query text, an empty
 * variable writer and a response adapter. A parsed reply becomes a GeolocationData that holds one
 * Geolocation, and any of its three fields may be null.
 */
package app.graphql.mobile

import app.graphql.adapters.GeolocationWrapperAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/** GraphQL query fetching the geolocation (country and city). */
class GeolocationQuery : Query<GeolocationQuery.GeolocationData> {
  companion object {}

  override fun id(): String = "90c01d0bd994e4bd93438940fddf9127f32a2f18971fdf6762d3f7c1da2b8271"
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun name(): String = "MobileAndroidGeolocation"

  /**
   * The query declares no variables, so nothing is written here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<GeolocationData> = GeolocationWrapperAdapter.obj()

  override fun document(): String = "query MobileAndroidGeolocation { geolocation { countryName countryCode city } }"

  data class GeolocationData(val geolocation: Geolocation) : Query.Data {
    override fun toString(): String = "Data(geolocation=" + geolocation + ")"
  }
  /**
   * countryCode is typed Any?, so callers must check or cast it before use.
   */
  data class Geolocation(val countryName: String?, val countryCode: Any?, val city: String?)
  /**
   * The query has no properties, so any two instances compare equal and all of them share the
   * class's hash code.
   */
  override fun equals(other: Any?): Boolean =
    other?.javaClass == GeolocationQuery::class.java

  override fun hashCode(): Int =
    GeolocationQuery::class.hashCode()
}
