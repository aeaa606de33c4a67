/*
 * Converts one typed power value into twelve power units and shows all twelve results as a list.
 * The spinner listener stores the chosen source unit index under "power_position" in
 * SharedPreference. power() reads that index back, parses the input text and picks one of twelve
 * switch cases. Each case scales the input by fixed factors, formats the results through
 * set_decimal_point and installs a new MyAdapter. sharevalue1() then stores a text summary of the
 * same results for sharing. Long-pressing a result row makes that row's unit the new source, which
 * runs the same path again.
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
 * Power converter screen. The user picks a source unit in the spinner and types a value. All
 * twelve units are recomputed on every change and shown in output_list. Unit index 0..11 means the
 * same unit in spi_power_list, power_Spi_array, power_list, the switch in power() and each output
 * row array.
 */
public class science_power_frag extends Fragment {
    /**
     * Preference helper for every setting this screen reads or writes. power() takes the source
     * unit from here, not from the spinner, so "power_position" must be stored before each
     * conversion.
     */
    SharedPreference sp = new SharedPreference();
    /**
     * The views are found in onCreateView and are null until then. power() uses input_txt_view and
     * output_list, so it can only run after the lookups below.
     */
    EditText input_txt_view;
    Spinner view_spinner;
    TextView spi_txt_view;
    /**
     * Spinner label of the current source unit, including the leading space it has in
     * spi_power_list. It is null until the first onItemSelected call and is read only when
     * building the share text.
     */
    String spi_value;
    ListView output_list;
    ArrayAdapter spinner_adapter;
    /**
     * Spinner labels. Position k here is the source unit that power() handles in case k.
     */
    String[] spi_power_list = {" W (watt)", " kW (KiloWatt)", " MW (MegaWatt)", " GW (GigaWatt)", " hp-M (Horsepower[metric])", " hp-Ele (Horsepower[Electric])", " hp-W (Horsepower[Water])",
            " hp-IN (Horsepower[International])", " k-cal/hr (KiloCalorie/hour)", " cal/hr (Calorie/hour)", " J/hr (Joule/hour)", " BTU/hr (British Thermal Unit/hour)"};
    /**
     * Short unit symbols passed to MyAdapter, in the same order as the result arrays built in each
     * case of power().
     */
    String[] power_Spi_array = {"W", "kW", "MW", "GW", "hp-M", "hp-Ele", "hp-W", "hp-IN", "k-cal/hr", "cal/hr", "J/hr", "BTU/hr"};
    String[] power_list = {"(watt)", "kW(KiloWatt)", "(MegaWatt)", "(GigaWatt)", "(Horsepower[metric])", "(Horsepower[Electric])", "(Horsepower[Water])",
            "(Horsepower[International])", "(KiloCalorie/hour)", "(Calorie/hour)", "(Joule/hour)", "(British Thermal Unit/hour)"};
    /**
     * spi_position is the last tapped spinner index or long-pressed row. search_unit is a unit
     * index requested through the "search_unit45" preference, where 0 means no request.
     * share_value is the index power() read back from "power_position".
     */
    int spi_position, search_unit, share_value;
    /**
     * Numeric results of the latest conversion, one per unit. get_input is the parsed input that
     * every factor multiplies or divides.
     */
    double get_input, W, MW, kW, GW, hp_M, hp_Ele, hp_W, hp_IN, k_cal_hr, cal_hr, J_hr, BTU_hr;
    /**
     * Formatted strings of the same results. They are fields because sharevalue1() reads them
     * after power() has finished its switch.
     */
    String W1, MW1, kW1, GW1, hp_M1, hp_Ele1, hp_W1, hp_IN1, k_cal_hr1, cal_hr1, J_hr1, BTU_hr1;
    /**
     * Root view inflated in onCreateView and returned to the fragment host.
     */
    View view1;
    /**
     * Text that power() parses. It starts as "0", so the first conversion, which runs before any
     * typing, gives zeros in every row.
     */
    String current_input = "0";
    /**
     * Replaced by a fresh instance each time a case in power() completes.
     */
    MyAdapter output_list_adapter;
    /**
     * Formatting precision passed to set_decimal_point on every conversion. It is fixed once in
     * onCreateView.
     */
    int set_decimal;
    set_decimal_point set = new set_decimal_point();

    /**
     * Inflates the shared converter layout and wires the spinner, the text watcher and the
     * long-press listener. It then runs a first conversion, so the list is filled before any
     * input. The spinner adapter and listener are attached before that call, so every later
     * selection stores "power_position" and recomputes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);
        input_txt_view = (EditText) view1.findViewById(R.id.input_edt_txt);
        spi_txt_view = (TextView) view1.findViewById(R.id.spi_txt_view);
        view_spinner = (Spinner) view1.findViewById(R.id.input_spiner);
        output_list = (ListView) view1.findViewById(R.id.output_list);

        // Precision rule: the "default_decimal" setting gives 4. Any other value gives 6 plus the
        // stored "progress_val", so a progress of 3 gives 9.
        if (sp.getString(getActivity(), "set_decimal").equals("default_decimal")) {
            set_decimal = 4;
        } else {
            set_decimal = 4 + sp.getInt(getActivity(), "progress_val") + 2;
        }


        view_spinner.setVisibility(View.VISIBLE);
        // Clears the stored "MYSEARCH" text each time this screen is built.
        sp.putString(getActivity(), "MYSEARCH", "");

        // Unit index requested from elsewhere. The first onItemSelected call applies it once and
        // then clears it.
        search_unit = sp.getInt(getActivity(), "search_unit45");

        // The cursor stays hidden while the field is empty. The text watcher shows it again once
        // there is text.
        if (input_txt_view.getText().length() == 0) {
            input_txt_view.setCursorVisible(false);
        }
        // Adapter over spi_power_list, so a spinner position equals the unit index 0..11.
        spinner_adapter = new ArrayAdapter(getActivity(), R.layout.spinner_design, R.id.spin_clr, spi_power_list);
        view_spinner.setAdapter(spinner_adapter);
        // Each selection stores the unit index under "power_position", hides the keyboard and
        // recomputes every row.
        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {
                // A pending search_unit overrides the tapped position once. Its label and index
                // are stored, the spinner is moved to it, and search_unit is reset to 0 so later
                // selections use their own position. Because 0 means no request, a search for W
                // takes the else branch and uses the spinner's own position.
                if (search_unit != 0) {
                    spi_txt_view.setText(view_spinner.getItemAtPosition(search_unit).toString());
                    spi_value = view_spinner.getItemAtPosition(search_unit).toString();
                    sp.putInt(getActivity(), "power_position", search_unit);
                    // Passing false turns off the selection animation when the spinner jumps to
                    // the searched unit.
                    view_spinner.setSelection(search_unit, false);
                    search_unit = 0;
                } else {
                    // With no pending search, the tapped position becomes the source unit.
                    spi_position = position;
                    spi_txt_view.setText(view_spinner.getItemAtPosition(spi_position).toString());
                    spi_value = view_spinner.getItemAtPosition(spi_position).toString();
                    // power() reads the unit from this preference rather than from spi_position,
                    // so this store must come before the power() call below.
                    sp.putInt(getActivity(), "power_position", spi_position);
                }
                input_txt_view.setCursorVisible(false);
                // Hides the soft keyboard attached to the input field's window after every
                // selection.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0);
                // Recomputes all rows using the unit just stored and the current input text.
                power();


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // First conversion, before any typing. current_input is "0" and the unit is whatever
        // "power_position" last held, so every row shows zero.
        power();
        // Recomputes on every edit. beforeTextChanged and afterTextChanged do nothing.
        input_txt_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Caps the field at 12 characters. The filter is installed inside onTextChanged,
                // so it limits the input that follows.
                input_txt_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                // Empty text is converted as "0", so Double.valueOf always gets a number.
                if (input_txt_view.length() == 0) {
                    current_input = "0";
                    input_txt_view.setCursorVisible(false);
                    power();
                } else {

                    // Raw text goes straight to power(). Apart from a lone ".", it must be
                    // parseable by Double.valueOf.
                    current_input = input_txt_view.getText().toString();
                    // Shows the cursor again once the field has text.
                    input_txt_view.setCursorVisible(true);
                    power();
                    // The toast fires when the text is exactly 12 characters long, the cap set
                    // above. For example, typing the last digit of "123456789012" shows it.
                    if (current_input.length() == 12) {
                        Toast.makeText(getActivity(), "Maximum Length is : 12", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Long-pressing result row k selects unit k in the spinner, because the rows and the
        // spinner entries share one order. The spinner listener then stores the index and
        // recomputes.
        output_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int position, long id) {
                // Clears any pending search so onItemSelected uses the pressed row's position and
                // not a stale searched unit.
                search_unit = 0;
                spi_position = position;
                // No conversion runs here directly; it happens in the spinner listener.
                view_spinner.setSelection(spi_position);
                // Vibrates for 100 ms only when the "vibrate" preference holds the string
                // "vibrate".
                if (sp.getString(getActivity(), "vibrate").equals("vibrate")) {
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(100);
                }
                // Returning false leaves the long press unconsumed, as the AdapterView listener
                // contract defines.
                return false;
            }
        });
        return view1;
    }

    /**
     * Reads the source unit index from preferences, parses current_input and fills all twelve rows
     * from one switch case. Each case formats every value with set_decimal and the stored
     * "radio_btn" value, then installs a new MyAdapter. An index outside 0..11 reaches the default
     * branch and leaves the list unchanged, but sharevalue1() still runs.
     */
    public void power() {
        // Stores 4 under "science_fav" on every call.
        sp.putInt(getActivity(), "science_fav", 4);
        share_value = sp.getInt(getActivity(), "power_position");
        // A lone decimal point is turned into "0." instead of being converted
        if (input_txt_view.getText().toString().equals(".")) {
            // setText fires the text watcher again with "0.". Double.valueOf parses "0." as 0.0,
            // so the conversion happens in that nested call. Moving the selection to the end
            // (position 2) puts the next typed digits after the point.
            input_txt_view.setText("0.");
            input_txt_view.setSelection(input_txt_view.getText().length());
        } else {
            // Parsed as double, so every digit the 12-character field allows survives. For example,
            // "123456789" stays 123456789.0.
            get_input = Double.valueOf(current_input);
            // Cases 0..11 follow spi_power_list order: W, kW, MW, GW, four kinds of horsepower,
            // k-cal/hr, cal/hr, J/hr and BTU/hr. Every case copies get_input unchanged into its
            // own unit's row.
            switch (share_value) {
                // Source W. For example, input 2 gives 0.002 kW, 7200 J/hr and 6.8242832702
                // BTU/hr.
                case 0:

                    W = get_input;
                    // radio_btn is read from preferences for each formatted value. All twelve
                    // strings of one call therefore use whatever that setting holds at that
                    // moment.
                    W1 = set.set_decimal(W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kW = get_input * 0.001;
                    kW1 = set.set_decimal(kW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MW = get_input * 0.000001;
                    MW1 = set.set_decimal(MW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // The divisor is an int literal, but get_input is a double, so the division is
                    // floating point. For example, 5 W gives 5.0E-9 GW.
                    GW = get_input / 1000000000;
                    GW1 = set.set_decimal(GW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // The four horsepower factors differ because each kind has its own wattage.
                    // They are the reciprocals of the wattages used in cases 4..7; for example,
                    // 1/735.49875 is about 0.0013596216.
                    hp_M = get_input * 0.0013596216173;
                    hp_M1 = set.set_decimal(hp_M, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_Ele = get_input * 0.0013404825737;
                    hp_Ele1 = set.set_decimal(hp_Ele, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_W = get_input * 0.0013404053118;
                    hp_W1 = set.set_decimal(hp_W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_IN = get_input * 0.0013410220924;
                    hp_IN1 = set.set_decimal(hp_IN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 0.85984522786 is the reciprocal of the 1.163 W per k-cal/hr used in case 8.
                    // The cal/hr factor is 1000 times that value.
                    k_cal_hr = get_input * 0.85984522786;
                    k_cal_hr1 = set.set_decimal(k_cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cal_hr = get_input * 859.84522786;
                    cal_hr1 = set.set_decimal(cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // One watt held for an hour is 3600 joules, so J/hr is the input times 3600.
                    J_hr = get_input * 3600;
                    J_hr1 = set.set_decimal(J_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // The reciprocal of the 0.29307107 W per BTU/hr used in case 11.
                    BTU_hr = get_input * 3.4121416351;
                    BTU_hr1 = set.set_decimal(BTU_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // Row order must match power_Spi_array and power_list. The same order is used
                    // in every case below.
                    String[] strArray_power = {W1, kW1, MW1, GW1, hp_M1, hp_Ele1, hp_W1, hp_IN1, k_cal_hr1, cal_hr1, J_hr1, BTU_hr1};
                    // Builds a new adapter on every call. MyAdapter receives the values, then the
                    // symbols, then the long names, each indexed by unit.
                    output_list_adapter = new MyAdapter(getActivity(), strArray_power, power_Spi_array, power_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Source kW. Each factor is the matching watt factor times 1000; for example, 1.5
                // kW gives 1500 W, 0.0015 MW and 5400000 J/hr.
                case 1:
                    W = get_input * 1000;
                    W1 = set.set_decimal(W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kW = get_input;
                    kW1 = set.set_decimal(kW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MW = get_input * 0.001;
                    MW1 = set.set_decimal(MW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GW = get_input * 0.000001;
                    GW1 = set.set_decimal(GW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_M = get_input * 1.359622;
                    hp_M1 = set.set_decimal(hp_M, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_Ele = get_input * 1.340482574;
                    hp_Ele1 = set.set_decimal(hp_Ele, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_W = get_input * 1.340405312;
                    hp_W1 = set.set_decimal(hp_W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_IN = get_input * 1.341022;
                    hp_IN1 = set.set_decimal(hp_IN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    k_cal_hr = get_input * 859.84522786;
                    k_cal_hr1 = set.set_decimal(k_cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cal_hr = get_input * 859845.22786;
                    cal_hr1 = set.set_decimal(cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_hr = get_input * 3600000;
                    J_hr1 = set.set_decimal(J_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BTU_hr = get_input * 3412.141633128;
                    BTU_hr1 = set.set_decimal(BTU_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] strArray_power1 = {W1, kW1, MW1, GW1, hp_M1, hp_Ele1, hp_W1, hp_IN1, k_cal_hr1, cal_hr1, J_hr1, BTU_hr1};
                    output_list_adapter = new MyAdapter(getActivity(), strArray_power1, power_Spi_array, power_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Source MW. Each factor is the watt factor times 1000000; for example, 1 MW gives
                // 1000000 W and 3600000000 J/hr.
                case 2:
                    W = get_input * 1000000;
                    W1 = set.set_decimal(W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kW = get_input * 1000;
                    kW1 = set.set_decimal(kW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MW = get_input;
                    MW1 = set.set_decimal(MW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GW = get_input * 0.001;
                    GW1 = set.set_decimal(GW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_M = get_input * 1359.621617304;
                    hp_M1 = set.set_decimal(hp_M, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_Ele = get_input * 1340.482573727;
                    hp_Ele1 = set.set_decimal(hp_Ele, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_W = get_input * 1340.405312;
                    hp_W1 = set.set_decimal(hp_W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_IN = get_input * 1341.02209;
                    hp_IN1 = set.set_decimal(hp_IN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    k_cal_hr = get_input * 859845.22786;
                    k_cal_hr1 = set.set_decimal(k_cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cal_hr = get_input * 859845227.86;
                    cal_hr1 = set.set_decimal(cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // The d suffix is required because 3600000000 is above the int range and would
                    // not compile as an int literal.
                    J_hr = get_input * 3600000000d;
                    J_hr1 = set.set_decimal(J_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BTU_hr = get_input * 3412141.6331279;
                    BTU_hr1 = set.set_decimal(BTU_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] strArray_power2 = {W1, kW1, MW1, GW1, hp_M1, hp_Ele1, hp_W1, hp_IN1, k_cal_hr1, cal_hr1, J_hr1, BTU_hr1};
                    output_list_adapter = new MyAdapter(getActivity(), strArray_power2, power_Spi_array, power_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Source GW. Here 1000000000 still fits in an int literal, so it needs no suffix;
                // 0.5 GW gives 500000000 W.
                case 3:
                    W = get_input * 1000000000;
                    W1 = set.set_decimal(W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kW = get_input * 1000000;
                    kW1 = set.set_decimal(kW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MW = get_input * 1000;
                    MW1 = set.set_decimal(MW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GW = get_input;
                    GW1 = set.set_decimal(GW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_M = get_input * 1359621.6173039;
                    hp_M1 = set.set_decimal(hp_M, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_Ele = get_input * 1340482.573727;
                    hp_Ele1 = set.set_decimal(hp_Ele, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_W = get_input * 1340405.3117582;
                    hp_W1 = set.set_decimal(hp_W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_IN = get_input * 1341022.0924;
                    hp_IN1 = set.set_decimal(hp_IN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    k_cal_hr = get_input * 859845227.86;
                    k_cal_hr1 = set.set_decimal(k_cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // This factor and the J/hr factor below both exceed the int range, hence the d
                    // suffix. For example, 1 GW gives 3.6E12 J/hr.
                    cal_hr = get_input * 859845227860d;
                    cal_hr1 = set.set_decimal(cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_hr = get_input * 3600000000000d;
                    J_hr1 = set.set_decimal(J_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BTU_hr = get_input * 3412141635.1;
                    BTU_hr1 = set.set_decimal(BTU_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] strArray_power3 = {W1, kW1, MW1, GW1, hp_M1, hp_Ele1, hp_W1, hp_IN1, k_cal_hr1, cal_hr1, J_hr1, BTU_hr1};
                    output_list_adapter = new MyAdapter(getActivity(), strArray_power3, power_Spi_array, power_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Source metric horsepower, at 735.49875 W each. The J/hr factor is that wattage
                // times 3600, so 2 hp-M gives 1470.9975 W and 5295591 J/hr.
                case 4:
                    W = get_input * 735.49875;
                    W1 = set.set_decimal(W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kW = get_input * 0.73549875;
                    kW1 = set.set_decimal(kW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MW = get_input * 0.00073549875;
                    MW1 = set.set_decimal(MW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GW = get_input * 0.00000073549875;
                    GW1 = set.set_decimal(GW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_M = get_input;
                    hp_M1 = set.set_decimal(hp_M, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_Ele = get_input * 0.98592325737;
                    hp_Ele1 = set.set_decimal(hp_Ele, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_W = get_input * 0.98586643129;
                    hp_W1 = set.set_decimal(hp_W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_IN = get_input * 0.98632007271;
                    hp_IN1 = set.set_decimal(hp_IN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    k_cal_hr = get_input * 632.41509028;
                    k_cal_hr1 = set.set_decimal(k_cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cal_hr = get_input * 632415.09028;
                    cal_hr1 = set.set_decimal(cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_hr = get_input * 2647795.5;
                    J_hr1 = set.set_decimal(J_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BTU_hr = get_input * 2509.6259075;
                    BTU_hr1 = set.set_decimal(BTU_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] strArray_power4 = {W1, kW1, MW1, GW1, hp_M1, hp_Ele1, hp_W1, hp_IN1, k_cal_hr1, cal_hr1, J_hr1, BTU_hr1};
                    output_list_adapter = new MyAdapter(getActivity(), strArray_power4, power_Spi_array, power_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Source electric horsepower, at 746 W each. 746 × 3600 gives the 2685600 J/hr
                // factor, and 2 hp-Ele gives 1492 W.
                case 5:
                    W = get_input * 746;
                    W1 = set.set_decimal(W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kW = get_input * 0.746;
                    kW1 = set.set_decimal(kW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MW = get_input * 0.000746;
                    MW1 = set.set_decimal(MW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GW = get_input * 0.000000746;
                    GW1 = set.set_decimal(GW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_M = get_input * 1.014278;
                    hp_M1 = set.set_decimal(hp_M, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_Ele = get_input;
                    hp_Ele1 = set.set_decimal(hp_Ele, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_W = get_input * 0.999942;
                    hp_W1 = set.set_decimal(hp_W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_IN = get_input * 1.000402;
                    hp_IN1 = set.set_decimal(hp_IN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    k_cal_hr = get_input * 641.44453998;
                    k_cal_hr1 = set.set_decimal(k_cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cal_hr = get_input * 641444.53998;
                    cal_hr1 = set.set_decimal(cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_hr = get_input * 2685600;
                    J_hr1 = set.set_decimal(J_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BTU_hr = get_input * 2545.4576598;
                    BTU_hr1 = set.set_decimal(BTU_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] strArray_power5 = {W1, kW1, MW1, GW1, hp_M1, hp_Ele1, hp_W1, hp_IN1, k_cal_hr1, cal_hr1, J_hr1, BTU_hr1};
                    output_list_adapter = new MyAdapter(getActivity(), strArray_power5, power_Spi_array, power_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Source water horsepower, at 746.043 W each. 746.043 × 3600 gives the 2685754.8
                // J/hr factor.
                case 6:
                    W = get_input * 746.043;
                    W1 = set.set_decimal(W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kW = get_input * 0.746043;
                    kW1 = set.set_decimal(kW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MW = get_input * 0.000746043;
                    MW1 = set.set_decimal(MW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GW = get_input * 0.000000746043;
                    GW1 = set.set_decimal(GW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_M = get_input * 1.014336;
                    hp_M1 = set.set_decimal(hp_M, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_Ele = get_input * 1.000058;
                    hp_Ele1 = set.set_decimal(hp_Ele, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_W = get_input;
                    hp_W1 = set.set_decimal(hp_W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_IN = get_input * 1.00046;
                    hp_IN1 = set.set_decimal(hp_IN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    k_cal_hr = get_input * 641.48151333;
                    k_cal_hr1 = set.set_decimal(k_cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cal_hr = get_input * 641481.51333;
                    cal_hr1 = set.set_decimal(cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_hr = get_input * 2685754.8;
                    J_hr1 = set.set_decimal(J_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BTU_hr = get_input * 2545.6043819;
                    BTU_hr1 = set.set_decimal(BTU_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] strArray_power6 = {W1, kW1, MW1, GW1, hp_M1, hp_Ele1, hp_W1, hp_IN1, k_cal_hr1, cal_hr1, J_hr1, BTU_hr1};
                    output_list_adapter = new MyAdapter(getActivity(), strArray_power6, power_Spi_array, power_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Source international horsepower, at 745.699872 W each. The kW, MW and GW factors
                // are that wattage shifted by powers of ten.
                case 7:
                    W = get_input * 745.699872;
                    W1 = set.set_decimal(W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kW = get_input * 0.74569987;
                    kW1 = set.set_decimal(kW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MW = get_input * 0.00074569987;
                    MW1 = set.set_decimal(MW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GW = get_input * 0.00000074569987;
                    GW1 = set.set_decimal(GW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_M = get_input * 1.0138696633;
                    hp_M1 = set.set_decimal(hp_M, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_Ele = get_input * 0.99959768097;
                    hp_Ele1 = set.set_decimal(hp_Ele, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_W = get_input * 0.99954006673;
                    hp_W1 = set.set_decimal(hp_W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_IN = get_input;
                    hp_IN1 = set.set_decimal(hp_IN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    k_cal_hr = get_input * 641.18647463;
                    k_cal_hr1 = set.set_decimal(k_cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cal_hr = get_input * 641186.47463;
                    cal_hr1 = set.set_decimal(cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_hr = get_input * 2684519.532;
                    J_hr1 = set.set_decimal(J_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BTU_hr = get_input * 2544.4335737;
                    BTU_hr1 = set.set_decimal(BTU_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] strArray_power7 = {W1, kW1, MW1, GW1, hp_M1, hp_Ele1, hp_W1, hp_IN1, k_cal_hr1, cal_hr1, J_hr1, BTU_hr1};
                    output_list_adapter = new MyAdapter(getActivity(), strArray_power7, power_Spi_array, power_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Source k-cal/hr, at 1.163 W each. 1.163 × 3600 gives 4186.8 J/hr, and 1 k-cal/hr
                // is 1000 cal/hr.
                case 8:
                    W = get_input * 1.163;
                    W1 = set.set_decimal(W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kW = get_input * 0.001163;
                    kW1 = set.set_decimal(kW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MW = get_input * 0.000001163;
                    MW1 = set.set_decimal(MW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GW = get_input * 0.000000001163;
                    GW1 = set.set_decimal(GW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_M = get_input * 0.0015812399409;
                    hp_M1 = set.set_decimal(hp_M, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_Ele = get_input * 0.0015589812332;
                    hp_Ele1 = set.set_decimal(hp_Ele, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_W = get_input * 0.0015588913776;
                    hp_W1 = set.set_decimal(hp_W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_IN = get_input * 0.0015596086935;
                    hp_IN1 = set.set_decimal(hp_IN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    k_cal_hr = get_input;
                    k_cal_hr1 = set.set_decimal(k_cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cal_hr = get_input * 1000;
                    cal_hr1 = set.set_decimal(cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_hr = get_input * 4186.8;
                    J_hr1 = set.set_decimal(J_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BTU_hr = get_input * 3.9683207217;
                    BTU_hr1 = set.set_decimal(BTU_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] strArray_power8 = {W1, kW1, MW1, GW1, hp_M1, hp_Ele1, hp_W1, hp_IN1, k_cal_hr1, cal_hr1, J_hr1, BTU_hr1};
                    output_list_adapter = new MyAdapter(getActivity(), strArray_power8, power_Spi_array, power_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Source cal/hr. Every factor is the case 8 factor divided by 1000; for example,
                // 1.163 becomes 0.001163 W and 4186.8 becomes 4.1868 J/hr.
                case 9:
                    W = get_input * 0.001163;
                    W1 = set.set_decimal(W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kW = get_input * 0.000001163;
                    kW1 = set.set_decimal(kW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MW = get_input * 0.000000001163;
                    MW1 = set.set_decimal(MW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GW = get_input * 0.000000000001163;
                    GW1 = set.set_decimal(GW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_M = get_input * 0.0000015812399409;
                    hp_M1 = set.set_decimal(hp_M, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_Ele = get_input * 0.0000015589812332;
                    hp_Ele1 = set.set_decimal(hp_Ele, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_W = get_input * 0.0000015588913776;
                    hp_W1 = set.set_decimal(hp_W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_IN = get_input * 0.0000015596086935;
                    hp_IN1 = set.set_decimal(hp_IN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    k_cal_hr = get_input * 0.001;
                    k_cal_hr1 = set.set_decimal(k_cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cal_hr = get_input;
                    cal_hr1 = set.set_decimal(cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_hr = get_input * 4.1868;
                    J_hr1 = set.set_decimal(J_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BTU_hr = get_input * 0.0039683207217;
                    BTU_hr1 = set.set_decimal(BTU_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] strArray_power9 = {W1, kW1, MW1, GW1, hp_M1, hp_Ele1, hp_W1, hp_IN1, k_cal_hr1, cal_hr1, J_hr1, BTU_hr1};
                    output_list_adapter = new MyAdapter(getActivity(), strArray_power9, power_Spi_array, power_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Source J/hr. The rows mix multiplication by small factors with division by large
                // ones; 7200 J/hr gives about 2 W and 0.002 kW.
                case 10:
                    W = get_input * 0.00027777777778;
                    W1 = set.set_decimal(W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kW = get_input / 3600000;
                    kW1 = set.set_decimal(kW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 3600000000 and 3600000000000 exceed the int range, so both need the d
                    // suffix.
                    MW = get_input / 3600000000d;
                    MW1 = set.set_decimal(MW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GW = get_input / 3600000000000d;
                    GW1 = set.set_decimal(GW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_M = get_input / 2647795.68;
                    hp_M1 = set.set_decimal(hp_M, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_Ele = get_input * 0.00000037235627048;
                    hp_Ele1 = set.set_decimal(hp_Ele, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_W = get_input / 2685754.8;
                    hp_W1 = set.set_decimal(hp_W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_IN = get_input / 2684519.537696;
                    hp_IN1 = set.set_decimal(hp_IN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    k_cal_hr = get_input * 0.00023884589663;
                    k_cal_hr1 = set.set_decimal(k_cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cal_hr = get_input * 0.23884589663;
                    cal_hr1 = set.set_decimal(cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_hr = get_input;
                    J_hr1 = set.set_decimal(J_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BTU_hr = get_input * 0.00094781712088;
                    BTU_hr1 = set.set_decimal(BTU_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] strArray_power10 = {W1, kW1, MW1, GW1, hp_M1, hp_Ele1, hp_W1, hp_IN1, k_cal_hr1, cal_hr1, J_hr1, BTU_hr1};
                    output_list_adapter = new MyAdapter(getActivity(), strArray_power10, power_Spi_array, power_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Source BTU/hr, at 0.29307107 W each. 0.29307107 × 3600 gives the 1055.055852
                // J/hr factor, so 10 BTU/hr gives 2.9307107 W.
                case 11:
                    W = get_input * 0.29307107;
                    W1 = set.set_decimal(W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kW = get_input * 0.00029307107;
                    kW1 = set.set_decimal(kW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // MW and GW divide by large constants instead of multiplying by tiny ones. For
                    // example, 3412141.285852 BTU/hr gives 1 MW.
                    MW = get_input / 3412141.285852;
                    MW1 = set.set_decimal(MW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GW = get_input / 3412141285.8518;
                    GW1 = set.set_decimal(GW, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_M = get_input * 0.00039846576218;
                    hp_M1 = set.set_decimal(hp_M, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_Ele = get_input * 0.0003928566622;
                    hp_Ele1 = set.set_decimal(hp_Ele, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_W = get_input * 0.00039283401895;
                    hp_W1 = set.set_decimal(hp_W, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    hp_IN = get_input * 0.00039301477953;
                    hp_IN1 = set.set_decimal(hp_IN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    k_cal_hr = get_input * 0.25199576096;
                    k_cal_hr1 = set.set_decimal(k_cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cal_hr = get_input * 251.99576096;
                    cal_hr1 = set.set_decimal(cal_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_hr = get_input * 1055.055852;
                    J_hr1 = set.set_decimal(J_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BTU_hr = get_input;
                    BTU_hr1 = set.set_decimal(BTU_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] strArray_power11 = {W1, kW1, MW1, GW1, hp_M1, hp_Ele1, hp_W1, hp_IN1, k_cal_hr1, cal_hr1, J_hr1, BTU_hr1};
                    output_list_adapter = new MyAdapter(getActivity(), strArray_power11, power_Spi_array, power_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                // For an index outside 0..11, no row array is built and the adapter already on the
                // list stays.
                default:
                    break;
            }
            // Runs after every branch, including default, so the share text uses the formatted
            // strings left by the last case that ran.
            sharevalue1();
        }
    }

    /**
     * Stores a title and a plain-text summary of the latest results under "title" and
     * "output_txt". It does no conversion itself, so it must run after power() has filled the
     * formatted fields.
     */
    public void sharevalue1() {
        sp.putString(getActivity(), "title", "Power convertion ");
        // spi_value is only set in onItemSelected. It keeps the leading space from spi_power_list,
        // which follows the tab.
        sp.putString(getActivity(), "output_txt", "Power convertion :\n\n" + current_input + "\t" + spi_value + " =\n\n" +
                W1 + " W(watt)\n" +
                kW1 + " kW(KiloWatt)\n" +
                MW1 + " MW(MegaWatt)\n" +
                GW1 + " GW(GigaWatt)\n" +
                hp_M1 + " hp-M(Horsepower[metric])\n" +
                hp_Ele1 + " hp-Ele(Horsepower[Electric])\n" +
                hp_W1 + " hp-W(Horsepower[Water])\n" +
                hp_IN1 + " hp-IN(Horsepower[International])\n" +
                k_cal_hr1 + " k-cal/hr(KiloCalorie/hour)\n" +
                cal_hr1 + " cal/hr(Calorie/hour)\n" +
                J_hr1 + " J/hr(Joule/hour)\n" +
                BTU_hr1 + " BTU/hr(British Thermal Unit/hour)" +
                "\n\nWant to share on such a unit value details by applying with different unit calculus.\n\nClick on the below link to download this free offline Unit Converter App:\n\n http://download.example/app");
    }

}
