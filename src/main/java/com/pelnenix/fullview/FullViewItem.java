/*
 * Describes one page of the full view: a content link, a content type code, and body widths per
 * orientation, where -1 means unknown. toFullViewJson turns an array of these into JSON array
 * text, one object per item, using the public key constants as field names; only the link, the
 * type and the two required widths are written.
 */
package com.pelnenix.fullview;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class FullViewItem {

	/**
	 * Sentinel for every size field; the pager adapter compares the required widths to it and, on
	 * a match, measures the view instead.
	 */
	public static final int UNDEFINED_SIZE = -1;

	public static final String FULL_VIEW_LINK_KEY = "fullViewContentLink";
	public static final String FULL_VIEW_TYPE_KEY = "fullViewContentType";
	public static final String FULL_VIEW_BODY_WIDTH_REQ_PORTRAIT_DP = "fullViewBodyWidthRequiredPortraitDp";
	public static final String FULL_VIEW_BODY_WIDTH_REQ_LANDSCAPE_DP = "fullViewBodyWidthRequiredLandscapeDp";

	public String fullViewContentLink;
	public int fullViewContentType;
	public int fullViewBodyWidthRequiredPortraitDp = UNDEFINED_SIZE;
	public int fullViewBodyWidthRequiredLandscapeDp = UNDEFINED_SIZE;
	public int fullViewBodyWidthPortraitDp = UNDEFINED_SIZE;
	public int fullViewBodyHeightPortraitPx = UNDEFINED_SIZE;
	public int fullViewBodyWidthLandscapeDp = UNDEFINED_SIZE;
	public int fullViewBodyHeightLandscapePx = UNDEFINED_SIZE;

	public FullViewItem(String fullViewContentLink, int fullViewContentType) {
		this.fullViewContentLink = fullViewContentLink;
		this.fullViewContentType = fullViewContentType;
	}

	/**
	 * Returns null for a null array and "[]" for an empty one; elements must be non-null, because
	 * the per-item helper reads their fields directly.
	 */
	public static String toFullViewJson(FullViewItem[] fullViewData) {
        if(fullViewData == null){
            return null;
        }
		JSONArray jArr = new JSONArray();
		for ( FullViewItem item : fullViewData) {
			jArr.put(toFullViewJson(item));
		}
		return JSONArrayInstrumentation.toString(jArr);
	}

	private static JSONObject toFullViewJson(FullViewItem item) {
		JSONObject result = new JSONObject();
		try {
			// With a null link, org.json's put removes the key, so that object has no link field
			// at all.
			result.put(FULL_VIEW_LINK_KEY,item.fullViewContentLink);
			result.put(FULL_VIEW_TYPE_KEY,item.fullViewContentType);
			result.put(FULL_VIEW_BODY_WIDTH_REQ_PORTRAIT_DP,item.fullViewBodyWidthRequiredPortraitDp);
			result.put(FULL_VIEW_BODY_WIDTH_REQ_LANDSCAPE_DP,item.fullViewBodyWidthRequiredLandscapeDp);
		} catch ( JSONException e ) {
		}
		return result;
	}

}
