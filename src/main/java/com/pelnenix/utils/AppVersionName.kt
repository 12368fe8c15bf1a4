package com.pelnenix.utils

/** The version the About and debug screens show: the version name followed by the version code. */
fun getAppVersionName(versionName: String, versionCode: Int): String = "$versionName ($versionCode)"
