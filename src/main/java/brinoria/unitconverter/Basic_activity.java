/*
 * Hosts five basic converter pages (Length, Area, Weight, Volume, Angle) in a ViewPager linked to
 * a TabLayout, and picks the starting page from saved preferences. Tabs are added in the same
 * order that the inner adapter returns fragments, and check() casts by that same index, so the
 * three lists must stay aligned. Sharing starts when the RippleView share button finishes its
 * ripple. The current page's fragment method is called first, then the "title" and "output_txt"
 * preference values become the subject and text of a send intent. The back key always returns to
 * MainActivity instead of the previous screen.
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

public class Basic_activity extends AppCompatActivity implements RippleView.OnRippleCompleteListener {



    Toolbar toolbar;
    ImageView img_actionbar,fav_img;
    TextView txt_actionbar;
    static final String sharecontent="\n\nWant to share on such a unit value details by applying with different unit calculus.\n\nClick on the below link to download this free offline Unit Converter App:";
    SharedPreference sp=new SharedPreference();
    view_pageadapter viewPageadapter;

    LinearLayout add;

    /**
     * set_fav is the page index the pager opens on, set in onCreate from either the search key or
     * the saved favourite key.
     */
    int get_fav,set_fav;
    RippleView share_img;

    public ViewPager viewPager;
    TabLayout tabLayout;
    String tab_title;



    /**
     * Gets the fragment for the visible page from the adapter and calls that page's own method.
     * instantiateItem returns the fragment the adapter holds for that position, or creates one if
     * it holds none. The cast type at each index must therefore match getItem's order, or the cast
     * throws ClassCastException. An index outside 0 to 4 does nothing.
     */
    public void check()
    {
        if(viewPager.getCurrentItem()==0)
        {
            basic_length_frag f = (basic_length_frag) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            f.length();

        }
        else if(viewPager.getCurrentItem()==1)
        {
            basic_area_frag f = (basic_area_frag) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            f.area();
        }
        else if(viewPager.getCurrentItem()==2)
        {
            basic_weight_frag f = (basic_weight_frag) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            f.weight();

        }
        else if(viewPager.getCurrentItem()==3)
        {
            basic_volume_frag f = (basic_volume_frag) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            f.volume();

        }
        else if(viewPager.getCurrentItem()==4)
        {
            basic_angle_frag f = (basic_angle_frag) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            f.angle();

        }

    }
    /**
     * Stores the visible page's label under the "tab_title" preference and reads it back into
     * tab_title, so the field and the preference hold the same label. Labels follow the tab order
     * set in onCreate; for example, page 3 stores "Volume".
     */
    public void tab_name()
    {
        if(viewPager.getCurrentItem()==0) {
            sp.putString(getApplicationContext(),"tab_title","Length");
            tab_title=sp.getString(getApplicationContext(), "tab_title");

        } else if(viewPager.getCurrentItem()==1) {
            sp.putString(getApplicationContext(), "tab_title", "Area");
            tab_title = sp.getString(getApplicationContext(), "tab_title");
        } else if(viewPager.getCurrentItem()==2) {

            sp.putString(getApplicationContext(),"tab_title","Weight");
            tab_title=sp.getString(getApplicationContext(), "tab_title");

        } else if(viewPager.getCurrentItem()==3) {

            sp.putString(getApplicationContext(),"tab_title","Volume");
            tab_title=sp.getString(getApplicationContext(), "tab_title");

        } else if(viewPager.getCurrentItem()==4) {

            sp.putString(getApplicationContext(),"tab_title","Angle");
            tab_title=sp.getString(getApplicationContext(), "tab_title");

        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_activity);



        System.out.println("--------ad call onCreate() ");

        // When the "MYSEARCH" preference holds that same string, the page comes from the
        // "basic_search" key. Otherwise the five search_unit keys are reset to 0, and the saved
        // favourite "set_basic_fav" chooses the page.
        if(sp.getString(getApplicationContext(), "MYSEARCH").equals("MYSEARCH")){
            set_fav=sp.getInt(getApplicationContext(),"basic_search");
        }else{
            sp.putInt(getApplicationContext(), "search_unit1", 0);
            sp.putInt(getApplicationContext(), "search_unit2", 0);
            sp.putInt(getApplicationContext(), "search_unit3", 0);
            sp.putInt(getApplicationContext(), "search_unit4", 0);
            sp.putInt(getApplicationContext(), "search_unit5", 0);
            set_fav=sp.getInt(getApplicationContext(),"set_basic_fav");
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        add = (LinearLayout) findViewById(R.id.ads);
        img_actionbar=(ImageView)findViewById(R.id.actionbar_Img);
        txt_actionbar=(TextView)findViewById(R.id.actionbar_txt);

        img_actionbar.setImageResource(R.drawable.basic);
        txt_actionbar.setText("Basic");


        tabLayout = (TabLayout)findViewById(R.id.tab_layout);
        viewPager = (ViewPager)findViewById(R.id.view_pager);
        // The order here fixes the index each tab gets, from Length at 0 to Angle at 4, matching
        // view_pageadapter.getItem and check().
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(),"Length",R.drawable.t_length)));
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(),"Area",R.drawable.t_area)));
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(),"Weight",R.drawable.t_weight)));
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(),"Volume", R.drawable.t_volume)));
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getApplicationContext(),"Angle",R.drawable.angleconversion)));


        share_img = (RippleView) findViewById(R.id.share_img);
        // The activity itself receives onComplete when the ripple on the share button ends.
        share_img.setOnRippleCompleteListener(Basic_activity.this);


        viewPageadapter = new view_pageadapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPageadapter);

        // Registered before setCurrentItem, so the starting page also selects its tab.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // ViewPager clamps an index outside 0 to 4 into range. The tab listener is attached only
        // after this call, so tab_name() does not run for the starting page.
        viewPager.setCurrentItem(set_fav);



        // Tab taps move the pager, and the page-change listener added above moves the tab
        // highlight on swipes. Selecting the tab that way calls onTabSelected as well, so
        // tab_name() also runs after a swipe.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // When a swipe selected the tab, the pager is already on that page, so this call
                // changes nothing.
                viewPager.setCurrentItem(tab.getPosition());


                tab_name();

            }



            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}

        });




    }


    private View createTabView(Context context,String tabName,int res)
    {
        // Inflated without a parent, so the root's XML layout parameters are not applied and the
        // tab sizes the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_custom, null);
        TextView txt_name = (TextView) view.findViewById(R.id.tab_txt);
        ImageView img = (ImageView) view.findViewById(R.id.tab_Img);

        txt_name.setText(tabName);
        img.setImageResource(res);
        return view;
    }



    /**
     * FragmentStatePagerAdapter builds pages on demand through getItem and may destroy off-screen
     * fragments while keeping their saved state, so getItem must return a new instance on each
     * call.
     */
    class view_pageadapter extends FragmentStatePagerAdapter{

        public view_pageadapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    return new basic_length_frag();
                case 1:
                    return new basic_area_frag();
                case 2:
                    return new basic_weight_frag();
                case 3:
                    return new basic_volume_frag();
                case 4:
                    return new basic_angle_frag();
            }
            // Reached only for a position outside 0 to 4, which getCount keeps the pager from
            // requesting.
            return null;
        }

        @Override
        public int getCount() {
            // Must equal the number of tabs added in onCreate.
            return 5;
        }

    }

    @Override
    public void onComplete(RippleView rippleView) {

        // Runs before the preferences are read, so any value the page method writes to "title" or
        // "output_txt" is the one that gets shared.
        check();
        String subject=sp.getString(getApplicationContext(),"title");
        String output_txt=sp.getString(getApplicationContext(), "output_txt");
        Intent sharing = new Intent(Intent.ACTION_SEND);
        // The chooser offers apps that accept a text send, under the title "share using".
        sharing.setType("text/*");

        sharing.putExtra(Intent.EXTRA_SUBJECT,subject);
        sharing.putExtra(Intent.EXTRA_TEXT,output_txt);

        startActivity(Intent.createChooser(sharing,"share using"));
    }
    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("--------ad call onResume() ");
        // Called on every resume, not only the first, and given the "ads" container.
        MainActivity.load_addFromMain(this, add);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back starts MainActivity and finishes this screen, so it always lands on
            // MainActivity whatever the back stack holds. The key event is still passed to the
            // superclass afterwards.
            startActivity(new Intent(Basic_activity.this,MainActivity.class));
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
