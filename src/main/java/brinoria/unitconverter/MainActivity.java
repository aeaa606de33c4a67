/*
 * Runs the converter's main screen. On the first launch it seeds the bundled unit database with
 * one currency search row per country, and on every launch it makes sure the favourites, currency
 * and notification tables exist in myDB. It then puts the main page fragment into one container
 * and swaps it for the search fragment while the user types. Flags kept through the shared
 * preference helper (ext_db, notcunt, search, addloded, fcm_update, ratecheckval) gate one-time
 * work and carry state between callbacks. The myDB handle opened in onCreate stays open for the
 * badge query on each resume. Two back presses lead through rating, feedback and ad dialogs to
 * exit_dia, which closes the activity.
 */
package brinoria.unitconverter;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the drawer's item listener in onCreate, so onNavigationItemSelected receives every
 * drawer tap.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    main_page main_page;
    FragmentManager fragmentManager, fragmentManager1;
    FragmentTransaction fragmentTransaction, fragmentTransaction1;
    search_frag search_frag;
    /**
     * Starts at 0 and is set to 1 by any rating-dialog button. The dismiss listeners in ratefun
     * take the ad-then-exit path only while it is still 0.
     */
    int feedcheck;
    String version_name;
    DrawerLayout drawer;
    /**
     * Static so that the static load_addFromMain can use it without an instance.
     */
    public static SharedPreference sharedPreference = new SharedPreference();
    EditText search_edit;
    ImageView search_click;
    LinearLayout ads_lay;
    DataBaseHelper myDbHelper;
    SQLiteDatabase mydb;
    /**
     * The three arrays are parallel: index i describes the same currency in each. The seeding loop
     * runs to country_code.length and indexes country_detail with the same i, so all three must
     * keep the same length and order.
     */
    static String[] country_code = {"INR", "USD", "GBP", "AUD", "BDT", "CAD", "CNY", "EUR", "KWD", "SAR"};
    static String[] country_name = {"India", "United States", "United Kingdom", "Australia", "Bangladesh", "Canada", "China", "France", "Kuwait", "Saudi Arbia"};
    static String[] country_detail = {" INR (India)", " USD (United States)", " GBP (United Kingdom)", " AUD (Australia)", " BDT (Bangladesh)", " CAD (Canada)", " CNY (China)", " EUR (France)", " KWD (Kuwait)", " SAR (Saudi Arbia)"};

    /**
     * Holds the last container handed to load_addFromMain.
     */
    public static LinearLayout add;
    AutoCompleteTextView searchTextView;
    String vername;
    int vercode = 0;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Set to "ration_done" only when feedback is opened from the exit flow. The feedback dialog's
     * dismiss listener closes the activity only when it holds that value.
     */
    String ration_done = "";
    TextView ver_name;
    /**
     * Counts back presses. 0 shows the hint toast and any later press starts ratefun. onResume
     * resets it.
     */
    private int exit = 0;
    /**
     * Reused for every seeded row. Each put overwrites the same five keys, so no value from an
     * earlier row leaks into the next insert.
     */
    ContentValues contentValues = new ContentValues();
    static String ADMOB_APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    InterstitialAd interstitialAd;

    // Noti
    RelativeLayout nitification_layout;
    TextView notification_txt;
    /**
     * Action that mHandleMessageReceiverdic is registered for in onCreate.
     */
    String Message_Action = "DISPLAY_MESSAGE_ACTION";
    BroadcastReceiver mRegistrationBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Applied again in onKeyDown when the drawer closes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        MobileAds.initialize(this, ADMOB_APP_ID);
        // While this flag reads 0, the bundled database is prepared and seeded. It is set to 1
        // only after the inserts, so a crash part-way through repeats the seeding on the next
        // launch.
        int db_ext = sharedPreference.getInt(getApplicationContext(), "ext_db");
        if (db_ext == 0) {
            myDbHelper = new DataBaseHelper(getApplicationContext());
            try {
                myDbHelper.createDataBase();
                System.out.println("createDataBase");
            } catch (IOException ioe) {
                System.out.println(ioe + "Unable to create database");
                // Failing to create the database is turned into an Error, so the launch stops
                // instead of continuing without unit data.
                throw new Error("Unable to create database");
            }

            // open the database
            try {
                myDbHelper.openDataBase();
                System.out.println("openDataBase");
            } catch (SQLException sqle) {
                throw sqle;
            }
            // Opens the same file by name to add the currency rows to its unitsearch table.
            mydb = openOrCreateDatabase("unitconverter.db",
                    MODE_PRIVATE, null);
            for (int i = 0; i < country_code.length; i++) {
                // For i = 0 this yields " INR (India) - Currency". That row is stored with id 0,
                // mainunit "Living" and unit "Currency".
                String unitvalue = country_detail[i] + " - Currency";
                contentValues.put("id", i);
                contentValues.put("mainunit", "Living");
                contentValues.put("unit", "Currency");
                contentValues.put("unitvalue", unitvalue);
                mydb.insert("unitsearch", null, contentValues);
            }
            mydb.close();
            // Written only after the loop and the close, so the seed runs once per install.
            sharedPreference.putInt(getApplicationContext(), "ext_db", 1);
        }

        // permitAll lifts every thread-policy check, so the disk and network calls later made on
        // the main thread are not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // This first open only creates favlist and then closes the handle.
        mydb = openOrCreateDatabase("myDB",
                MODE_PRIVATE, null);
        mydb.execSQL("create table if not exists favlist(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,orderlist integer,unit varchar,uniticon varchar);");
        mydb.close();

        // Reopened and left open: noti_cal creation, the column check and noti_visible on each
        // resume all use this handle.
        mydb = openOrCreateDatabase("myDB",
                MODE_PRIVATE, null);
        mydb.execSQL("create table if not exists currencyconverter(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,orderlist integer,countrycode varchar,countryname varchar,countrydetail varchar);");

        // Records the screen metrics in preferences for other screens to read.
        smallestWidth();

        // Reacts only to the local "registrationComplete" broadcast by subscribing to the "global"
        // topic. It is registered in onResume and unregistered in onPause.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals("registrationComplete")) {
                    FirebaseMessaging.getInstance().subscribeToTopic("global");
                }

            }
        };

        // A fresh helper instance that shadows the static field inside onCreate.
        SharedPreference sharedPreference = new SharedPreference();
        int isvalid = sharedPreference.getInt(this, "isvalid");
        // isvalid 0 with a stored token takes the full registration post. Otherwise an update is
        // sent only when the stored fcm_update version is below the app's version code. Example:
        // stored 5 and current 6 runs gcmpost_update1, which then stores 6, so the next launch
        // skips it.
        if (isvalid == 0) {
            String regid = sharedPreference.getString(this, "token");
            if (regid.length() > 0) {
                String refreshedToken = FirebaseInstanceId.getInstance().getToken();
                new gcmpost_update2().execute(refreshedToken);
            }
        } else {
            int versionCode = sharedPreference.getInt(this, "fcm_update");
            if (versionCode < Utils.getversioncode(this)) {

                String refreshedToken = FirebaseInstanceId.getInstance().getToken();
                new gcmpost_update1().execute(refreshedToken);

            }
        }

        // The main page fills the main_activity container, which search_option later swaps with
        // the search fragment.
        main_page = new main_page();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.main_activity, main_page);
        fragmentTransaction.commit();

        search_option();
        System.out.println("Android id : " + Utils.android_id(this));
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // The header is inflated here so that its version label can be filled in.
        View hView = navigationView.inflateHeaderView(R.layout.nav_header_main);
        ver_name = (TextView) hView.findViewById(R.id.version_name);
        PackageManager manager = this.getPackageManager();
        if (manager != null) {
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(this.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            // When the lookup throws, info stays null, version_name keeps its default and the
            // label shows that default.
            if (info != null) {
                version_name = info.versionName;
            }
            ver_name.setText("Version: " + version_name);
        }

        // Fresh installs get every column here. A table made earlier without bm, ntype and url
        // keeps its old shape, because IF NOT EXISTS skips it, and the check below adds them.
        mydb.execSQL("CREATE TABLE IF NOT EXISTS " + "noti_cal" + " (" +
                "id " + "integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "title " + "VARCHAR," +
                "message " + "VARCHAR," +
                "date " + "VARCHAR," +
                "time " + "VARCHAR," +
                "isclose " + "INT(4)," +
                "isshow " + "INT(4) default 0," +
                "type " + "VARCHAR,"
                + "bm" + " VARCHAR,"
                + "ntype" + " VARCHAR,"
                + "url" + " VARCHAR"
                +");");

        boolean bm_chk = existsColumnInTable(mydb, "noti_cal", "bm");
        System.out.println("---bla : " + bm_chk);
        // Only bm is tested. ntype and url are added together with it, on the basis that all three
        // are missing together.
        if (bm_chk == false) {
            mydb.execSQL(" ALTER TABLE " + "noti_cal" + " ADD column " + "bm" + " VARCHAR");
            mydb.execSQL(" ALTER TABLE " + "noti_cal" + " ADD column " + "ntype" + " VARCHAR");
            mydb.execSQL(" ALTER TABLE " + "noti_cal" + " ADD url VARCHAR");
        }

        // Must run before the click listener below, because it assigns nitification_layout.
        set_variable();
        nitification_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                Intent i = new Intent(MainActivity.this, Noti_Activity.class);
                startActivity(i);

            }
        });

        // This file holds ratecheckval, which ratefun reads to decide whether to show the rating
        // prompt.
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = pref.edit();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);
        ads_lay = (LinearLayout) findViewById(R.id.ads_main);
        // Loaded at start so it may be ready by the time the exit flow wants to show it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Runs once per install, and only when a network is present at launch. The notcunt flag is
        // set afterwards, so the receiver is registered on that one launch only.
        if (Utils.isNetworkAvailable(this)) {
            int notcunt = sharedPreference.getInt(getApplicationContext(),
                    "notcunt");
            if (notcunt == 0) {
                smallestWidth();
                sharedPreference.putInt(getApplicationContext(), "vcode", vercode);
                try {
                    registerReceiver(mHandleMessageReceiverdic, new IntentFilter(
                            Message_Action));
                } catch (Exception e) {
                }
                sharedPreference.putInt(getApplicationContext(), "notcunt", 1);
            }

        }
        try {
            // Read twice, each time from a new getPackageInfo call. A lookup failure leaves the
            // earlier values in place.
            vername = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

            vercode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {
        }

        Bundle extras = getIntent().getExtras();
        String message, title, type, str_date, str_time = "";
        int id_get = 0;
        if (extras != null) {
            message = extras.getString("message");
            title = extras.getString("title");
            type = extras.getString("type");
            str_date = extras.getString("str_date");
            str_time = extras.getString("str_time");
            id_get = extras.getInt("idd");
            try {
                if (type.equals("s")) {
                    if (title.equals("s")) {
                        if (message.equals("s")) {

                        }
                    }
                }
            } catch (Exception e) {

            }

        }

    }

    /**
     * Reads only the header of a zero-row query and asks the cursor for the column's index.
     * Example: an old noti_cal without bm gives -1, so false, and onCreate then adds the columns.
     * Any exception, such as a missing table, also gives false. The finally block closes the
     * cursor on every path.
     */
    private boolean existsColumnInTable(SQLiteDatabase inDatabase, String inTable, String columnToCheck) {
        Cursor mCursor = null;
        try {
            // Query no rows, only the column names are needed
            mCursor = inDatabase.rawQuery("SELECT * FROM " + inTable + " LIMIT 0", null);

            // getColumnIndex gives us the index (0 to ...) of the column - otherwise we get a -1
            if (mCursor.getColumnIndex(columnToCheck) != -1)
                return true;
            else
                return false;

        } catch (Exception Exp) {
            // Something went wrong. Missing the database? The table?
            return false;
        } finally {
            if (mCursor != null) mCursor.close();
        }
    }

    /**
     * Converts pixels to dp by dividing by the density factor, then takes the smaller side.
     * Example: 1080×1920 pixels at density 3.0 gives 360×640 dp, so the smallest width is 360. The
     * four results are stored as strings in preferences.
     */
    public void smallestWidth() {

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        float scaleFactor = metrics.density;
        float widthDp = widthPixels / scaleFactor;
        float heightDp = heightPixels / scaleFactor;
        float smallestWidth = Math.min(widthDp, heightDp);
        System.out.println("Width Pixels : " + widthPixels);
        System.out.println("Height Pixels : " + heightPixels);
        System.out.println("Dots per inch : " + metrics.densityDpi);
        System.out.println("Scale Factor : " + scaleFactor);

        System.out.println("Smallest Width : " + smallestWidth);
        sharedPreference.putString(getApplicationContext(), "smallestWidth", "" + smallestWidth);
        sharedPreference.putString(getApplicationContext(), "widthPixels", "" + widthPixels);
        sharedPreference.putString(getApplicationContext(), "heightPixels", "" + heightPixels);
        sharedPreference.putString(getApplicationContext(), "density", "" + metrics.densityDpi);
    }

    /**
     * Shows a full-screen layout that cannot be cancelled, then finishes the activity 1500 ms
     * later. The exit flow calls it once an interstitial closes.
     */
    public void exit_dia() {
        final Dialog dialog = new Dialog(this,
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.exit_lay);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.finish();
                try {
                    // Guarded because the activity has already been told to finish when the
                    // dismiss runs.
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 1500);
        dialog.show();
    }

    /**
     * Makes a blocking network call, so feedback invokes it from a worker thread. The feedback
     * text is URL-encoded before going into the JSON, while the email is sent as typed. The
     * server's reply is only printed, and an encoding or I/O failure is only logged.
     */
    public void send_feedback(String result, String email) {
        try {
            String URL = "https://www.unitapp.example/apps/appfeedback.php";
            HttpHandler sh = new HttpHandler();
            String rmark = URLEncoder.encode(result, "UTF-8");
            JSONObject reqdata = new JSONObject();
            try {
                reqdata.put("type", "UnitConverter");
                reqdata.put("feedback", rmark);
                reqdata.put("email", email);
                // The version code is sent as a string because of the "" prefix.
                reqdata.put("vcode", "" + Utils.getversioncode(this));
                reqdata.put("model", Utils.getDeviceName());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            String jsonStr = sh.makeServiceCall(URL, reqdata);
            System.out.println("response : " + jsonStr);
        } catch (IOException e) {
            System.err.println(e);
        }

    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration on the first networked start; on other starts there is
        // nothing to unregister.
        try {
            unregisterReceiver(mHandleMessageReceiverdic);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pairs with the registration in onResume, so the receiver is only active while the
        // activity is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).
                registerReceiver(mRegistrationBroadcastReceiver,
                        new IntentFilter("registrationComplete"));
        // Refreshes the badge on every return, for example after the notification screen closes
        // rows.
        noti_visible();

        set_variable();
        // A back press after leaving and returning starts the two-press count again.
        exit = 0;
        if (Utils.isNetworkAvailable(this)) {
            // The banner is requested only when a network is available at resume time.
            load_add(ads_lay);
        } else {
            System.out.println("-----load_add : no internet");
        }
    }

    /**
     * Consumes every back key press. An open drawer is closed and fullscreen is reapplied.
     * Otherwise the first press only shows a hint and the next one starts ratefun.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                drawer.closeDrawer(GravityCompat.START);
            } else {
                if (exit != 0) {
                    ratefun();

                } else {
                    exit++;
                    Utils.toast_normal(this,
                            "Press one more time to exit");
                }

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On each DISPLAY_MESSAGE_ACTION broadcast it calls WakeLocker.acquire and then
     * WakeLocker.release straight away.
     */
    private final BroadcastReceiver mHandleMessageReceiverdic = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Waking up mobile if it is sleeping
            WakeLocker.acquire(getApplicationContext());

            // Releasing wake lock
            WakeLocker.release();
        }
    };

    static final int PLUS_ONE_REQUEST_CODE = 0;

    /**
     * Builds two dialogs: a prompt (feed) and a rating screen (ratting). The first exit shows the
     * prompt while ratecheckval is 0. Once any prompt button has stored ratecheckval = 1, later
     * exits go straight to the interstitial, or finish when none is loaded. A button sets
     * feedcheck before dismissing, so that its dialog's dismiss listener skips the exit path and
     * the button's own next step runs instead.
     */
    public void ratefun() {

        final Dialog feedbackdialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        feedbackdialog.setContentView(R.layout.feed);

        final Button btnno = (Button) feedbackdialog.findViewById(R.id.button2);
        final Button btnrelese = (Button) feedbackdialog.findViewById(R.id.button1);

        final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.ratting);
        final Button btnrates = (Button) dialog.findViewById(R.id.btnrates);
        final Button btnrelease = (Button) dialog.findViewById(R.id.btnrelease);

        btnrates.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // Builds a market: URI for this package, so the store app opens on the app's
                // listing.
                final String appPackageName_rates = "market://details?id="
                        + getPackageName();
                try {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName_rates));
                    startActivity(intent);
                } catch (Exception e) {
                    // A missing handler for the URI is swallowed, and the activity still finishes
                    // below.
                    System.out.println();
                }

                dialog.dismiss();
                MainActivity.this.finish();
            }
        });
        btnrelease.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Set before dismiss so the rating dialog's listener does not also exit.
                // feedback's own listener then handles closing, because ration_done is set.
                feedcheck = 1;

                ration_done = "ration_done";
                feedback();
                dialog.dismiss();

            }
        });

        btnno.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Set before the prompt is dismissed so its listener skips the exit path, and the
                // rating dialog is shown instead.
                feedcheck = 1;
                // Persisted so that every later exit skips this prompt.
                editor.putInt("ratecheckval", 1);
                editor.commit();
                feedbackdialog.dismiss();
                dialog.show();

            }
        });

        btnrelese.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                editor.putInt("ratecheckval", 1);
                editor.commit();
                feedcheck = 1;
                feedbackdialog.dismiss();
                ration_done = "ration_done";
                feedback();

            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Reached with feedcheck 0 only when the dialog is dismissed without any of its
                // buttons, for example by the back key.
                if (feedcheck == 0) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        // The listener is attached after show(). Closing the ad leads to exit_dia.
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                exit_dia();

                            }
                        });
                    } else {
                        MainActivity.this.finish();
                    }
                }
            }
        });
        feedbackdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (feedcheck == 0) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                exit_dia();

                            }
                        });
                    } else {
                        MainActivity.this.finish();
                    }

                }
            }
        });
        // Picks the prompt on the first rating exit and the ad-or-finish path afterwards.
        if (pref.getInt("ratecheckval", 0) == 0) {
            feedbackdialog.show();
        } else {

            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        exit_dia();

                    }
                });
            } else {
                finish();
            }


        }

    }

    /**
     * Makes a new shared AdView on each call and resets addloded to 0 until a load succeeds. A
     * successful load sets the flag to 1 and hands the view to load_addFromMain for the given
     * container. Every failure calls load_add again, which starts a fresh request with a new view
     * at once.
     */
    public void load_add(LinearLayout add) {
        System.out.println("-----load_add : load_add(");
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        request = new AdRequest.Builder().build();
        sharedPreference.putInt(getApplicationContext(), "addloded", 0);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                sharedPreference.putInt(getApplicationContext(), "addloded", 1);
                load_addFromMain(MainActivity.this, add);
                System.out.println("-----load_add : onAdLoaded");
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                System.out.println("-----load_add : errorcode : " + i);
                load_add(add);
            }
        });
        adView.loadAd(request);

        if (adView != null) {
            if (adView.getParent() != null) {
                ((ViewGroup) (adView.getParent())).removeAllViews();
            }
        }
    }

    /**
     * Static, so any holder of a context and container can place the shared banner. The banner is
     * first detached by clearing whatever parent holds it. It is then added only while addloded is
     * 1. Example: banner in container A and a call with B clears A, then B is emptied and receives
     * the banner. Exceptions are only printed.
     */
    public static void load_addFromMain(Context context, LinearLayout add) {

        // Remembers the container in the static add field.
        MainActivity.add = add;

        try {
            if (adView != null) {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeAllViews();
                }
            }

            int addloded = sharedPreference.getInt(context, "addloded");
            if (addloded == 1) {
                add.setVisibility(View.VISIBLE);
                add.removeAllViews();
                add.addView(adView);
            }

        } catch (Exception e) {
            System.out.println("eeeeeeee : " + e);
        }
    }

    public static AdView adView;
    public static AdRequest request;

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the feedback form with text, email and a privacy link. Sending needs non-empty text
     * and a network. The upload runs on a worker thread while the toast and dismissal happen at
     * once, without waiting for the reply. Dismissal closes the activity only when ration_done is
     * set and feedcheck is 1, which is true only in the exit flow; the drawer entries clear
     * ration_done, so the app stays open.
     */
    public void feedback() {

        final Dialog feedratedialog = new Dialog(
                MainActivity.this,
                android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        feedratedialog.setContentView(R.layout.feedback);

        final TextView privacy_txt = (TextView) feedratedialog.findViewById(R.id.privacy_txt);

        privacy_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(privacy_txt.getWindowToken(), 0);
                if (Utils.isNetworkAvailable(MainActivity.this)) {
                    // showPrivacy uses only the context passed in, so the running activity is
                    // supplied as that context.
                    MainActivity activity = new MainActivity();
                    activity.showPrivacy(MainActivity.this);
                } else {
                    Toast.makeText(getApplicationContext(), "Please check your internet....", Toast.LENGTH_SHORT).show();
                }
            }
        });
        final EditText EmaileditText = (EditText) feedratedialog.findViewById(R.id.EmaileditText);
        final Button btnrelease = (Button) feedratedialog.findViewById(R.id.send);

        final EditText edtfbk = (EditText) feedratedialog
                .findViewById(R.id.edtfbk);
        feedratedialog.show();
        edtfbk.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Any typing clears an error shown on the field.
                edtfbk.setError(null);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnrelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (edtfbk.getText().toString().length() == 0) {
                    Utils.toast_center(
                            MainActivity.this,
                            "Please type your feedback or suggestion, Thank you");
                } else if (Utils.isNetworkAvailable(MainActivity.this)) {

                    // The message only posts an empty runnable to the UI thread, so nothing
                    // happens once sending ends.
                    final Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            Runnable runnable = new Runnable() {
                                public void run() {

                                }
                            };
                            runOnUiThread(runnable);
                        }
                    };
                    // send_feedback blocks on the network, so it runs here instead of on the UI
                    // thread. Exceptions from it are dropped.
                    Thread thread = new Thread() {
                        public void run() {

                            try {

                                String email = EmaileditText
                                        .getText().toString().trim();
                                send_feedback(edtfbk.getText().toString(),
                                        email);

                            } catch (Exception e) {
                            }
                            handler.sendEmptyMessage(0);
                        }
                    };
                    thread.start();

                    Utils.toast_normal(MainActivity.this, "Thanks your valuable feedback .." );
                    feedratedialog.dismiss();


                } else {
                    Utils.toast_normal(MainActivity.this,
                            "Please check your internet..");

                }

            }
        });

        // Forces the soft keyboard open for the feedback field as the dialog appears.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        feedratedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                if (ration_done.equalsIgnoreCase("ration_done")) {
                    if (feedcheck == 1) {

                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    exit_dia();

                                }
                            });
                        } else {
                            MainActivity.this.finish();
                        }
                    }
                }
            }
        });

    }

    /**
     * Shows the policy page in a full-screen WebView and hides the spinner once progress reaches
     * 100. The long-click handler returns true, which consumes long presses so the WebView's
     * default long-press behaviour does not run.
     */
    public void showPrivacy(final Context context) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_main_policy);
        final ProgressBar progressbar = (ProgressBar) dialog.findViewById(R.id.progressBar);
        WebView web = (WebView) dialog.findViewById(R.id.webb);
        web.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    progressbar.setVisibility(View.GONE);
                }
            }
        });
        web.loadUrl("https://www.unitapp.example/privacy.php");
        web.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
        dialog.show();

    }

    /**
     * Each drawer id starts its own screen or dialog. The drawer is then closed, and the method
     * returns true so the tap counts as handled.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_notification) {
            startActivity(new Intent(this, Noti_Activity.class));
        } else if (id == R.id.nav_setting) {
            startActivity(new Intent(getApplicationContext(), setting.class));

        } else if (id == R.id.nav_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            // Add data to the intent, the receiving app will decide
            // what to do with it.
            share.putExtra(Intent.EXTRA_TEXT, "Want to calculate on different unit value convertion with multiple unit options.\n" +
                    "\n" +
                    "Click on the below link to download this free offline Unit Converter App:\n" +
                    "\n" +
                    " http://bit.ly/2HRx8EO");
            startActivity(Intent.createChooser(share, getResources().getString(R.string.share_using)));

        } else if (id == R.id.privacy_policy) {
            startActivity(new Intent(getApplicationContext(), Main_policy.class));

        } else if (id == R.id.nav_rate_us) {
            // Reuses the exit flow's rating layout, but its buttons keep the app open unless the
            // user goes to the store.
            final Dialog dialog = new Dialog(MainActivity.this,
                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.ratting);
            TextView txthead = (TextView) dialog.findViewById(R.id.txthead);
            TextView txtcontent = (TextView) dialog
                    .findViewById(R.id.txtcontent);
            TextView txtrate = (TextView) dialog.findViewById(R.id.txtrate);
            Button btnrates = (Button) dialog.findViewById(R.id.btnrates);
            Button btnrelease = (Button) dialog.findViewById(R.id.btnrelease);
            btnrates.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {

                    try {

                        String appPackageName_rates = getPackageName();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName_rates));
                        startActivity(intent);


                    } catch (Exception e) {
                        System.out.println();
                    }

                    dialog.dismiss();
                    MainActivity.this.finish();
                }
            });
            btnrelease.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  // Cleared so that closing feedback from here does
                                                  // not finish the activity.
                                                  ration_done = "";
                                                  feedback();

                                              }
                                          }

            );
            dialog.show();
        } else if (id == R.id.nav_more_app) {
            Intent mark = new Intent(Intent.ACTION_VIEW);
            mark.setData(Uri
                    .parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
            startActivity(mark);
        } else if (id == R.id.nav_feed_back) {
            // Cleared for the same reason: feedback opened from the drawer must not trigger the
            // exit path on dismiss.
            ration_done = "";
            feedback();
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Looks up the notification badge views that onCreate and noti_visible use. It is called again
     * on each resume.
     */
    public void set_variable() {
        nitification_layout = (RelativeLayout) findViewById(R.id.notification_layout);
        notification_txt = (TextView) findViewById(R.id.notification_txt);
        try {
            // Sets a private TextView field through reflection. Any failure, such as the field
            // being absent on the running platform, is swallowed.
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(searchTextView, R.drawable.cursor);

        } catch (Exception ignored) {
            //Don't matter with the catch.
        }

    }

    /**
     * Counts unclosed rows in noti_cal through the handle left open in onCreate. Example: 12 rows
     * show "9+", 3 rows show "3" and 0 rows hide the badge. notification_txt must already be set
     * by set_variable.
     */
    public void noti_visible() {
        Cursor noti_cursor = mydb.rawQuery("select * from noti_cal where isclose=0", null);
        int noti_cursor_cout = noti_cursor.getCount();
        noti_cursor.close();

        if (noti_cursor_cout >= 10) {
            notification_txt.setVisibility(View.VISIBLE);
            notification_txt.setText("9+");
        } else if (noti_cursor_cout != 0) {
            notification_txt.setVisibility(View.VISIBLE);
            notification_txt.setText("" + noti_cursor_cout);

        } else {
            notification_txt.setVisibility(View.GONE);
        }

    }

    /**
     * Toggles the search field through the "search" preference: "" means hidden and "clear" means
     * open. Opening shows the field, forces the keyboard and switches the icon to clear. Closing
     * hides the keyboard, empties the field and restores the icon.
     */
    public void search_option() {
        search_edit = (EditText) findViewById(R.id.search);
        // The field starts hidden, so the icon's first tap opens it.
        sharedPreference.putString(getApplicationContext(), "search", "");

        search_click = (ImageView) findViewById(R.id.searchclick);
        search_click.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (sharedPreference.getString(getApplicationContext(), "search").equals("clear")) {
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    search_edit.setText("");
                    search_edit.setVisibility(View.GONE);
                    search_click.setImageResource(R.drawable.search_icon);
                    sharedPreference.putString(getApplicationContext(), "search", "");

                } else {
                    search_edit.setVisibility(View.VISIBLE);
                    search_edit.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    search_click.setImageResource(R.drawable.clear);
                    sharedPreference.putString(getApplicationContext(), "search", "clear");
                    search_edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The query text is stored under VALUE before the search fragment is
                            // created.
                            sharedPreference.putString(getApplicationContext(), "VALUE", s + "");
                            // Each keystroke replaces the container with a new search fragment.
                            search_frag = new search_frag();
                            fragmentManager1 = getSupportFragmentManager();
                            fragmentTransaction1 = fragmentManager1.beginTransaction();
                            fragmentTransaction1.replace(R.id.main_activity, search_frag);
                            fragmentTransaction1.commit();

                            // When the text becomes empty, the main page is committed right after
                            // the search fragment, so the main page ends up in the container.
                            if (s.length() == 0) {
                                main_page = new main_page();
                                fragmentManager = getSupportFragmentManager();
                                fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.replace(R.id.main_activity, main_page);
                                fragmentTransaction.commit();
                            }
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {


                        }
                    });

                }

            }
        });

    }

    /**
     * Sends the token with the device id and the version name and code in the background. Its
     * callback runs on the UI thread and stores the current version code under fcm_update, which
     * onCreate compares on later launches.
     */
    private class gcmpost_update2 extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            Context context = MainActivity.this;
            // params[0] is the token passed to execute in onCreate.
            ServerUtilities.gcmpost(params[0], Utils.android_id(context), Utils.getversionname(context), Utils.getversioncode(context), context);
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Context context = MainActivity.this;
            SharedPreference sharedPreference = new SharedPreference();
            sharedPreference.putInt(context, "fcm_update", Utils.getversioncode(context));
        }
    }

    //fcm update
    private class gcmpost_update1 extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Sends only the token and the version details as an update. Afterwards, like the full
         * post, it records the version code so the next launch skips the update until the version
         * changes.
         */
        @Override
        protected String doInBackground(String... params) {

            Context context = MainActivity.this;
            ServerUtilities.gcmupdate(context, Utils.getversionname(context), Utils.getversioncode(context), params[0]);
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Context context = MainActivity.this;
            SharedPreference sharedPreference = new SharedPreference();
            sharedPreference.putInt(context, "fcm_update", Utils.getversioncode(context));
        }
    }
}
