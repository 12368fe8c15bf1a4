package com.pelnenix.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;
import timber.log.Timber;

public final class DeviceUtils {
    private static final String ANDROID_DEVICE_ID = "android_device_id";
    private static final int PELNENIX_DEVICE_ID_LENGTH = 40;
    private static final int MD5_LENGTH = 32;
    private static String pelnenixDeviceId;
    private static final String FOUNDATION_PREFS = "pelnenix_foundation";

    private DeviceUtils() {
    }

    public static String getDeviceId(Context context) {
        // Falls back only when the secure setting is null or empty. The random UUID is stored in
        // FOUNDATION_PREFS so later calls return the same value.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = PreferencesUtils.getString(context, FOUNDATION_PREFS, ANDROID_DEVICE_ID, null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString();
                PreferencesUtils.putString(context, FOUNDATION_PREFS, ANDROID_DEVICE_ID, deviceId);
            }
        }
        return deviceId;
    }

    /**
     * creates a unique value which represents the app instance in the format of an application identifier
     * <p/>
     * the value is derived from the device id.
     * in case we cannot generate a value that has the desired length and format we use the device id along with
     * some padded characters.
     *
     * @param context application context instance
     * @return the device id in the application identifier format, cached after the first call
     */
    public static String getPelnenixDeviceId(Context context) {
        // Computed once per process and then kept in a static field.
        if (pelnenixDeviceId != null) {
            return pelnenixDeviceId;
        }

        String deviceId;
        try {
            deviceId = getDeviceId(context);
            // calculate MD5 hash of device id
            String md5 = EncryptionUtils.md5Hex(deviceId + "account/session");
            // md5Hex yields an empty string when MD5 is unavailable. That fails this check and
            // falls through to the fallback below.
            if (md5.length() != MD5_LENGTH) {
                throw new IllegalStateException("MD5 hex string of device id is shorter than 32 chars :" + md5);
            }
            // calculate CRC 32 hash
            String crc = EncryptionUtils.crc32Hex(md5);
            if (crc.length() != EncryptionUtils.CRC_LENGTH) {
                throw new IllegalStateException("hex string of CRC32 value is shorter than 8 chars :" + crc);
            }
            // interleave the MD5 and CRC32 hex strings into the device ID
            pelnenixDeviceId = md5.charAt(0) + crc.substring(4, 8) + md5.substring(1, 31) + crc.substring(0, 4) + md5.charAt(31);
        } catch (Exception e) {
            // Any exception above, including the two length checks, lands here. The plain device
            // id is then sized to PELNENIX_DEVICE_ID_LENGTH instead.
            pelnenixDeviceId = StringUtilsKt.adjustStringSize(getDeviceId(context), PELNENIX_DEVICE_ID_LENGTH);
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.d("failed to create Acme device id according to Acme's rules due to [%s]", e.getMessage());
            logger.d("using Android's device id and some padded chars instead of Acme's device id format : %s", pelnenixDeviceId);
        }
        return pelnenixDeviceId;
    }

    /**
     * @return the model name of the current device, prefixed with the manufacturer unless the model already starts with it
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

}
