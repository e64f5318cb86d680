/*
 * Static helpers used across the app: a network availability check, soft keyboard hiding, the help
 * list from a string-array resource, and building a file URL from a name. None of them keep state,
 * and each takes the context it needs from the caller.
 */
package com.drarimex.apps.ayurcare.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.drarimex.apps.ayurcare.activity.R;

import java.util.Arrays;
import java.util.List;

/**
 * Misc app utilities class.
 *
 */
public class AppUtils {

    public static void trackEvent(String category, String action) {
    }

    /**
     * A null or empty name returns the literal text "empty" instead of a URL; any other name is
     * appended unchanged, without encoding, to a fixed host folder prefix.
     */
    public static String getDriveUrl(String fileName) {
        return TextUtils.isEmpty(fileName)
                ? "empty" : "https://googledrive.com/host/DRIVE_FOLDER_ID/"
                + fileName;
    }


    /**
     * Returns true if any network the system reports is in the CONNECTED state, falling back to a
     * WiMAX check; any exception is printed and the method returns whatever it had found so far,
     * which is false unless a connected network was seen.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isConnected = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] netInfo = cm.getAllNetworkInfo();
                if (netInfo != null) {
                    // The loop does not stop at the first match, but the result is the same, since
                    // a later network never clears the flag.
                    for (int i = 0; i < netInfo.length; i++) {
                        if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
                            isConnected = true;
                    }
                }
            }
            // The WiMAX network is queried separately only when the scan above found nothing
            // connected.
            if (!isConnected) {
                NetworkInfo nInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
                boolean isWimaxConnected = nInfo != null && nInfo.isConnected();
                if (isWimaxConnected)
                    isConnected = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isConnected;
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view supplies the window token, so it must be attached to a window for the keyboard
        // to be dismissed.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static List<String> getHelpItems(Context context) {
        String[] helpItems = context.getResources().getStringArray(R.array.help_array);
        // Arrays.asList returns a fixed-size list backed by the array, so calling add or remove on
        // it throws UnsupportedOperationException.
        return Arrays.asList(helpItems);
    }
}
