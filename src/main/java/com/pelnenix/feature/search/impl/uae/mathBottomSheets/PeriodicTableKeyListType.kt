/*
 * Captures List<PeriodicTableKeyItem> as a runtime type, which Gson needs to deserialize a generic
 * list.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import com.google.gson.reflect.TypeToken

class PeriodicTableKeyListType : TypeToken<List<KeyboardKeyItem.PeriodicTableKeyItem>>()
