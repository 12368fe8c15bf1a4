/*
 * RecyclerView adapter that shows one row for each element of a JSONArray of purposes. Each row
 * shows the object's "name" string tinted with a single hex colour. onCreateViewHolder inflates
 * the purpose item layout into a PurposeViewHolder. onBindViewHolder fills its text view and
 * colours the text and every compound drawable. Failures during binding are caught and logged
 * rather than thrown.
 */
package consent.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.R;

import org.json.JSONArray;

public final class PurposeItemAdapter extends RecyclerView.Adapter {
    public final String colorHex;
    public final JSONArray purposes;

    public static final class PurposeViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public PurposeViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tv_vd_purpose_item);
        }
    }

    public PurposeItemAdapter(JSONArray purposes, String colorHex) {
        this.purposes = purposes;
        this.colorHex = colorHex;
    }

    @Override
    public final int getItemCount() {
        // The count follows the array length, so an empty array shows no rows.
        return purposes.length();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PurposeViewHolder holder = (PurposeViewHolder) viewHolder;
        String colorHex = PurposeItemAdapter.this.colorHex;
        // Holders bound here are kept out of the recycle pool.
        holder.setIsRecyclable(false);
        TextView nameView = holder.nameView;
        try {
            // A missing object or "name" key throws JSONException, which is caught below and
            // leaves the text unset.
            nameView.setText(
                    purposes.getJSONObject(holder.getAdapterPosition()).getString("name")
            );
            // A malformed colour string throws IllegalArgumentException, which is caught after the
            // text is already set.
            nameView.setTextColor(
                    Color.parseColor(colorHex)
            );
            // The four compound drawable slots may be null; empty slots are skipped.
            for (Drawable drawable : nameView.getCompoundDrawables()) {
                if (drawable != null) {
                    // SRC_IN keeps each drawable's alpha shape but paints it in the text colour.
                    drawable.setColorFilter(
                            new PorterDuffColorFilter(
                                    Color.parseColor(
                                            colorHex
                                    ),
                                    PorterDuff.Mode.SRC_IN)
                    );
                }
            }
        } catch (Exception exc) {
            // Any failure above ends here with level 6 and the "OneTrust" tag, so binding never
            // crashes the list.
            androidx.activity.b_2.d(exc,
                    new StringBuilder("error while rendering purpose items in Vendor detail screen "), 6, "OneTrust");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        return new PurposeViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(
                                R.layout.ot_tv_vendor_details_purpose_item,
                                viewGroup,
                                false
                        )
        );
    }
}
