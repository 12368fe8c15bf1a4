package com.pelnenix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Spannable;
import android.text.style.ImageSpan;

/**
 * This is a subclass of ImageSpan with minor modifications, mostly used to hold data of the image's URI 
 *
 */
public class PelnenixImageSpan extends ImageSpan {
	
	private Bitmap bitmap;
	private String id;
	private String remoteUrl;
	private Uri localUri;
	
	public PelnenixImageSpan(Context context, Bitmap bitmap) {
		super(context, bitmap, ImageSpan.ALIGN_BASELINE);
		this.bitmap = bitmap;
	}
	
	/**
	 * Returns 0 for a null Spannable or when it has no PelnenixImageSpan.
	 */
	public static int getImageCount(Spannable s){
		if (s != null) {
			PelnenixImageSpan[] spans = getImageSpansInSpannable(s);
			if (spans != null) {
				return spans.length;
			}
		}
		return 0;
	}
	
	public static PelnenixImageSpan[] getImageSpansInSpannable(Spannable spannable) {
		return spannable.getSpans(0, spannable.length(), PelnenixImageSpan.class);
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

		// Paints a white box with a shadow, 10 px wider than the bitmap and reaching from top to
		// bottom of the line. The bitmap is then drawn 6 px in from the left and 5 px down; a 100
		// px bitmap gets a 110 px box.
		final int w = bitmap.getWidth();
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setColor(Color.WHITE);
		p.setShadowLayer(5.5F, 6.0F, 6.0F, 0xff333333);
		int dx = w+10;
		canvas.drawRect(x, top ,x+dx, bottom,p);
		canvas.drawBitmap(this.bitmap, x + 6.0F,top+5,paint);
	}
	
	public Bitmap getBitmap() {
		return bitmap;
	}
	
	public String getId() {
		return id;
	}

	public Uri getLocalUri() {
		return localUri;
	}

	@Override
	public String getSource() {
		if (remoteUrl != null) {
			return remoteUrl;
		}
		else {
			return super.getSource();
		}
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public void setLocalUri(Uri localUri) {
		this.localUri = localUri;
	}
	
	public String getRemoteUrl() {
		return remoteUrl;
	}

	/** The local file's path as it is encoded in its Uri, or null for an image that is not on this device. */
	public String getLocalUriEncodedPath() {
		return localUri != null ? localUri.getEncodedPath() : null;
	}

	public void setRemoteUrl(String remoteUrl) {
		this.remoteUrl = remoteUrl;
	}
}
