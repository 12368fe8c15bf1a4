/*
 * Gson type token for a Pelnenix API response that carries no payload.
 */
package com.pelnenix.sdk.preference

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse
import com.google.gson.reflect.TypeToken

class StatusResponseType : TypeToken<PelnenixApiResponse<Void?>>() {}
