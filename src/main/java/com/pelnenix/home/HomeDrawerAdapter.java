/*
 * Base list adapter for the navigation drawer. Subclasses supply the items in initAdapter and the
 * click handling in onItemClicked. Rows are inflated from one layout and reuse a ViewHolder kept
 * in the view tag. Each row shows an icon and a title, with its notification badge hidden.
 */
package com.pelnenix.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnenix.R;

import java.util.List;

public abstract class HomeDrawerAdapter extends BaseAdapter {
	protected Context context;
	protected Resources resources;

	public HomeDrawerAdapter(Context context) {
		this.context = context;
		resources = context.getResources();
		// Called from the constructor, so it runs before a subclass's own field initializers. It
		// must assign navDrawerItems, which getCount, getItem and getView read without a null
		// check.
		initAdapter();
	}

	protected abstract void initAdapter();

	protected List<NavDrawerItem> navDrawerItems;

	public abstract void onItemClicked(int position, DrawerCallbacks callbacks);

	@Override
	public int getCount() {
		return navDrawerItems.size();
	}

	@Override
	public Object getItem(int position) {
		return navDrawerItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an id changes when items move.
		return position;
	}

	protected class ViewHolder {
		ImageView icon;
		TextView title;
		FrameLayout notification;
		TextView unreadNotificationCount;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// New rows get a holder stored as the view tag, and recycled rows read it back. Every row
		// passed in must therefore have been built through makeViewHolder.
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = getConvertView(parent);
			holder = makeViewHolder(convertView);
		}

		if (holder == null) {
			holder = (ViewHolder) convertView.getTag();
		}
		NavDrawerItem navDrawerItem = navDrawerItems.get(position);
		setViewItems(position, holder, navDrawerItem);
		return convertView;
	}

	protected View getConvertView(ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View convertView = inflater.inflate(R.layout.drawer_list_item, parent, false);
		return convertView;
	}

	protected ViewHolder makeViewHolder(View convertView) {
		ViewHolder holder = new ViewHolder();
		holder.icon = (ImageView) convertView.findViewById(R.id.drawer_list_item_icon);
		holder.title = (TextView) convertView.findViewById(R.id.drawer_list_item_title);
		holder.notification = (FrameLayout) convertView.findViewById(R.id.drawer_list_item_unread_notifications);
		holder.unreadNotificationCount = (TextView) convertView.findViewById(R.id.drawer_list_item_unread_notification_count);
		convertView.setTag(holder);
		return holder;
	}

	protected void setViewItems(int position, ViewHolder holder, NavDrawerItem navDrawerItem) {
		holder.icon.setImageResource(navDrawerItem.getIcon());
		holder.title.setText(navDrawerItem.getTitle());
		// Notification views are always hidden here; a subclass that overrides this method can
		// show them.
		holder.notification.setVisibility(View.GONE);
		holder.unreadNotificationCount.setVisibility(View.GONE);
	}
}
