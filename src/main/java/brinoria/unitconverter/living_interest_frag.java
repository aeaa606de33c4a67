/*
 * Hosts two page fragments in a swipeable pager, with a tab strip above it whose tabs carry a
 * custom icon-and-label view. Two listeners keep the pager and the tabs in step. A page swipe
 * moves the selected tab through TabLayoutOnPageChangeListener, and a tab tap sets the pager's
 * current item. The adapter builds each page by position, so the order of the tabs added must
 * match the order of its positions.
 */
package brinoria.unitconverter;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class living_interest_frag extends Fragment {

    TabLayout tabLayout;
    ViewPager viewPager;
    View view;
    view_pageadapter viewPageadapter;

    SharedPreference sp = new SharedPreference();

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_living_interest_frag, container, false);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout1);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager1);

        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        viewPageadapter = new view_pageadapter(getChildFragmentManager());
        viewPager.setAdapter(viewPageadapter);
        viewPageadapter.notifyDataSetChanged();

        // The tab order fixes the positions, so tab 0 maps to the simple-interest page and tab 1
        // to the compound-interest page.
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getActivity(), "Simple Interest", R.drawable.simple)));
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(getActivity(), "Compound Interest", R.drawable.compount)));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Only selection is handled; a tab's position is passed straight to the pager as its page
        // index.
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

        return view;
    }

    /**
     * Stores 2 under the "living_fav" key, the same key that the temperature fragment sets to 3.
     */
    public void interest() {
        sp.putInt(getActivity(), "living_fav", 2);
    }

    /**
     * Inflates tab_custom with no parent, fills in its text and image, and returns it as a tab's
     * custom view.
     */
    private View createTabView(Context context, final String tabName, int id) {
        View tabView = LayoutInflater.from(context).inflate(R.layout.tab_custom, null);
        TextView txt_name = (TextView) tabView.findViewById(R.id.tab_txt);
        ImageView img = (ImageView) tabView.findViewById(R.id.tab_Img);
        txt_name.setText(tabName);
        img.setImageResource(id);
        return tabView;
    }

    class view_pageadapter extends FragmentStatePagerAdapter {

        public view_pageadapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {

            // Positions 0 and 1 are the only ones built, which matches the count of 2 returned
            // below.
            switch (i) {
                case 0:
                    return new simple_interest_frag();
                case 1:
                    return new componenet_interest_frag();
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

    }

}
