/*
 * Handles observer updates by caseIndex and sends each to one of three fragment types. Index 0
 * ignores the value and, when config enables the banner, shows a 60-second enrolment snackbar on a
 * ContentAccessFragment, then tracks that it was displayed. Index 1 takes an h_2 and sets up the
 * u_2 list screen: it builds and attaches the adapter, wires the toggle and search view, and
 * colours the header and search box from colour strings in that data. Any other index passes the
 * received list to an h0_2. Each when block has empty arms for the indices the other blocks
 * handle, so one branch runs per update.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import callbacks.IndexedCallback
import com.pelnenix.contentaccess.impl.R
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbar
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarStyle
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarType
import com.lansano.otpublishers.headless.Internal.Helper.z_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.DataModels.h_2
import com.lansano.otpublishers.headless.UI.adapter.p_2
import com.lansano.otpublishers.headless.UI.fragment.h0_2
import com.lansano.otpublishers.headless.UI.fragment.t_2
import com.lansano.otpublishers.headless.UI.fragment.u_2
import com.lansano.otpublishers.headless.UI.fragment.v_2
import com.lansano.otpublishers.headless.UI.fragment.w_2
import com.lansano.otpublishers.headless.UI.fragment.x_2
import com.lansano.otpublishers.headless.databinding.c_2
import java.util.concurrent.TimeUnit
import tracking.DeviceManagementEvent
import uistyle.BlockLogger

class FragmentObserver(private val fragment: Fragment, private val caseIndex: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (caseIndex) {
            // The fragment must be a ContentAccessFragment here or the cast throws. The observed
            // value t is not read, so the update only triggers the banner.
            0 -> with(fragment as ContentAccessFragment) {
                if (config.showEnrolmentBanner) {
                    // The snackbar is anchored to the activity's android.R.id.content view, stored
                    // in the fragment's snackbar field, and shown at once through apply.
                    requireActivity().let { host ->
                        snackbar = PelnenixGenericSnackbar.make(
                            host.window.decorView.findViewById(android.R.id.content),
                            PelnenixGenericSnackbarType.Medium(
                                getString(
                                    R.string.cac_device_enrolment_banner_text_main,
                                    resources.getQuantityString(
                                        R.plurals.numberOfDevices,
                                        jwtPayload.value?.maxDevicesAllowed ?: 0,
                                        jwtPayload.value?.maxDevicesAllowed ?: 0,
                                    )
                                ) + if (jwtPayload.value?.showSwapLimitText == true) {
                                    // The swap-limit sentence is added only when showSwapLimitText
                                    // is exactly true; false or a null payload adds an empty
                                    // string. Each count goes to getQuantityString twice, once to
                                    // choose the plural form and once as the format argument, and
                                    // a missing payload counts as 0.
                                    getString(
                                        R.string.cac_device_enrolment_banner_text_swap_limit,
                                        resources.getQuantityString(
                                            R.plurals.numberOfSwaps, jwtPayload.value?.maxSwapsAllowed ?: 0,
                                            jwtPayload.value?.maxSwapsAllowed ?: 0,
                                        )
                                    )
                                } else "",
                                getString(R.string.cac_device_enrolment_banner_action),
                                DeviceRegistrationAction(this, host)
                            ),
                            PelnenixGenericSnackbarStyle.Information,
                            true,
                            TimeUnit.SECONDS.toMillis(60),
                            ClearSnackbarAction(this),
                            TrackDismissAction(this)
                        ).apply { show() }

                        // Runs only when the banner flag is set, right after show(), and is tagged
                        // with config.eventSource.
                        analytics.trackEvent(DeviceManagementEvent.EnrolmentBanner.Displayed(config.eventSource))
                    }
                }
            }
        }
        when (caseIndex) {
            0 -> {}
            // t must be an h_2. The new adapter is kept in i so the list below can take it, and it
            // is built from that data, f, three fields read from B() and two listeners bound to
            // this fragment.
            1 -> with(fragment as u_2) {
                val sdkListData = t as h_2
                i = p_2(sdkListData, f, B().f, B().g, B().h, w_2(this, 0), x_2(this, 0))

                (c!!.mainLayout as c_2).c.run {
                    // The binding c must be non-null when this runs, or the !! throws.
                    // itemAnimator is then cleared.
                    adapter = i
                    itemAnimator = null
                }

                (c!!.mainLayout as c_2).e.run {
                    contentDescription = sdkListData.j
                    // The toggle listener is bound to both this fragment and the same sdkListData.
                    setOnCheckedChangeListener(t_2(this@with, sdkListData))
                }

                val binding = c!!
                // The same value sdkListData.c is later parsed as a colour. It goes to z_2.k here
                // for the parent layout, then for mainLayout.g and the header's f.
                z_2.k(
                    binding.parentSdkList as CoordinatorLayout,
                    sdkListData.c
                )
                val mainLayout = binding.mainLayout as c_2
                z_2.k(
                    mainLayout.g,
                    sdkListData.c
                )
                mainLayout.d.apply {
                    BlockLogger.applyTextStyle(
                        this,
                        sdkListData.n,
                        allCapsPropertyBoolean = true
                    )

                    BlockLogger.applyFont(
                        this,
                        sdkListData.k.a,
                        this@with.f
                    )
                }
                // Passes the toggle's current checked state to z once, right after its listener is
                // set.
                z(
                    mainLayout.e.isChecked,
                    sdkListData
                )

                val viewModel = B()
                // parseBoolean returns true only for "true" in any case, for example "TRUE". Any
                // other string or null leads to y(false).
                if (java.lang.Boolean.parseBoolean(viewModel.f)) {
                    var parentChildJson = viewModel.j
                    if (parentChildJson != null) {
                        try {
                            // The converted JSON replaces j only when it is non-null and
                            // non-empty; otherwise the original j is kept.
                            parentChildJson = viewModel.m.b(parentChildJson)?.takeIf { it.isNotEmpty() } ?: viewModel.j
                        } catch (e: Exception) {
                            androidx.activity.b_2.d(
                                e,
                                StringBuilder("Error on getting parent child JSON. Error message = "),
                                6,
                                "OTSDKListFragment"
                            )
                            // On failure the JSON becomes an empty string, not null, so
                            // viewModel.c.f is still called on it below.
                            parentChildJson = ""
                        }
                    }
                    // y receives true when there is no JSON, when viewModel.c.f returns false for
                    // it, or when viewModel.f() is true. Short-circuiting means c.f only ever sees
                    // a non-null string.
                    y(parentChildJson == null || !viewModel.c.f(parentChildJson) || viewModel.f())
                } else {
                    y(false)
                }

                val header = c!!.mainLayout as c_2
                // Color.parseColor throws IllegalArgumentException on a malformed string, so
                // sdkListData.c and k.c must be valid colour strings here.
                header.h.setBackgroundColor(
                    Color.parseColor(sdkListData.c)
                )
                header.f.apply {
                    setTextColor(Color.parseColor(sdkListData.k.c))
                    z_2.k(
                        this,
                        sdkListData.c
                    )
                }

                header.a.run {
                    // A null o.n.a falls back to an empty content description.
                    contentDescription = sdkListData.o.n.a ?: ""
                    z_2.o(this, sdkListData.b)
                }

                v(null)

                (c!!.mainLayout as c_2).i.run {
                    // Together with onActionViewExpanded, this keeps the search field open.
                    // clearFocus then drops the focus that expanding gives it.
                    setIconifiedByDefault(false)
                    onActionViewExpanded()
                    clearFocus()
                    setOnQueryTextListener(
                        v_2(this@with)
                    )
                    setOnCloseListener(IndexedCallback(this@with, 13))
                }

                (c!!.mainLayout as c_2).i.run {
                    val o = sdkListData.m
                    // The hint is replaced only when o.i is non-empty; otherwise the view keeps
                    // its existing hint.
                    if (o.i.isNotEmpty()) {
                        queryHint = o.i
                    }

                    // The inner views are found by AppCompat's search_src_text, search_mag_icon,
                    // search_close_btn and search_edit_frame ids, so this must be an AppCompat
                    // SearchView layout for these lookups to succeed.
                    val editText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)

                    // Each text, hint and icon colour is applied only when its string is non-null
                    // and non-empty; otherwise the view keeps its default.
                    if (!o.b.isNullOrEmpty()) {
                        editText.setTextColor(Color.parseColor(o.b))
                    }

                    if (!o.c.isNullOrEmpty()) {
                        editText.setHintTextColor(Color.parseColor(o.c))
                    }

                    OTLogger.a(
                        3,
                        "OTSDKListFragment",
                        "font " + o.j
                    )

                    BlockLogger.applyFont(
                        editText,
                        o.j.a,
                        this@with.f
                    )

                    if (z_2.z(
                            editText.context
                        )
                    ) {
                        editText.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                    }

                    if (!o.d.isNullOrEmpty()) {
                        val imageView = findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
                        // SRC_IN tints only the icon's drawn pixels with the colour and keeps the
                        // icon's shape.
                        imageView.setColorFilter(
                            Color.parseColor(o.d),
                            PorterDuff.Mode.SRC_IN
                        )
                    }

                    if (!o.f.isNullOrEmpty()) {
                        val imageView = findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
                        imageView.setColorFilter(
                            Color.parseColor(o.f),
                            PorterDuff.Mode.SRC_IN
                        )
                    }

                    val paddingView = findViewById<View>(androidx.appcompat.R.id.search_edit_frame)
                    // This drawable is set first and then replaced by the GradientDrawable
                    // assigned at the end of this block.
                    paddingView.setBackgroundResource(com.lansano.otpublishers.headless.R.drawable.ot_search_border)

                    // Empty values fall back to defaults; the border colour falls back to the list background.
                    val getSearchBorderWidthStr = o.g?.takeIf { it.isNotEmpty() } ?: "0"
                    val getBorderColorStr = o.e?.takeIf { it.isNotEmpty() } ?: sdkListData.c
                    val getBgColorStr = o.a?.takeIf { it.isNotEmpty() } ?: "#2D6B6767"
                    val getBorderRadiusStr = o.h?.takeIf { it.isNotEmpty() } ?: "20"
                    val gradientDrawable = GradientDrawable()
                    // The width is read with Integer.parseInt, so "2" gives a 2-pixel stroke but
                    // "1.5" throws NumberFormatException. The radius uses parseFloat, so the
                    // default "20" becomes 20f pixels.
                    gradientDrawable.setStroke(
                        Integer.parseInt(getSearchBorderWidthStr),
                        Color.parseColor(getBorderColorStr)
                    )
                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                    gradientDrawable.setColor(Color.parseColor(getBgColorStr))
                    gradientDrawable.cornerRadius = java.lang.Float.parseFloat(getBorderRadiusStr)
                    paddingView.background = gradientDrawable
                }
            }
        }
        when (caseIndex) {
            0 -> {}
            1 -> {}
            else -> with(fragment as h0_2) {
                // t must be a List. It is passed on as received, with no filtering or copying
                // here.
                val filteredVendorsList = t as List<Any?>
                o.submitList(filteredVendorsList)
            }
        }
    }
}
