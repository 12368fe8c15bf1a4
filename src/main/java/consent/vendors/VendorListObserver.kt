/*
 * Reacts to LiveData emissions in one of three ways, fixed by the type code, and the largest path
 * sets up a vendor screen from a k_2. That path runs in a fixed order on views under
 * fragment.v().a: filter icon, footer and confirm button, backgrounds and list layout, tabs,
 * listeners, search field styling, labels and button text, header, adapters, then one of G, H or
 * I. Every color string goes through Color.parseColor, which throws IllegalArgumentException on
 * text it cannot parse.
 */
package consent.vendors

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.R
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ui.ViewClickHandler
import app.dispatch.CallbackDispatcher
import app.flashcards.ClickActionHandler
import app.flashcards.ClickActionHandlerAlt
import chat.flashcards.ActionClickListener
import clicklisteners.FragmentClickListener
import com.pelnenix.auth.impl.mfa.MfaDialogFragment
import com.pelnenix.camera.camera.ViewClickListener
import com.lansano.otpublishers.headless.Internal.Helper.h_2
import com.lansano.otpublishers.headless.Internal.Helper.z_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.R.drawable as OTDrawable
import com.lansano.otpublishers.headless.UI.DataModels.k_2
import com.lansano.otpublishers.headless.UI.Helper.j_2
import com.lansano.otpublishers.headless.UI.adapter.d0_2
import com.lansano.otpublishers.headless.UI.adapter.l0_2
import com.lansano.otpublishers.headless.UI.adapter.o_2
import com.lansano.otpublishers.headless.UI.fragment.h0_2
import com.lansano.otpublishers.headless.UI.fragment.i0_2
import com.lansano.otpublishers.headless.UI.fragment.j0_2
import com.lansano.otpublishers.headless.UI.fragment.k0_2
import com.lansano.otpublishers.headless.UI.fragment.m0_2
import com.lansano.otpublishers.headless.UI.fragment.w_2
import com.lansano.otpublishers.headless.UI.fragment.x_2
import ix.y0_2
import androidx.compose.runtime.MutableState

/**
 * observerType picks the owner. 0 writes into a MutableState, 1 drives an MfaDialogFragment, and any
 * other value builds the h0_2 vendor list from a k_2. An owner of the wrong type fails the cast
 * with ClassCastException.
 */
class VendorListObserver(
    val owner: Any,
    val observerType: Int
) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        when (observerType) {
            0 -> {
                (owner as MutableState<Any?>).value = result
            }
            1 -> {
                val fragment = owner as MfaDialogFragment
                // A null emission throws NullPointerException here, before either view changes.
                val isLoading = (result as Boolean?)!!
                fragment.binding.content.loadingButton.setLoading(isLoading)
                // Content is visible exactly when loading is false, so it hides while the button
                // shows loading.
                fragment.binding.content.contentView.visibility = if (!isLoading) View.VISIBLE else View.GONE
            }
            else -> {
                // Every type code other than 0 and 1 lands here, negatives included.
                val fragment = owner as h0_2
                val data = result as k_2
                val binding = fragment.v().a
                val filterIconProps = data.b.t

                // && binds tighter than ||, so this is true when the E().k map is non-empty and
                // E().f() holds, or when the E().l map is non-empty and the E().i string equals
                // general ignoring case. For example, an empty k map, a non-empty l map and
                // General give true.
                val hasFilters = !(z_2.b(fragment.E().k) as Map<*, *>).isEmpty() && fragment.E().f() ||
                        !(z_2.b(fragment.E().l) as Map<*, *>).isEmpty() &&
                        "general".equals(z_2.b(fragment.E().i) as String, ignoreCase = true)

                val contentDesc: String
                // Only the filtered case tints the icon, using data.c; the unfiltered case leaves
                // the last tint in place, so a tint from an earlier emission persists.
                if (hasFilters) {
                    binding.g.drawable.setTint(Color.parseColor(data.c))
                    fragment.F(true, data)
                    OTLogger.a(3, "VendorsList", "selectedFilterMap = ${(z_2.b(fragment.E().k) as Map<*, *>).size}")
                    // Null parts count as empty, so a null b with a set yields just the a text;
                    // the a suffix is shared by both states.
                    contentDesc = (filterIconProps.b ?: "") + (filterIconProps.a ?: "")
                } else {
                    fragment.F(false, data)
                    contentDesc = (filterIconProps.c ?: "") + (filterIconProps.a ?: "")
                }
                binding.g.contentDescription = contentDesc

                val footerBinding = fragment.v().a
                val footer = footerBinding.h
                j_2.k(fragment.requireContext(), footer)

                val config = fragment.f
                val confirmBtn = footerBinding.m
                val footerVisibility: Int
                // INVISIBLE keeps the footer's space in the layout while GONE removes the button;
                // with config, isShowConfirmMyChoice drives both together.
                if (config == null) {
                    confirmBtn.visibility = View.GONE
                    footerVisibility = View.INVISIBLE
                } else {
                    val show = config.isShowConfirmMyChoice
                    confirmBtn.visibility = if (show) View.VISIBLE else View.GONE
                    footerVisibility = if (show) View.VISIBLE else View.INVISIBLE
                }
                footer.visibility = footerVisibility

                // One background string from E().e() colors both n and the footer, and it is read
                // again for the header and inner panel so they match.
                val backgroundColor = fragment.E().e()
                footerBinding.n.setBackgroundColor(Color.parseColor(backgroundColor))
                footer.setBackgroundColor(Color.parseColor(backgroundColor))
                val listColor = Color.parseColor(data.e)
                footerBinding.o.setBackgroundColor(listColor)
                val llm = LinearLayoutManager(fragment.requireContext())
                footerBinding.i.layoutManager = llm

                val tabLayout = fragment.v().a
                // Tab visibility changes only when h_2.g accepts E().c.n(); otherwise all three
                // views keep their current visibility. k shows if either hasGoogle or hasGeneral
                // holds, and d and e each follow only their own flag.
                if (h_2.g(fragment.E().c.n())) {
                    val hasGoogle = fragment.E().c.o()
                    val hasGeneral = fragment.E().c.b.c()
                    tabLayout.k.visibility = if (hasGoogle || hasGeneral) View.VISIBLE else View.GONE
                    tabLayout.d.visibility = if (hasGeneral) View.VISIBLE else View.GONE
                    tabLayout.e.visibility = if (hasGoogle) View.VISIBLE else View.GONE
                }

                val listenerBinding = fragment.v().a
                // setOn…Listener replaces rather than adds, so reattaching on each emission keeps
                // one handler per view, bound to the newest data; b gets both a checked-change
                // handler and a click handler.
                listenerBinding.b.setOnCheckedChangeListener(o_2(2, fragment, data))
                listenerBinding.c.setOnClickListener(FragmentClickListener(fragment, 13))
                listenerBinding.m.setOnClickListener(ViewClickListener(fragment, 11))
                listenerBinding.b.setOnClickListener(ViewClickHandler(5, fragment, listenerBinding))
                listenerBinding.g.setOnClickListener {
                    // The isAdded check keeps repeated taps from showing fragment.j a second time;
                    // its s field gets the current E().i string just before show.
                    if (!fragment.j.isAdded) {
                        fragment.j.s = z_2.b(fragment.E().i) as String
                        fragment.j.show(fragment.parentFragmentManager, "OT_VENDOR_FILTER")
                    }
                }
                listenerBinding.f.setOnClickListener(ActionClickListener(6, fragment, data))
                listenerBinding.e.setOnClickListener(ClickActionHandler(5, fragment, data))
                listenerBinding.d.setOnClickListener(ClickActionHandlerAlt(2, fragment, data))

                val searchView = fragment.v().a.j
                searchView.setIconifiedByDefault(false)
                // Expanding and then clearing focus leaves the field open without keeping input
                // focus on it.
                searchView.onActionViewExpanded()
                searchView.clearFocus()
                searchView.setOnQueryTextListener(i0_2(fragment))
                searchView.setOnCloseListener(CallbackDispatcher(fragment, 16))

                val searchProps = data.n
                val queryHint = searchProps.i
                if (queryHint.isNotEmpty()) {
                    searchView.queryHint = searchProps.i
                }

                val textColor = searchProps.b
                // This check and the three like it below apply a color only for a non-empty
                // string; null or empty keeps the default.
                if (textColor != null && textColor.isNotEmpty()) {
                    // search_src_text is the text field inside the appcompat SearchView, and it is
                    // looked up again for each use.
                    val editText = searchView.findViewById<EditText>(R.id.search_src_text)
                    editText.setTextColor(Color.parseColor(searchProps.b))
                }

                val hintColor = searchProps.c
                if (hintColor != null && hintColor.isNotEmpty()) {
                    val editText = searchView.findViewById<EditText>(R.id.search_src_text)
                    editText.setHintTextColor(Color.parseColor(searchProps.c))
                }

                val searchField = searchView.findViewById<TextView>(R.id.search_src_text)
                if (z_2.z(searchField.context)) {
                    searchField.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                }

                val searchTv = searchView.findViewById<TextView>(R.id.search_src_text)
                y0_2.d(searchTv, searchProps.j.a, fragment.f)

                val iconColor = searchProps.d
                if (iconColor != null && iconColor.isNotEmpty()) {
                    val magIcon = searchView.findViewById<ImageView>(R.id.search_mag_icon)
                    magIcon.setColorFilter(
                        Color.parseColor(searchProps.d),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                val closeColor = searchProps.f
                if (closeColor != null && closeColor.isNotEmpty()) {
                    val closeBtn = searchView.findViewById<ImageView>(R.id.search_close_btn)
                    closeBtn.setColorFilter(
                        Color.parseColor(searchProps.f),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                val editFrame = searchView.findViewById<View>(R.id.search_edit_frame)
                // This border resource is replaced a few lines down when the GradientDrawable is
                // set on the same frame, so only the drawable stays.
                editFrame.setBackgroundResource(OTDrawable.ot_search_border)

                val strokeWidth = searchProps.g
                val borderColor = searchProps.e
                val bgColor = searchProps.a
                val cornerRadius = searchProps.h

                val drawable = GradientDrawable()
                // Stroke width is parsed as whole pixels and radius as a float, so both must be
                // non-null numeric strings, else NullPointerException or NumberFormatException
                // follows. For example, 2 and 8 give a 2 px border with 8 px corners; shape 0 is
                // RECTANGLE.
                drawable.setStroke(Integer.parseInt(strokeWidth!!), Color.parseColor(borderColor))
                drawable.setShape(0)
                drawable.setColor(Color.parseColor(bgColor))
                drawable.setCornerRadius(cornerRadius!!.toFloat())

                val innerFrame = searchView.findViewById<View>(R.id.search_edit_frame)
                innerFrame.background = drawable

                val vendorListBinding = fragment.v().a
                val parentTab = data.o
                // A null label keeps f's previous text, while e always takes data.p.
                if (parentTab != null) {
                    vendorListBinding.f.text = parentTab
                }
                vendorListBinding.e.text = data.p
                val switchBtn = vendorListBinding.b
                switchBtn.contentDescription = data.q
                // Setting checked fires the o_2 listener attached above when the switch was off,
                // and D(true, data) follows; any earlier user toggle is overridden on each
                // emission.
                switchBtn.isChecked = true
                fragment.D(true, data)

                val confirmMyChoices = vendorListBinding.m
                val vendorData = fragment.E().h
                // Falls back to the s field when i.b is null or empty, so a blank i.b never
                // reaches j_2.j below.
                var bannerText: String? = (z_2.b(vendorData) as k_2).i.b
                if (bannerText == null || bannerText.isEmpty()) {
                    bannerText = null
                }
                if (bannerText == null) {
                    bannerText = (z_2.b(vendorData) as k_2).s
                }
                val config2 = fragment.f
                val btnProps = data.i
                val btnFontProps = btnProps.a
                z_2.m(confirmMyChoices, btnFontProps, config2)
                // The call btnProps.a() supplies the label, separate from the property btnProps.a
                // used for fonts above.
                confirmMyChoices.text = btnProps.a()
                y0_2.o(confirmMyChoices, btnFontProps.b)

                val btnText = btnProps.c()
                var btnTextColor: String? = null
                if (btnText != null && btnText.isNotEmpty()) {
                    btnTextColor = btnText
                }
                z_2.n(confirmMyChoices, btnTextColor ?: data.j)
                j_2.j(
                    confirmMyChoices.context,
                    confirmMyChoices,
                    btnProps,
                    bannerText,
                    btnProps.d
                )

                val imgColor = Color.parseColor(data.r)
                vendorListBinding.c.setColorFilter(imgColor, PorterDuff.Mode.SRC_IN)

                val headerTv = fragment.v().a.a
                val headerProps = data.t
                headerTv.setTextColor(Color.parseColor(headerProps.a.c))
                y0_2.o(headerTv, headerProps.a.a.b)
                val headerFontProps = headerProps.a.a
                y0_2.d(headerTv, headerFontProps, fragment.f)
                headerTv.text = headerProps.a.e
                headerTv.setBackgroundColor(Color.parseColor(fragment.E().e()))

                val innerPanel = fragment.v().a.l
                innerPanel.setBackgroundColor(Color.parseColor(fragment.E().e()))
                y0_2.b(
                    innerPanel,
                    data.u,
                    data.l,
                    fragment.f,
                    false,
                    8
                )

                // m is rebuilt on every emission, but n and o only when their conditions hold;
                // otherwise they keep whatever they held before.
                fragment.m = d0_2(
                    data,
                    fragment.f,
                    j0_2(fragment),
                    k0_2(fragment)
                )

                if (fragment.E().c.o()) {
                    // The fragment-package l0_2 is fully qualified because the name l0_2 already
                    // refers to the imported adapter.
                    fragment.n = l0_2(
                        data,
                        fragment.f,
                        com.lansano.otpublishers.headless.UI.fragment.l0_2(fragment),
                        m0_2(fragment)
                    )
                }

                if (fragment.E().c.b.c()) {
                    // Fully qualified because o_2 already names the adapter used for the
                    // checked-change listener; b() runs before a is read.
                    val operationHelper = com.lansano.otpublishers.headless.Internal.Helper.o_2(fragment.requireContext())
                    operationHelper.b()
                    fragment.v().a.d.text = operationHelper.a

                    if (!h_2.g(fragment.E().c.n())) {
                        // Without configured tabs, this writes general into E().i before the final
                        // dispatch reads it.
                        fragment.E().i.value = "general"
                    }

                    // The toggle flag is read with getBoolean under
                    // OT_GENERAL_VENDORS_TOGGLE_CONFIGURED and is false when unset; this j0_2 is
                    // the adapter, not the fragment-package j0_2 passed to d0_2.
                    fragment.o = com.lansano.otpublishers.headless.UI.adapter.j0_2(
                        data,
                        fragment.f,
                        fragment.E().c.b.a.a()
                            .getBoolean("OT_GENERAL_VENDORS_TOGGLE_CONFIGURED", false),
                        w_2(fragment, 1),
                        x_2(fragment, 1)
                    )
                }

                val selectedTab = fragment.E().i
                // general picks G and google picks H, ignoring case; any other string, empty
                // included, picks I.
                if ("general".equals(z_2.b(selectedTab) as String, ignoreCase = true)) {
                    fragment.G(data)
                } else if ("google".equals(z_2.b(selectedTab) as String, ignoreCase = true)) {
                    fragment.H(data)
                } else {
                    fragment.I(data)
                }
            }
        }
    }
}
