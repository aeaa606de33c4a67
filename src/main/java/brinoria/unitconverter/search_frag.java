/*
 * Shows the unit-search results and routes a tapped result to its converter screen. The search
 * text is read from the "VALUE" preference. Rows of the unitsearch table in unitconverter.db whose
 * unitvalue contains that text are copied into `list`, which feeds `searchadapter`. On a tap, the
 * same table is queried again by the exact text to get the row's main category, subcategory and
 * id. Those are written to preferences under category-specific keys, and then the category
 * activity is started and the host activity finished. The database is opened in onCreateView and
 * closed in onDestroyView, so the click handler can only query it while the view exists.
 */
package brinoria.unitconverter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class search_frag extends Fragment {

   ListView searchlist;
    searchadapter adapt;
    TextView nosearch_txt;
    /**
     * Opened in onCreateView and used again by the item-click handler, so it must stay open until
     * onDestroyView closes it.
     */
    SQLiteDatabase mydb;
    String txt;
    SharedPreference sp = new SharedPreference();
    /**
     * Holds unitvalue strings in cursor order, so an adapter position clicked later indexes the
     * same string that was shown.
     */
    ArrayList<String> list = new ArrayList<>();
    View view;

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view =inflater.inflate(R.layout.fragment_search_frag, container, false);
        searchlist = (ListView) view.findViewById(R.id.list);
        nosearch_txt = (TextView) view.findViewById(R.id.nosearch_txt);
        txt = sp.getString(getActivity(), "VALUE");
        mydb = getActivity().openOrCreateDatabase("unitconverter.db",
                Context.MODE_PRIVATE, null);
        // The text is wrapped in % for a substring match; for example "gram" becomes "%gram%". A %
        // or _ typed in the text also acts as a wildcard, and SQLite's default LIKE ignores ASCII
        // letter case.
        Cursor cr = mydb.rawQuery("select * from unitsearch where unitvalue like ?",
                new String[]{"%" + txt + "%"});
        // On an empty result the message is shown and the list hidden, but the adapter below is
        // still built from the list.
        if (cr.getCount() == 0) {
            nosearch_txt.setVisibility(View.VISIBLE);
            searchlist.setVisibility(View.GONE);

        } else {
            nosearch_txt.setVisibility(View.GONE);
            searchlist.setVisibility(View.VISIBLE);
            // Copies only the unitvalue column of each row, so the cursor can be closed before the
            // adapter is built.
            for (int i = 0; i < cr.getCount(); i++) {
                cr.moveToPosition(i);
                String unitval = cr.getString(cr.getColumnIndex("unitvalue"));
                list.add(unitval);
            }
        }
        cr.close();
        adapt = new searchadapter(getActivity(), list);
        searchlist.setAdapter(adapt);
        searchlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Hides the soft keyboard before this screen is left for the converter activity.
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

                String value = list.get(position);
                // Looks the row up again by its exact text to recover category and id; if several
                // rows share the text, moveToFirst takes the first one.
                Cursor c = mydb.rawQuery(
                        "select * from unitsearch where unitvalue=?", new String[]{value});
                c.moveToFirst();
                String maincat = c.getString(c.getColumnIndex("mainunit"));
                String scat = c.getString(c.getColumnIndex("unit"));
                int pid = c.getInt(c.getColumnIndex("id"));
                c.close();
                // Written before the category check, so the flag is set even when maincat matches
                // none of the branches below.
                sp.putString(getActivity(),"MYSEARCH","MYSEARCH");
                // maincat picks the target activity, scat picks an index stored under the category
                // key, and pid goes under a per-subcategory key. For example, Basic/Area stores
                // basic_search=1 and search_unit2=pid.
                if (maincat.equals("Basic")) {
                    if (scat.equals("Length")) {
                        sp.putInt(getActivity(),"basic_search",0);
                        sp.putInt(getActivity(),"search_unit1",pid);
                    } else if (scat.equals("Area")) {
                        sp.putInt(getActivity(),"basic_search",1);
                        sp.putInt(getActivity(),"search_unit2",pid);
                    } else if (scat.equals("Weight")) {
                        sp.putInt(getActivity(),"basic_search",2);
                        sp.putInt(getActivity(),"search_unit3",pid);
                    } else if (scat.equals("Volume")) {
                        sp.putInt(getActivity(),"basic_search",3);
                        sp.putInt(getActivity(),"search_unit4",pid);
                    } else if (scat.equals("Angle")) {
                        sp.putInt(getActivity(),"basic_search",4);
                        sp.putInt(getActivity(),"search_unit5",pid);
                    }
                    Intent i = new Intent(getActivity(), Basic_activity.class);
                    startActivity(i);
                    // Finishing after starting the converter removes this screen's activity from
                    // the back stack.
                    getActivity().finish();
                } else if (maincat.equals("Living")) {
                    if (scat.equals("Time")) {
                        sp.putInt(getActivity(),"living_search",0);
                        sp.putInt(getActivity(), "search_unit21",pid);
                    } else if (scat.equals("Speed")) {
                        sp.putInt(getActivity(),"living_search",1);
                        sp.putInt(getActivity(), "search_unit22",pid);
                    } else if (scat.equals("Interest Calculator")) {
                        // Interest Calculator stores only the index and no unit id.
                        sp.putInt(getActivity(),"living_search",2);
                    } else if (scat.equals("Temp")) {
                        sp.putInt(getActivity(),"living_search",3);
                        sp.putInt(getActivity(), "search_unit24",pid);
                    } else if (scat.equals("Cooking")) {
                        sp.putInt(getActivity(),"living_search",4);
                        sp.putInt(getActivity(), "search_unit25",pid);
                    }
                    else if (scat.equals("Currency")) {
                        // Index 5 matches the value selectcountry writes when it returns to
                        // Living_activity. For currency rows, pid is the country array position
                        // that selectcountry stored as the row id.
                        sp.putInt(getActivity(),"living_search",5);
                        sp.putInt(getActivity(), "search_unit26",pid);
                    }
                    Intent i = new Intent(getActivity(), Living_activity.class);
                    startActivity(i);
                    getActivity().finish();
                } else if (maincat.equals("Quantity")) {
                    if (scat.equals("Fuel")) {
                        sp.putInt(getActivity(),"quantity_search",0);
                        sp.putInt(getActivity(), "search_unit31",pid);
                    } else if (scat.equals("Binary")) {
                        sp.putInt(getActivity(),"quantity_search",1);
                        sp.putInt(getActivity(), "search_unit32",pid);
                    } else if (scat.equals("Blood")) {
                        sp.putInt(getActivity(),"quantity_search",2);
                        sp.putInt(getActivity(), "search_unit33",pid);
                    } else if (scat.equals("Data")) {
                        sp.putInt(getActivity(),"quantity_search",3);
                        sp.putInt(getActivity(), "search_unit34",pid);
                    }
                    Intent i = new Intent(getActivity(), Quantity_activity.class);
                    startActivity(i);
                    getActivity().finish();
                } else if (maincat.equals("Science")) {
                    if (scat.equals("Work")) {
                        sp.putInt(getActivity(),"science_search",0);
                        sp.putInt(getActivity(), "search_unit41",pid);
                    } else if (scat.equals("Density")) {
                        sp.putInt(getActivity(),"science_search",1);
                        sp.putInt(getActivity(), "search_unit42",pid);
                    } else if (scat.equals("Pressure")) {
                        sp.putInt(getActivity(),"science_search",2);
                        sp.putInt(getActivity(), "search_unit43",pid);
                    } else if (scat.equals("Current")) {
                        sp.putInt(getActivity(),"science_search",3);
                        sp.putInt(getActivity(), "search_unit44",pid);
                    } else if (scat.equals("Power")) {
                        sp.putInt(getActivity(),"science_search",4);
                        sp.putInt(getActivity(), "search_unit45",pid);
                    }
                    else if (scat.equals("Force")) {
                        sp.putInt(getActivity(),"science_search",5);
                        sp.putInt(getActivity(), "search_unit46",pid);
                    }
                    Intent i = new Intent(getActivity(), Science_activity.class);
                    startActivity(i);
                    getActivity().finish();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the open in onCreateView; the click handler cannot query after this.
        mydb.close();
        super.onDestroyView();
    }
}
