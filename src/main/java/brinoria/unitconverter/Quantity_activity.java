/*
 * Shows four quantity converters (Fuel, Binary, Blood, Data) as tabs over a ViewPager, and opens
 * on a tab index read from SharedPreference. The star image toggles whether the current tab is
 * remembered as this screen's favorite. The ripple share button sends the current output through a
 * chooser. Preferences carry state between this activity and its fragments: check() calls a method
 * on the visible fragment, and only then does the activity read keys such as "quantity_fav",
 * "title" and "output_txt". Back opens MainActivity and finishes this screen.
 */
package brinoria.unitconverter;

import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

public class Quantity_activity extends AppCompatActivity implements RippleView.OnRippleCompleteListener{


    ImageView fav_img;
    LinearLayout add;
    TabLayout tabLayout;
    Toolbar toolbar;
    public ViewPager viewPager;
    view_pageadapter viewPageadapter;
    /**
     * Every value kept across launches, and everything passed to or from the fragments, goes
     * through this wrapper.
     */
    SharedPreference sp=new SharedPreference();
    /**
     * Holds the tab index read when the user marks a favorite, and that index is then copied into
     * "set_quantity_fav".
     */
    int get_fav;
    /**
     * Page index the pager opens on, chosen in onCreate.
     */
    int set_fav;

    ImageView img_actionbar;
    TextView txt_actionbar;

    RippleView share_img;
    final static String sharecontent = "\n\nWant to share on such a unit value details by applying with different unit calculus.\n\n" +
            "Click on the below link to download this free offline Unit Converter App:";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quantity_activity);

        // When "MYSEARCH" holds the string "MYSEARCH", the screen was reached from search and the
        // start tab comes from "quantity_search". Otherwise the four search_unit keys are reset to
        // 0 and the saved favorite decides the start tab.
        if (sp.getString(getApplicationContext(), "MYSEARCH").equals("MYSEARCH")) {
            set_fav = sp.getInt(getApplicationContext(), "quantity_search");
        } else {
            sp.putInt(getApplicationContext(), "search_unit31",0);
            sp.putInt(getApplicationContext(), "search_unit32",0);
            sp.putInt(getApplicationContext(), "search_unit33",0);
            sp.putInt(getApplicationContext(), "search_unit34",0);
            set_fav = sp.getInt(getApplicationContext(), "set_quantity_fav");
        }
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitle("");

            add = (LinearLayout) findViewById(R.id.ads);

            img_actionbar = (ImageView) findViewById(R.id.actionbar_Img);
            txt_actionbar = (TextView) findViewById(R.id.actionbar_txt);
            img_actionbar.setImageResource(R.drawable.quantity);
            txt_actionbar.setText("Quantity");


            tabLayout = (TabLayout) findViewById(R.id.tab_layout);
            viewPager = (ViewPager) findViewById(R.id.view_pager);

            // Tab order must match the positions in getItem: Fuel 0, Binary 1, Blood 2, Data 3.
            tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(), "Fuel", R.drawable.t_fuel)));
            tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(), "Binary", R.drawable.t_binary)));
            tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(), "Blood", R.drawable.t_blood)));
            tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(), "Data", R.drawable.t_data)));

            share_img = (RippleView) findViewById(R.id.share_img);
            share_img.setOnRippleCompleteListener(this);

            fav_img = (ImageView) findViewById(R.id.fav_img);
            fav_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Acts as a toggle. If a favorite is set, both keys are cleared. Otherwise
                    // check() runs first, so the visible fragment's method runs before
                    // "quantity_fav" is read. For example, on the Blood tab (position 2) blood()
                    // runs, and the value then in "quantity_fav" becomes the stored start page.
                    if(sp.getInt(getApplicationContext(),"favorute_quantity")==1) {

                        sp.putInt(getApplicationContext(), "set_quantity_fav",0);
                        sp.putInt(getApplicationContext(),"favorute_quantity",0);

                    }else{

                        check();
                        get_fav = sp.getInt(getApplicationContext(),"quantity_fav");
                        sp.putInt(getApplicationContext(),"set_quantity_fav",get_fav);
                        sp.putInt(getApplicationContext(),"favorute_quantity",1);

                    }



                }
            });

            viewPageadapter = new view_pageadapter(getSupportFragmentManager());
            viewPager.setAdapter(viewPageadapter);
            // Together with the tab listener below, this keeps the tabs and the pager in step both
            // ways. The tab order here must match the positions in getItem.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            // Must follow setAdapter, since a pager without an adapter has no page to move to. The
            // page listener is already attached, so the matching tab follows.
            viewPager.setCurrentItem(set_fav);
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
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
     * Inflates with a null parent, so layout params on the root of tab_custom are not applied. The
     * view is used only as a tab's custom label and icon.
     */
    private View createTabView(Context context, String tabName, int tabIconId) {
        View tabView = LayoutInflater.from(context).inflate(R.layout.tab_custom, null);
        TextView tab_txt = (TextView) tabView.findViewById(R.id.tab_txt);
        ImageView tab_img = (ImageView) tabView.findViewById(R.id.tab_Img);
        tab_txt.setText(tabName);
        tab_img.setImageResource(tabIconId);
        return tabView;
    }

    /**
     * A state adapter may destroy off-screen fragments and keep only their saved state, so getItem
     * must return a new instance each time.
     */
    class view_pageadapter extends FragmentStatePagerAdapter {

        public view_pageadapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new quantity_fuel_frag();
                case 1:
                    return new quantity_binary_frag();
                case 2:
                    return new quantity_blood_frag();
                case 3:
                    return new quantity_data_frag();
            }
            // Reached only for positions outside 0–3, and getCount of 4 keeps the pager from
            // asking for those.
            return null;
        }

        @Override
        public int getCount() {
            return 4;
        }


    }

    /**
     * instantiateItem returns the fragment the adapter already holds for that position, or builds
     * one through getItem. Each cast therefore has to match the class getItem returns at that
     * position.
     */
    public void check(){

        if (viewPager.getCurrentItem() == 0) {
            quantity_fuel_frag f =  (quantity_fuel_frag)viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            f.fuel();
        } else if (viewPager.getCurrentItem() == 1) {
            quantity_binary_frag f = (quantity_binary_frag)viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            f.binary();
        }else if (viewPager.getCurrentItem() == 2) {
            quantity_blood_frag f = (quantity_blood_frag)viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            f.blood();
        }else if (viewPager.getCurrentItem() == 3) {
            quantity_data_frag f = (quantity_data_frag)viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            f.data();
        }

    }

    @Override
    public void onComplete(RippleView v) {

        // Runs the current tab's method before "title" and "output_txt" are read, so the shared
        // values are read after that tab has acted.
        check();

        String title = sp.getString(getApplicationContext(), "title");

        String sh = sp.getString(getApplicationContext(), "output_txt");

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // A wildcard text type lets the chooser offer any app that accepts text.
        sendIntent.setType("text/*");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sendIntent.putExtra(Intent.EXTRA_TEXT, sh );
        startActivity(Intent.createChooser(sendIntent, "share using"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the ad into the "ads" layout on every resume, including a return from the share
        // chooser.
        MainActivity.load_addFromMain(Quantity_activity.this,add);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back explicitly starts MainActivity and finishes this one, and the event still reaches
        // the default handling below.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(Quantity_activity.this, MainActivity.class));
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
