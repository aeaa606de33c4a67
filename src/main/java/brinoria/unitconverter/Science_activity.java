/*
 * Hosts six science converters (work, density, pressure, current, power and force) as fragments in
 * a ViewPager that is kept in step with a TabLayout. Preferences choose the start tab: a search
 * marker selects "science_search", otherwise "set_science_fav" is used and six search flags are
 * cleared. The share button first has the current page's fragment run its conversion method. It
 * then sends the "title" and "output_txt" strings from preferences through a chooser. Tab order,
 * adapter positions and the casts in check() all use the same 0–5 mapping.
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

public class Science_activity extends AppCompatActivity implements RippleView.OnRippleCompleteListener {
    LinearLayout add;
    int get_fav,set_fav;
    Toolbar toolbar;
    ImageView img_actionbar,fav_img;
    TextView txt_actionbar;
    TabLayout tabLayout;
    public ViewPager viewPager;
    view_pageadapter viewPageadapter;
    RippleView share_img;
    SharedPreference sp = new SharedPreference();
    static final String sharecontent="\n\nWant to share on such a unit value details by applying with different unit calculus.\n\nClick on the below link to download this free offline Unit Converter App:";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_science_activity);
        // The search marker is set when the value stored under "MYSEARCH" is the string
        // "MYSEARCH"; only then is the tab read from "science_search".
        if(sp.getString(getApplicationContext(),"MYSEARCH").equals("MYSEARCH"))
        {
            set_fav = sp.getInt(getApplicationContext(), "science_search");
        }
        else
        {
            // Outside a search, the six search_unit flags 41–46 are reset to 0 before the saved
            // favourite tab is read.
            sp.putInt(getApplicationContext(),"search_unit41",0);
            sp.putInt(getApplicationContext(),"search_unit42",0);
            sp.putInt(getApplicationContext(),"search_unit43",0);
            sp.putInt(getApplicationContext(),"search_unit44",0);
            sp.putInt(getApplicationContext(),"search_unit45",0);
            sp.putInt(getApplicationContext(),"search_unit46",0);
            set_fav = sp.getInt(getApplicationContext(), "set_science_fav");
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        add = (LinearLayout) findViewById(R.id.ads);
        img_actionbar = (ImageView) findViewById(R.id.actionbar_Img);
        txt_actionbar = (TextView) findViewById(R.id.actionbar_txt);
        img_actionbar.setImageResource(R.drawable.science);
        txt_actionbar.setText("Science");
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // Tabs are added in the same order as the adapter's positions 0–5, so tab index and page
        // index match.
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(), "Work", R.drawable.t_work)));
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(), "Density", R.drawable.t_density)));
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(), "Pressure", R.drawable.t_pressure)));
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(), "Current", R.drawable.t_current)));
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(), "Power", R.drawable.powerconversion)));
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(), "Force", R.drawable.forceconversion)));
        share_img = (RippleView) findViewById(R.id.share_img);
        share_img.setOnRippleCompleteListener(this);
        viewPageadapter = new view_pageadapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPageadapter);
        // This listener moves the tab indicator when the user swipes. Together with onTabSelected
        // below it keeps tabs and pages in step both ways.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // The stored tab index is applied only after the adapter is set, because the pager has no
        // pages before that.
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

    private View createTabView(Context context, String tabName, int tab_Img) {
        // Inflated with a null root, so the view gets its layout parameters only when the tab adds
        // it.
        View v = LayoutInflater.from(context).inflate(R.layout.tab_custom, null);
        TextView txt_name = (TextView) v.findViewById(R.id.tab_txt);
        ImageView imgthumbnail = (ImageView) v.findViewById(R.id.tab_Img);
        txt_name.setText(tabName);
        imgthumbnail.setImageResource(tab_Img);
        return v;
    }

    // Lets the fragment of the current tab compute its result before sharing
    public void check() {
        // instantiateItem with the current position returns that page's fragment, so each cast
        // must match what getItem creates at the same position.
        if (viewPager.getCurrentItem() == 0) {
            ((science_work_frag) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem())).work();
        } else if (viewPager.getCurrentItem() == 1) {
            ((science_density_frag) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem())).density();
        } else if (viewPager.getCurrentItem() == 2) {
            ((science_pressure_frag) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem())).pressure();
        } else if (viewPager.getCurrentItem() == 3) {
            ((science_current_frag) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem())).current();
        } else if (viewPager.getCurrentItem() == 4) {
            ((science_power_frag) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem())).power();
        } else if (viewPager.getCurrentItem() == 5) {
            ((science_force_frag) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem())).force();
        }
    }

    @Override
    public void onComplete(RippleView rippleView) {
        // check() runs first because the preference values read next are sent as they stand right
        // after it.
        check();
        String tittle = sp.getString(getApplicationContext(), "title");
        String result = sp.getString(getApplicationContext(), "output_txt");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, tittle);
        intent.putExtra(Intent.EXTRA_TEXT, result);
        // Wrapping the intent in a chooser makes the system ask which app to use each time.
        startActivity(Intent.createChooser(intent, "share using"));
    }

    /**
     * Each getItem call creates a new fragment. FragmentStatePagerAdapter can destroy pages far
     * from the current one and rebuild them through getItem.
     */
    class view_pageadapter extends FragmentStatePagerAdapter {
        public view_pageadapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new science_work_frag();
                case 1:
                    return new science_density_frag();
                case 2:
                    return new science_pressure_frag();
                case 3:
                    return new science_current_frag();
                case 4:
                    return new science_power_frag();
                case 5:
                    return new science_force_frag();
            }
            // Reached only for a position outside 0–5; getCount of 6 keeps the pager within that
            // range.
            return null;
        }

        @Override
        public int getCount() {
            return 6;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reuses MainActivity's static banner and attaches it to this screen's ads layout on every
        // resume.
        MainActivity.load_addFromMain(Science_activity.this, add);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens MainActivity and finishes this screen. The event is still passed to super,
        // whose result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(Science_activity.this, MainActivity.class));
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
