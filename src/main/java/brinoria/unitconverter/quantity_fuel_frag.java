/*
 * Converts one fuel-economy value into six units and shows every result in a list under a unit
 * spinner. The spinner listener stores the chosen unit index under "fuel_position". The text
 * watcher stores the typed text in current_input. Both then call fuel(), which reads that index
 * back and picks a switch branch. Each branch computes all six values, formats them, rebuilds the
 * list adapter, and ends in sharevalue1(), which stores a share title and message built from the
 * same values.
 */
package brinoria.unitconverter;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Screen state lives in fields, so the listener callbacks and fuel() share the last input, the
 * selected unit and the last formatted results.
 */
public class quantity_fuel_frag extends Fragment {

    EditText input_txt_view;
    Spinner view_spinner;
    ListView output_list;
    MyAdapter output_list_adapter;
    Double get_input;
    ArrayAdapter spinner_adapter;
    /**
     * set_decimal is the precision handed to the formatter. search_unit is a spinner position read
     * from preferences; it is applied once, on the first selection event, and then reset to 0.
     */
    int set_decimal,search_unit;
    View view1;
    TextView spi_txt_view;
    int spi_position;
    String spi_value;
    /**
     * Formatted output strings, in list order; they are also read by sharevalue1(), so they hold
     * the values from the most recent fuel() run.
     */
    String m_l_1, km_l_1, mi_l_1, mi_gal_UK_1, mi_gal_US_1, l_100km_1 ;
    double m_l, km_l, mi_l, mi_gal_UK, mi_gal_US, l_100km ;
    /**
     * The order here must match fuel_Spi_array, fuel_list and the six result slots in fuel(). The
     * long-click handler selects the spinner item at the tapped list position, and that only works
     * because all of them share one order.
     */
    String[] spi_fuel_list = {" m/l (Metre/Litre)",
            " km/l (KiloMetre/Litre)", " mile/l[US] (mile/Litre[US])", " mile/gal[UK] (mile/gallon[UK])",
            " mile/gal[US] (mile/gallon[US])", " L/100km (Litre/100KiloMetre)"};
    String[] fuel_Spi_array = {"m/l", "km/l", "mile/l[US]", "mile/gal[UK]", "mile/gal[US]",
            "L/100km",};
    String[] fuel_list = {"(Metre/Litre)","(KiloMetre/Litre)", "(mile/Litre[US])", "(mile/gallon[UK])",  "(mile/gallon[US])", "(Litre/100KiloMetre)"};
    int share_value;


    SharedPreference sp = new SharedPreference();
    /**
     * Holds the text that is converted. An empty field maps to "0" so that Double.valueOf always
     * gets a number string.
     */
    String current_input = "0";
    set_decimal_point set = new set_decimal_point();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);

        input_txt_view = (EditText) view1.findViewById(R.id.input_edt_txt);
        spi_txt_view = (TextView) view1.findViewById(R.id.spi_txt_view);
        view_spinner = (Spinner) view1.findViewById(R.id.input_spiner);
        output_list = (ListView) view1.findViewById(R.id.output_list);


        // Default precision is 4. Otherwise it grows with the stored slider value: a
        // "progress_val" of 3 gives 4 + (3 + 2) = 9.
        if (sp.getString(getActivity(), "set_decimal").equals("default_decimal")) {
            set_decimal = 4;
        } else {
            set_decimal = 4 + (sp.getInt(getActivity(), "progress_val") + 2);
        }


        view_spinner.setVisibility(View.VISIBLE);

        // Clears "MYSEARCH", then reads the unit position that a search may have left under
        // "search_unit31".
        sp.putString(getActivity(), "MYSEARCH", "");
        search_unit = sp.getInt(getActivity(),"search_unit31");

        if (input_txt_view.getText().length() == 0) {
            input_txt_view.setCursorVisible(false);
        }

        spinner_adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_design, R.id.spin_clr, spi_fuel_list);
        view_spinner.setAdapter(spinner_adapter);
        // The selection listener is what writes "fuel_position", and fuel() reads that key, so a
        // new unit takes effect only after this store.
        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // A pending search_unit overrides the position the spinner reported. The label,
                // the stored position and the spinner itself are all moved to it. search_unit is
                // then zeroed so later user selections follow the normal branch.
                if(search_unit!=0) {
                    spi_txt_view.setText(view_spinner.getItemAtPosition(search_unit).toString());
                    spi_value = view_spinner.getItemAtPosition(search_unit).toString();
                    sp.putInt(getActivity(), "fuel_position", search_unit);
                    view_spinner.setSelection(search_unit, false);
                    search_unit=0;
                }else {
                    spi_position = position;
                    spi_txt_view.setText(view_spinner.getItemAtPosition(spi_position).toString());
                    spi_value = view_spinner.getItemAtPosition(spi_position).toString();
                    sp.putInt(getActivity(), "fuel_position", spi_position);
                }


                // Hides the cursor and the soft keyboard after a unit change, then recomputes with
                // the current input.
                input_txt_view.setCursorVisible(false);
                InputMethodManager keyboard = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0);
                fuel();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // First calculation, made before any selection callback, so it uses whatever
        // "fuel_position" was stored earlier.
        fuel();

        input_txt_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Caps the field at 12 characters. The filter is reinstalled on each change, and
                // the toast below fires once the text reaches that cap.
                input_txt_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                // Clearing the field feeds "0" to fuel() instead of an empty string, and hides the
                // cursor until typing resumes.
                if (input_txt_view.length() == 0) {
                    current_input = "0";
                    input_txt_view.setCursorVisible(false);
                    fuel();
                } else {
                    current_input = input_txt_view.getText().toString();
                    input_txt_view.setCursorVisible(true);
                    fuel();
                    if (current_input.length() == 12) {
                        Toast.makeText(getActivity(), "Maximum Length is : 12", Toast.LENGTH_SHORT).show();
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A long press on a result row makes that row's unit the input unit. It sets the spinner
        // to the same index, and the spinner's own listener then stores it and recomputes.
        output_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {

                search_unit=0;
                spi_position = position;
                view_spinner.setSelection(spi_position);

                // Vibration only happens when the "vibrate" preference holds the string "vibrate".
                if (sp.getString(getActivity(), "vibrate").equals("vibrate")) {
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrate for 100 milliseconds
                    vibrator.vibrate(100);
                }

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        return view1;
    }


    /**
     * Computes all six units from current_input and the unit index stored under "fuel_position",
     * then refreshes the list and the share text. It resets "quantity_fav" to 0 on each call.
     */
    public void fuel() {
        sp.putInt(getActivity(), "quantity_fav", 0);
        share_value = sp.getInt(getActivity(), "fuel_position");

        // A lone "." is rewritten to "0." with the cursor at the end and nothing is computed here.
        // setText fires the text watcher again, which calls fuel() with "0.", and Double.valueOf
        // parses that as 0.0.
        if (input_txt_view.getText().toString().equals(".")) {
            input_txt_view.setText("0.");
            input_txt_view.setSelection(input_txt_view.getText().length());
        } else {
            // Division is in double, so an input of 0 gives Infinity for every reciprocal unit
            // below.
            get_input = Double.valueOf(current_input);

            // share_value is the input unit, in spinner order. Every branch fills the same six
            // slots in the same order, so the list rows and labels line up whatever the input
            // unit.
            switch (share_value) {
                case 0:
                    m_l = get_input;
                    m_l_1 = set.set_decimal(m_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_l = (get_input * 0.001);
                    km_l_1 = set.set_decimal(km_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_l = (get_input * 0.0006213711922373);
                    mi_l_1 = set.set_decimal(mi_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_gal_UK = (get_input * 0.002824809362797);
                    mi_gal_UK_1 = set.set_decimal(mi_gal_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_gal_US = (get_input * 0.002352145832948);
                    mi_gal_US_1 = set.set_decimal(mi_gal_US, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // L/100km is inversely related to distance per litre, so it is a constant
                    // divided by the input rather than a product. For example, 20000 m/l gives
                    // 100000 / 20000 = 5 L/100km.
                    l_100km = (100000 / get_input);
                    l_100km_1 = set.set_decimal(l_100km, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String fuel_Txt_List[] = {m_l_1, km_l_1, mi_l_1, mi_gal_UK_1,
                                            mi_gal_US_1, l_100km_1};
                    output_list_adapter = new MyAdapter(getActivity()

                                                        , fuel_Txt_List, fuel_Spi_array, fuel_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // km/l input. For 10 km/l: m/l = 10 * 1000 = 10000, mile/l = 6.2137…, and L/100km
                // = 100 / 10 = 10.
                case 1:
                    m_l = (get_input * 1000);
                    m_l_1 = set.set_decimal(m_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_l = get_input;
                    km_l_1 = set.set_decimal(km_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_l = (get_input * 0.6213711922373);
                    mi_l_1 = set.set_decimal(mi_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_gal_UK = (get_input * 2.824809362797);
                    mi_gal_UK_1 = set.set_decimal(mi_gal_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_gal_US = (get_input * 2.352145832948);
                    mi_gal_US_1 = set.set_decimal(mi_gal_US, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    l_100km = (100 / get_input);
                    l_100km_1 = set.set_decimal(l_100km, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String fuel_Txt_List1[] = {m_l_1, km_l_1, mi_l_1, mi_gal_UK_1,
                            mi_gal_US_1, l_100km_1};
                    output_list_adapter = new MyAdapter(getActivity()

                            , fuel_Txt_List1, fuel_Spi_array, fuel_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Input is in mile/l. Each product scales miles per litre to the row's unit, and
                // L/100km divides 62.1371 by the input.
                case 2:
                    m_l = (get_input * 1609.344);
                    m_l_1 = set.set_decimal(m_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_l = (get_input * 1.609344);
                    km_l_1 = set.set_decimal(km_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_l = get_input;
                    mi_l_1 = set.set_decimal(mi_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_gal_UK = (get_input * 4.546089999161);
                    mi_gal_UK_1 = set.set_decimal(mi_gal_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_gal_US = (get_input * 3.785411783379);
                    mi_gal_US_1 = set.set_decimal(mi_gal_US, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    l_100km = (62.1371 / get_input);
                    l_100km_1 = set.set_decimal(l_100km, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String fuel_Txt_List2[] = {m_l_1, km_l_1, mi_l_1, mi_gal_UK_1,
                            mi_gal_US_1, l_100km_1};
                    output_list_adapter = new MyAdapter(getActivity()

                            , fuel_Txt_List2, fuel_Spi_array, fuel_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // UK-gallon input. Each row's factor is taken relative to one mile per UK gallon,
                // and the L/100km row divides 282.480936 by the input.
                case 3:
                    m_l = (get_input * 354.00619);
                    m_l_1 = set.set_decimal(m_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_l = (get_input * 0.35400619);
                    km_l_1 = set.set_decimal(km_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_l = (get_input * 0.2199692483397);
                    mi_l_1 = set.set_decimal(mi_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_gal_UK = get_input;
                    mi_gal_UK_1 = set.set_decimal(mi_gal_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_gal_US = (get_input * 0.8326741846461);
                    mi_gal_US_1 = set.set_decimal(mi_gal_US, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    l_100km = (282.480936 / get_input);
                    l_100km_1 = set.set_decimal(l_100km, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String fuel_Txt_List3[] = {m_l_1, km_l_1, mi_l_1, mi_gal_UK_1,
                            mi_gal_US_1, l_100km_1};
                    output_list_adapter = new MyAdapter(getActivity()

                            , fuel_Txt_List3, fuel_Spi_array, fuel_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                case 4:
                    m_l = (get_input * 425.1437075);
                    m_l_1 = set.set_decimal(m_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_l = (get_input * 0.4251437075);
                    km_l_1 = set.set_decimal(km_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_l = (get_input * 0.2641720524015);
                    mi_l_1 = set.set_decimal(mi_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_gal_UK = (get_input * 1.20094992548);
                    mi_gal_UK_1 = set.set_decimal(mi_gal_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_gal_US = get_input;
                    mi_gal_US_1 = set.set_decimal(mi_gal_US, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    l_100km = (235.214583 / get_input);
                    l_100km_1 = set.set_decimal(l_100km, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String fuel_Txt_List4[] = {m_l_1, km_l_1, mi_l_1, mi_gal_UK_1,
                            mi_gal_US_1, l_100km_1};
                    output_list_adapter = new MyAdapter(getActivity()

                            , fuel_Txt_List4, fuel_Spi_array, fuel_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // L/100km input. Every other unit is a constant over the input. For 8 L/100km:
                // km/l = 100 / 8 = 12.5 and m/l = 100000 / 8 = 12500.
                case 5:
                    m_l = (100000 / get_input);
                    m_l_1 = set.set_decimal(m_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_l = (100 / get_input);
                    km_l_1 = set.set_decimal(km_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_l = (62.137119 / get_input);
                    mi_l_1 = set.set_decimal(mi_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_gal_UK = (282.480936 / get_input);
                    mi_gal_UK_1 = set.set_decimal(mi_gal_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mi_gal_US = (235.214583 / get_input);
                    mi_gal_US_1 = set.set_decimal(mi_gal_US, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    l_100km = get_input;
                    l_100km_1 = set.set_decimal(l_100km, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String fuel_Txt_List5[] = {m_l_1, km_l_1, mi_l_1, mi_gal_UK_1,
                            mi_gal_US_1, l_100km_1};
                    output_list_adapter = new MyAdapter(getActivity()

                            , fuel_Txt_List5, fuel_Spi_array, fuel_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
            }
            // Runs only on the computing path, after the switch, so the share text always matches
            // the values just shown.
            sharevalue1();
        }
    }

    /**
     * Stores a share title and a message under "title" and "output_txt". The message lists the
     * input with its spinner label, then each formatted result with its unit name.
     */
    public void sharevalue1() {
        sp.putString(getActivity(), "title", "Fuel convertion");
        sp.putString(getActivity(), "output_txt", "Fuel convertion :\n\n" + current_input + "\t" + spi_value + " =\n\n" + m_l_1 + " m/l(Metre/Litre)\n" + km_l_1 + " km/l(KiloMetre/Litre)\n" + mi_l_1
                + " mile/l[US](mile/Litre[US])\n" + mi_gal_UK_1 + " mile/gal[UK](mile/gallon[UK])\n" + mi_gal_US_1 + " mile/gal[US](mile/gallon[US])\n" + l_100km_1 + " L/100km(Litre/100KiloMetre)\n\nWant to share on such a unit value details by applying with different unit calculus.\n\nClick on the below link to download this free offline Unit Converter App:\n\n http://link.example/unitconverter");
    }
}
