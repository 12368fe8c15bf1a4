package preference.removeuser

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse
import com.google.gson.reflect.TypeToken

/**
 * A named subclass keeps the generic type PelnenixApiResponse<Void> at runtime for Gson.
 */
class ApiResponseVoidTypeToken :
    TypeToken<PelnenixApiResponse<Void>>()
