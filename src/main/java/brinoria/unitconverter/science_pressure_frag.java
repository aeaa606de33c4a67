/*
 * Converts one typed pressure value into six units (atm, Pa, hPa/mbar, kPa, MPa, bar) and shows
 * every result in a list. The spinner listener, the text watcher and the list's long-click handler
 * all lead to pressure(). pressure() reads the source unit index back from the "pressure_position"
 * preference, so that index must be stored before the call. It multiplies the parsed input by
 * per-unit factors, formats each product through set_decimal_point and rebuilds the list adapter.
 * It then has sharevalue1() store a share text, built from the same formatted strings, in
 * preferences.
 */
package brinoria.unitconverter;

import android.app.Activity;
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

public class science_pressure_frag extends Fragment {


    /**
     * Spinner label of the source unit; it is only used as the unit name inside the share text.
     */
    String spi_value;
    View view1;
    TextView spi_txt_view;
    Spinner view_spinner;
    EditText input_txt_view;
    ListView output_list;
    /**
     * Raw text last taken from the input box. It starts as "0" and goes back to "0" when the box
     * is emptied, so pressure() always has a number to parse.
     */
    String current_input = "0";
    ArrayAdapter spinner_adapter;
    Double get_input;
    SharedPreference sp=new SharedPreference();
    MyAdapter output_list_adapter;
    set_decimal_point set=new set_decimal_point();

    /**
     * Digit count passed to the formatter for every result; it is set once in onCreateView.
     */
    int set_decimal ;
    /**
     * These three arrays share one unit order (atm, Pa, hPa, kPa, MPa, bar), matching switch cases
     * 0 to 5 in pressure(). The spinner shows spi_pressure_list, and the result list gets the
     * other two, so a list row index is also a spinner index.
     */
    String[] pressure_list = {"(Atmosphere)", "(Pascal)", "(HectoPascal[mbar])", "(KiloPascal)", "(MegaPascal)", "(Bar)"}, spi_pressure_list = {" atm (Atmosphere)", " Pa (Pascal)", " hPa[mbar] (HectoPascal[mbar])", " kPa (KiloPascal)", " MPa (MegaPascal)", " b (Bar)"}, pressure_Spi_array = {"atm", "Pa", "hPa(mbar)", "kPa", "MPa", "b"};
     /**
      * Formatted results, kept as fields so sharevalue1() can reuse the strings pressure()
      * produced last.
      */
     String atm1,Pa1,bar1,hPa_mbar1,kPa1,MPa1;
    double atm,Pa,bar,hPa_mbar,kPa,MPa;
    /**
     * search_unit is a one-shot unit index read from preferences; share_value is the source unit
     * index that pressure() reads back.
     */
    int spi_position,search_unit,share_value;



    /**
     * Inflates the shared conversion layout, picks the digit count and wires the spinner, text
     * watcher and long-click list. It then computes once so the list is filled before any input.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);

        input_txt_view = view1.findViewById(R.id.input_edt_txt);
        spi_txt_view = view1.findViewById(R.id.spi_txt_view);
        view_spinner = view1.findViewById(R.id.input_spiner);
        output_list = view1.findViewById(R.id.output_list);

        if (sp.getString(getActivity(), "set_decimal").equals("default_decimal")) {

            set_decimal = 4;

        } else {

            // Outside "default_decimal" mode the count is 6 plus the stored slider value, so a
            // progress_val of 3 gives 4 + (3 + 2) = 9.
            set_decimal = 4 + (sp.getInt(getActivity(), "progress_val") + 2);
        }


        view_spinner.setVisibility(View.VISIBLE);

        // Clears the stored search text, then reads a unit index that overrides the first spinner
        // selection when it is nonzero.
        sp.putString(getActivity(),"MYSEARCH","");
        search_unit = sp.getInt(getActivity(), "search_unit43");


        //- 1----- when activity is create cursor is off in the input edit text------------------------------------------------------------->


        if (input_txt_view.getText().length() == 0) {

            // An empty box hides the cursor until the user types.
            input_txt_view.setCursorVisible(false);
        }

        //-2----------set adapter to spinner view--------------------------------------->


        spinner_adapter = new ArrayAdapter(getActivity(), R.layout.spinner_design, R.id.spin_clr, spi_pressure_list);
        view_spinner.setAdapter(spinner_adapter);


        //----3------set on item selected listener for spinner index based position call the back log function------------------------------>

        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // A nonzero search_unit wins over the position the spinner reports, but only once,
                // because it is reset to 0 below and later selections take the else branch. Index
                // 0 (atm) cannot be requested this way, since 0 means no request.
                if (search_unit != 0) {

                    spi_txt_view.setText(view_spinner.getItemAtPosition(search_unit).toString());
                    spi_value = view_spinner.getItemAtPosition(search_unit).toString();

                    // The index is stored before pressure() runs because pressure() reads the unit
                    // from this preference, not from a field.
                    sp.putInt(getActivity(), "pressure_position", search_unit);
                    view_spinner.setSelection(search_unit, false);
                    search_unit = 0;

                } else {

                    spi_position = position;

                    spi_txt_view.setText(view_spinner.getItemAtPosition(spi_position).toString());
                    spi_value = view_spinner.getItemAtPosition(spi_position).toString();
                    sp.putInt(getActivity(), "pressure_position", spi_position);
                }
                // Each unit change hides the cursor and the soft keyboard before recomputing.
                input_txt_view.setCursorVisible(false);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0);
                pressure();
            }


            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //---------call the back log------------------------------>

        pressure();
        //-------set on text change listener for input-------------------------------->

        input_txt_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }


            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The 12-character limit is reapplied on every change; the toast below fires once
                // the text reaches that limit.
                input_txt_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});


                // An emptied box resets the input to "0", so the list shows zeros rather than
                // parsing empty text.
                if (input_txt_view.length() == 0) {

                    current_input = "0";
                    input_txt_view.setCursorVisible(false);
                    pressure();
                } else {

                    current_input = input_txt_view.getText().toString();
                    input_txt_view.setCursorVisible(true);
                    pressure();

                    if (current_input.length() == 12) {
                        Toast.makeText(getActivity(), "Maximum Length is : 12", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        //========SET LONG CLICK EVENT FOR OUTPUT LIST =========

        output_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            // Result rows follow the spinner's unit order, so long-pressing a row makes that unit
            // the source. When the position changes, setSelection runs the spinner listener, which
            // stores the index and recomputes. search_unit is cleared first so a pending search
            // index cannot override the choice.
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                search_unit = 0;
                spi_position = position;
                view_spinner.setSelection(spi_position);

                // Vibrates for 100 ms only when the "vibrate" preference holds "vibrate".
                if(sp.getString(getActivity(),"vibrate").equals("vibrate")){

                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

                    v.vibrate(100);
                }

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        return view1;

    }
    /**
     * Recomputes all six results from current_input and the stored source unit, then refreshes the
     * share text.
     */
    public void pressure() {

        //----------8--------set input as 0. if there is a no value print as 0.---------------------------------------->
        sp.putInt(getActivity(), "science_fav", 2);
        // On first creation this runs before any selection callback, so it uses whatever index was
        // saved earlier.
        share_value = sp.getInt(getActivity(), "pressure_position" );

        // A lone "." is rewritten to "0." with the cursor at the end. That edit fires
        // onTextChanged again, which sets current_input to "0." and recomputes, so this call
        // computes nothing itself.
        if (input_txt_view.getText().toString().equals(".")) {
            input_txt_view.setText("0.");
            input_txt_view.setSelection(input_txt_view.getText().length());

        } else {
            // Read on every call and passed, together with set_decimal, to the formatter for each
            // result.
            int radio_btn=sp.getInt( getActivity(), "radio_btn" );

            // The input is parsed as a Double, so every typed digit survives, and each product
            // is computed in double.
            get_input = Double.valueOf(current_input);
            // Each case converts from the source unit to all six, with a factor of 1 for the
            // source unit itself. For example, 5 kPa gives 5000 Pa, 50 hPa, 0.005 MPa, 0.05 bar
            // and 5 × 0.0098692316931 ≈ 0.04934616 atm before formatting.
            switch (share_value) {
                case 0://atm

                    // For example, 2 atm gives 2 × 101325.01 = 202650.02 Pa and 2 × 1.0132501 =
                    // 2.0265002 bar.
                    atm = get_input;
                    atm1=set.set_decimal(atm,set_decimal,radio_btn);

                    Pa = get_input * 101325.01;
                    Pa1=set.set_decimal(Pa,set_decimal,radio_btn);

                    hPa_mbar = get_input * 1013.2501;
                    hPa_mbar1=set.set_decimal(hPa_mbar,set_decimal,radio_btn);

                    kPa = get_input * 101.32501;
                    kPa1=set.set_decimal(kPa,set_decimal,radio_btn);

                    MPa = get_input * 0.10132501;
                    MPa1=set.set_decimal(MPa,set_decimal,radio_btn);

                    bar = get_input * 1.0132501;
                    bar1=set.set_decimal(bar,set_decimal,radio_btn);



                    // The values are listed in the same unit order as the two label arrays passed
                    // with them.
                    String[] p0 = { atm1,Pa1,hPa_mbar1,kPa1,MPa1,bar1};
                    // A new adapter is built on every recompute instead of updating the old one.
                    output_list_adapter = new MyAdapter(getActivity(), p0, pressure_Spi_array, pressure_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                case 1://Pa

                    // 1 Pa is about 0.0000098692 atm, so 101325 Pa gives about 1 atm.
                    atm = get_input * 0.0000098692316931;
                    atm1=set.set_decimal(atm,set_decimal,radio_btn);

                    Pa = get_input;
                    Pa1=set.set_decimal(Pa,set_decimal,radio_btn);

                    hPa_mbar = get_input * 0.01;
                    hPa_mbar1=set.set_decimal(hPa_mbar,set_decimal,radio_btn);

                    kPa = get_input * 0.001;
                    kPa1=set.set_decimal(kPa,set_decimal,radio_btn);

                    MPa = get_input * 0.000001;
                    MPa1=set.set_decimal(MPa,set_decimal,radio_btn);

                    bar = get_input * 0.00001;
                    bar1=set.set_decimal(bar,set_decimal,radio_btn);

                    String[] p1 = { atm1,Pa1,hPa_mbar1,kPa1,MPa1,bar1};
                    output_list_adapter = new MyAdapter(getActivity(), p1, pressure_Spi_array, pressure_list);
                    output_list.setAdapter(output_list_adapter);
                    break;


                case 2://hPa[mbar]

                    // This factor is the Pa factor times 100, since 1 hPa is 100 Pa.
                    atm = get_input * 0.00098692316931;
                    atm1=set.set_decimal(atm,set_decimal,radio_btn);

                    Pa = get_input * 100;
                    Pa1=set.set_decimal(Pa,set_decimal,radio_btn);

                    hPa_mbar = get_input;
                    hPa_mbar1=set.set_decimal(hPa_mbar,set_decimal,radio_btn);

                    kPa = get_input * 0.1;
                    kPa1=set.set_decimal(kPa,set_decimal,radio_btn);

                    MPa = get_input * 0.0001;
                    MPa1=set.set_decimal(MPa,set_decimal,radio_btn);

                    bar = get_input * 0.001;
                    bar1=set.set_decimal(bar,set_decimal,radio_btn);

                    String[] p2 = { atm1,Pa1,hPa_mbar1,kPa1,MPa1,bar1};
                    output_list_adapter = new MyAdapter(getActivity(), p2, pressure_Spi_array, pressure_list);
                    output_list.setAdapter(output_list_adapter);
                    break;


                case 3://kPa

                    atm = get_input * 0.0098692316931;
                    atm1=set.set_decimal(atm,set_decimal,radio_btn);

                    Pa = get_input * 1000;
                    Pa1=set.set_decimal(Pa,set_decimal,radio_btn);

                    hPa_mbar = get_input * 10;
                    hPa_mbar1=set.set_decimal(hPa_mbar,set_decimal,radio_btn);

                    kPa = get_input;
                    kPa1=set.set_decimal(kPa,set_decimal,radio_btn);

                    MPa = get_input * 0.001;
                    MPa1=set.set_decimal(MPa,set_decimal,radio_btn);

                    bar = get_input * 0.01;
                    bar1=set.set_decimal(bar,set_decimal,radio_btn);

                    String[] p3 = { atm1,Pa1,hPa_mbar1,kPa1,MPa1,bar1};
                    output_list_adapter = new MyAdapter(getActivity(), p3, pressure_Spi_array, pressure_list);
                    output_list.setAdapter(output_list_adapter);
                    break;


                case 4://MPa

                    // MPa to atm is the Pa factor scaled by 10^6: 0.0000098692316931 × 1000000 =
                    // 9.8692316931.
                    atm = get_input * 9.8692316931;
                    atm1=set.set_decimal(atm,set_decimal,radio_btn);

                    Pa = get_input * 1000000;
                    Pa1=set.set_decimal(Pa,set_decimal,radio_btn);

                    hPa_mbar = get_input * 10000;
                    hPa_mbar1=set.set_decimal(hPa_mbar,set_decimal,radio_btn);

                    kPa = get_input * 1000;
                    kPa1=set.set_decimal(kPa,set_decimal,radio_btn);

                    MPa = get_input;
                    MPa1=set.set_decimal(MPa,set_decimal,radio_btn);

                    bar = get_input * 10;
                    bar1=set.set_decimal(bar,set_decimal,radio_btn);

                    String[] p4 = { atm1,Pa1,hPa_mbar1,kPa1,MPa1,bar1};
                    output_list_adapter = new MyAdapter(getActivity(), p4, pressure_Spi_array, pressure_list);
                    output_list.setAdapter(output_list_adapter);
                    break;


                case 5://bar

                    // 1 bar is 100000 Pa, so this factor is the Pa factor times 10^5.
                    atm = get_input * 0.98692316931;
                    atm1=set.set_decimal(atm,set_decimal,radio_btn);

                    Pa = get_input * 100000;
                    Pa1=set.set_decimal(Pa,set_decimal,radio_btn);

                    hPa_mbar = get_input * 1000;
                    hPa_mbar1=set.set_decimal(hPa_mbar,set_decimal,radio_btn);

                    kPa = get_input * 100;
                    kPa1=set.set_decimal(kPa,set_decimal,radio_btn);

                    MPa = get_input * 0.1;
                    MPa1=set.set_decimal(MPa,set_decimal,radio_btn);

                    bar = get_input;
                    bar1=set.set_decimal(bar,set_decimal,radio_btn);


                    String[] p5 = { atm1,Pa1,hPa_mbar1,kPa1,MPa1,bar1};
                    output_list_adapter = new MyAdapter(getActivity(), p5, pressure_Spi_array, pressure_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
            }
            // Reached only after a numeric conversion, so the share text is rebuilt from the
            // strings just shown; the "." branch skips it.
            sharevalue1();
        }
    }

    /**
     * Stores a title and a multi-line share message in preferences, listing the raw input, the
     * source unit label and each formatted result.
     */
    public void sharevalue1(){

        sp.putString(getActivity(),"title","Pressure convertion");

        // The message uses current_input as typed rather than the parsed number, so an entry such
        // as "0." appears unchanged.
        sp.putString(getActivity(),"output_txt","Pressure convertion :\n\n"+current_input+"\t"+spi_value+" =\n\n"+atm1+" atm(Atmosphere)\n" +Pa1+" Pa(Pascal)\n" +hPa_mbar1+" hPa(mbar)(HectoPascal)\n" +kPa1+" kPa(KiloPascal)\n" +MPa1+" MPa(MegaPascal)\n" +bar1+" b(Bar)\n\nWant to share on such a unit value details by applying with different unit calculus.\n\nClick on the below link to download this free offline Unit Converter App:\n\n http://app-link.example/download");

    }
}
