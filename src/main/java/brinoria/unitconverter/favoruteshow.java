/*
 * Shows the user's favourite converter categories as an icon grid, read from the "favlist" table
 * of the app-private database "myDB" in "orderlist" order, or a hint text with a coloured "+
 * button" when that table is empty. onCreate copies each row into two parallel lists (category
 * name and drawable name) and hands them to the inner adapter, which reads them by grid position.
 * Tapping a cell zeroes a fixed set of "search_unit" preferences, stores the category's index
 * under one of four group keys, then opens that group's activity and finishes this one. The back
 * image, the Back key and the floating button also leave by starting another activity and
 * finishing this one. Scrolling up hides the floating button and scrolling down shows it again.
 */
package brinoria.unitconverter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import brinoria.unitconverter.ObservableScrollGrid.ObservableGridView;
import brinoria.unitconverter.ObservableScrollGrid.ObservableScrollViewCallbacks;
import brinoria.unitconverter.ObservableScrollGrid.ScrollState;

public class favoruteshow extends AppCompatActivity implements View.OnClickListener, ObservableScrollViewCallbacks {
    SQLiteDatabase myDB;
    Cursor c;
    ImageView back_img;
    /**
     * unit and uniticon are parallel lists: index i in both comes from the same database row. The
     * adapter holds these same list objects.
     */
    ArrayList<String> unit = new ArrayList<>();
    ArrayList<String> uniticon = new ArrayList<>();
    ObservableGridView gv;
    FrameLayout frame;
    FloatingActionButton flot;
    fav_show_adapter fav_show_adapter;
    TextView nofav_txt;
    String nofav_msg = "You have not added any units of favourites. " +
            "Click on the + button to add your favourite units.";
    LinearLayout add;
    SharedPreference sp = new SharedPreference();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoruteshow);
        // Creates the database if it is absent, but the query below expects a favlist table with
        // unit, uniticon and orderlist columns to exist already.
        myDB = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        c = myDB.rawQuery("select * from favlist order by orderlist asc", null);
        nofav_txt = (TextView) findViewById(R.id.nofav_txt);
        add = (LinearLayout) findViewById(R.id.ads);
        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        flot = (FloatingActionButton) findViewById(R.id.floating_btn);
        flot.setOnClickListener(this);
        gv = (ObservableGridView) findViewById(R.id.grid_view);
        frame = (FrameLayout) findViewById(R.id.frame);
        gv.setScrollViewCallbacks(this);
        // Wraps the phrase in a font tag so that Html.fromHtml renders it in yellow inside the
        // hint.
        String s = nofav_msg.replace("+ button", "<font color=#f5e501>+ button</font>");
        nofav_txt.setText(Html.fromHtml(s));

        // When the table is empty, both lists stay empty, so the adapter reports zero items and
        // only the hint is visible.
        if (c.getCount() == 0) {
            nofav_txt.setVisibility(View.VISIBLE);
            gv.setVisibility(View.GONE);
        } else {
            nofav_txt.setVisibility(View.GONE);
            gv.setVisibility(View.VISIBLE);
            // Walks the cursor by absolute position, so row i of the ordered result becomes index
            // i in both lists.
            for (int i = 0; i < c.getCount(); i++) {
                c.moveToPosition(i);
                unit.add(c.getString(c.getColumnIndex("unit")));
                uniticon.add(c.getString(c.getColumnIndex("uniticon")));
            }
        }
        // Both the cursor and the database are closed once the rows are copied, so everything
        // later works only from the two lists.
        c.close();
        myDB.close();
        // The adapter receives the activity's own lists rather than copies, which keeps grid
        // positions aligned with the unit list used by the click handler.
        fav_show_adapter = new fav_show_adapter(getApplicationContext(), unit, uniticon);
        gv.setAdapter(fav_show_adapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes unit directly because adapter item i displays
                // unit.get(i).
                String selectedvalue = unit.get(position);
                // Before any navigation, the keys search_unit1 to 5, 21 to 26, 31 to 34 and 41 to
                // 46 are reset to 0. Numbers outside these four ranges are not touched.
                for (int i = 1; i <= 5; i++) {
                    sp.putInt(getApplicationContext(), "search_unit" + i, 0);
                }
                for (int i = 21; i <= 26; i++) {
                    sp.putInt(getApplicationContext(), "search_unit" + i, 0);
                }
                for (int i = 31; i <= 34; i++) {
                    sp.putInt(getApplicationContext(), "search_unit" + i, 0);
                }
                for (int i = 41; i <= 46; i++) {
                    sp.putInt(getApplicationContext(), "search_unit" + i, 0);
                }
                // Sets MYSEARCH after the resets, on every tap, even when the name matches no
                // branch below.
                sp.putString(getApplicationContext(), "MYSEARCH", "MYSEARCH");

                // Names must match one of the 21 listed strings exactly, including case. Any other
                // name matches no branch, so the tap only writes the preferences above and the
                // activity stays open.
                if (selectedvalue.equals("Length") || selectedvalue.equals("Area") ||
                        selectedvalue.equals("Weight") || selectedvalue.equals("Volume") ||
                        selectedvalue.equals("Angle")) {
                    // The stored value is the name's place in its group. For example, "Volume"
                    // stores 3 under basic_search before Basic_activity starts.
                    if (selectedvalue.equals("Length")) {
                        sp.putInt(getApplicationContext(), "basic_search", 0);
                    } else if (selectedvalue.equals("Area")) {
                        sp.putInt(getApplicationContext(), "basic_search", 1);
                    } else if (selectedvalue.equals("Weight")) {
                        sp.putInt(getApplicationContext(), "basic_search", 2);
                    } else if (selectedvalue.equals("Volume")) {
                        sp.putInt(getApplicationContext(), "basic_search", 3);
                    } else if (selectedvalue.equals("Angle")) {
                        sp.putInt(getApplicationContext(), "basic_search", 4);
                    }
                    Intent intent = new Intent(getApplicationContext(), Basic_activity.class);
                    startActivity(intent);
                    finish();
                } else if (selectedvalue.equals("Time") || selectedvalue.equals
                        ("Speed") || selectedvalue.equals("Interest Calculator") ||
                        selectedvalue.equals
                                ("Temp") || selectedvalue.equals("Cooking") || selectedvalue.equals("Currency")) {
                    // Same pattern for the six living names. For example, "Temp" stores 3 under
                    // living_search and "Currency" stores 5.
                    if (selectedvalue.equals("Time")) {
                        sp.putInt(getApplicationContext(), "living_search", 0);
                    } else if (selectedvalue.equals("Speed")) {
                        sp.putInt(getApplicationContext(), "living_search", 1);
                    } else if (selectedvalue.equals("Interest Calculator")) {
                        sp.putInt(getApplicationContext(), "living_search", 2);
                    } else if (selectedvalue.equals("Temp")) {
                        sp.putInt(getApplicationContext(), "living_search", 3);
                    } else if (selectedvalue.equals("Cooking")) {
                        sp.putInt(getApplicationContext(), "living_search", 4);
                    } else if (selectedvalue.equals("Currency")) {
                        sp.putInt(getApplicationContext(), "living_search", 5);
                    }
                    Intent intent = new Intent(getApplicationContext(), Living_activity.class);
                    startActivity(intent);
                    finish();

                } else if (selectedvalue.equals("Fuel") || selectedvalue.equals
                        ("Binary") || selectedvalue.equals("Blood") || selectedvalue.equals("Data")) {
                    // Fuel, Binary, Blood and Data store 0 to 3 under quantity_search.
                    if (selectedvalue.equals("Fuel")) {
                        sp.putInt(getApplicationContext(), "quantity_search", 0);
                    } else if (selectedvalue.equals("Binary")) {
                        sp.putInt(getApplicationContext(), "quantity_search", 1);
                    } else if (selectedvalue.equals("Blood")) {
                        sp.putInt(getApplicationContext(), "quantity_search", 2);
                    } else if (selectedvalue.equals("Data")) {
                        sp.putInt(getApplicationContext(), "quantity_search", 3);
                    }
                    Intent intent = new Intent(getApplicationContext(), Quantity_activity.class);
                    startActivity(intent);
                    finish();
                } else if (selectedvalue.equals("Work") || selectedvalue.equals
                        ("Density") || selectedvalue.equals("Pressure") || selectedvalue.equals
                        ("Current") || selectedvalue.equals
                        ("Power") || selectedvalue.equals("Force")) {
                    // Work through Force store 0 to 5 under science_search in the listed order.
                    if (selectedvalue.equals("Work")) {
                        sp.putInt(getApplicationContext(), "science_search", 0);
                    } else if (selectedvalue.equals("Density")) {
                        sp.putInt(getApplicationContext(), "science_search", 1);
                    } else if (selectedvalue.equals("Pressure")) {
                        sp.putInt(getApplicationContext(), "science_search", 2);
                    } else if (selectedvalue.equals("Current")) {
                        sp.putInt(getApplicationContext(), "science_search", 3);
                    } else if (selectedvalue.equals("Power")) {
                        sp.putInt(getApplicationContext(), "science_search", 4);
                    } else if (selectedvalue.equals("Force")) {
                        sp.putInt(getApplicationContext(), "science_search", 5);
                    }
                    Intent intent = new Intent(getApplicationContext(), Science_activity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The back image and the floating button both finish this activity after starting their
        // target. The floating button opens favaroute_list and the back image opens MainActivity.
        switch (view.getId()) {
            case R.id.back_img:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.floating_btn:
                startActivity(new Intent(getApplicationContext(), favaroute_list.class));
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back also opens MainActivity and finishes, and the event is then still passed to the
        // superclass, whose result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        // Only the UP and DOWN states change the floating button. Any other state leaves its
        // visibility as it is.
        if (scrollState == ScrollState.UP) {
            flot.setVisibility(View.GONE);
        } else if (scrollState == ScrollState.DOWN) {
            flot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Grid adapter that turns position i into a cell holding drawable uniticon[i] and label
     * unit[i].
     */
    protected class fav_show_adapter extends BaseAdapter {
        Context context;
        ArrayList<String> unit = new ArrayList<>();
        ArrayList<String> uniticon = new ArrayList<>();
        TextView fav_txt;
        ImageView fav_image;

        /**
         * Replaces the field initialisers with references to the caller's lists, so the adapter
         * reflects whatever those lists hold.
         */
        public fav_show_adapter(Context applicationContext, ArrayList<String> unit, ArrayList<String> uniticon) {
            this.unit = unit;
            this.uniticon = uniticon;
            this.context = applicationContext;
        }

        @Override
        public int getCount() {
            // The item count comes from unit alone, so uniticon must be at least as long or
            // getView fails with an index error.
            return unit.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the category name. The click handler reads the name
            // from unit instead of calling this.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            LayoutInflater li = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            // Inflates a new cell on every call and ignores the recycled view, so the fav_image
            // and fav_txt fields only point at the most recent cell.
            View v = li.inflate(R.layout.fav_grid_design, null);
            fav_image = (ImageView) v.findViewById(R.id.tab_Img);
            fav_txt = (TextView) v.findViewById(R.id.tab_txt);
            // Resolves the stored drawable name to a resource id in this package. A name with no
            // matching drawable gives id 0, which getDrawable rejects with
            // Resources.NotFoundException.
            fav_image.setImageDrawable(context.getResources().getDrawable(context.getResources().getIdentifier(uniticon.get(i), "drawable",
                    context.getPackageName())));

            fav_txt.setText(unit.get(i));

            return v;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the ads layout to MainActivity.load_addFromMain on every resume, not only after
        // onCreate.
        MainActivity.load_addFromMain(favoruteshow.this, add);
    }
}
