package brinoria.unitconverter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Small static helpers: network check, device and app version details, toasts and the shared
 * progress dialog.
 */
public class Utils {

    /**
     * The dialog last built by mProgress(Context, String, boolean), so it can be dismissed later.
     */
    public static ProgressDialog mProgress;

    /**
     * True when there is an active network and it is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static String android_id(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * The maker and model, for example "Google Pixel 3".
     */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The installed version code, or 0 when the package cannot be looked up.
     */
    public static int getversioncode(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The installed version name, or "" when the package cannot be looked up.
     */
    public static String getversionname(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void toast_normal(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void toast_center(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Builds a progress dialog with this message, stores it in the mProgress field and returns it
     * without showing it.
     */
    public static ProgressDialog mProgress(Context context, String text, boolean cancelable) {
        mProgress = new ProgressDialog(context);
        mProgress.setMessage(text);
        mProgress.setCancelable(cancelable);
        return mProgress;
    }
}
