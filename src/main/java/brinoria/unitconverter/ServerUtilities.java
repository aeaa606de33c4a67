package brinoria.unitconverter;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Sends this install's push token, android id and app version to the app's server. The calls
 * block, so run them off the main thread. A failed send is only printed.
 */
public class ServerUtilities {

    private static final String SERVER_URL = "https://www.unitapp.example";

    /**
     * Registers the token with the server.
     */
    public static void gcmpost(String token, String androidId, String versionName, int versionCode, Context context) {
        post(SERVER_URL + "/apps/gcmregister.php", token, androidId, versionName, versionCode);
    }

    /**
     * Tells the server the version this token now runs.
     */
    public static void gcmupdate(Context context, String versionName, int versionCode, String token) {
        post(SERVER_URL + "/apps/gcmupdate.php", token, Utils.android_id(context), versionName, versionCode);
    }

    private static void post(String url, String token, String androidId, String versionName, int versionCode) {
        JSONObject reqdata = new JSONObject();
        try {
            reqdata.put("type", "UnitConverter");
            reqdata.put("token", token);
            reqdata.put("android_id", androidId);
            reqdata.put("vname", versionName);
            reqdata.put("vcode", "" + versionCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            String response = new HttpHandler().makeServiceCall(url, reqdata);
            System.out.println("response : " + response);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
