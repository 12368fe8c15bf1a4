/*
 * Short aliases for a String-Int pair and nested barcode data.
 */
@file:JvmName("SearchAliasesKt")

package com.pelnenix.searchv2.common

typealias StudyResultExternalId = Pair<String, Int>
typealias BarcodeScannerData = BarcodeScannerResponse.BarcodeScannerData
