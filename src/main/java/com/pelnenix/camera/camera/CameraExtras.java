/*
 * Static helpers that read typed extras and check that an activity exists. The two getters use the
 * class-typed Parcelable lookups and hand the value back as Object, or null when the key is
 * absent.
 */
package com.pelnenix.camera.camera;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Messenger;

import com.pelnenix.camera.config.CameraConfiguration;

public final class CameraExtras {
	public static Object getClientCallbackMessenger(Intent intent) {
		return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
	}

	public static Object getImagePickerConfiguration(Bundle bundle) {
		return bundle.getParcelable("ARG_IMAGE_PICKER_CONFIGURATION", CameraConfiguration.class);
	}

	/**
	 * The returned info is discarded, so the call matters only for the NameNotFoundException it
	 * throws when the component cannot be resolved.
	 */
	public static void verifyActivity(PackageManager packageManager, ComponentName componentName, PackageManager.ComponentInfoFlags flags) throws PackageManager.NameNotFoundException {
			packageManager.getActivityInfo(componentName, flags);
	}
}
