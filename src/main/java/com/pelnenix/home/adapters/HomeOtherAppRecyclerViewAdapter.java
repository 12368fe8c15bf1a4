/*
 * Lists other apps as rows with a name and a colored icon, all of one view type. The list is
 * replaceable through setData, which triggers a full rebind. getItemCount and getAppData both
 * treat a null list as empty. A tap on a row is passed as its position to the optional Activatable
 * listener. That listener is looked up at tap time, so it can be set or changed after binding.
 */
package com.pelnenix.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.R;
import com.pelnenix.app.OtherApps;
import com.pelnenix.app.OtherApps.OtherAppData;
import com.pelnenix.ui.Activatable;

import java.util.List;

public class HomeOtherAppRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OtherAppData> mOtherAppData;
    private Context mContext;
    /**
     * Optional; while null, taps on rows are ignored.
     */
    private Activatable mItemClickListener = null;
    public static final int TYPE_ITEM = 0;

    public HomeOtherAppRecyclerViewAdapter(Context context, List<OtherAppData> data) {
        mOtherAppData = data;
        mContext = context;
    }

    public void setItemClickListener(Activatable onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_otherapps_item, parent, false);
            return new ViewHolder(v);
        }
        // Only reached for view types other than TYPE_ITEM, which getItemViewType never returns.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            bindItem((ViewHolder) holder, position);
        }
    }

    private void bindItem(ViewHolder holder, int position) {
        OtherAppData item = getAppData(position);
        holder.title.setText(item.getName());
        // Always requests the color variant of the icon.
        holder.icon.setImageDrawable(item.getDrawable(mContext, OtherApps.IconColor.COLOR));

        // The lambda captures the position passed to this bind; the listener is read when the tap
        // happens.
        holder.container.setOnClickListener((View v) -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (mOtherAppData == null)
            return 0;
        return mOtherAppData.size();
    }

    public OtherAppData getAppData(int position) {
        // Returns null for a null list or an out-of-range position, e.g. position 3 in a list of
        // 3.
        if (mOtherAppData == null || position < 0 || position >= mOtherAppData.size()) {
            return null;
        }

        return mOtherAppData.get(position);
    }

    public void setData(List<OtherAppData> data) {
        mOtherAppData = data;
        // Rebinds every row, since no finer-grained change is reported.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView title;
        private ImageView icon;

        public ViewHolder(View v) {
            super(v);
            container = v;
            title = (TextView) v.findViewById(R.id.otherapps_item_title);
            icon = (ImageView) v.findViewById(R.id.otherapps_item_icon);
        }
    }
}
