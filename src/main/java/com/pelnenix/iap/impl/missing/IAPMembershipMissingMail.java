/*
 * Assembles plain-text email bodies for purchase support: a fixed intro and title, the caller's
 * text, then a block with the app version, OS release and device model. Both public builders share
 * getMailGeneralInfo, which reads the version name from PackageManager.
 */
package com.pelnenix.iap.impl.missing;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.pelnenix.iap.impl.R;

public class IAPMembershipMissingMail {

	private static String getMailGeneralInfo(Context context) {
		// The device line is built first but placed last, so the order is version, OS release,
		// then model, each ending in a newline.
		String deviceInfo = context.getString(R.string.feedback_device) + Build.MODEL + "\n";
		return context.getString(R.string.feedback_app_version) + getVersionName(context) + "\n"
				+ context.getString(R.string.feedback_os_version) + Build.VERSION.RELEASE + "\n"
				+ deviceInfo;
	}

	public static String getMembershipMissingMailBody(Context context, String formData) {
		StringBuilder sb = new StringBuilder();
		sb.append(context.getString(R.string.restore_purchase_not_in_inventory_mail_body));
		sb.append(context.getString(R.string.missing_membership_mail_general_info_title));
		sb.append(formData);
		sb.append("\n");
		sb.append(getMailGeneralInfo(context));
		return sb.toString();
	}

	public static String getPurchaseFailedMailBody(Context context, String str) {
		return context.getString(R.string.feedback_email_body) + getMailGeneralInfo(context) + str;
	}

	private static String getVersionName(Context context) {
		String packageName = context.getPackageName();
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
			return packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException ignored) {
		}
		// If the package lookup throws NameNotFoundException, the version line reads "N/A" and the
		// mail is still built.
		return "N/A";
	}
}
