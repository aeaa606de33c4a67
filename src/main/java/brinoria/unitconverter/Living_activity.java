/*
 * Hosts six everyday converter pages (Time, Speed, Interest, Temp, Cooking, Currency) in a
 * ViewPager tied to a TabLayout, and chooses the start page from preferences. On the first start
 * it fills the "currencyconverter" table of the private "myDB" database from MainActivity's
 * country arrays, then marks that done with the "stay" preference. The toolbar changes with the
 * page. Interest hides the share button and pins fav_img to the right. Currency shows fav_img,
 * which opens selectcountry, and sets the "call_currency" preference. Sharing calls the current
 * page's method, then sends the "title" and "output_txt" preferences; the back key returns to
 * MainActivity.
 */
package brinoria.unitconverter;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Living_activity extends AppCompatActivity implements RippleView.OnRippleCompleteListener {


    public ViewPager viewPager;
    Toolbar toolbar;
    ImageView img_actionbar,fav_img;
    TextView txt_actionbar;
    static final String sharecontent="\n\nWant to share on such a unit value details by applying with different unit calculus.\n\nClick on the below link to download this free offline Unit Converter App:";
    SQLiteDatabase myDB;
    SharedPreference sp=new SharedPreference();
    view_pageadapter viewPageadapter;
    /**
     * The single layout params object taken from fav_img. It is changed in place and reapplied
     * whenever the page decides whether fav_img sits at the right edge.
     */
    RelativeLayout.LayoutParams params;
    LinearLayout add;
    int set_fav;
    RippleView share_img;
    Cursor cursor;
    /**
     * Reused for every inserted row; each put replaces the previous row's value in the same
     * column.
     */
    ContentValues contentValues = new ContentValues();
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_living_activity);


        // Opened only for seeding, and closed before the UI is built.
        myDB = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        // Fill the currency table once, on the first start
        if(sp.getInt(getApplicationContext(),"stay")==0){
            sp.putString(getApplicationContext(),"call_currency","call_currency");
            // Adds one row per index of country_code, with orderlist set to that index. For N
            // codes the rows get orderlist 0 to N-1, so country_name and country_detail need at
            // least N entries each.
            for(int i=0;i<MainActivity.country_code.length;i++)
            {
                contentValues.put("orderlist",i);
                contentValues.put("countrycode",MainActivity.country_code[i]);
                contentValues.put("countryname",MainActivity.country_name[i]);
                contentValues.put("countrydetail",MainActivity.country_detail[i]);


                // insert returns -1 instead of throwing when a row fails, and the loop carries on.
                myDB.insert("currencyconverter", null, contentValues);
            }

            // Set after the loop, so later starts skip seeding.
            sp.putInt(getApplicationContext(),"stay",1);
        }
        myDB.close();

        // When "MYSEARCH" holds that same string, the page comes from "living_search". Otherwise
        // five search_unit keys are zeroed and "set_living_fav" picks the page.
        if(sp.getString(getApplicationContext(), "MYSEARCH").equals("MYSEARCH")){
            set_fav=sp.getInt(getApplicationContext(),"living_search");
        }else{
            sp.putInt(getApplicationContext(), "search_unit21", 0);
            sp.putInt(getApplicationContext(), "search_unit22", 0);
            sp.putInt(getApplicationContext(), "search_unit24", 0);
            sp.putInt(getApplicationContext(), "search_unit25", 0);
            sp.putInt(getApplicationContext(), "search_unit26", 0);
            set_fav=sp.getInt(getApplicationContext(),"set_living_fav");
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");

        add = (LinearLayout) findViewById(R.id.ads);
        img_actionbar = (ImageView) findViewById(R.id.actionbar_Img);
        txt_actionbar = (TextView) findViewById(R.id.actionbar_txt);

        img_actionbar.setImageResource(R.drawable.living);
        txt_actionbar.setText("Living");


        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The order fixes each tab's index, from Time at 0 to Currency at 5, matching getItem and
        // check().
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(), "Time", R.drawable.t_time)));
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(), "Speed", R.drawable.t_speed)));
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(), "Interest", R.drawable.t_interest)));
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(), "Temp", R.drawable.t_temp)));
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(), "Cooking", R.drawable.cookingconversion)));
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(), "Currency", R.drawable.currencyconversion)));

        share_img = (RippleView) findViewById(R.id.share_img);
        share_img.setOnRippleCompleteListener(Living_activity.this);

        fav_img = (ImageView) findViewById(R.id.fav_img);

        params = (RelativeLayout.LayoutParams) fav_img.getLayoutParams();
        // Starting on Interest (2) hides the share button and right-aligns fav_img with pixel
        // margins of 0, 8, 15 and 0. Any other start removes the right-align rule by passing 0.
        if(set_fav==2){
            share_img.setVisibility(View.INVISIBLE);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.setMargins(0, 8, 15, 0);
            fav_img.setLayoutParams(params);
        }else{
            share_img.setVisibility(View.VISIBLE);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            fav_img.setLayoutParams(params);
        }

        fav_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens selectcountry and finishes this activity, so this screen is not on the
                // back stack behind selectcountry.
                Intent intent = new Intent(Living_activity.this, selectcountry.class);
                startActivity(intent);
                finish();
            }
        });
        // fav_img shows only when the start page is Currency (5).
        if(set_fav==5) {
            fav_img.setVisibility(View.VISIBLE);
        }else{
            fav_img.setVisibility(View.GONE);
        }


        viewPageadapter = new view_pageadapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPageadapter);
        // Attached before setCurrentItem so the start tab is highlighted. The tab listener is
        // attached later, so its toolbar logic does not run for the start page; the set_fav checks
        // above set that state instead.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setCurrentItem(set_fav);

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Runs for taps and, through the page-change listener, for swipes. Either way the
                // pager is on the tab's page before the checks below read getCurrentItem.
                viewPager.setCurrentItem(tab.getPosition());

                if(viewPager.getCurrentItem()==2)
                {
                    // GONE also frees the share button's space in the toolbar layout.
                    share_img.setVisibility(View.GONE);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.setMargins(0, 8, 15, 0);
                    fav_img.setLayoutParams(params);
                }else
                {
                    share_img.setVisibility(View.VISIBLE);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                    fav_img.setLayoutParams(params);
                }
                if(viewPager.getCurrentItem()==5)
                {
                    // The preference is written before check(), so the currency page's method runs
                    // with "call_currency" already set. Leaving the page clears it to an empty
                    // string.
                    sp.putString(getApplicationContext(),"call_currency","call_currency");
                    check();
                    fav_img.setVisibility(View.VISIBLE);
                }else
                {
                    sp.putString(getApplicationContext(),"call_currency","");
                    fav_img.setVisibility(View.GONE);
                }

            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });



    }



    /**
     * Looks up the fragment for the visible page from the adapter, creating one if none is held,
     * and calls that page's method. The cast types must follow getItem's order, or the cast throws
     * ClassCastException. An index outside 0 to 5 does nothing.
     */
    public void check() {
        if (viewPager.getCurrentItem() == 0) {
            living_time_frag f = (living_time_frag) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            f.time();

        } else if (viewPager.getCurrentItem() == 1) {
            living_speed_frag f = (living_speed_frag) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            f.speed();
        } else if (viewPager.getCurrentItem() == 2) {
            living_interest_frag f = (living_interest_frag) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            f.interest();

        } else if (viewPager.getCurrentItem() == 3) {
            living_temp_frag f = (living_temp_frag) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            f.temp();

        }
        else if (viewPager.getCurrentItem() == 4) {
            living_cooking_frag f = (living_cooking_frag) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            f.cooking();

        }
        else if (viewPager.getCurrentItem() == 5) {
            living_currencyconverter_frag f = (living_currencyconverter_frag) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            f.currency();

        }
    }


    /**
     * Inflated with no parent, so the root's XML layout params are dropped and the tab sizes the
     * view.
     */
    private View createTabView(Context context, String tabName, int res) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_custom, null);
        TextView txt_name = (TextView) view.findViewById(R.id.tab_txt);
        ImageView img = (ImageView) view.findViewById(R.id.tab_Img);

        txt_name.setText(tabName);
        img.setImageResource(res);
        return view;
    }


    /**
     * Pages are created on demand, and off-screen ones may be destroyed with their state kept, so
     * getItem returns a new fragment each time.
     */
    class view_pageadapter extends FragmentStatePagerAdapter {

        public view_pageadapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    return new living_time_frag();
                case 1:
                    return new living_speed_frag();
                case 2:
                    return new living_interest_frag();
                case 3:
                    return new living_temp_frag();
                case 4:
                    return new living_cooking_frag();
                case 5:
                    return new living_currencyconverter_frag();


            }
            return null;
        }

        @Override
        public int getCount() {
            // Must match the six tabs added in onCreate.
            return 6;
        }

    }

    @Override
    public void onComplete(RippleView rippleView) {

        // Called before the preferences are read, so any "title" or "output_txt" value the page
        // method writes is what gets shared.
        check();
        String subject = sp.getString(getApplicationContext(), "title");
        String output_txt = sp.getString(getApplicationContext(), "output_txt");
        Intent sharing = new Intent(Intent.ACTION_SEND);
        sharing.setType("text/*");

        sharing.putExtra(Intent.EXTRA_SUBJECT, subject);
        sharing.putExtra(Intent.EXTRA_TEXT, output_txt);

        startActivity(Intent.createChooser(sharing, "share using"));
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Called with the "ads" container on every resume.
        MainActivity.load_addFromMain(this, add);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back always starts MainActivity and finishes this screen; the event still goes to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(Living_activity.this,MainActivity.class));
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
