/*
 * Supplies device identifiers and returns an empty string instead of null when a value can't be
 * read. getDeviceId is the exception: on first call it generates a random UUID and persists it, so
 * it always returns a value. getSimulationImei uses the real IMEI when it can be read. Otherwise
 * it derives a stable 15-digit string from that persisted UUID.
 */
package libs.quick.core.util.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.util.UUID;

/**
 * 设备标识，取不到的值为空串
 */
public class DeviceUtils {

    /**
     * Readable only below Android 10 and with READ_PHONE_STATE granted.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        // The version and permission checks run first because getDeviceId throws without the
        // permission, and is not available to ordinary apps from Android 10.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // Settings.Secure.getString returns null when the setting is absent, and that null becomes
        // an empty string.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * A random id made on first use and kept in prefs, so it lasts until the app data is cleared.
     */
    public static synchronized String getDeviceId(Context context) {
        // The method is synchronized so two concurrent first calls can't each generate and store a
        // different UUID. apply() writes to disk asynchronously, but it updates the in-memory
        // prefs at once, so the next read already sees the value.
        SharedPreferences prefs = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
        String deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", deviceId).apply();
        }
        return deviceId;
    }

    /**
     * The IMEI when readable, otherwise 15 digits derived from the device id.
     */
    public static String getSimulationImei(Context context) {
        String imei = getImei(context);
        if (!imei.isEmpty()) {
            return imei;
        }
        // The top 64 bits of the UUID are masked to a non-negative long, reduced modulo 10^15 and
        // zero-padded. For example, a result of 42 becomes "000000000000042".
        long value = UUID.fromString(getDeviceId(context)).getMostSignificantBits() & Long.MAX_VALUE;
        return String.format("%015d", value % 1000000000000000L);
    }
}
