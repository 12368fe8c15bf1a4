/*
 * Feeds a RecyclerView with one row per OtherAppData entry, each row showing the app's name and
 * its colour icon. The list is held by reference and replaced as a whole through setData, which
 * redraws every row; a null list counts as empty. All rows share one view type, so
 * onCreateViewHolder inflates other_apps_item for each and onBindViewHolder fills it through
 * bindItem. Row taps go to the listener from setItemClickListener, identified by position only.
 */
package com.pelnenix.home.fragments.home.cards.otherapps.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.R;
import com.pelnenix.app.OtherApps;
import com.pelnenix.app.OtherApps.OtherAppData;
import com.pelnenix.ui.OnItemClickListener;

import java.util.List;

public class OtherAppsCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_ITEM = 0;

    private Context mContext;
    private List<OtherAppData> mOtherAppData;
    private OnItemClickListener mItemClickListener = null;

    public OtherAppsCardAdapter(@NonNull Context context, List<OtherAppData> otherAppDataList) {
        this.mOtherAppData = otherAppDataList;
        this.mContext = context;
    }

    /**
     * Replaces the whole list and redraws all rows; passing null leaves getItemCount at zero.
     */
    public void setData(List<OtherAppData> mOtherAppData) {
        this.mOtherAppData = mOtherAppData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    public OtherAppData getAppData(int position) {
        // Guards both null and range: with three items, positions 0 to 2 return an entry, while 3
        // or -1 return null.
        if (mOtherAppData != null && position >= 0 && position < mOtherAppData.size()) {
            return mOtherAppData.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if (mOtherAppData == null) {
           return 0;
        }
        return mOtherAppData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            bindItem((ViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewtype) {
        switch (viewtype) {
            case TYPE_ITEM:
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.other_apps_item, viewGroup, false);
                return new ViewHolder(itemView);
        }
        return null;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }


    private void bindItem(ViewHolder itemHolder, final int position) {
        // getAppData returns null only outside the list, and RecyclerView binds positions below
        // getItemCount, so an entry exists here.
        OtherAppData item = getAppData(position);
        itemHolder.title.setText(item.getName());
        itemHolder.icon.setImageDrawable(item.getDrawable(mContext, OtherApps.IconColor.COLOR));
        // The listener is read at click time, so one set after binding still receives taps; the
        // reported position is the one captured when this row was bound.
        itemHolder.container.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClicked(position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private View container;
        private TextView title;
        private ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView;
            title = itemView.findViewById(R.id.other_app_title);
            icon = itemView.findViewById(R.id.other_app_icon);
        }
    }
}
