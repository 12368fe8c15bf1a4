/*
 * Typed Bundle lookups for the crop input Uri and a saved view-binding handler; each returns null
 * when its key is missing.
 */
package com.pelnenix.camera.crop;

import android.net.Uri;
import android.os.Bundle;

import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;

public final class CropExtras {
	public static Object getCropInputUri(Bundle bundle) {
		return bundle.getParcelable("ARG_CROP_INPUT_URI", Uri.class);
	}

	public static Object getViewBindingHandler(Bundle bundle) {
		return bundle.getParcelable("VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsViewBindingHandler.class);
	}
}
