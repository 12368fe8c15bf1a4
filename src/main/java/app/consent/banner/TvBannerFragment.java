/*
 * Builds and runs a TV consent banner. onCreateView inflates the layout, finds every view and
 * registers this fragment as their key and focus listener. It then styles text, buttons, logo,
 * close controls and the QR code from the TvUiData and TvConfigStore singletons, and chooses which
 * control takes initial focus. Afterwards, onFocusChange restyles the control that gains or loses
 * focus, and onKey turns key presses into action codes for eventHandler. The public fields
 * eventHandler and configuration are not assigned here. eventHandler must be set before a key
 * press reaches onKey, and configuration is read only on the configured-logo path.
 */
package app.consent.banner;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.lansano.otpublishers.headless.Internal.Helper.z_2;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.b_2;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator;
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.Helper.h_2;
import com.lansano.otpublishers.headless.UI.Helper.j_2;
import com.lansano.otpublishers.headless.UI.UIProperty.c_2;
import com.lansano.otpublishers.headless.UI.UIProperty.e_2;
import com.lansano.otpublishers.headless.UI.UIProperty.m_2;
import com.lansano.otpublishers.headless.qrcode.OTQRCodeUtils;

import java.net.MalformedURLException;
import java.net.URL;

import theme.ThemedContextWrapper;
import tvdata.TvConfigStore;
import tvdata.TvUiData;

@Instrumented
public class TvBannerFragment extends Fragment implements View.OnKeyListener, View.OnFocusChangeListener, TraceFieldInterface {


    /**
     * View references are filled by findViewById in onCreateView and stay null until it has run.
     */
    public Button acceptButton, rejectButton, marketButton, linkButton, closeTextButton;
    public TextView titleText, descText, iabTitleText, iabDescText, adAfterDescText, qrCodeText;
    public LinearLayout buttonLayout, bottomButtonLayout, bannerLayout, qrCodeLayout;
    public FragmentActivity activity;
    /**
     * Read only when the configured logo is used; if it is null, or getPcLogo() returns null, the
     * logo keeps the image from the layout.
     */
    public OTConfiguration configuration;

    public View divider;
    public ImageView closeImage, logoImage, qrCodeImage;
    public TextView adAfterTitleText;
    public TextView adAfterDpdText;

    /**
     * Comes from the "OT_TV_FOCUSED_BTN" argument and stays 0 without it. 0 runs the first-choice
     * focus search, 1 focuses the market button, 2 focuses the link button, and any other value
     * requests no focus.
     */
    public int focusedButton;
    public TvUiData uiData;
    /**
     * Dereferenced in onKey without a null check, so the host must assign it before key events
     * arrive.
     */
    public BannerEventHandler eventHandler;
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Opens a trace named "a"; every enterMethod below is paired with an exitMethod before its
        // method returns.
        TraceMachine.startTracing("a");
        TraceMachine.enterMethod(null, "a#onCreate", null);
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps field values such as eventHandler and configuration across
        // activity recreation, for example on rotation.
        setRetainInstance(true);
        activity = getActivity();
        TraceMachine.exitMethod();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        TraceMachine.enterMethod(null, "a#onCreateView", null);
        activity = getActivity();

        new b_2();
        // When b_2.y(activity) returns true, the layout is inflated through a clone of the
        // inflater themed with Theme_AppCompat_Light_NoActionBar; otherwise the supplied inflater
        // is used as is.
        final LayoutInflater themedInflater = b_2.y(activity)
                ? inflater.cloneInContext(new ThemedContextWrapper(activity, R.style.Theme_AppCompat_Light_NoActionBar))
                : inflater;

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        final View view = themedInflater.inflate(R.layout.ot_banner_tvfragment, container, false);

        acceptButton = view.findViewById(R.id.btn_accept_TV);
        rejectButton = view.findViewById(R.id.btn_reject_TV);
        marketButton = view.findViewById(R.id.btn_mp_TV);
        titleText = view.findViewById(R.id.banner_title_tv);
        descText = view.findViewById(R.id.banner_desc_tv);
        bannerLayout = view.findViewById(R.id.banner_tv_layout);
        iabTitleText = view.findViewById(R.id.banner_iab_title_tv);
        iabDescText = view.findViewById(R.id.banner_iab_desc_tv);
        divider = view.findViewById(R.id.ot_tv_button_divider);
        closeImage = view.findViewById(R.id.tv_close_banner);
        logoImage = view.findViewById(R.id.ot_tv_banner_logo);
        adAfterDescText = view.findViewById(R.id.banner_ad_after_desc_tv);
        adAfterTitleText = view.findViewById(R.id.banner_ad_after_title_tv);
        adAfterDpdText = view.findViewById(R.id.banner_ad_after_dpd_tv);
        linkButton = view.findViewById(R.id.btn_VL_link_TV);
        closeTextButton=view.findViewById(R.id.tv_close_banner_text);
        bottomButtonLayout = view.findViewById(R.id.button_layout_bottom);
        buttonLayout = view.findViewById(R.id.button_layout);

        qrCodeLayout = view.findViewById(R.id.tv_qr_code_banner);
        qrCodeImage = view.findViewById(R.id.qrcode_img_tv_banner);
        qrCodeText = view.findViewById(R.id.tv_qr_code_text_banner);


        // Eight views get key handling but only six get focus handling. onKey has no branch for
        // the two QR views, so key presses on them fall through to the false return.
        this.acceptButton.setOnKeyListener(this);
        this.rejectButton.setOnKeyListener(this);
        this.marketButton.setOnKeyListener(this);
        this.closeImage.setOnKeyListener(this);
        this.linkButton.setOnKeyListener(this);
        this.closeTextButton.setOnKeyListener(this);
        this.qrCodeImage.setOnKeyListener(this);
        this.qrCodeText.setOnKeyListener(this);
        this.acceptButton.setOnFocusChangeListener(this);
        this.rejectButton.setOnFocusChangeListener(this);
        this.marketButton.setOnFocusChangeListener(this);
        this.linkButton.setOnFocusChangeListener(this);
        this.closeTextButton.setOnFocusChangeListener(this);
        this.closeImage.setOnFocusChangeListener(this);

        if (getArguments() != null && getArguments().containsKey("OT_TV_FOCUSED_BTN"))
            focusedButton = getArguments().getInt("OT_TV_FOCUSED_BTN");

        this.uiData = TvUiData.getInstance();

        // With "bottom" (any letter case), the four action buttons are moved into
        // bottomButtonLayout and the divider is hidden; any other value keeps buttonLayout and
        // shows the divider.
        if (TvConfigStore.getInstance().buttonPosition.equalsIgnoreCase("bottom")) {
            bottomButtonLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);

            // One LayoutParams object is shared by all four buttons. Weight 1 each splits the row
            // width equally, and the margins are pixels, 20 on the left and 10 on the right.
            LinearLayout.LayoutParams linearLayoutPram=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutPram.weight=1;
            linearLayoutPram.setMargins(20,0,10,0);
            linearLayoutPram.gravity = Gravity.CENTER_VERTICAL;
            // The buttons must leave buttonLayout first, because addView throws
            // IllegalStateException for a child that still has a parent.
            buttonLayout.removeAllViewsInLayout();

            bottomButtonLayout.addView(this.acceptButton,linearLayoutPram);
            bottomButtonLayout.addView(this.rejectButton,linearLayoutPram);
            bottomButtonLayout.addView(this.marketButton,linearLayoutPram);
            bottomButtonLayout.addView(this.linkButton,linearLayoutPram);
        } else {
            bottomButtonLayout.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.VISIBLE);
        }


        // Title, description and the two IAB text views each take visibility, colour and text from
        // their own bannerProperties entry.
        applyTextStyle(this.uiData.bannerProperties.c, this.titleText);
        applyTextStyle(this.uiData.bannerProperties.e, this.descText);
        applyTextStyle(this.uiData.bannerProperties.d, this.iabTitleText);
        applyTextStyle(this.uiData.bannerProperties.f, this.iabDescText);

        // The ad text is shown only when b_2.p rejects its content and mgTextProperty.a() is true.
        // Position "AfterTitle" uses adAfterTitleText, "AfterDPD" uses adAfterDpdText, and any
        // other value falls back to adAfterDescText.
        c_2 mgTextProperty = this.uiData.bannerProperties.g;
        String adAfterContent = mgTextProperty.e;
        String adAfterPosition = this.uiData.adTextPosition;

        if (!b_2.p(adAfterContent) && mgTextProperty.a()) {
            switch (adAfterPosition) {
                case "AfterTitle":
                    showAdText(adAfterTitleText, mgTextProperty);
                    break;

                case "AfterDPD":
                    showAdText(adAfterDpdText, mgTextProperty);
                    break;

                default:
                    showAdText(adAfterDescText, mgTextProperty);
                    break;
            }
        }
        // Check for offline data entry and logo check
        if (this.uiData.bannerProperties.n.b()) {
            // With multiple profiles enabled, the active profile's preferences are read instead of the default ones
            SharedPreferences defaultPreferences = activity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            // Starts from the default-user preferences and swaps in the active profile's
            // preferences when OT_ENABLE_MULTI_PROFILE is set.
            SharedPreferences activePreferences = defaultPreferences;
            if (androidx.datastore.preferences.protobuf.e_2.d(Boolean.FALSE,
                    activity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0),
                    "OT_ENABLE_MULTI_PROFILE")) {
                activePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.OTProfilePreferences(activity,
                        defaultPreferences, defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
            }
            // The configured logo is used when OTT_LOAD_OFFLINE_DATA is true. It is also used when
            // OTT_OFFLINE_DATA_SET_FLAG is true and Network.h_2.a(activity) returns false.
            boolean useConfiguredLogo = activePreferences.getBoolean("OTT_LOAD_OFFLINE_DATA", false);
            if (!useConfiguredLogo) {
                // Repeats the same default-or-profile choice, reading the preferences again.
                SharedPreferences offlinePreferences = activity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
                SharedPreferences activeOfflinePreferences = offlinePreferences;
                if (androidx.datastore.preferences.protobuf.e_2.d(Boolean.FALSE,
                        activity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0),
                        "OT_ENABLE_MULTI_PROFILE")) {
                    activeOfflinePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.OTProfilePreferences(activity,
                            offlinePreferences, offlinePreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
                }
                if (activeOfflinePreferences.getBoolean("OTT_OFFLINE_DATA_SET_FLAG", false)) {
                    new com.lansano.otpublishers.headless.Internal.Network.h_2();
                    useConfiguredLogo = !com.lansano.otpublishers.headless.Internal.Network.h_2.a(activity);
                }
            }
            if (useConfiguredLogo) {
                if (configuration != null && configuration.getPcLogo() != null) {
                    this.logoImage.setImageDrawable(configuration.getPcLogo());
                }
            } else {
                // A malformed logo string is logged and leaves proxyLogo null. z_2.i is still
                // called with the raw value and the ic_ot drawable in both cases.
                String bannerLogoValue = this.uiData.bannerProperties.n.a();
                String proxyLogo = null;
                try {
                    URL proxyURL = new URL(bannerLogoValue);
                    proxyLogo = OTCustomConfigurator.getProxyDomainURLString(new OTProxyType.BannerLogo(proxyURL));
                } catch (MalformedURLException e) {
                    OTLogger.a(6, "TV_BANNER", "Error while fetching Banner Logo using proxy" + e.getMessage());
                }
                z_2.i(R.drawable.ic_ot, this.logoImage, proxyLogo, bannerLogoValue, "Banner");
            }

        }

        // The colour in bannerProperties.e.c is reused for the divider, the QR foreground, the QR
        // caption and the unfocused close-image background.
        this.divider.setBackgroundColor(Color.parseColor(this.uiData.bannerProperties.e.c));
        // A null banner background falls back to white. updateCloseImage, styleLinkButton and the
        // QR block each repeat the same fallback.
        String bannerBgColor = this.uiData.bannerProperties.a;
        if (bannerBgColor == null) {
            bannerBgColor = "#FFFFFF";
        }
        this.bannerLayout.setBackgroundColor(Color.parseColor(bannerBgColor));
        this.bottomButtonLayout.setBackgroundColor(Color.parseColor(bannerBgColor));
        h_2.f(this.uiData.bannerProperties.i, this.acceptButton);
        h_2.f(this.uiData.bannerProperties.j, this.rejectButton);
        h_2.f(this.uiData.bannerProperties.k, this.marketButton);

        h_2.f(this.uiData.vendorListLinkButton, this.linkButton);


        com.lansano.otpublishers.headless.UI.Helper.e_2 ec = this.uiData.closeButtonSettings;


        // The close image starts unfocused and is styled with the accept button's property set
        // (bannerProperties.i), the same set onFocusChange later passes.
        updateCloseImage(false, this.uiData.bannerProperties.i);
        // ec.m is applied as a View visibility constant and is compared with VISIBLE again in the
        // focus search below.
        this.closeImage.setVisibility(ec.m);


        // The close text is set only when b_2.p rejects ec.a(). It is styled like the other
        // buttons when z_2.w(ec.p.h) is true, and as an underlined link otherwise, the same split
        // onFocusChange uses.
        if (!b_2.p(ec.a())) {
            this.closeTextButton.setText(ec.a());

            if (z_2.w(ec.p.h)) {
                e_2 cText = this.uiData.closeButtonSettings.p;
                h_2.f(cText, this.closeTextButton);
            } else {
                styleLinkButton(this.closeTextButton, ec.c());
            }

        }
        // Visibility is applied even when no text was set above.
        this.closeTextButton.setVisibility(ec.q);


        m_2 bLinkProperty = this.uiData.bannerProperties.l;
        String bannerDPUrl = bLinkProperty.b;


        // Any exception in the QR block is logged and view building continues. qrCodeLayout keeps
        // whatever visibility it had when the throw happened.
        try {
            // All three checks must pass: z_2.w on the link property, b_2.p rejecting the URL, and
            // mobiledatautils.c_2.j returning true for "OT_BANNER".
            if (z_2.w(bLinkProperty.c) && !b_2.p(bannerDPUrl)
                    && com.lansano.otpublishers.headless.UI.mobiledatautils.c_2.j(getActivity(), "OT_BANNER")) {
                this.qrCodeLayout.setVisibility(View.VISIBLE);

                String backgroundColor =  this.uiData.bannerProperties.a;
                if (backgroundColor == null) {
                    backgroundColor = "#FFFFFF";
                }

                // Encodes bannerDPUrl into qrCodeImage, drawn with the banner background colour
                // and the bannerProperties.e.c colour.
                OTQRCodeUtils.b(bannerDPUrl,getActivity(),backgroundColor,this.uiData.bannerProperties.e.c,this.qrCodeImage,false);

                String title = bLinkProperty.a.e;
                if (!b_2.p(title))
                    qrCodeText.setText(title);
                if (!b_2.p(this.uiData.bannerProperties.e.c))
                    qrCodeText.setTextColor(Color.parseColor(this.uiData.bannerProperties.e.c));
            } else {
                this.qrCodeLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            OTLogger.a(6, "TV_BANNER", "setQRCodeIfConfigured() : " + e);
        }

        // Focus goes to the first of accept, reject and market whose d() returns 0, then to the
        // close image if visible, then to the close text if visible. For example, accept d()=1 and
        // reject d()=0 gives reject the focus; if nothing matches, no focus is requested.
        if (this.focusedButton == 0) {
            if (this.uiData.bannerProperties.i.d() == 0) {
                this.acceptButton.requestFocus();
            } else if (this.uiData.bannerProperties.j.d() == 0) {
                this.rejectButton.requestFocus();
            } else if (this.uiData.bannerProperties.k.d() == 0) {
                this.marketButton.requestFocus();
            } else if (ec.m == View.VISIBLE) {
                this.closeImage.requestFocus();
            } else if (ec.q == View.VISIBLE) {
                this.closeTextButton.requestFocus();
            }
        } else if (this.focusedButton == 1) {
            this.marketButton.requestFocus();
        } else if (this.focusedButton == 2) {
            this.linkButton.requestFocus();
        }

        TraceMachine.exitMethod();
        return view;
    }
    /**
     * Focused, the close image's background is tinted with i and its icon with j, but only when
     * b_2.p rejects both. Unfocused, the banner colours are inverted: the background takes e.c and
     * the icon takes the banner background. These tints act on the background present at call
     * time. When b_2.p rejects d, setBackground then replaces that background with the drawable
     * h_2.b built from k, i, the banner background and e.c.
     */
    public final void updateCloseImage(boolean focused, e_2 bMarketButton) {
        String focusedBackgroundColor = bMarketButton.k;
        String focusedTextColor = bMarketButton.i;
        String backgroundColor = this.uiData.bannerProperties.a;
        if (backgroundColor == null) {
            backgroundColor = "#FFFFFF";
        }

        GradientDrawable gdMarket = h_2.b(focused, focusedBackgroundColor, focusedTextColor, backgroundColor, this.uiData.bannerProperties.e.c, this.closeImage);
        if (focused) {
            if (!b_2.p(bMarketButton.i) && !b_2.p(bMarketButton.j)) {
                this.closeImage.getBackground().setTint(Color.parseColor(bMarketButton.i));
                this.closeImage.getDrawable().setTint(Color.parseColor(bMarketButton.j));
            }
        } else {
            this.closeImage.getBackground().setTint(Color.parseColor(this.uiData.bannerProperties.e.c));
            this.closeImage.getDrawable().setTint(Color.parseColor(this.uiData.bannerProperties.a != null ? this.uiData.bannerProperties.a : "#FFFFFF"));
        }

        if (!b_2.p(bMarketButton.d)) {
            this.closeImage.setBackground(gdMarket);
        }

    }


    /**
     * Each check is a separate if, but view ids are distinct, so at most one branch runs for a
     * given view.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        e_2 bMarketButton;
        if (v.getId() == R.id.btn_accept_TV) {
            h_2.l(hasFocus, acceptButton, this.uiData.bannerProperties.i);
        }
        if (v.getId() == R.id.btn_reject_TV) {
            h_2.l(hasFocus, rejectButton, this.uiData.bannerProperties.j);
        }
        if (v.getId() == R.id.btn_mp_TV) {
            h_2.l(hasFocus, marketButton, this.uiData.bannerProperties.k);
        }

        if (v.getId() == R.id.btn_VL_link_TV) {
            h_2.l(hasFocus, linkButton, this.uiData.vendorListLinkButton);
        }
        // For link-styled close text, gaining focus applies the button focus style and removes the
        // underline. Losing focus reapplies styleLinkButton, which restores the underline, the
        // link colour and the background tint.
        if (v.getId() == R.id.tv_close_banner_text) {
            bMarketButton = this.uiData.closeButtonSettings.p;
            if (z_2.w(bMarketButton.h)) {
                h_2.l(hasFocus, this.closeTextButton, bMarketButton);
            } else {
                Button button = this.closeTextButton;
                String linkTextColor = this.uiData.closeButtonSettings.c();
                if (hasFocus) {
                    h_2.l(true, button, bMarketButton);
                    button.setPaintFlags(button.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    styleLinkButton(button, linkTextColor);
                }
            }
        }


        if (v.getId() == R.id.tv_close_banner) {
            updateCloseImage(hasFocus, this.uiData.bannerProperties.i);
        }

    }

    /**
     * Every control fires only when h_2.a(keyCode, event) returns 21. The method returns false in
     * every case, so the event is never consumed and default key handling still runs afterwards.
     */
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Each button passes its own action code to the banner host
        if (v.getId() == R.id.btn_accept_TV && h_2.a(keyCode, event) == 21) {
            // Action codes sent: accept 11, reject 12, close image 13, vendor-list link 15, close
            // text 16.
            this.eventHandler.handleBannerAction(11);
        }
        if (v.getId() == R.id.btn_reject_TV && h_2.a(keyCode, event) == 21) {
            this.eventHandler.handleBannerAction(12);
        }
        if (v.getId() == R.id.btn_mp_TV && h_2.a(keyCode, event) == 21) {
            // The market button does not send an action code. It sends event type 5 with display
            // reason 210 to the handler's eventListener through j_2.s, then dismisses the banner
            // and navigates to screen 1, in that order.
            BannerEventHandler handler = this.eventHandler;
            OTUIDisplayReason displayReason = new OTUIDisplayReason(210, OTUIDisplayReason.getResponseMessage(210));
            com.lansano.otpublishers.headless.Internal.Event.b_2 uiEvent = new com.lansano.otpublishers.headless.Internal.Event.b_2(5);
            uiEvent.f = displayReason;
            j_2.s(uiEvent, handler.eventListener);
            handler.dismissBanner();
            handler.navigateTo(1);

        }

        boolean closeCheck = v.getId() == R.id.tv_close_banner && h_2.a(keyCode, event) == 21;


        if (closeCheck) {
            this.eventHandler.handleBannerAction(13);
        }

        boolean closeCheckText = v.getId() == R.id.tv_close_banner_text &&  h_2.a(keyCode, event) == 21;


        if (closeCheckText) {
            this.eventHandler.handleBannerAction(16);
        }


        if (v.getId() == R.id.btn_VL_link_TV && h_2.a(keyCode, event) == 21) {
            this.eventHandler.handleBannerAction(15);
        }

        return false;
    }

    /**
     * The text colour changes only when b_2.p rejects linkTextColor. Tinting the background to the
     * banner colour and zeroing the elevation make the button read as plain underlined text. The
     * button must have a non-null background.
     */
    public final void styleLinkButton( final Button button, String linkTextColor) {
        if (!b_2.p(linkTextColor)) {
            button.setTextColor(Color.parseColor(linkTextColor));
        }
        button.setPaintFlags(button.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        button.getBackground().setTint(Color.parseColor(this.uiData.bannerProperties.a != null ? this.uiData.bannerProperties.a : "#FFFFFF"));
        button.setElevation(0);
    }

    /**
     * Visibility and colour are set unconditionally; the text is set only when the property's
     * content is non-null.
     */
    public final void showAdText(TextView adTextView, c_2 bannerTextProperty) {
        j_2 textHelper = new j_2();
        adTextView.setVisibility(View.VISIBLE);
        adTextView.setTextColor(Color.parseColor(bannerTextProperty.c));
        if (bannerTextProperty.e != null) {
            textHelper.l(activity, adTextView, bannerTextProperty.e);
        }
    }

    /**
     * Unlike showAdText, this applies the content without a null check, and bG.f is used directly
     * as the visibility constant.
     */
    public final void applyTextStyle(c_2 bG, TextView view) {
        view.setVisibility(bG.f);
        view.setTextColor(Color.parseColor(bG.c));
        new j_2().l(this.activity, view, bG.e);
    }


}
