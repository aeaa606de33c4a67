/*
 * Converts a density value typed into an EditText from the unit chosen in a Spinner into all
 * eleven supported density units, and shows them in a ListView. onCreateView wires the views and
 * listeners. A spinner selection first stores its index under "density_position", and a text edit
 * first updates current_input; each then calls density(). density() reads that stored index back,
 * multiplies the parsed input by that unit's row of factors, formats every product, installs a new
 * list adapter and calls sharevalue1(), which writes a share text built from the same fields.
 * Long-pressing a result row selects that unit in the spinner, so it becomes the new source unit.
 */
package brinoria.unitconverter;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.Html;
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

public class science_density_frag extends Fragment{
    /**
     * Root view inflated in onCreateView and returned to the host; the other view fields are
     * looked up inside it.
     */
    View view1;
    EditText input_txt_view;
    TextView spi_txt_view;
    Spinner view_spinner;
    /**
     * Boxed value parsed from current_input on each density() run; it is the base of every product
     * in the switch.
     */
    Double get_input;
    /**
     * set_decimal is the digit count passed to the formatter, share_value is the source-unit index
     * read back by density(), search_unit is a pending unit to force on the next spinner callback
     * (0 means none), and spi_position is the last index chosen by the user or by long-press.
     */
    int set_decimal, share_value,search_unit,spi_position;
    /**
     * Plain text of the selected spinner label (HTML tags already turned into spans and dropped by
     * toString), used as the source-unit name in the share text.
     */
    String spi_value;
    ListView output_list;
    SharedPreference sp = new SharedPreference();
    /**
     * Spinner labels with HTML superscript markup, rendered through Html.fromHtml. Their index
     * order is the contract for the whole class: it is the switch case number, the
     * "density_position" value and the row order of every result array.
     */
    String[] spi_density_list={" mg/mm<sup><small>3</small></sup> (MilliGram/Cubic MilliMetre)","mg/cm<sup><small>3</small></sup> (MilliGram/Cubic CentiMetre)","mg/m<sup><small>3</small></sup> (MilliGram/Cubic Metre)","g/mm<sup><small>3</small></sup> (Gram/Cubic MilliMetre)","g/cm<sup><small>3</small></sup> (Gram/Cubic CentiMetre)","g/m<sup><small>3</small></sup> (Gram/Cubic Metre)","kg/mm<sup><small>3</small></sup> (KiloGram/Cubic MilliMetre)","kg/cm<sup><small>3</small></sup> (KiloGram/Cubic CentiMetre)","kg/m<sup><small>3</small></sup> (KiloGram/Cubic Metre)","lb/gal[UK] (Pound/gallon[UK])","lb/gal[US] (Pound/gallon[US])"};
    /**
     * Short unit symbols, one per result row, in the same order as spi_density_list, passed to
     * MyAdapter beside each formatted value.
     */
    String[] density_Spi_array={"mg/mm<sup><small>3</small></sup>","mg/cm<sup><small>3</small></sup>","mg/m<sup><small>3</small></sup>","g/mm<sup><small>3</small></sup>","g/cm<sup><small>3</small></sup>","g/m<sup><small>3</small></sup>","kg/mm<sup><small>3</small></sup>","kg/cm<sup><small>3</small></sup>","kg/m<sup><small>3</small></sup>","lb/gal[UK]","lb/gal[US]"};
    /**
     * Long unit names for the result rows; the eleven entries must stay aligned with
     * density_Spi_array and the arrays built in density().
     */
    String[] density_list={"(MilliGram/Cubic MilliMetre)","(MilliGram/Cubic CentiMetre)","(MilliGram/Cubic Metre)","(Gram/Cubic MilliMetre)","(Gram/Cubic CentiMetre)","(Gram/Cubic Metre)","(KiloGram/Cubic MilliMetre)","(KiloGram/Cubic CentiMetre)","(KiloGram/Cubic Metre)","(Pound/gallon[UK])","(Pound/gallon[US])"};
    /**
     * Raw converted values; each case of the switch overwrites all eleven before they are
     * formatted.
     */
    double mg_mm3,mg_cm3,mg_m3,g_mm3,g_cm3,g_m3,kg_mm3,kg_cm3,kg_m3,lb_gal_UK,lb_gal_US;
    /**
     * Formatted results. They are fields rather than locals because sharevalue1() reads them after
     * density() has filled them, so a case that skipped one would leave its previous value in the
     * share text.
     */
    String mg_mm3_1,mg_cm3_1,mg_m3_1,g_mm3_1,g_cm3_1,g_m3_1,kg_mm3_1,kg_cm3_1,kg_m3_1,lb_gal_UK_1,lb_gal_US_1;
    MyAdapter1 html_spinner;
    MyAdapter output_list_adapter;
    ArrayAdapter spinner_adapter;
    set_decimal_point set = new set_decimal_point();

    /**
     * Raw input text that density() parses. It starts as "0" so the first density() call, made
     * before any typing, parses a valid number and fills the list with zeros.
     */
    String current_input ="0";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout shared with other conversions; attachToRoot is false because the
        // fragment manager attaches the returned view to container itself.
        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);
        input_txt_view=(EditText)view1.findViewById(R.id.input_edt_txt);
        spi_txt_view=(TextView) view1.findViewById(R.id.spi_txt_view);
        view_spinner=(Spinner)view1.findViewById(R.id.input_spiner);
        output_list=(ListView)view1.findViewById(R.id.output_list);

        // Only the exact string "default_decimal" selects the fixed precision; any other stored
        // value takes the slider-based branch below.
        if (sp.getString(getActivity(),"set_decimal").equals("default_decimal"))
        {
            // Default digit count handed to set_decimal_point for every result.
            set_decimal=4;
        }
        else
        {
            // Slider value plus a total offset of 6 over the two lines, e.g. a stored
            // "progress_val" of 3 gives 3+2=5 and then 4+5=9 digits, and a slider at 0 gives 6, so
            // this branch always yields more digits than the default.
            set_decimal=sp.getInt(getActivity(),"progress_val")+2;
            set_decimal=4+set_decimal;
        }

        view_spinner.setVisibility(View.VISIBLE);
        sp.putString(getActivity(),"MYSEARCH","");
        // Read once per view creation; a nonzero value makes the first spinner callback jump to
        // that unit instead of the index the spinner reports.
        search_unit = sp.getInt(getActivity(), "search_unit42");
        // A fresh view has no text, so the cursor stays hidden until onTextChanged sees input and
        // shows it again.
        if(input_txt_view.getText().length()==0)
        {
            input_txt_view.setCursorVisible(false);
        }

        // MyAdapter1 receives the HTML labels, so the spinner rows can show the superscript 3 in
        // each unit symbol.
        html_spinner=new MyAdapter1(getActivity(),spi_density_list);
        view_spinner.setAdapter(html_spinner);
        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Pending jump from "search_unit42": the reported index i is ignored and the
                // stored unit is shown and saved instead.
                if(search_unit!=0)
                {
                    spi_txt_view.setText(Html.fromHtml(spi_density_list[search_unit]));
                    spi_value=spi_txt_view.getText().toString();
                    // Saved before density() runs below, because density() takes the source unit
                    // from this key, not from the callback argument.
                    sp.putInt(getActivity(),"density_position",search_unit);
                    // The flag false asks for no animation. search_unit is reset on the next line,
                    // so if the spinner reports this new position in a later callback, that call
                    // goes through the else branch with the same index and does not jump again.
                    view_spinner.setSelection(search_unit, false);
                    search_unit=0;

                }
                else {
                    // Normal path: the reported index becomes the source unit, and its label and
                    // stored position are updated together so the share text and the conversion
                    // agree.
                    spi_position=i;
                    spi_txt_view.setText(Html.fromHtml(spi_density_list[spi_position]));
                    spi_value=spi_txt_view.getText().toString();
                    sp.putInt(getActivity(),"density_position",spi_position);
                }
                // Any unit change hides the cursor and dismisses the soft keyboard so the result
                // list is not covered; the cursor comes back on the next text edit.
                input_txt_view.setCursorVisible(false);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0);
                // Recomputes all rows for the new source unit with whatever current_input already
                // holds, so changing units keeps the typed value.
                density();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Fills the list once, before the first spinner callback, using the "density_position"
        // left from earlier and the initial current_input of "0".
        density();


        input_txt_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Installs a fresh 12-character length cap on every change, replacing any filters
                // set on the field before.
                input_txt_view.setFilters(new InputFilter[] { new InputFilter.LengthFilter(12) });
                // Clearing the field takes this branch; each non-empty edit goes through the else
                // branch and converts the new text at once, so the list tracks every keystroke.
                if(input_txt_view.length()==0)
                {
                    // Empty text counts as 0, so Double.valueOf in density() gets a number and the
                    // list shows zeros instead of stale results.
                    current_input="0";
                    input_txt_view.setCursorVisible(false);

                    density();

                }
                else {
                    // Stored before density() is called, because density() parses current_input
                    // and not the EditText directly.
                    current_input=input_txt_view.getText().toString();
                    input_txt_view.setCursorVisible(true);
                    density();
                    // Length 12 is the cap set by the filter, so the toast shows once the field is
                    // full, e.g. after typing the twelfth digit of "123456789012".
                    if(current_input.length()==12)
                    {

                        Toast.makeText(getActivity(),"Maximum Length is : 12",Toast.LENGTH_SHORT).show();

                    }

                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        // Long-press on a result row re-runs the conversion with that row's unit as the source;
        // this works because rows share index order with the spinner entries.
        output_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Clears any pending forced unit so the selection callback this triggers uses the
                // clicked index rather than jumping elsewhere.
                search_unit = 0;
                spi_position = i;
                view_spinner.setSelection(spi_position);

                // Haptic feedback only when the "vibrate" setting holds exactly "vibrate"; the
                // pulse lasts 100 milliseconds.
                if (sp.getString(getActivity(),"vibrate").equals("vibrate"))
                {
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(100);
                }

                // Returning false leaves the long-press unconsumed, so the list may still handle
                // it after the selection change.
                return false;
            }
        });
        // The view is returned with all listeners attached; density() has already run once, so the
        // list is populated on first display.
        return view1;

    }


    /**
     * Recomputes and redisplays all eleven results. It takes the source unit from
     * "density_position" and the value from current_input, then hands off to sharevalue1(). It
     * runs from onCreateView, from the spinner listener and from every text change, including the
     * re-entrant change it causes itself in the "." branch.
     */
    public void density()
    {
        // Marks the science section in the "science_fav" key each time a conversion runs.
        sp.putInt(getActivity(), "science_fav", 1);
        // Source-unit index as last saved by the spinner listener; it picks the switch case below.
        share_value= sp.getInt(getActivity(),"density_position");

        // A lone "." cannot be parsed, so it is rewritten as "0." and the cursor is moved to its
        // end (position 2). setText fires onTextChanged again with "0.", and that nested density()
        // call parses it as 0.0 and fills the list; this outer call computes nothing.
        if(input_txt_view.getText().toString().equals("."))
        {
            input_txt_view.setText("0.");
            input_txt_view.setSelection(input_txt_view.getText().length());
        }
        else{
            // current_input must parse as a double. Empty text has already been mapped to "0" and
            // a lone "." is handled above. Double.valueOf throws NumberFormatException on any
            // other text that is not a number.
            get_input=Double.valueOf(current_input);

            // There is no default branch, so an index outside 0 to 10 leaves the list and the
            // formatted fields unchanged, and sharevalue1() still runs with their previous values.
            switch (share_value)
            {
                // get_input is a Double, so every product, including those with integer literals
                // such as 1000000000, is computed in double.
                case 0:
                    //mg_mm3conversion
                    mg_mm3=get_input;
                    // Each value is formatted with the same digit count and with the "radio_btn"
                    // int, which is read afresh for every one of the eleven calls.
                    mg_mm3_1 = set.set_decimal(mg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    // Every case multiplies the input by one factor per target unit, and the
                    // factor for the case's own unit is 1. For example, 2.5 mg/mm3 gives mg_cm3 =
                    // 2500, mg_m3 = 2.5e9 and kg_m3 = 2500.
                    mg_cm3=get_input*1000;
                    mg_cm3_1 = set.set_decimal(mg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_m3=get_input*1000000000;
                    mg_m3_1 = set.set_decimal(mg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_mm3=get_input*0.001;
                    g_mm3_1 = set.set_decimal(g_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_cm3=get_input*1;
                    g_cm3_1 = set.set_decimal(g_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_m3=get_input*1000000;
                    g_m3_1 = set.set_decimal(g_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_mm3=get_input*0.000001;
                    kg_mm3_1 = set.set_decimal(kg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_cm3=get_input*0.001;
                    kg_cm3_1 = set.set_decimal(kg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_m3=get_input*1000;
                    kg_m3_1 = set.set_decimal(kg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_UK=get_input*10.022412855;
                    lb_gal_UK_1 = set.set_decimal(lb_gal_UK, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_US=get_input*8.3454044873;
                    lb_gal_US_1 = set.set_decimal(lb_gal_US, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    // Element order must match density_Spi_array and density_list, since MyAdapter
                    // pairs the three arrays by index.
                    String []  Array={mg_mm3_1,mg_cm3_1,mg_m3_1,g_mm3_1,g_cm3_1,g_m3_1,kg_mm3_1,kg_cm3_1,kg_m3_1,lb_gal_UK_1,lb_gal_US_1};
                    // A new adapter is built and set on every run rather than updating the old
                    // one, so each keystroke rebinds the whole list.
                    output_list_adapter=new MyAdapter( getActivity(), Array,density_Spi_array,density_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Source mg/cm3. For example, 500 gives kg_m3 = 500, g_cm3 = 0.5 and lb_gal_US =
                // 500 × 0.0083454044873 = 4.17270224365.
                case 1:
                    //mg_cm3conversion
                    mg_mm3=get_input*0.001;
                    mg_mm3_1 = set.set_decimal(mg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_cm3=get_input*1;
                    mg_cm3_1 = set.set_decimal(mg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_m3=get_input*1000000;
                    mg_m3_1 = set.set_decimal(mg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_mm3=get_input*0.000001;
                    g_mm3_1 = set.set_decimal(g_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_cm3=get_input*0.001;
                    g_cm3_1 = set.set_decimal(g_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_m3=get_input*1000;
                    g_m3_1 = set.set_decimal(g_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_mm3=get_input*0.000000001;
                    kg_mm3_1 = set.set_decimal(kg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_cm3=get_input*0.000001;
                    kg_cm3_1 = set.set_decimal(kg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_m3=get_input*1;
                    kg_m3_1 = set.set_decimal(kg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_UK=get_input*0.010022412855;
                    lb_gal_UK_1 = set.set_decimal(lb_gal_UK, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_US=get_input*0.0083454044873;
                    lb_gal_US_1 = set.set_decimal(lb_gal_US, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    String []  Array1={mg_mm3_1,mg_cm3_1,mg_m3_1,g_mm3_1,g_cm3_1,g_m3_1,kg_mm3_1,kg_cm3_1,kg_m3_1,lb_gal_UK_1,lb_gal_US_1};
                    output_list_adapter=new MyAdapter( getActivity(), Array1,density_Spi_array,density_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Source mg/m3, so every factor is at most 1. For example, 2000 gives g_m3 = 2,
                // mg_cm3 = 0.002 and kg_mm3 = 2e-12.
                case 2:
                    //mg_m3conversion
                    mg_mm3=get_input*0.000000001;
                    mg_mm3_1 = set.set_decimal(mg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_cm3=get_input*0.000001;
                    mg_cm3_1 = set.set_decimal(mg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_m3=get_input*1;
                    mg_m3_1 = set.set_decimal(mg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_mm3=get_input*0.000000000001;
                    g_mm3_1 = set.set_decimal(g_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_cm3=get_input*0.000000001;
                    g_cm3_1 = set.set_decimal(g_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_m3=get_input*0.001;
                    g_m3_1 = set.set_decimal(g_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_mm3=get_input*0.000000000000001;
                    kg_mm3_1 = set.set_decimal(kg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_cm3=get_input*0.000000000001;
                    kg_cm3_1 = set.set_decimal(kg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_m3=get_input*0.000001;
                    kg_m3_1 = set.set_decimal(kg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_UK=get_input*0.000000010022412855;
                    lb_gal_UK_1 = set.set_decimal(lb_gal_UK, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_US=get_input*0.0000000083454044873;
                    lb_gal_US_1 = set.set_decimal(lb_gal_US, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    String []  Array2={mg_mm3_1,mg_cm3_1,mg_m3_1,g_mm3_1,g_cm3_1,g_m3_1,kg_mm3_1,kg_cm3_1,kg_m3_1,lb_gal_UK_1,lb_gal_US_1};
                    output_list_adapter=new MyAdapter( getActivity(), Array2,density_Spi_array,density_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Source g/mm3. For example, 0.5 gives g_cm3 = 500, kg_m3 = 500000 and lb_gal_UK =
                // 0.5 × 10022.412855 = 5011.2064275.
                case 3:
                    //g_mm3conversion
                    mg_mm3=get_input*1000;
                    mg_mm3_1 = set.set_decimal(mg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_cm3=get_input*1000000;
                    mg_cm3_1 = set.set_decimal(mg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    // 10^12 exceeds int range, so it is written as a double literal, as in case 6.
                    mg_m3=get_input*1000000000000.0;
                    mg_m3_1 = set.set_decimal(mg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_mm3=get_input*1;
                    g_mm3_1 = set.set_decimal(g_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_cm3=get_input*1000;
                    g_cm3_1 = set.set_decimal(g_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_m3=get_input*1000000000;
                    g_m3_1 = set.set_decimal(g_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_mm3=get_input*0.001;
                    kg_mm3_1 = set.set_decimal(kg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_cm3=get_input*1;
                    kg_cm3_1 = set.set_decimal(kg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_m3=get_input*1000000;
                    kg_m3_1 = set.set_decimal(kg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_UK=get_input*10022.412855;
                    lb_gal_UK_1 = set.set_decimal(lb_gal_UK, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_US=get_input*8345.4044873;
                    lb_gal_US_1 = set.set_decimal(lb_gal_US, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    String []  Array3={mg_mm3_1,mg_cm3_1,mg_m3_1,g_mm3_1,g_cm3_1,g_m3_1,kg_mm3_1,kg_cm3_1,kg_m3_1,lb_gal_UK_1,lb_gal_US_1};
                    output_list_adapter=new MyAdapter( getActivity(), Array3,density_Spi_array,density_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Source g/cm3. The factors are the same as in case 0, since 1 g/cm3 equals 1
                // mg/mm3. For example, 1 gives kg_m3 = 1000 and mg_m3 = 1e9.
                case 4:
                    //g_cm3conversion
                    mg_mm3=get_input*1;
                    mg_mm3_1 = set.set_decimal(mg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_cm3=get_input*1000;
                    mg_cm3_1 = set.set_decimal(mg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_m3=get_input*1000000000;
                    mg_m3_1 = set.set_decimal(mg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_mm3=get_input*0.001;
                    g_mm3_1 = set.set_decimal(g_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_cm3=get_input*1;
                    g_cm3_1 = set.set_decimal(g_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_m3=get_input*1000000;
                    g_m3_1 = set.set_decimal(g_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_mm3=get_input*0.000001;
                    kg_mm3_1 = set.set_decimal(kg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_cm3=get_input*0.001;
                    kg_cm3_1 = set.set_decimal(kg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_m3=get_input*1000;
                    kg_m3_1 = set.set_decimal(kg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_UK=get_input*10.022412855;
                    lb_gal_UK_1 = set.set_decimal(lb_gal_UK, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_US=get_input*8.3454044873;
                    lb_gal_US_1 = set.set_decimal(lb_gal_US, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    String []  Array4={mg_mm3_1,mg_cm3_1,mg_m3_1,g_mm3_1,g_cm3_1,g_m3_1,kg_mm3_1,kg_cm3_1,kg_m3_1,lb_gal_UK_1,lb_gal_US_1};
                    output_list_adapter=new MyAdapter( getActivity(), Array4,density_Spi_array,density_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Source g/m3. For example, 1000 gives kg_m3 = 1, mg_cm3 = 1 and g_cm3 = 0.001.
                case 5:
                    //g_m3conversion
                    mg_mm3=get_input*0.000001;
                    mg_mm3_1 = set.set_decimal(mg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_cm3=get_input*0.001;
                    mg_cm3_1 = set.set_decimal(mg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_m3=get_input*1000;
                    mg_m3_1 = set.set_decimal(mg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_mm3=get_input*0.000000001;
                    g_mm3_1 = set.set_decimal(g_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_cm3=get_input*0.000001;
                    g_cm3_1 = set.set_decimal(g_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_m3=get_input*1;
                    g_m3_1 = set.set_decimal(g_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_mm3=get_input*0.000000000001;
                    kg_mm3_1 = set.set_decimal(kg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_cm3=get_input*0.000000001;
                    kg_cm3_1 = set.set_decimal(kg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_m3=get_input*0.001;
                    kg_m3_1 = set.set_decimal(kg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_UK=get_input*0.000010022412855;
                    lb_gal_UK_1 = set.set_decimal(lb_gal_UK, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_US=get_input*0.0000083454044873;
                    lb_gal_US_1 = set.set_decimal(lb_gal_US, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    String []  Array5={mg_mm3_1,mg_cm3_1,mg_m3_1,g_mm3_1,g_cm3_1,g_m3_1,kg_mm3_1,kg_cm3_1,kg_m3_1,lb_gal_UK_1,lb_gal_US_1};
                    output_list_adapter=new MyAdapter( getActivity(), Array5,density_Spi_array,density_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Source kg/mm3, which has the largest factors. For example, 0.002 gives kg_m3 =
                // 2,000,000 and mg_m3 = 2e12. Even a 12-digit input of about 1e12 times 1e15 stays
                // far inside double range.
                case 6:
                    //kg_mm3conversion
                    mg_mm3=get_input*1000000;
                    mg_mm3_1 = set.set_decimal(mg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_cm3=get_input*1000000000;
                    mg_cm3_1 = set.set_decimal(mg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    // This factor and the g/m3 one below are beyond int range, so they are written
                    // as double literals.
                    mg_m3=get_input*1000000000000000.0;
                    mg_m3_1 = set.set_decimal(mg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_mm3=get_input*1000;
                    g_mm3_1 = set.set_decimal(g_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_cm3=get_input*1000000;
                    g_cm3_1 = set.set_decimal(g_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_m3=get_input*1000000000000.0;
                    g_m3_1 = set.set_decimal(g_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_mm3=get_input*1;
                    kg_mm3_1 = set.set_decimal(kg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_cm3=get_input*1000;
                    kg_cm3_1 = set.set_decimal(kg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_m3=get_input*1000000000;
                    kg_m3_1 = set.set_decimal(kg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_UK=get_input*10022412.855;
                    lb_gal_UK_1 = set.set_decimal(lb_gal_UK, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_US=get_input*8345404.4873;
                    lb_gal_US_1 = set.set_decimal(lb_gal_US, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    String []  Array6={mg_mm3_1,mg_cm3_1,mg_m3_1,g_mm3_1,g_cm3_1,g_m3_1,kg_mm3_1,kg_cm3_1,kg_m3_1,lb_gal_UK_1,lb_gal_US_1};
                    output_list_adapter=new MyAdapter( getActivity(), Array6,density_Spi_array,density_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Source kg/cm3. The factors are the same as in case 3, since 1 kg/cm3 equals 1
                // g/mm3. For example, 2 gives kg_m3 = 2,000,000 and g_cm3 = 2000.
                case 7:
                    //kg_cm3conversion
                    mg_mm3=get_input*1000;
                    mg_mm3_1 = set.set_decimal(mg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_cm3=get_input*1000000;
                    mg_cm3_1 = set.set_decimal(mg_cm3,set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_m3=get_input*1000000000000.0;
                    mg_m3_1 = set.set_decimal(mg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_mm3=get_input*1;
                    g_mm3_1 = set.set_decimal(g_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_cm3=get_input*1000;
                    g_cm3_1 = set.set_decimal(g_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_m3=get_input*1000000000;
                    g_m3_1 = set.set_decimal(g_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_mm3=get_input*0.001;
                    kg_mm3_1 = set.set_decimal(kg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_cm3=get_input*1;
                    kg_cm3_1 = set.set_decimal(kg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_m3=get_input*1000000;
                    kg_m3_1 = set.set_decimal(kg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_UK=get_input*10022.412855;
                    lb_gal_UK_1 = set.set_decimal(lb_gal_UK, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_US=get_input*8345.4044873;
                    lb_gal_US_1 = set.set_decimal(lb_gal_US, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    String []  Array7={mg_mm3_1,mg_cm3_1,mg_m3_1,g_mm3_1,g_cm3_1,g_m3_1,kg_mm3_1,kg_cm3_1,kg_m3_1,lb_gal_UK_1,lb_gal_US_1};
                    output_list_adapter=new MyAdapter( getActivity(), Array7,density_Spi_array,density_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Source kg/m3. The factors are the same as in case 1, since 1 kg/m3 equals 1
                // mg/cm3. For example, 1000 gives g_cm3 = 1 and lb_gal_US = 8.3454044873.
                case 8:
                    //kg_m3conversion
                    mg_mm3=get_input*0.001;
                    mg_mm3_1 = set.set_decimal(mg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_cm3=get_input*1;
                    mg_cm3_1 = set.set_decimal(mg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_m3=get_input*1000000;
                    mg_m3_1 = set.set_decimal(mg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_mm3=get_input*0.000001;
                    g_mm3_1 = set.set_decimal(g_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_cm3=get_input*0.001;
                    g_cm3_1 = set.set_decimal(g_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_m3=get_input*1000;
                    g_m3_1 = set.set_decimal(g_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_mm3=get_input*0.000000001;
                    kg_mm3_1 = set.set_decimal(kg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_cm3=get_input*0.000001;
                    kg_cm3_1 = set.set_decimal(kg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_m3=get_input*1;
                    kg_m3_1 = set.set_decimal(kg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_UK=get_input*0.010022412855;
                    lb_gal_UK_1 = set.set_decimal(lb_gal_UK, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_US=get_input*0.0083454044873;
                    lb_gal_US_1 = set.set_decimal(lb_gal_US, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    String []  Array8={mg_mm3_1,mg_cm3_1,mg_m3_1,g_mm3_1,g_cm3_1,g_m3_1,kg_mm3_1,kg_cm3_1,kg_m3_1,lb_gal_UK_1,lb_gal_US_1};
                    output_list_adapter=new MyAdapter( getActivity(), Array8,density_Spi_array,density_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Source lb/gal[UK]. For example, 2 gives kg_m3 = 2 × 99.776372663 = 199.552745326
                // and lb_gal_US = 2 × 0.83267418815 = 1.6653483763.
                case 9:
                    //lb_galUKconversion
                    mg_mm3=get_input*0.099776372663;
                    mg_mm3_1 = set.set_decimal(mg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_cm3=get_input*99.776372663;
                    mg_cm3_1 = set.set_decimal(mg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_m3=get_input*99776372.663;
                    mg_m3_1 = set.set_decimal(mg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_mm3=get_input*0.000099776372663;
                    g_mm3_1 = set.set_decimal(g_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_cm3=get_input*0.099776372663;
                    g_cm3_1 = set.set_decimal(g_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_m3=get_input*99776.372663;
                    g_m3_1 = set.set_decimal(g_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_mm3=get_input*0.000000099776372663;
                    kg_mm3_1 = set.set_decimal(kg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_cm3=get_input*0.000099776372663;
                    kg_cm3_1 = set.set_decimal(kg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_m3=get_input*99.776372663;
                    kg_m3_1 = set.set_decimal(kg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_UK=get_input*1;
                    lb_gal_UK_1 = set.set_decimal(lb_gal_UK, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    // Multiplying by 0.83267418815 here and by 1.2009499204 in case 10 gives about
                    // 1.0, so converting UK to US and back returns close to the starting value.
                    lb_gal_US=get_input*0.83267418815;
                    lb_gal_US_1 = set.set_decimal(lb_gal_US, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    String []  Array9={mg_mm3_1,mg_cm3_1,mg_m3_1,g_mm3_1,g_cm3_1,g_m3_1,kg_mm3_1,kg_cm3_1,kg_m3_1,lb_gal_UK_1,lb_gal_US_1};
                    output_list_adapter=new MyAdapter( getActivity(), Array9,density_Spi_array,density_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Source lb/gal[US]. For example, 10 gives kg_m3 = 1198.2642681 and lb_gal_UK =
                // 12.009499204.
                case 10:
                    //lb_galUSconversion
                    mg_mm3=get_input*0.11982642681;
                    mg_mm3_1 = set.set_decimal(mg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_cm3=get_input*119.82642681;
                    mg_cm3_1 = set.set_decimal(mg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    mg_m3=get_input*119826426.81;
                    mg_m3_1 = set.set_decimal(mg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_mm3=get_input*0.00011982642681;
                    g_mm3_1 = set.set_decimal(g_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_cm3=get_input*0.11982642681;
                    g_cm3_1 = set.set_decimal(g_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    g_m3=get_input*119826.42681;
                    g_m3_1 = set.set_decimal(g_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_mm3=get_input*0.00000011982642681;
                    kg_mm3_1 = set.set_decimal(kg_mm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_cm3=get_input*0.00011982642681;
                    kg_cm3_1 = set.set_decimal(kg_cm3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    kg_m3=get_input*119.82642681;
                    kg_m3_1 = set.set_decimal(kg_m3, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_UK=get_input*1.2009499204;
                    lb_gal_UK_1 = set.set_decimal(lb_gal_UK, set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    lb_gal_US=get_input*1;
                    lb_gal_US_1 = set.set_decimal(lb_gal_US,set_decimal,sp.getInt(getActivity(), "radio_btn"));
                    String []  Array10={mg_mm3_1,mg_cm3_1,mg_m3_1,g_mm3_1,g_cm3_1,g_m3_1,kg_mm3_1,kg_cm3_1,kg_m3_1,lb_gal_UK_1,lb_gal_US_1};
                    output_list_adapter=new MyAdapter( getActivity(), Array10,density_Spi_array,density_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

            }
            // Runs only on the parse path, after the formatted fields are refreshed, so the share
            // text always matches what the list shows. The "." branch leaves the share text to the
            // nested call.
            sharevalue1();
        }
    }
    /**
     * Writes a title and a multi-line share message built from current_input, spi_value and the
     * eleven formatted fields, so it must run after density() has set them. It reads no views
     * itself.
     */
    public void sharevalue1()
    {
        // Title stored under the "title" key next to the message body.
        sp.putString(getActivity(),"title","Density convertion");
        // Row order and unit names mirror the on-screen list. Here they are written in plain text
        // (mg/mm3 rather than superscript markup), because the message is stored as a plain string
        // under "output_txt".
        sp.putString(getActivity(),"output_txt","Density convertion :\n\n" +current_input+"\t"+spi_value+" =\n\n"+mg_mm3_1+ " mg/mm3(MilliGram/Cubic MilliMetre)"+"\n"+mg_cm3_1+" mg/cm3(MilliGram/Cubic CentiMetre)"+"\n"+mg_m3_1+" mg/m3(MilliGram/Cubic Metre)"+"\n"+g_mm3_1+" g/mm3(Gram/Cubic MilliMetre)"+"\n"+g_cm3_1+" g/cm3(Gram/Cubic CentiMetre)"+"\n"+g_m3_1+" g/m3(Gram/Cubic Metre)"+"\n"+kg_mm3_1+" kg/mm3(KiloGram/Cubic MilliMetre)"+"\n"+kg_cm3_1+" kg/cm3(KiloGram/Cubic CentiMetre)"+"\n"+kg_m3_1+" kg/m3(KiloGram/Cubic Metre)"+"\n"+lb_gal_UK_1+" lb/gal[UK](Pound/gallon[UK])"+"\n"+lb_gal_US_1+" lb/gal[US](Pound/gallon[US])"+"\n\nWant to share on such a unit value details by applying with different unit calculus.\n\nClick on the below link to download this free offline Unit Converter App:\n\n http://download.example/unitconverter");

    }
}
