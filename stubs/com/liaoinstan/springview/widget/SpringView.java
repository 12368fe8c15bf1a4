// Stand-in for SpringView (com.liaoinstan.springview; served by no registry): a pull-to-refresh
// layout. A plain stand-in: it lays out its content as a FrameLayout; a refresh starts only when
// the code calls callFresh, and onFinishFreshAndLoad ends it.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.liaoinstan.springview.container.BaseHeader;

public class SpringView extends FrameLayout {
    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    public enum Type { OVERLAP, FOLLOW }

    private OnFreshListener listener;
    private BaseHeader header;
    private Type type = Type.OVERLAP;
    private boolean enableHeader = true;
    private boolean refreshing;

    public SpringView(Context context) { super(context); }

    public SpringView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setListener(OnFreshListener listener) { this.listener = listener; }

    public void setHeader(BaseHeader header) { this.header = header; }

    public BaseHeader getHeader() { return header; }

    public void setType(Type type) { this.type = type; }

    public void setEnableHeader(boolean enable) { enableHeader = enable; }

    /** Starts a refresh, as a pull on the header would. */
    public void callFresh() {
        if (!enableHeader || refreshing) return;
        refreshing = true;
        if (listener != null) listener.onRefresh();
    }

    public void onFinishFreshAndLoad() { refreshing = false; }
}
