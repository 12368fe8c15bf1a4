/*
 * Builds a dialog from a Params record. The Builder's setters write into that record and return
 * the Builder for chaining. create then reads the record once per call to make a fresh dialog. The
 * content comes either from an inflated custom layout or from the dialog's own title plus a
 * TextView.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnenix.sdk.impl.R;

/**
 * A dialog built from its Params: a custom layout (its icon, title and message views filled in) or a plain one with the
 * title and message; the background, when given, is the window's.
 */
public class CheggDialog extends Dialog {

    public CheggDialog(Context context) {
        super(context);
    }

    /**
     * The fields start at 0, false and null. The Builder has setters only for the icon and the
     * title, so callers set the other fields on its params directly.
     */
    public static class Params {
        public int layoutResId;
        public boolean customLayout;
        public Drawable background;
        public int iconResId;
        public CharSequence title;
        public CharSequence message;
    }

    public static class Builder {
        public final Context context;
        public final Params params = new Params();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIcon(int iconResId) {
            params.iconResId = iconResId;
            return this;
        }

        /**
         * The string is resolved now, with the Builder's context, so later changes to the resource
         * lookup don't reach create.
         */
        public Builder setTitle(int titleResId) {
            params.title = context.getString(titleResId);
            return this;
        }

        /**
         * Each call builds a new dialog from the current params, so one Builder can make several
         * dialogs.
         */
        public CheggDialog create() {
            CheggDialog dialog = new CheggDialog(context);
            // If customLayout is set but layoutResId is 0, the else branch builds a plain dialog
            // instead.
            if (params.customLayout && params.layoutResId != 0) {
                View content = LayoutInflater.from(context).inflate(params.layoutResId, null);
                ImageView icon = content.findViewById(R.id.horizon_dialog_icon);
                // An icon id of 0 leaves the layout's own image in place. A layout without the
                // icon view is skipped.
                if (icon != null && params.iconResId != 0) icon.setImageResource(params.iconResId);
                TextView title = content.findViewById(R.id.horizon_dialog_title);
                // Views that the layout lacks are skipped. A null title or message sets that
                // view's text to null.
                if (title != null) title.setText(params.title);
                TextView message = content.findViewById(R.id.horizon_dialog_message);
                if (message != null) message.setText(params.message);
                dialog.setContentView(content);
            } else {
                dialog.setTitle(params.title);
                TextView message = new TextView(context);
                message.setText(params.message);
                dialog.setContentView(message);
            }
            // getWindow may return null, so the background is applied only when both it and the
            // window exist.
            if (params.background != null && dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(params.background);
            }
            return dialog;
        }
    }
}
