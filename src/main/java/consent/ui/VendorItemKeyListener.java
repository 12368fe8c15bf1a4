/*
 * Handles key presses on one row of three consent-list adapters, picked by variant: 0 for
 * VendorListAdapter, 1 for AlphabetFilterAdapter, any other value for VendorSectionAdapter. Each
 * branch passes the key to h_2.a. A result of 22 records the row as the adapter's selected
 * position, tells its listener, and recolors the row with the style's text and background colors.
 * A result of 25 on the row at adapter position 0 calls the listener's onMoveLeft, or for the
 * filter refocuses the current range view. Every other case returns false, so the key continues to
 * default handling. The adapter and holder must match the variant or the casts throw
 * ClassCastException.
 */
package consent.ui;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.consent.banner.ConsentBannerView;
import app.consent.banner.ConsentListener;

import com.lansano.otpublishers.headless.UI.Helper.h_2;

import consent.style.ConsentStyle;

import java.util.regex.Pattern;

public final class VendorItemKeyListener implements View.OnKeyListener {
    // Selects which adapter and view holder pair this listener serves.
    public final int variant;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    public VendorItemKeyListener(RecyclerView.Adapter recyclerAdapter, RecyclerView.ViewHolder viewHolder, int variant) {
        this.variant = variant;
        this.adapter = recyclerAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int selectedVariant = this.variant;
        // Starts true; each branch clears it for keys it does not consume.
        boolean handled = true;
        RecyclerView.ViewHolder viewHolder = this.holder;
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        switch (selectedVariant) {
            case 0:
                VendorListAdapter.VendorViewHolder holder = (VendorListAdapter.VendorViewHolder) viewHolder;
                VendorListAdapter adapter = (VendorListAdapter) recyclerAdapter;
                adapter.getClass();
                // h_2.a is called again below for the row-0 check, with the same arguments.
                int vendorKey = h_2.a(keyCode, keyEvent);
                VendorListAdapter.VendorListener vendorListener = adapter.listener;
                if (vendorKey == 22) {
                    // Recorded before the listener runs; example: a press on the third row stores
                    // 2.
                    adapter.selectedPosition = holder.getAdapterPosition();
                    ((ConsentListener) vendorListener).onMoveRight();
                    ConsentStyle consentStyle = adapter.style;
                    // parseColor throws IllegalArgumentException on a malformed style color, after
                    // the listener has already been told.
                    int parseColor = Color.parseColor(consentStyle.uiConfig.colors.textColor);
                    holder.titleView.setTextColor(parseColor);
                    int parseColor2 = Color.parseColor(consentStyle.uiConfig.colors.backgroundColor);
                    holder.containerView.setBackgroundColor(parseColor2);
                } else if (holder.getAdapterPosition() == 0) {
                    if (h_2.a(keyCode, keyEvent) != 25) {
                        handled = false;
                    } else {
                        ((ConsentListener) vendorListener).onMoveLeft();
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 1:
                AlphabetFilterAdapter.FilterViewHolder holder2 = (AlphabetFilterAdapter.FilterViewHolder) viewHolder;
                AlphabetFilterAdapter filterAdapter = (AlphabetFilterAdapter) recyclerAdapter;
                Pattern pattern = AlphabetFilterAdapter.alphabetPattern;
                filterAdapter.getClass();
                // Same flow as variant 0, except the listener is treated as a ConsentBannerView
                // and its state is set directly.
                int filterKey = h_2.a(keyCode, keyEvent);
                AlphabetFilterAdapter.FilterListener filterListener = filterAdapter.listener;
                if (filterKey == 22) {
                    filterAdapter.selectedPosition = holder2.getAdapterPosition();
                    // The filter listener must be a ConsentBannerView, or this cast throws
                    // ClassCastException.
                    ConsentBannerView bannerView = (ConsentBannerView) filterListener;
                    bannerView.filterActive = true;
                    // The filter helper is reset and the search, sort and filter views lose focus
                    // before this row is recolored.
                    bannerView.filterHelper.reset();
                    bannerView.searchView.clearFocus();
                    bannerView.sortView.clearFocus();
                    bannerView.filterView.clearFocus();
                    ConsentStyle consentStyle2 = filterAdapter.style;
                    int parseColor3 = Color.parseColor(consentStyle2.uiConfig.colors.textColor);
                    holder2.titleView.setTextColor(parseColor3);
                    int parseColor4 = Color.parseColor(consentStyle2.uiConfig.colors.backgroundColor);
                    holder2.containerView.setBackgroundColor(parseColor4);
                } else if (holder2.getAdapterPosition() == 0) {
                    if (h_2.a(keyCode, keyEvent) != 25) {
                        handled = false;
                    } else {
                        ConsentBannerView rangeBannerView = (ConsentBannerView) filterListener;
                        String selectedRange = rangeBannerView.selectedRange;
                        // Example: selectedRange "G_L" sends focus to glView; a value outside the
                        // four ranges returns true with no focus change, and a null selectedRange
                        // throws NullPointerException.
                        if (selectedRange.equals("A_F")) {
                            view = rangeBannerView.afView;
                        } else {
                            if (rangeBannerView.selectedRange.equals("G_L")) {
                                view = rangeBannerView.glView;
                            } else {
                                if (rangeBannerView.selectedRange.equals("M_R")) {
                                    view = rangeBannerView.mrView;
                                } else if (rangeBannerView.selectedRange.equals("S_Z")) {
                                    view = rangeBannerView.szView;
                                } else {
                                    return handled;
                                }
                            }
                        }
                        // The view parameter is reused to hold the range view chosen above.
                        view.requestFocus();
                    }
                } else {
                    handled = false;
                }
                return handled;
            default:
                // Any variant other than 0 and 1 lands here, so an unexpected value is cast to the
                // section adapter types.
                VendorSectionAdapter.SectionViewHolder holder3 = (VendorSectionAdapter.SectionViewHolder) viewHolder;
                VendorSectionAdapter sectionAdapter = (VendorSectionAdapter) recyclerAdapter;
                sectionAdapter.getClass();
                int sectionKey = h_2.a(keyCode, keyEvent);
                VendorSectionAdapter.SectionListener sectionListener = sectionAdapter.listener;
                // Same steps as variant 0, using the section adapter's listener, selected position
                // and style.
                if (sectionKey == 22) {
                    sectionAdapter.selectedPosition = holder3.getAdapterPosition();
                    ((ConsentListener) sectionListener).onMoveRight();
                    ConsentStyle consentStyle3 = sectionAdapter.style;
                    int parseColor5 = Color.parseColor(consentStyle3.uiConfig.colors.textColor);
                    holder3.titleView.setTextColor(parseColor5);
                    int parseColor6 = Color.parseColor(consentStyle3.uiConfig.colors.backgroundColor);
                    holder3.containerView.setBackgroundColor(parseColor6);
                } else if (holder3.getAdapterPosition() == 0) {
                    if (h_2.a(keyCode, keyEvent) != 25) {
                        handled = false;
                    } else {
                        ((ConsentListener) sectionListener).onMoveLeft();
                    }
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
