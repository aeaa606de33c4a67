/*
 * Lets the user pick favourite unit categories from a fixed list of 21, recording each choice both
 * in an SQLite table and in SharedPreference flags. Three parallel lists share indexes, and the
 * adapter builds one checkbox row per index, restoring its state from the "Check"+position flag.
 * Checking a row inserts its position, name and icon name into favlist; unchecking deletes rows
 * with that name. The done button leaves for favoruteshow only if favlist has at least one row,
 * and back navigation always returns there.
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
import java.util.Arrays;

public class favaroute_list extends AppCompatActivity implements View.OnClickListener {
    ListView favaroutelist;
    SQLiteDatabase myDB;
    Cursor c;
    /**
     * 0 when the last checkbox change was a check, 1 when it was an uncheck; picks the toast shown
     * on done.
     */
    int checker = 0;
    Toolbar toolbar;
    ImageView back_img, done_img;
    TextView tool_txt;
    /**
     * Category names; the two lists below keep the same length and order, since index n of each
     * describes one row.
     */
    ArrayList<String> unit = new ArrayList<String>(Arrays.asList(new String[]{"Length", "Area", "Weight", "Volume", "Angle", "Time", "Speed", "Interest Calculator", "Temp", "Cooking", "Currency", "Fuel", "Binary", "Blood", "Data", "Work","Density","Pressure", "Current","Power","Force"}));

    ArrayList<String> unitsimple = new ArrayList<String>(Arrays.asList(new String[]{"mm,cm,in,...", "mm2,cm2,m2,...", "\u03bcg,mg,g,...", "ml,dl,l,...", "o,rad,mil,...", "ms,sec,min,...", "m/s,ft/s,m/min,...", "SI,CI", "oC,oF,k,...", "C_Sp,Tea_Sp,Tab_Sp,...", "INR,USD,GBP,...", "m/l,km/l,mile/l[US],...", "0&1,Oct,Dec,...", "mg/dl,mmol/l,Hb-A1c%,...", "b,B,KB,...","J,KJ,cal,...","mg/mm3,mg/cm3,mg/m3,...","atm,Pa,hPa[mbar],...","pA,nA,\u03bcA,...","W,KW,MW,...","N,kN,MN,..."}));

    /**
     * Drawable names, resolved to resource IDs at runtime in getView.
     */
    ArrayList<String> uniticon = new ArrayList<String>(Arrays.asList(new String[]{"t_length", "t_area", "t_weight", "t_volume", "angleconversion","t_time", "t_speed", "t_interest","t_temp", "cookingconversion", "currencyconversion", "t_fuel", "t_binary", "t_blood", "t_data","t_work","t_density","t_pressure","t_current","powerconversion","forceconversion"}));
    favarutelistadapter favarutelistadapter;
    SharedPreference sp = new SharedPreference();
    LinearLayout add;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search_frag);


        // Opens, or creates, the private database myDB; it stays open until onDestroy closes it.
        myDB = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);

        add = (LinearLayout)findViewById(R.id.ads);
        toolbar = (Toolbar) findViewById(R.id.toolbar_search);
        tool_txt = (TextView) findViewById(R.id.tool_txt);
        back_img = (ImageView) findViewById(R.id.back_img1);
        done_img = (ImageView) findViewById(R.id.done_img1);
        favaroutelist = (ListView) findViewById(R.id.list);
        back_img.setOnClickListener(this);
        done_img.setOnClickListener(this);
        toolbar.setVisibility(View.VISIBLE);
        tool_txt.setText("Unit List");
        favarutelistadapter = new favarutelistadapter(getApplicationContext(), unit, unitsimple, uniticon);
        favaroutelist.setAdapter(favarutelistadapter);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key opens favoruteshow and finishes this activity before the event goes on to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            startActivity(new Intent(getApplicationContext(), favoruteshow.class));
            finish();
        }
        return super.onKeyDown(keyCode, event);


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_img1:
                startActivity(new Intent(getApplicationContext(), favoruteshow.class));
                finish();


                break;
            case R.id.done_img1:
                // The toast reports only the most recent change via checker; with an empty favlist
                // the user stays here and is asked to pick units.
                c = myDB.rawQuery("select * from favlist", null);
                if (c.getCount() != 0) {
                    if (checker == 0) {
                        Toast.makeText(this, "Unit(s) are added to favourite list", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(this, "Unit(s) are Removed from favourite list", Toast.LENGTH_SHORT).show();
                    }

                    startActivity(new Intent(getApplicationContext(), favoruteshow.class));

                    finish();
                } else {
                    Toast.makeText(this, "Please select the Unit(s)", Toast.LENGTH_SHORT).show();
                }
                // The cursor is closed on both paths.
                c.close();


                break;

        }


    }


    /**
     * Builds rows for the three parallel lists; the view fields are overwritten by each getView
     * call, so the listener works from the captured position.
     */
    public class favarutelistadapter extends BaseAdapter {
        ArrayList<String> unit11, unitsimple11, uniticon11;
        Context context;
        CheckBox unit;
        TextView unitsimple,checkbox_txt;
        ImageView unit_img;


        public favarutelistadapter(Context applicationContext, ArrayList<String> unit2, ArrayList<String> unitsimple2, ArrayList<String> uniticon2) {
            unit11 = unit2;
            unitsimple11 = unitsimple2;
            uniticon11 = uniticon2;
            context = applicationContext;
        }


        @Override
        public int getCount() {
            return unit11.size();
        }

        /**
         * Returns the position itself, not the list entry.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call; convertView is not reused.
            View row_unit = inflater.inflate(R.layout.favaroutelist_design, null);
            unit = (CheckBox) row_unit.findViewById(R.id.unit_name);
            unitsimple = (TextView) row_unit.findViewById(R.id.unitvalue_simple);
            unit_img = (ImageView) row_unit.findViewById(R.id.favlist_img);
            
            checkbox_txt = (TextView) row_unit.findViewById(R.id.checkbox_txt);

            checkbox_txt.setText(unit11.get(position));
            unitsimple.setText(unitsimple11.get(position));
            // Resolves the icon name to a drawable ID in this package, e.g. t_length for index 0.
            unit_img.setImageDrawable(context.getResources().getDrawable(context.getResources().getIdentifier(uniticon11.get(position), "drawable", context.getPackageName())));
            // The saved state is set before the listener is attached, so restoring a checked row
            // does not insert it into favlist again.
            unit.setChecked(sp.getBoolean(getApplicationContext(), "Check"+position));
            unit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked)
                    {

                        checker=0;
                        String get_unit = unit11.get(position);
                        String get_unitimg = uniticon11.get(position);
                        ContentValues values = new ContentValues();
                        values.put("orderlist", position);
                        values.put("unit", get_unit);
                        values.put("uniticon", get_unitimg);

                        // Each check inserts a new row, storing the list position as orderlist
                        // alongside the name and icon name.
                        myDB.insert("favlist", null,
                                values);
                        sp.putBoolean(getApplicationContext(),"Check"+position, true);

                    }
                    else
                    {

                        checker=1;

                        sp.putBoolean(getApplicationContext(),"Check"+position, false);

                        String getunit = unit11.get(position);
                           // Deletes by unit name, so every row with that name is removed.
                           myDB.execSQL("Delete  from favlist where unit=?", new Object[]{getunit});


                    }
                }
            });
            return row_unit;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the add layout to MainActivity.load_addFromMain each time the activity resumes.
        MainActivity.load_addFromMain(this,add);
    }

    @Override
    protected void onDestroy() {
        // Closes the database opened in onCreate before the activity is torn down.
        myDB.close();
        super.onDestroy();
    }
}
