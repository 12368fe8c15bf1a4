package app.graphql.mobile

import app.graphql.adapters.TransformUrlAdapter
import app.graphql.adapters.UrlInputAdapter
import l8.b0_2
import l8.d_2
import l8.e0_2
import l8.g0_2
import l8.q_2
import p8.g_2
import graphql.input.UmarsUrlInput

/**
 * url has a default, so the mutation can be built without an argument. The document declares $url
 * without '!', so the variable is optional.
 */
data class MobileAndroidTransformUrlMutation(val url: g0_2<UmarsUrlInput> = g0_2.a_2) :
    b0_2<MobileAndroidTransformUrlMutation.Data> {
    override fun a() = d_2.c(TransformUrlAdapter, false)
    override fun b() = OPERATION_DOCUMENT

    override fun c(writer: g_2, customScalarAdapters: q_2) {
        UrlInputAdapter.write(writer, customScalarAdapters, this)
    }

    override fun id() = "c7d30379a2d5d1deeb7ba71e56e8c3d002fe1a6073060de10b36a1343b9155d8"

    override fun name() = "MobileAndroidTransformUrl"

    data class Data(val transformUrl: TransformUrl?) : e0_2.a_2
    data class TransformUrl(val androidDeeplink: String?)

    companion object {
        /**
         * Each \$ keeps Kotlin from reading $url as a string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation MobileAndroidTransformUrl(\$url: UmarsUrlInput) { transformUrl(url: \$url) { androidDeeplink } }"
    }
}
