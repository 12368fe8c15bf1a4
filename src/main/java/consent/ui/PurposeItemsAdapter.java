/*
 * Shows purpose strings from a JSONArray in a RecyclerView, one inflated row per entry, styled
 * with a color string given at construction. Each bound row passes its string and title view to
 * j_2.l and then sets the title color. Errors while binding are caught per row and handed with a
 * message to b_2.d.
 */
package consent.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.R$id;
import com.lansano.otpublishers.headless.R$layout;
import com.lansano.otpublishers.headless.UI.Helper.j_2;

import org.json.JSONArray;

public final class PurposeItemsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final JSONArray purposes;
    public final String textColor;

    public static final class PurposeViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final RelativeLayout header;
        public final View divider;

        public PurposeViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R$id.iab_illustration_purpose_item);
            this.header = (RelativeLayout) view.findViewById(R$id.iab_illustration_item_header);
            this.divider = view.findViewById(R$id.iab_illustration_purpose_item_divider);
        }
    }

    public PurposeItemsAdapter(Context context, JSONArray purposes, String textColor) {
        this.purposes = purposes;
        this.context = context;
        this.textColor = textColor;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Counts straight from the held array, so an empty array gives no rows.
        return this.purposes.length();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PurposeViewHolder purposeViewHolder = (PurposeViewHolder) viewHolder;
        // The holder is never reused, so a divider hidden for row 0 cannot carry over to another
        // row; nothing here sets it visible again.
        purposeViewHolder.setIsRecyclable(false);
        TextView textView = purposeViewHolder.title;
        try {
            if (position == 0) {
                // 8 is View.GONE, so only the first row loses its divider.
                purposeViewHolder.divider.setVisibility(8);
            }
            // 0 is View.VISIBLE.
            purposeViewHolder.header.setVisibility(0);
            new j_2();
            Context context = this.context;
            JSONArray purposes = this.purposes;
            // getString throws JSONException when the position has no value, which skips the color
            // step below.
            j_2.l(context, textView, purposes.getString(position));
            String text = this.textColor;
            // parseColor throws IllegalArgumentException for a malformed color string; the catch
            // below takes it and the row keeps its earlier color.
            textView.setTextColor(Color.parseColor(text));
        } catch (Exception e) {
            androidx.activity.b_2.d(e, new StringBuilder("error while rendering purpose items in Vendor detail screen "), 6, "OneTrust");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new PurposeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R$layout.ot_iab_illustration_details_purpose_tv_item, parent, false));
    }
}
