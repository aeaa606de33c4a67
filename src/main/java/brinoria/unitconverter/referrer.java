/*
 * Reads the "referrer" extra from the broadcast and splits it on "&". The text after the first "="
 * of the first three parts goes into source, medium and comp. If the network is up, send() runs on
 * an AsyncTask and posts those values, a fixed app name and the device id from Utils to a fixed
 * endpoint. Each response line is written to the log.
 */
package brinoria.unitconverter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class referrer extends BroadcastReceiver {
    /**
     * These start empty and keep "" for any part the referrer lacks. For "a=x&b=y", source becomes
     * "x", medium "y", and comp stays "".
     */
    String source = "",medium = "",comp = "";
    Context mcontext;

    @Override
    public void onReceive(Context context, Intent intent) {
        mcontext = context;
        Bundle data = intent.getExtras();

        // Lifts every StrictMode thread-policy check for the thread running onReceive.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        if (data != null) {
            String referrer = data.getString("referrer");

            if (referrer != null && referrer.length()>0) {
                String[] datas = referrer.split("&");
                for (int i = 0; i < datas.length; i++) {
                    if (i == 0) {
                        // If a part has no "=", indexOf returns -1, so substring(0) keeps the
                        // whole part.
                        source = datas[i].substring(datas[i].indexOf("=") + 1);
                    } else if (i == 1) {
                        medium = datas[i].substring(datas[i].indexOf("=") + 1);
                    } else if (i == 2) {
                        comp = datas[i].substring(datas[i].indexOf("=") + 1);
                    }
                }
            }

            // No network means no background task and nothing is sent. The values parsed above are
            // simply kept in the fields.
            if (Utils.isNetworkAvailable(context)) {
                new AsyncTask<String, String, String>() {
                    @Override
                    protected String doInBackground(String... param) {
                        send(context, source, medium, comp);
                        return null;
                    }
                }.execute();
            }
        }
    }

    /**
     * Posts five form fields and logs each line of the response body. Only IOException is caught,
     * and the connection manager is shut down after the try in both cases.
     */
    public void send(Context context, String source, String medium, String comp) {
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost("https://referrer.example/apps/referrer.php");
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("app", "UnitConverter"));
            nameValuePairs.add(new BasicNameValuePair("ref", source));
            nameValuePairs.add(new BasicNameValuePair("mm", medium));
            nameValuePairs.add(new BasicNameValuePair("cn", comp));
            nameValuePairs.add(new BasicNameValuePair("email", Utils.android_id(context)));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            HttpResponse response = httpClient.execute(httpPost);
            BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            String line = "";
            while ((line = rd.readLine()) != null) {
                Log.e("HttpResponse", line);
            }
            rd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        httpClient.getConnectionManager().shutdown();
    }

}
