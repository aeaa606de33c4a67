/*
 * Converts one energy or work value into nine units and keeps the result list in step with what
 * the user types or picks. onCreateView wires an input field, a spinner of source units and a list
 * of results, and text changes, spinner picks and long presses on a result row all end in work().
 * work() reads the source unit back from SharedPreference under "work_position", which the spinner
 * listener writes first. It multiplies the parsed input by one factor per target unit, formats
 * each result with set_decimal_point and hands the nine strings to MyAdapter. Each conversion ends
 * in sharevalue1(), which stores a title and a text summary in SharedPreference.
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
 * All state lives in instance fields that the listeners set and work() reads, so the callbacks and
 * the conversion share one copy of the input, the source unit and the formatted results.
 */
public class science_work_frag extends Fragment {
    EditText input_txt_view;
    TextView spi_txt_view;
    Spinner view_spinner;
    ListView output_list;
    /**
     * Long names for the result rows; index i matches case i in work(), entry i of work_Spi_array
     * and spi_work_list, and string i of each result array, so all of these must keep the same
     * length and order.
     */
    String work_list[] = {"(Joule)", "(Kilo Joule)", "(Calorie)", "(Kilo Calorie[cal])", "(KiloWatt-Hour)", "(Kilogram-Force meter)", "(Inch-Pounds Force)", "(Foot-Pounds Force)", "(British Thermal Unit )"};
    /**
     * Short symbols shown beside each result, in the same order as work_list.
     */
    String work_Spi_array[] = new String[]{"J", "kJ", "cal", "kcal(cal)", "kW-h", "kgf-m", "in-lbf", "ft-lbf", "BTU",};
    /**
     * Spinner entries; a picked position is saved as "work_position" and chooses the switch case
     * in work(), so this order decides which factor set runs.
     */
    String spi_work_list[] = new String[]{" J (Joule)", " kJ (Kilo Joule)", " cal (Calorie)", " kcal[cal] (Kilo Calorie[cal])", " kW-h (KiloWatt-Hour)", " kgf-m (Kilogram-Force meter)", " in-lbf (Inch-Pounds Force)", " ft-lbf (Foot-Pounds Force)", " BTU (British Thermal Unit )"};
    ArrayAdapter spinner_adapter;
    MyAdapter output_list_adapter;
    /**
     * Boxed parse result; it is unboxed on each multiplication in work().
     */
    Double get_input;
    View view1;
    /**
     * Filled from a Double input, so each result keeps every digit typed.
     */
    double J, kJ, cal_, kcal_cal, kW_h, kgf_m, in_lbf, ft_lbf, BTU;
    /**
     * share_value is the source index read in work(), spi_position the latest picked index,
     * set_decimal the digit count used for most rows, and search_unit a one-shot index applied on
     * the first spinner event.
     */
    int share_value, spi_position, set_decimal, search_unit;
    /**
     * Formatted results kept between calls so sharevalue1() can read the latest set; spi_value
     * holds the spinner label of the source unit.
     */
    String J1, kJ1, cal_1, kcal_cal1, kW_h1, kgf_m1, in_lbf1, ft_lbf1, BTU1, spi_value;
    SharedPreference sp = new SharedPreference();
    /**
     * Starts at "0" so the first work() call parses a number before anything is typed.
     */
    String current_input = "0";
    set_decimal_point set = new set_decimal_point();

    /**
     * Inflates the conversion layout, reads the digit and search settings, then attaches the
     * spinner, text and long-press listeners, each of which ends in a call to work().
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);

        input_txt_view = (EditText) view1.findViewById(R.id.input_edt_txt);

        spi_txt_view = (TextView) view1.findViewById(R.id.spi_txt_view);
        view_spinner = (Spinner) view1.findViewById(R.id.input_spiner);
        output_list = (ListView) view1.findViewById(R.id.output_list);


        // The digit count is 4 when the stored choice is "default_decimal"; otherwise it is 4 +
        // (progress_val + 2), so progress_val 3 gives 9.
        if (sp.getString(getActivity(), "set_decimal").equals("default_decimal")) {
            set_decimal = 4;
        } else {
            set_decimal = 4 + (sp.getInt(getActivity(), "progress_val") + 2);
        }

        view_spinner.setVisibility(View.VISIBLE);


        // Clears the stored "MYSEARCH" text each time the view is built.
        sp.putString(getActivity(), "MYSEARCH", "");

        // A nonzero stored index overrides the first spinner event below; 0 means no override, so
        // index 0 (J) can't be forced this way.
        search_unit = sp.getInt(getActivity(), "search_unit41");

        // The cursor stays hidden while the field is empty; onTextChanged turns it on and off
        // after that.
        if (input_txt_view.getText().length() == 0) {
            input_txt_view.setCursorVisible(false);
        }

        // Each spinner row is drawn from spinner_design with the label placed in its spin_clr
        // view.
        spinner_adapter = new ArrayAdapter(getActivity(), R.layout.spinner_design, R.id.spin_clr, spi_work_list);

        view_spinner.setAdapter(spinner_adapter);
        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // When search_unit is set, its index is shown, saved and selected in place of the
                // reported position, then cleared so later picks take the else branch; the
                // setSelection call can raise a further event for that index, which then runs
                // through the else branch.
                if (search_unit != 0) {
                    spi_txt_view.setText(view_spinner.getItemAtPosition(search_unit).toString());
                    spi_value = view_spinner.getItemAtPosition(search_unit).toString();
                    sp.putInt(getActivity(), "work_position", search_unit);
                    view_spinner.setSelection(search_unit, false);
                    search_unit = 0;
                } else {
                    spi_position = position;
                    spi_txt_view.setText(view_spinner.getItemAtPosition(spi_position).toString());
                    spi_value = view_spinner.getItemAtPosition(spi_position).toString();
                    // The position must be saved before work() runs, since work() takes the source
                    // unit only from "work_position", not from the spinner.
                    sp.putInt(getActivity(), "work_position", spi_position);
                }

                // After any pick the cursor is hidden and the soft keyboard is closed against the
                // input field's window.
                input_txt_view.setCursorVisible(false);

                InputMethodManager imm1 = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0);
                work();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                ;
            }
        });

        // Runs once with the stored "work_position" and current_input "0"; the spinner's own
        // selection event then runs work() again with the index it saves.
        work();

        input_txt_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The 12-character limit is set again on every change and bounds current_input, so
                // the toast below fires whenever an edit leaves exactly 12 characters.
                input_txt_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                // An emptied field converts as "0" instead of passing an empty string to
                // Double.valueOf.
                if (input_txt_view.length() == 0) {
                    current_input = "0";
                    input_txt_view.setCursorVisible(false);
                    work();
                } else {
                    // Any nonempty text becomes current_input unchanged, a lone "." included,
                    // which work() catches before parsing.
                    current_input = input_txt_view.getText().toString();
                    input_txt_view.setCursorVisible(true);
                    work();
                    if (current_input.length() == 12)
                        Toast.makeText(getActivity(), "Maximum Length is : 12", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // A long press makes that row's unit the source; list rows share the spinner's order, so
        // row 7 selects ft-lbf and every value is then recomputed from it.
        output_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Cleared so a pending search_unit override can't replace the pressed row in
                // onItemSelected.
                search_unit = 0;
                spi_position = position;
                // A changed selection reaches onItemSelected, which saves the position and calls
                // work(); selecting the row already chosen may raise no event and so no recompute.
                view_spinner.setSelection(spi_position);
                // Vibrates for 100 ms only when the stored "vibrate" setting equals "vibrate".
                if (sp.getString(getActivity(), "vibrate").equals("vibrate")) {
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(100);
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        return view1;
    }

    /**
     * Recomputes all nine values for current_input in the saved unit, rebuilds the list adapter
     * and then refreshes the share text. current_input must be text Double.valueOf accepts.
     */
    public void work() {
        // Resets the stored "science_fav" value to 0 on every conversion.
        sp.putInt(getActivity(), "science_fav", 0);


        // The source unit comes from preferences, so whoever calls work() after a unit change must
        // have stored "work_position" first.
        share_value = sp.getInt(getActivity(), "work_position");

        // A lone "." would make Double.valueOf throw, so the field becomes "0." with the cursor at
        // its end; that edit re-enters onTextChanged, which calls work() again and parses "0." as
        // 0.0, while this pass computes nothing.
        if (input_txt_view.getText().toString().equals(".")) {
            input_txt_view.setText("0.");
            input_txt_view.setSelection(input_txt_view.getText().length());
        } else {
            // The input is parsed as a double, so every digit the field allows survives, e.g.
            // 123456789 stays 123456789 before any factor is applied.
            get_input = Double.valueOf(current_input);

            // Each case multiplies the input by one factor per target unit, and the source row is
            // the input itself. A value outside 0 to 8 hits default, which leaves the list and the
            // result strings as they were.
            switch (share_value) {

                // Joule as source: 1000 J gives kJ 1.0, cal about 239.0057 and kW-h about
                // 2.7778E-4.
                case 0: // J
                    J = get_input;
                    // Every row passes the digit count and the stored "radio_btn" value to
                    // set_decimal_point; both are read again for each row.
                    J1 = set.set_decimal(J, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kJ = (0.001 * get_input);
                    kJ1 = set.set_decimal(kJ, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cal_ = (0.2390057361377 * get_input);
                    cal_1 = set.set_decimal(cal_, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kcal_cal = (0.0002390057361377 * get_input);
                    kcal_cal1 = set.set_decimal(kcal_cal, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kW_h = (2.777777777778E-7 * get_input);
                    kW_h1 = set.set_decimal(kW_h, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kgf_m = (0.1019716213009 * get_input);
                    kgf_m1 = set.set_decimal(kgf_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    in_lbf = (8.8507457916 * get_input);
                    in_lbf1 = set.set_decimal(in_lbf, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_lbf = (0.7375621493 * get_input);
                    // The ft-lbf and BTU rows use progress_val + 4 digits instead of set_decimal;
                    // with the default setting set_decimal is 4 while progress_val 3 gives 7 here.
                    ft_lbf1 = set.set_decimal(ft_lbf, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));

                    BTU = (0.0009484516527 * get_input);
                    BTU1 = set.set_decimal(BTU, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));


                    // Order must match work_Spi_array and work_list, since MyAdapter receives all
                    // three arrays together.
                    String s_[] = new String[]{J1, kJ1, cal_1, kcal_cal1, kW_h1, kgf_m1, in_lbf1, ft_lbf1, BTU1};
                    // A new adapter is built and set on every conversion rather than updating the
                    // old one.
                    output_list_adapter = new MyAdapter(getActivity(), s_, work_Spi_array, work_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                case 1: // kJ
                    // Int times Double is a double multiplication, like the double-constant rows.
                    J = (1000 * get_input);

                    J1 = set.set_decimal(J, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // The source row shows the input with only formatting applied; this holds in
                    // every case.
                    kJ = get_input;
                    kJ1 = set.set_decimal(kJ, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cal_ = (239.0057361377 * get_input);
                    cal_1 = set.set_decimal(cal_, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kcal_cal = (0.2390057361377 * get_input);
                    kcal_cal1 = set.set_decimal(kcal_cal, set_decimal, sp.getInt(getActivity(), "radio_btn"));


                    kW_h = (0.0002777777777778 * get_input);
                    kW_h1 = set.set_decimal(kW_h, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kgf_m = (101.9716213009 * get_input);
                    kgf_m1 = set.set_decimal(kgf_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    in_lbf = (8850.7457916 * get_input);
                    in_lbf1 = set.set_decimal(in_lbf, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_lbf = (737.5621493 * get_input);
                    ft_lbf1 = set.set_decimal(ft_lbf, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));

                    BTU = (0.9484516527 * get_input);
                    BTU1 = set.set_decimal(BTU, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));


                    String s5[] = new String[]{J1, kJ1, cal_1, kcal_cal1, kW_h1, kgf_m1, in_lbf1, ft_lbf1, BTU1};
                    output_list_adapter = new MyAdapter(getActivity(), s5, work_Spi_array, work_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                case 2: // cal
                    // Calorie as source: 1 cal gives 4.184 J, 0.004184 kJ and 0.001 kcal.
                    J = (4.184 * get_input);
                    J1 = set.set_decimal(J, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kJ = (0.004184 * get_input);
                    kJ1 = set.set_decimal(kJ, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cal_ = get_input;
                    cal_1 = set.set_decimal(cal_, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kcal_cal = (0.001 * get_input);
                    kcal_cal1 = set.set_decimal(kcal_cal, set_decimal, sp.getInt(getActivity(), "radio_btn"));


                    kW_h = (1.162222222222E-6 * get_input);
                    kW_h1 = set.set_decimal(kW_h, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kgf_m = (0.4266492635231 * get_input);
                    kgf_m1 = set.set_decimal(kgf_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    in_lbf = (37.03152039205 * get_input);
                    in_lbf1 = set.set_decimal(in_lbf, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_lbf = (3.085960032671 * get_input);
                    ft_lbf1 = set.set_decimal(ft_lbf, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));

                    BTU = (0.003968321714897 * get_input);
                    BTU1 = set.set_decimal(BTU, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));


                    String s6[] = new String[]{J1, kJ1, cal_1, kcal_cal1, kW_h1, kgf_m1, in_lbf1, ft_lbf1, BTU1};
                    output_list_adapter = new MyAdapter(getActivity(), s6, work_Spi_array, work_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                case 3: // kcal cal
                    // The int factors 4184 and 1000 multiply a double, so 2 kcal gives 8368.0 J
                    // and 2000.0 cal.
                    J = (4184 * get_input);
                    J1 = set.set_decimal(J, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kJ = (4.184 * get_input);
                    kJ1 = set.set_decimal(kJ, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cal_ = (1000 * get_input);
                    cal_1 = set.set_decimal(cal_, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kcal_cal = (get_input);
                    kcal_cal1 = set.set_decimal(kcal_cal, set_decimal, sp.getInt(getActivity(), "radio_btn"));


                    kW_h = (0.001162222222222 * get_input);
                    kW_h1 = set.set_decimal(kW_h, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kgf_m = (426.6492635231 * get_input);
                    kgf_m1 = set.set_decimal(kgf_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    in_lbf = (37031.52039205 * get_input);
                    in_lbf1 = set.set_decimal(in_lbf, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_lbf = (3085.960032671 * get_input);
                    ft_lbf1 = set.set_decimal(ft_lbf, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));

                    BTU = (3.968321714897 * get_input);
                    BTU1 = set.set_decimal(BTU, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));


                    String s7[] = new String[]{J1, kJ1, cal_1, kcal_cal1, kW_h1, kgf_m1, in_lbf1, ft_lbf1, BTU1};
                    output_list_adapter = new MyAdapter(getActivity(), s7, work_Spi_array, work_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                case 4: // Killo Watt/hour
                    // 3.6E6 is a double literal, so this product is computed in double. For
                    // example, 1 kW-h gives 3600000 J exactly.
                    J = (3.6E6 * get_input);
                    J1 = set.set_decimal(J, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // int × Double, so computed in double like the J row above.
                    kJ = (3600 * get_input);
                    kJ1 = set.set_decimal(kJ, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cal_ = (860420.6500956 * get_input);
                    cal_1 = set.set_decimal(cal_, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kcal_cal = (860.4206500956 * get_input);
                    kcal_cal1 = set.set_decimal(kcal_cal, set_decimal, sp.getInt(getActivity(), "radio_btn"));


                    kW_h = (get_input);
                    kW_h1 = set.set_decimal(kW_h, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // 1 kW-h gives about 367097.84 kgf-m and about 2655223.74 ft-lbf.
                    kgf_m = (367097.8366834 * get_input);
                    kgf_m1 = set.set_decimal(kgf_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    in_lbf = (3.186268484976E7 * get_input);
                    in_lbf1 = set.set_decimal(in_lbf, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_lbf = (2655223.73748 * get_input);
                    ft_lbf1 = set.set_decimal(ft_lbf, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));

                    BTU = (3414.42594972 * get_input);
                    BTU1 = set.set_decimal(BTU, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));


                    String s8[] = new String[]{J1, kJ1, cal_1, kcal_cal1, kW_h1, kgf_m1, in_lbf1, ft_lbf1, BTU1};
                    output_list_adapter = new MyAdapter(getActivity(), s8, work_Spi_array, work_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                case 5: // Killogram-Force meter
                    // Kilogram-force meter as source: 1 kgf-m gives 9.806649999698 J and about
                    // 7.2330 ft-lbf.
                    J = (9.806649999698 * get_input);
                    J1 = set.set_decimal(J, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kJ = (0.009806649999698 * get_input);
                    kJ1 = set.set_decimal(kJ, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cal_ = (2.343845602222 * get_input);
                    cal_1 = set.set_decimal(cal_, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kcal_cal = (0.002343845602222 * get_input);
                    kcal_cal1 = set.set_decimal(kcal_cal, set_decimal, sp.getInt(getActivity(), "radio_btn"));


                    kW_h = (2.72406944436E-6 * get_input);
                    kW_h1 = set.set_decimal(kW_h, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kgf_m = (get_input);
                    kgf_m1 = set.set_decimal(kgf_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    in_lbf = (86.79616621452 * get_input);
                    in_lbf1 = set.set_decimal(in_lbf, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_lbf = (7.23301385121 * get_input);
                    ft_lbf1 = set.set_decimal(ft_lbf, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));

                    BTU = (0.009301133399664 * get_input);
                    BTU1 = set.set_decimal(BTU, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));


                    String s9[] = new String[]{J1, kJ1, cal_1, kcal_cal1, kW_h1, kgf_m1, in_lbf1, ft_lbf1, BTU1};
                    output_list_adapter = new MyAdapter(getActivity(), s9, work_Spi_array, work_list);
                    output_list.setAdapter(output_list_adapter);


                    break;

                case 6: // Inch-Pounds Force
                    // Inch-pound as source: 1 in-lbf gives about 0.11298 J.
                    J = (0.1129848290241 * get_input);
                    J1 = set.set_decimal(J, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kJ = (0.0001129848290241 * get_input);
                    kJ1 = set.set_decimal(kJ, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cal_ = (0.0270040222333 * get_input);
                    cal_1 = set.set_decimal(cal_, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kcal_cal = (2.70040222333E-5 * get_input);
                    kcal_cal1 = set.set_decimal(kcal_cal, set_decimal, sp.getInt(getActivity(), "radio_btn"));


                    kW_h = (3.138467472893E-8 * get_input);
                    kW_h1 = set.set_decimal(kW_h, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kgf_m = (0.011521246198 * get_input);
                    kgf_m1 = set.set_decimal(kgf_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    in_lbf = (get_input);
                    in_lbf1 = set.set_decimal(in_lbf, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // 12 in-lbf times 0.08333333333333 is 0.99999999999996 ft-lbf before
                    // formatting, so the text shown depends on how set_decimal_point rounds it.
                    ft_lbf = (0.08333333333333 * get_input);
                    ft_lbf1 = set.set_decimal(ft_lbf, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));

                    BTU = (0.000107160647818 * get_input);
                    BTU1 = set.set_decimal(BTU, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));


                    String s10[] = new String[]{J1, kJ1, cal_1, kcal_cal1, kW_h1, kgf_m1, in_lbf1, ft_lbf1, BTU1};
                    output_list_adapter = new MyAdapter(getActivity(), s10, work_Spi_array, work_list);
                    output_list.setAdapter(output_list_adapter);


                    break;

                case 7: // Foot-Pounds Force
                    // Foot-pound as source: 1 ft-lbf gives 1.35581794829 J and 12.0 in-lbf.
                    J = (1.35581794829 * get_input);
                    J1 = set.set_decimal(J, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kJ = (0.00135581794829 * get_input);
                    kJ1 = set.set_decimal(kJ, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cal_ = (0.3240482667996 * get_input);
                    cal_1 = set.set_decimal(cal_, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kcal_cal = (0.0003240482667996 * get_input);
                    kcal_cal1 = set.set_decimal(kcal_cal, set_decimal, sp.getInt(getActivity(), "radio_btn"));


                    kW_h = (3.766160967471E-7 * get_input);
                    kW_h1 = set.set_decimal(kW_h, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kgf_m = (0.138254954376 * get_input);
                    kgf_m1 = set.set_decimal(kgf_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // Multiplication by 12 is done in double. One foot equals 12 inches exactly, so
                    // this factor carries no rounding of its own.
                    in_lbf = (get_input * 12);
                    in_lbf1 = set.set_decimal(in_lbf, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_lbf = (get_input);
                    // As the source unit, ft-lbf is formatted with set_decimal here, while the BTU
                    // row below keeps progress_val + 4.
                    ft_lbf1 = set.set_decimal(ft_lbf, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    BTU = (0.001285927773816 * get_input);
                    BTU1 = set.set_decimal(BTU, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));

                    String s11[] = new String[]{J1, kJ1, cal_1, kcal_cal1, kW_h1, kgf_m1, in_lbf1, ft_lbf1, BTU1};
                    output_list_adapter = new MyAdapter(getActivity(), s11, work_Spi_array, work_list);
                    output_list.setAdapter(output_list_adapter);


                    break;

                case 8: //British Thermal Unit
                    // BTU as source: 1 BTU gives 1054.349999974 J and about 777.65 ft-lbf.
                    J = (1054.349999974 * get_input);
                    J1 = set.set_decimal(J, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kJ = (1.054349999974 * get_input);
                    kJ1 = set.set_decimal(kJ, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cal_ = (251.9956978906 * get_input);
                    cal_1 = set.set_decimal(cal_, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kcal_cal = (0.2519956978906 * get_input);
                    kcal_cal1 = set.set_decimal(kcal_cal, set_decimal, sp.getInt(getActivity(), "radio_btn"));


                    kW_h = (0.0002928749999929 * get_input);
                    kW_h1 = set.set_decimal(kW_h, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    kgf_m = (107.513778916 * get_input);
                    kgf_m1 = set.set_decimal(kgf_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    in_lbf = (9331.783825147 * get_input);
                    in_lbf1 = set.set_decimal(in_lbf, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_lbf = (777.6486520956 * get_input);
                    ft_lbf1 = set.set_decimal(ft_lbf, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));

                    BTU = (get_input);
                    // As the source unit, BTU uses set_decimal here, while the ft-lbf row above
                    // keeps progress_val + 4.
                    BTU1 = set.set_decimal(BTU, set_decimal, sp.getInt(getActivity(), "radio_btn"));


                    String s12[] = new String[]{J1, kJ1, cal_1, kcal_cal1, kW_h1, kgf_m1, in_lbf1, ft_lbf1, BTU1};
                    output_list_adapter = new MyAdapter(getActivity(), s12, work_Spi_array, work_list);
                    output_list.setAdapter(output_list_adapter);


                    break;

                default:
                    break;
            }
            // Runs after every case, default included, so the stored share text always holds the
            // latest strings in the fields.
            sharevalue1();
        }
    }

    /**
     * Stores a share title and a multi-line summary built from the raw current_input, the source
     * unit label and the nine formatted results in list order; it reads the fields work() sets, so
     * it should run after a conversion.
     */
    public void sharevalue1() {
        sp.putString(getActivity(), "title", "Work convertion\t\t");
        // current_input goes in as typed, so "0." stays "0." while each result carries the digits
        // chosen for its row.
        sp.putString(getActivity(), "output_txt", "Work convertion :\n\n" + current_input + "\t" + spi_value + " =\n\n" + J1 + " J(Joule)\n" + kJ1 + " kJ(Kilo Joule)\n" + cal_1 + " cal(Calorie)\n" + kcal_cal1 + " kcal(cal)(Kilo Calorie[cal])\n" + kW_h1 + " kW-h(KiloWatt-Hour)\n" + kgf_m1 + " kgf-m(Kilogram-Force meter)\n" + in_lbf1 + " in-lbf(Inch-Pounds Force)\n" + ft_lbf1 + " ft-lbf(Foot-Pounds Force)\n" + BTU1 + " BTU(British Thermal Unit)\n\nWant to share on such a unit value details by applying with different unit calculus.\n\nClick on the below link to download this free offline Unit Converter App:\n\n http://app.example/unit-converter");

    }
}
