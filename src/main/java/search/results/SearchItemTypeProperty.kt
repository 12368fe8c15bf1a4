/*
 * Extension property exposing a content type's type string as property.
 */
package search.results

import app.search.remote.ContentType

val ContentType.property : String
    get() = this.type
