/*
 * Shows one notification passed in by intent extras, bookmarks it in a local SQLite table, shares
 * its text with an app the user picks, and loads banner and interstitial ads. The message is
 * either loaded as a URL or wrapped in an HTML page in the WebView. onCreate opens the database,
 * reads the extras into show_id, title and message, and wires every listener, so those fields are
 * set before any click can run. The "Noti_add" flag from the extras is saved to preferences, and
 * the close button and back key read it to decide between going to MainActivity or just finishing.
 * onResume starts the banner load, whose success callback attaches the ad to the ads_lay1 layout.
 */
package brinoria.unitconverter;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Calendar;
import java.util.List;

public class ST_Activity extends AppCompatActivity {
    /**
     * Opened in onCreate and closed in onDestroy, this handle is used by the bookmark listener
     * after onCreate has returned.
     */
    SQLiteDatabase myDB;
    WebView content_view;
    ImageView backdrop;
    FloatingActionButton markk;
    /**
     * Row id of the shown notification, taken from the "idd" extra; it stays 0 when the activity
     * starts without extras.
     */
    int show_id;
    AppCompatButton btn_close;
    /**
     * Copy of the "Noti_add" extra; the exit handlers read it back from preferences, not from this
     * field.
     */
    int show_ads;
    SharedPreference sharedPreference;
    List<ResolveInfo> listApp;
    static String ADMOB_APP_ID1 = "YOUR_ADMOB_APP_ID";
    public static AdRequest request;
    /**
     * Replaced by every load_add call; load_addFromMain attaches whichever instance is current, so
     * the two methods share this static state.
     */
    public static AdView adView;
    /**
     * scheme later holds at most the first four characters of message; title and str_title both
     * get the "title" extra.
     */
    String title = "", message = "", time = "", tablenew = "noti_cal", str_title = "", scheme = "";
    public static LinearLayout addview;
    InterstitialAd interstitialAd_noti;
    NestedScrollView scrool;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.st_lay);

        MobileAds.initialize(this, ADMOB_APP_ID1);
        sharedPreference = new SharedPreference();

        myDB = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);

        // Uses CREATE TABLE IF NOT EXISTS, so a first run gets the table and later runs keep their
        // rows.
        myDB.execSQL("CREATE TABLE IF NOT EXISTS " + tablenew
                + " (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");

        myDB.execSQL("CREATE TABLE IF NOT EXISTS share_noti (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,sahre_msg VARCHAR,date VARCHAR,time VARCHAR);");

        // Each bookmarked notification is one row here keyed by its id; a notification counts as
        // bookmarked if any row holds its id.
        myDB.execSQL("CREATE TABLE IF NOT EXISTS noti_cal_mark (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer);");

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backdrop = (ImageView) findViewById(R.id.backdrop);
        markk = (FloatingActionButton) findViewById(R.id.fab);
        content_view = (WebView) findViewById(R.id.web);
        scrool = (NestedScrollView) findViewById(R.id.scrool);

        interstitialAd_noti = new InterstitialAd(this);
        interstitialAd_noti.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd_noti.loadAd(new AdRequest.Builder().build());

        addview = (LinearLayout) findViewById(R.id.ads_lay1);

        // Mark the notification as read
        myDB.execSQL("update " + tablenew + " set isclose='1' where id='" + show_id + "'");

        // getInt returns 0 for a missing key, so a missing "idd" or "Noti_add" extra reads as 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            int unique_id = extras.getInt("idd");
            int noti_add = extras.getInt("Noti_add");
            String title_str = extras.getString("title");
            String msg_str = extras.getString("message");
            show_id = unique_id;
            show_ads = noti_add;
            // Saving the flag lets the close button and onBackPressed see it through preferences.
            sharedPreference.putInt(getApplicationContext(), "Noti_add", show_ads);
            title = title_str;
            message = msg_str;
            str_title = title_str;
        }

        // Runs after the extras are read, so show_id now holds the id passed in the intent.
        myDB.execSQL("update " + tablenew + " set isclose='1' where id='" + show_id + "'");


        Cursor c_bm = myDB.rawQuery("select * from " + "noti_cal_mark" + " where id =" + show_id + " ", null);
        int rcount_bm_check = c_bm.getCount();
        c_bm.close();


        // Toggles the bookmark of this notification
        markk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Counting again on every tap makes the toggle follow the table as it is now.
                // Example: the first tap finds 0 rows and inserts one; the next tap finds 1 and
                // deletes it.
                Cursor c_bm = myDB.rawQuery("select * from " + "noti_cal_mark" + " where id =" + show_id + " ", null);
                int rcount_bm_check = c_bm.getCount();
                c_bm.close();

                if (rcount_bm_check == 0) {
                    myDB.execSQL("INSERT INTO noti_cal_mark(id) values ('" + show_id + "');");
                    Utils.toast_center(ST_Activity.this, "அறிவிப்பு சேமிக்கப்பட்டது");
                } else {
                    myDB.execSQL("delete from " + "noti_cal_mark" + " where id = '" + show_id + "'");
                    Utils.toast_center(ST_Activity.this, "அறிவிப்பு நீக்கப்பட்டது");
                }
            }
        });

        ((FloatingActionButton) findViewById(R.id.fab_share1)).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        String msg_en = message;
                        // Html.fromHtml drops the markup, so "<b>5 km</b>" is shared as the plain
                        // text "5 km".
                        final String finalResult = Html.fromHtml(msg_en).toString();
                        final Dialog shareDialog = new Dialog(ST_Activity.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
                        shareDialog.setContentView(R.layout.share_dialog);
                        ListView mListView = (ListView) shareDialog.findViewById(R.id.share_list);
                        // listApp is reloaded each time the dialog opens; MyAdapter and the item
                        // click handler both read this field.
                        listApp = showAllShareApp();

                        if (listApp != null) {
                            mListView.setAdapter(new MyAdapter());
                            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    ResolveInfo launchable = listApp.get(position);

                                    // The position of the tapped row picks the ResolveInfo, so the
                                    // list order and the adapter order must match.
                                    share(launchable, finalResult, "Unit Converter");

                                    shareDialog.dismiss();
                                }
                            });
                        }
                        // The dialog is shown even when listApp is null; in that case it has no
                        // adapter and no rows.
                        shareDialog.show();
                    }
                });

        // Returning true consumes the long press, so the WebView gets no long-click handling of
        // its own.
        content_view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });


        ((TextView) findViewById(R.id.sticky)).setText(str_title + "");

        content_view.getSettings().setJavaScriptEnabled(true);

        // Wraps the message in a page with 20px text and a font-face loaded from the asset
        // baamini.ttf.
        String webloader = "<!DOCTYPE html> <html><head><style> body { font-size:20px; } table { font-size:20px; <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body ><br><br><br>" + message + "</body></html>";

        // A message starting with "http" is a link and is loaded directly
        scheme = message.length() >= 4 ? message.substring(0, 4) : message;

        if (scheme.equals("http")) {
            content_view.loadUrl(message);
        } else {
            // An empty base URL is passed, so the page comes only from the webloader string.
            content_view.loadDataWithBaseURL("", webloader, "text/html", "utf-8", null);
        }

        content_view.setWebViewClient(new WebViewClient() {
            // Every navigation the WebView offers is sent to an external ACTION_VIEW intent in the
            // BROWSABLE category. Returning true stops the WebView from loading it itself.
            public boolean shouldOverrideUrlLoading(WebView viwe, String url) {

                Intent mintent = new Intent();
                mintent.setAction(Intent.ACTION_VIEW);
                mintent.addCategory(Intent.CATEGORY_BROWSABLE);
                mintent.setData(Uri.parse(url));
                startActivity(mintent);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    // Any exception from building or showing the progress dialog is ignored, so
                    // page loading goes on.
                    Utils.mProgress(ST_Activity.this, "Please wait... ", true).show();
                } catch (Exception e) {
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // This dismisses the dialog held by Utils.mProgress, the one shown in
                    // onPageStarted; any failure is ignored.
                    Utils.mProgress.dismiss();
                } catch (Exception e) {
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });


        btn_close = (AppCompatButton) findViewById(R.id.btn_close);

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A flag of 1 ends in MainActivity. Any other value only finishes this activity,
                // in both cases after the interstitial if one has loaded.
                if (sharedPreference.getInt(ST_Activity.this, "Noti_add") == 1) {

                    if (interstitialAd_noti.isLoaded()) {

                        interstitialAd_noti.show();
                        // The listener is set right after show(), and its onAdClosed runs when the
                        // user dismisses the ad.
                        interstitialAd_noti.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {

                                Intent in = new Intent(ST_Activity.this, MainActivity.class);
                                finish();
                                startActivity(in);

                            }
                        });
                    } else {
                        // Only this no-ad path resets the flag to 0; the ad path leaves it at 1.
                        sharedPreference.putInt(getApplicationContext(), "Noti_add", 0);
                        Intent in = new Intent(ST_Activity.this, MainActivity.class);
                        finish();
                        startActivity(in);
                    }


                } else {


                    if (interstitialAd_noti.isLoaded()) {
                        interstitialAd_noti.show();
                        interstitialAd_noti.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                finish();
                            }
                        });
                    } else {
                        finish();
                    }

                }


            }
        });


    }

    /**
     * Returns every activity that accepts ACTION_SEND with type text/plain. The EXTRA_TEXT put on
     * this intent plays no part in the match.
     */
    private List<ResolveInfo> showAllShareApp() {

        List<ResolveInfo> matches;
        Intent i = new Intent(Intent.ACTION_SEND, null);
        i.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
        i.setType("text/plain");
        PackageManager packageManager = getPackageManager();
        matches = packageManager.queryIntentActivities(i, 0);
        return matches;

    }

    /**
     * Sends the message straight to the chosen activity by its component, with no system chooser.
     * The one package name checked first gets a send URI with the text in its query. Every other
     * app gets ACTION_SEND with EXTRA_TEXT, and both paths append the promo line.
     */
    private void share(ResolveInfo mApp, String msg, String subject) {

        if (mApp.activityInfo.packageName.equals("com.whatsapp")) {

            Intent whatsappIntent = new Intent();
            whatsappIntent.setAction(Intent.ACTION_SEND);
            whatsappIntent.setType("text/*");
            whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            String dynamicLink = "\n\nInstall this Unit Converter app.It is simple and handy application helps to convert all units- http://links.example/unit-converter ";
            // Uri.encode percent-encodes the text, so its spaces and line breaks survive inside
            // the URI query.
            Uri webpage = Uri.parse("whatsapp://send?text=" + Uri.encode(msg + dynamicLink));
            whatsappIntent.setAction(Intent.ACTION_VIEW);
            whatsappIntent.setData(webpage);
            whatsappIntent.setComponent(new ComponentName(mApp.activityInfo.packageName, mApp.activityInfo.name));
            startActivity(whatsappIntent);


        } else {
            String dymlink = "Install this Unit Converter app.It is simple and handy application helps to convert all units- http://links.example/unit-converter ";

            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_SUBJECT, subject);
            i.putExtra(Intent.EXTRA_TEXT, msg + dymlink);
            i.setComponent(new ComponentName(mApp.activityInfo.packageName, mApp.activityInfo.name));
            i.setType("text/*");
            startActivity(i);
        }
    }


    @Override
    protected void onDestroy() {
        // Closes the handle opened in onCreate; the listeners that used it cannot run once the
        // activity is destroyed.
        myDB.close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Uses the same flag rule as the close button, but here MainActivity is started before
        // finish() is called.
        if (sharedPreference.getInt(ST_Activity.this, "Noti_add") == 1) {

            if (interstitialAd_noti.isLoaded()) {

                interstitialAd_noti.show();
                interstitialAd_noti.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        Intent in = new Intent(ST_Activity.this, MainActivity.class);
                        startActivity(in);
                        finish();
                    }
                });
            } else {
                sharedPreference.putInt(getApplicationContext(), "Noti_add", 0);
                startActivity(new Intent(ST_Activity.this, MainActivity.class));
                finish();
            }

        } else {
            if (interstitialAd_noti.isLoaded()) {
                interstitialAd_noti.show();
                interstitialAd_noti.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        finish();
                    }
                });
            } else {
                finish();
            }


        }

    }

    /**
     * Builds a new smart banner and requests an ad. It resets "addloded" to 0, so load_addFromMain
     * attaches nothing until this request succeeds. On success it sets the flag to 1 and attaches
     * the view. On each failure it calls itself again, which creates another AdView and a new
     * request.
     */
    public void load_add(final LinearLayout addViw) {
        System.out.println("-----load_add : load_add(");
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.SMART_BANNER);
        request = new AdRequest.Builder().build();

        sharedPreference.putInt(getApplicationContext(), "addloded", 0);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                sharedPreference.putInt(getApplicationContext(), "addloded", 1);
                load_addFromMain(ST_Activity.this, addViw);
                System.out.println("-----load_add : onAdLoaded");
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                System.out.println("-----load_add : errorcode : " + i);
                load_add(addViw);
            }
        });
        adView.loadAd(request);

        if (adView != null) {
            ViewGroup vg = (ViewGroup) adView.getParent();
            if (vg != null) {
                vg.removeAllViews();
            }
        }
    }

    /**
     * First detaches adView from any parent, because a view can belong to only one parent. If
     * "addloded" is 1, it then shows the given layout and makes adView its only child. Any
     * exception is printed and ignored.
     */
    public void load_addFromMain(Context context, LinearLayout addview) {
        try {


            if (adView != null) {
                ViewGroup vg = (ViewGroup) adView.getParent();
                if (vg != null) {
                    // removeAllViews clears every child of the old parent, not only the banner.
                    vg.removeAllViews();
                }
            }
            int addloded = sharedPreference.getInt(context, "addloded");
            if (addloded == 1) {
                addview.setVisibility(View.VISIBLE);

                addview.removeAllViews();

                addview.addView(adView);
            }
        } catch (Exception e) {
            System.out.println("eeeeeeee : " + e);
        }

    }

    /**
     * Holds a row's child views, so a recycled row skips the findViewById lookups.
     */
    static class ViewHolder {
        ImageView ivLogo;
        TextView tvAppName;
        TextView tvPackageName;
    }

    /**
     * Reads the activity's listApp field on every call, so it must not be null while attached; the
     * share listener checks this before setting it.
     */
    class MyAdapter extends BaseAdapter {

        PackageManager pm;

        public MyAdapter() {
            pm = getPackageManager();
        }

        @Override
        public int getCount() {
            return listApp.size();
        }

        @Override
        public Object getItem(int position) {
            return listApp.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every id is 0; the item click handler uses position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(ST_Activity.this).inflate(R.layout.layout_share_app, parent, false);
                viewHolder.ivLogo = (ImageView) convertView.findViewById(R.id.iv_logo);
                viewHolder.tvAppName = (TextView) convertView.findViewById(R.id.tv_app_name);
                viewHolder.tvPackageName = (TextView) convertView.findViewById(R.id.tv_app_package_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            ResolveInfo info = listApp.get(position);
            // Icon and label are loaded through PackageManager each time a row is bound.
            viewHolder.ivLogo.setImageDrawable(info.loadIcon(pm));
            viewHolder.tvAppName.setText(info.loadLabel(pm));
            viewHolder.tvPackageName.setText(info.activityInfo.packageName);

            return convertView;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("@@@ssss");
        // The key is "open" plus the d/m/yyyy string from get_curday, so it is set to 1 the first
        // time the activity resumes on a given day.
        if (sharedPreference.getInt(ST_Activity.this, "open" + get_curday()) == 0) {
            sharedPreference.putInt(ST_Activity.this, "open" + get_curday(), 1);
        }

        System.out.println("@@@onresume");
        // The banner is requested only when Utils reports a network; otherwise the ads layout
        // stays as it is.
        if (Utils.isNetworkAvailable(ST_Activity.this)) {
            load_add(addview);
        }

    }

    /**
     * Calendar.MONTH counts from 0, hence the +1. Parts are not zero-padded, so the 7th of January
     * gives "7/1/" followed by the year.
     */
    public String get_curday() {
        Calendar cal = Calendar.getInstance();
        int month2 = cal.get(Calendar.MONTH);
        int year2 = cal.get(Calendar.YEAR);
        int date2 = cal.get(Calendar.DATE);
        int month_num2 = month2 + 1;
        return date2 + "/" + month_num2 + "/" + year2;

    }

}
