/*
 * Shows a list of CommentData as non-clickable rows, reusing recycled row views through a holder
 * kept in each view's tag. Each row gets the author's avatar loaded by Picasso, the nickname, the
 * comment text rendered from HTML and a label shown only for challenged comments.
 */
package com.pelnenix.comments;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelnenix.R;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.views.PelnenixTextView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CommentsAdapter extends BaseAdapter {
    protected LayoutInflater mInflater = null;
    private Context context;

    private List<? extends CommentData> allComments;

    public CommentsAdapter(Context context, List<? extends CommentData> allComments) {
        this.allComments = allComments;
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false for every position makes no row selectable or clickable.
        return false;
    }

    public int getCount() {
        return allComments.size();
    }

    public Object getItem(int position) {
        return allComments == null ? null : allComments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so a row's id changes when items are inserted or removed above
        // it.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Logger.d("CommentsAdapter:getView - position = " + position);
        View vi = convertView;
        ViewHolder holder;

        // Child lookups happen only when a row is first inflated; a recycled view brings its
        // holder back from the tag.
        if (convertView == null) {
            vi = mInflater.inflate(R.layout.comments_list_item, parent, false);
            holder = new ViewHolder();
            holder.text = (PelnenixTextView) vi.findViewById(R.id.comment_text);
            holder.userName = (PelnenixTextView) vi.findViewById(R.id.comment_nickname);
            holder.challenged = (PelnenixTextView) vi.findViewById(R.id.comment_chalenged);
            holder.userImage = (ImageView) vi.findViewById(R.id.comment_user_icon);
            vi.setTag(holder);
        }
        else {
            holder = (ViewHolder) vi.getTag();
        }

        CommentData comment = allComments.get(position);

        if (comment.getUserImageLink() != null) {
            // Picasso shows the default picture while the link loads; binding to a recycled
            // ImageView replaces any earlier request made for that view.
            Picasso.get().load(comment.getUserImageLink()).placeholder(R.drawable.qna_icon_default_user_pic).into(holder.userImage);
        } else {
            Picasso.get().load(R.drawable.qna_icon_default_user_pic).into(holder.userImage);
        }
        holder.userName.setText(comment.getUserNickname());
        // Html.fromHtml turns markup in the comment into styled text, so tags are rendered rather
        // than shown as characters.
        holder.text.setText(Html.fromHtml(comment.getText()));
        // Both branches set visibility because a recycled row keeps the state of the comment it
        // showed before.
        if (comment.isChallenged())
            holder.challenged.setVisibility(View.VISIBLE);
        else
            holder.challenged.setVisibility(View.GONE);

        return vi;
    }

    private class ViewHolder {
        PelnenixTextView text;
        PelnenixTextView userName;
        PelnenixTextView challenged;
        ImageView userImage;
    }
}
