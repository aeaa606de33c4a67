/*
 * Lets the user pick which currency countries are active, and keeps two databases and the
 * preferences in step with each checkbox. The list shows MainActivity.country_code with names and
 * details taken from MainActivity's parallel arrays at the same index. Checking a row inserts it
 * into currencyconverter in "myDB" and adds a "<detail> - Currency" row to unitsearch in
 * unitconverter.db, the table search_frag queries. Unchecking deletes both rows, and each row's
 * checked state is kept under the "contrycheck"+index preference. Leaving by the back image, the
 * back key or the done image starts Living_activity with living_search set to 5; done first
 * requires at least one selected country.
 */
package brinoria.unitconverter;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class selectcountry extends AppCompatActivity implements View.OnClickListener {
    ImageView back_img, done_img;
    Cursor c;
    /**
     * Set to 0 by the last check and to 1 by the last uncheck; read only by the done branch to
     * choose its toast.
     */
    int check = 0;
    String unitcode, countryname, countrydetail;
    /**
     * myDB holds the chosen currencies, while external_myDB is the unitconverter.db whose
     * unitsearch table search_frag searches.
     */
    SQLiteDatabase myDB, external_myDB;
    ListView countrylist;
    countrylist_adpter countrylist_adpter;
    LinearLayout add;
    TextView tool_txt;
    SharedPreference sp = new SharedPreference();
    /**
     * Shared across inserts; each insert puts the same keys again, so earlier values are
     * overwritten rather than carried over.
     */
    ContentValues contentValues = new ContentValues();
    ContentValues contentValues1 = new ContentValues();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the search screen's layout, so the toolbar has to be made visible and retitled
        // below.
        setContentView(R.layout.fragment_search_frag);
        myDB = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        external_myDB = openOrCreateDatabase("unitconverter.db", Context.MODE_PRIVATE, null);
        countrylist = (ListView) findViewById(R.id.list);
        // Names and details are read from MainActivity's other arrays by the same index, so those
        // arrays need at least as many entries as country_code.
        countrylist_adpter = new countrylist_adpter(getApplicationContext(), MainActivity.country_code);
        countrylist.setAdapter(countrylist_adpter);
        Toolbar toolbar =(Toolbar)findViewById(R.id.toolbar_search);
        tool_txt=(TextView)findViewById(R.id.tool_txt);
        tool_txt.setText("Country List");
        toolbar.setVisibility(View.VISIBLE);

        add = (LinearLayout) findViewById(R.id.ads);
        back_img = (ImageView) findViewById(R.id.back_img1);
        done_img = (ImageView) findViewById(R.id.done_img1);
        back_img.setOnClickListener(this);
        done_img.setOnClickListener(this);
        // Replaces the listener set on back_img just above, so back taps run this handler and not
        // onClick, and search_unit26 is left unchanged.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.putString(getApplicationContext(),"MYSEARCH","MYSEARCH");
                sp.putInt(getApplicationContext(), "living_search", 5);
                Intent i = new Intent(getApplicationContext(), Living_activity.class);
                startActivity(i);
                selectcountry.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loads the ad into the ads layout on every resume, not only on the first creation.
        MainActivity.load_addFromMain(this, add);
    }

    @Override
    protected void onDestroy() {
        myDB.close();
        external_myDB.close();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The country list may have changed here, so an earlier searched index no longer applies.
        sp.putInt(getApplicationContext(), "search_unit26", 0);
        switch (v.getId()) {
            case R.id.back_img1:
                sp.putString(getApplicationContext(),"MYSEARCH","MYSEARCH");
                sp.putInt(getApplicationContext(), "living_search", 5);
                Intent i = new Intent(getApplicationContext(), Living_activity.class);
                startActivity(i);
                finish();
                break;
            case R.id.done_img1:
                // Any row in currencyconverter counts as a selection; the count alone decides
                // whether the user may leave.
                c = myDB.rawQuery("select * from currencyconverter", null);
                if (c.getCount() == 0) {
                    Toast.makeText(selectcountry.this,
                            "Please select the countries", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    if (check == 0) {
                        Toast.makeText(selectcountry.this,
                                "Countries are selected successfully", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(selectcountry.this,
                                "Countries removed successfully", Toast.LENGTH_SHORT).show();
                    }
                    sp.putString(getApplicationContext(),"MYSEARCH","MYSEARCH");
                    sp.putInt(getApplicationContext(), "living_search", 5);
                    startActivity(new Intent(getApplicationContext(), Living_activity.class));
                    finish();
                }
                // Closed after both branches, so the cursor is released whether or not a country
                // was selected.
                c.close();
                break;
        }
    }

    public class countrylist_adpter extends BaseAdapter {
        String[] country_code;
        TextView checkbox_txt, unitsimple;
        CheckBox unit;
        Context context;

        public countrylist_adpter(Context c, String[] country_code) {

            this.country_code = country_code;
            context = c;
        }

        @Override
        public int getCount() {
            return country_code.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View arg1, ViewGroup arg2) {

            // Inflates a fresh row on every call and ignores the recycled arg1, so each row gets a
            // new checkbox with no listener attached yet.
            LayoutInflater inflate = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflate
                    .inflate(R.layout.favaroutelist_design, null);
            unit = (CheckBox) v.findViewById(R.id.unit_name);
            unitsimple = (TextView) v.findViewById(R.id.unitvalue_simple);
            checkbox_txt = (TextView) v.findViewById(R.id.checkbox_txt);
            unitsimple.setText(country_code[position]);
            checkbox_txt.setText(MainActivity.country_name[position]);

            // On the first display every country is marked as selected
            if (sp.getInt(getApplicationContext(), "stay") == 1) {
                // While "stay" is 1, this writes true for every index, not just this row. "stay"
                // becomes 2 at the end of the first getView call, so later calls skip the loop.
                for (int i = 0; i < MainActivity.country_name.length; i++) {
                    sp.putBoolean(getApplicationContext(), "contrycheck"
                            + i, true);
                }
            }
            // State is restored before the listener below is attached, so setting it does not
            // insert or delete any database rows.
            unit.setChecked(sp.getBoolean(getApplicationContext(),
                    "contrycheck" + position));
            unit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {
                    // The search row's id is the array position, which search_frag later stores as
                    // search_unit26. Its unitvalue is the detail plus " - Currency"; for example,
                    // detail "D" gives "D - Currency".
                    if (isChecked == true) {
                        check = 0;
                        unitcode = country_code[position];
                        countryname = MainActivity.country_name[position];
                        countrydetail = MainActivity.country_detail[position];
                        contentValues.put("orderlist", position);
                        contentValues.put("countrycode", unitcode);
                        contentValues.put("countryname", countryname);
                        contentValues.put("countrydetail", countrydetail);
                        myDB.insert("currencyconverter", null, contentValues);
                        sp.putBoolean(getApplicationContext(),
                                "contrycheck" + position, true);
                        String unitval = MainActivity.country_detail[position] + " - Currency";
                        contentValues1.put("id", position);
                        contentValues1.put("mainunit", "Living");
                        contentValues1.put("unit", "Currency");
                        contentValues1.put("unitvalue", unitval);
                        external_myDB.insert("unitsearch", null, contentValues1);
                    } else {
                        // Deletes by country code in myDB, and by a unitvalue string built exactly
                        // as on insert in unitconverter.db, so both builds must stay identical for
                        // the delete to match.
                        check = 1;
                        sp.putBoolean(getApplicationContext(),
                                "contrycheck" + position, false);
                        String unitcode = country_code[position];
                        String unitval = MainActivity.country_detail[position] + " - Currency";
                        myDB.execSQL("Delete  from currencyconverter where countrycode=?", new Object[]{unitcode});
                        external_myDB.execSQL("Delete  from unitsearch where unitvalue=?", new Object[]{unitval});
                    }
                }
            });
            // Marks the first display done, which stops the select-all loop on later calls.
            sp.putInt(getApplicationContext(), "stay", 2);
            return v;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Mirrors the back image: the Currency screen index and the search flag are set before
        // Living_activity starts.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sp.putString(getApplicationContext(),"MYSEARCH","MYSEARCH");
            sp.putInt(getApplicationContext(), "living_search", 5);
            startActivity(new Intent(getApplicationContext(), Living_activity.class));
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * A three-column row adapter over parallel lists, with row backgrounds that alternate by
     * position.
     */
    public class MyAdapter extends BaseAdapter {
        ArrayList<String> item;
        ArrayList<String> text;
        ArrayList<String> text1;
        Context context;

        /**
         * The row count comes from id alone, so value and conv must be at least as long.
         */
        public MyAdapter(Context context, ArrayList<String> id, ArrayList<String> value, ArrayList<String> conv) {
            this.context = context;
            item = id;
            text = value;
            text1 = conv;

        }

        public int getCount() {

            return this.item.size();
        }

        public Object getItem(int position) {

            return position;
        }

        public long getItemId(int position) {

            return position;
        }

        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            TextView txt = null, txt1, txt2;
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = infalInflater.inflate(R.layout.txt, parent, false);

            txt = (TextView) view.findViewById(R.id.txts10);
            txt.setText(item.get(position));
            txt1 = (TextView) view.findViewById(R.id.txts11);
            // The middle column is rendered through Html.fromHtml, so markup in value is shown
            // formatted.
            txt1.setText(Html.fromHtml(text.get(position)));
            txt2 = (TextView) view.findViewById(R.id.txts12);
            txt2.setText(text1.get(position));

            // Position 0 gives 1 % 2 = 1 and the first design; position 1 gives 0 and the second,
            // so rows alternate starting with design 1.
            if ((position + 1) % 2 != 0) {
                txt.setBackgroundResource(R.drawable.output_txt1_design);
                txt1.setBackgroundResource(R.drawable.output_txt1_design);
                txt2.setBackgroundResource(R.drawable.output_txt1_design);
            } else {
                txt.setBackgroundResource(R.drawable.output_txt2_design);
                txt1.setBackgroundResource(R.drawable.output_txt2_design);
                txt2.setBackgroundResource(R.drawable.output_txt2_design);
            }

            return view;
        }
    }
}
