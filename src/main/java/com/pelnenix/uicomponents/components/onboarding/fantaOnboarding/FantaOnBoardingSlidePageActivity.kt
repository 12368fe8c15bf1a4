/*
 * Fixes the default page number at 1 and the page count at 3.
 */
package com.pelnenix.uicomponents.components.onboarding.fantaOnboarding

const val FANTA_DEFAULT_PAGE_NUMBER = 1
const val FANTA_ON_BOARDING_NUM_PAGES = 3
