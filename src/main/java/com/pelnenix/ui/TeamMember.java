/*
 * Compound view that shows a team member's avatar, name and job, taken from XML attributes. The
 * two-argument constructor inflates team_member, finds its three child views, styles and fills
 * them in init, then adds the layout as a child. The one-argument constructor skips all of this,
 * so its view fields stay null.
 */
package com.pelnenix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenix.R;

public class TeamMember extends LinearLayout {

    ImageView mAvatar;
    TextView mName;
    TextView mJob;

    public TeamMember(Context context) {
        super(context);
    }

    public TeamMember(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater vi = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent and attached later by addView, so the root
        // layout parameters in team_member are not used.
        View v = vi.inflate(R.layout.team_member, null);

        mAvatar = (ImageView) v.findViewById(R.id.team_member_avatar);
        mName = (TextView) v.findViewById(R.id.team_member_name);
        mJob = (TextView) v.findViewById(R.id.team_member_postion);

        // init must run after the three lookups above because it writes into those views.
        init(attrs);
        addView(v);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TeamMember);

        // indices into the TeamMember styleable: avatar, name, job
        Drawable avatar = a.getDrawable(0);
        String name = a.getString(1);
        String job = a.getString(2);

        // Every value is read out before recycle, because the TypedArray must not be used after it
        // is recycled.
        a.recycle();

        // The font is loaded from assets each time a TeamMember is built. createFromAsset throws a
        // RuntimeException if the font cannot be created.
        Typeface helvetica = Typeface.createFromAsset(getContext().getAssets(), "helvetica.ttf");
        mName.setTypeface(helvetica);
        mName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        mJob.setTypeface(helvetica);
        mJob.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        // An attribute that is missing from the XML leaves that view's value from the team_member
        // layout in place.
        if (avatar != null) {
            mAvatar.setImageDrawable(avatar);
        }
        if (name != null) {
            mName.setText(name);
        }
        if (job != null) {
            mJob.setText(job);
        }
    }
}
