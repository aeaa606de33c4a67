/*
 * Converts a speed typed into a text box from one of nine units into all nine units and shows the
 * results as a list. onCreateView wires the triggers: text edits and spinner selections call
 * speed() directly, a long press on a result row reaches it by moving the spinner, and
 * onCreateView also calls it once. speed() reads the chosen unit back from the "speed_position"
 * preference, multiplies the parsed input by a factor for each target unit, formats each result
 * through set.set_decimal and rebuilds the list adapter. It then calls sharevalue1(), which stores
 * a plain-text summary of the same numbers in preferences. The unit order 0 to 8 is shared by the
 * spinner labels, the switch cases, the result array and both label arrays, so they must change
 * together.
 */
package brinoria.unitconverter;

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

public class living_speed_frag extends Fragment {
    EditText input_txt_view;
    TextView spi_txt_view;
    ListView output_list;
    MyAdapter output_list_adapter;
    View view1;
    Spinner view_spinner;
    /**
     * Digit count passed to set.set_decimal for most rows. It is fixed when the view is created.
     */
    int set_decimal;
    /**
     * Spinner label of the chosen unit, including its leading space. It is used only in the share
     * text.
     */
    String spi_value;
    /**
     * Raw text that speed() parses. It holds "0" whenever the box is empty, so Double.valueOf is
     * never given an empty string.
     */
    String current_input;
    /**
     * Spinner labels. Index i must name the unit handled by switch case i in speed(), because the
     * selected position is stored and then used as the case number.
     */
    String[] spi_speed_list = {" m/s (Metre/Second)", " ft/s (Foot/Second)", " m/min (Metre/Minute)", " ft/min (Foot/Minute)", " km/min (KiloMetre/Minute)", " km/hr (KiloMetre/Hour)", " mile/hr (Mile/Hour)", " C[Vacuum] (Speed of light[Vacuum])", " mach (Speed of Sound[Air])"};
    Double get_input;
    double m_s, ft_s, m_min, ft_min, km_min, km_hr, mile_hr, Speed_of_light, Speed_of_Sound;
    /**
     * Formatted results. They stay in the fields between calls, so sharevalue1 reports whatever
     * the last completed conversion produced.
     */
    String m_s1, ft_s1, m_min1, ft_min1, km_min1, km_hr1, mile_hr1, Speed_of_light1, Speed_of_Sound1;
    /**
     * search_unit is a one-shot unit index read from preferences. A value of 0 means no index was
     * requested.
     */
    int spi_position, search_unit;
    /**
     * Unit index read back from the "speed_position" preference on each speed() call. It selects
     * the switch case.
     */
    int share_value;
    /**
     * Unit abbreviations for the result rows, in the same order as spi_speed_list.
     */
    String[] speed_Spi_array = {"m/s", "ft/s", "m/min", "ft/min", "km/min", "km/hr", "mile/hr", "C[Vacuum]", "mach"};
    /**
     * Unit names for the result rows, in the same order again, so index i of all three arrays
     * describes one unit.
     */
    String[] speed_list = {"(Metre/Second)", "(Foot/Second)", "(Metre/Minute)", "(Foot/Minute)", "(KiloMetre/Minute)", "(KiloMetre/Hour)", "(Mile/Hour)", "(Speed of light[Vacuum])", "(Speed of Sound[Air])"};
    ArrayAdapter spinner_adapter;
    SharedPreference sp = new SharedPreference();
    set_decimal_point set = new set_decimal_point();


    /**
     * Starting with "0" lets the first speed() call, made before any typing, parse a valid number.
     */
    public living_speed_frag() {
        current_input = "0";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);

        input_txt_view = (EditText) view1.findViewById(R.id.input_edt_txt);
        spi_txt_view = (TextView) view1.findViewById(R.id.spi_txt_view);

        view_spinner = (Spinner) view1.findViewById(R.id.input_spiner);
        output_list = (ListView) view1.findViewById(R.id.output_list);


        // With the "default_decimal" setting, set_decimal is 4. Otherwise it is 4 + progress_val +
        // 2, so a stored progress_val of 3 gives 9 digits.
        if (sp.getString(getActivity(), "set_decimal").equals("default_decimal")) {
            set_decimal = 4;
        } else {
            set_decimal = 4 + (sp.getInt(getActivity(), "progress_val") + 2);
        }
        view_spinner.setVisibility(View.VISIBLE);

        // Resets the stored "MYSEARCH" value to empty each time this view is built.
        sp.putString(getActivity(), "MYSEARCH", "");
        // Read once per view. It is consumed by the first onItemSelected call that sees a nonzero
        // value.
        search_unit = sp.getInt(getActivity(), "search_unit22");

        if (input_txt_view.getText().length() == 0) {
            input_txt_view.setCursorVisible(false);
        }
        if (input_txt_view.getText().length() == 0) {
            input_txt_view.setCursorVisible(false);
        }


        // The row layout and text view id come from the app resources. The items are the nine
        // labels in case order.
        spinner_adapter = new ArrayAdapter(getActivity(), R.layout.spinner_design, R.id.spin_clr, spi_speed_list);
        view_spinner.setAdapter(spinner_adapter);
        // A Spinner also delivers onItemSelected for its initial selection once it is laid out, so
        // this runs without user action too.
        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // search_unit 0 means "no override", so index 0 (m/s) can never be requested this
                // way. The value must be a valid index into spi_speed_list, or getItemAtPosition
                // fails. It is cleared after one use so later selections follow the spinner. The
                // spinner is moved to it too, so a later pick of any other unit fires again.
                if (search_unit!=0)
                {
                    spi_txt_view.setText(view_spinner.getItemAtPosition(search_unit).toString());
                    spi_value = view_spinner.getItemAtPosition(search_unit).toString();
                    // Writing "speed_position" before the call to speed() below matters, because
                    // speed() reads the unit from this preference and not from the spinner.
                    sp.putInt(getActivity(), "speed_position", search_unit);
                    // Passing false selects without animation. The new position matches
                    // search_unit, so the spinner's state agrees with the unit just stored.
                    view_spinner.setSelection(search_unit, false);
                    search_unit = 0;
                }
                else {
                    // Kept in the field as well as in preferences. The long-press handler
                    // overwrites it with a row index.
                    spi_position = position;
                    spi_txt_view.setText(view_spinner.getItemAtPosition(spi_position).toString());
                    spi_value = view_spinner.getItemAtPosition(spi_position).toString();
                    sp.putInt(getActivity(), "speed_position", spi_position);

                }
                // Each new unit choice hides the cursor and the soft keyboard, leaving the
                // refreshed list visible.
                input_txt_view.setCursorVisible(false);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0);
                // Recomputes every row for the unit just stored, using the current input.
                speed();


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Fills the list at once, using the unit last stored in "speed_position" and an input of
        // "0". The spinner callback later recomputes with the unit it picks.
        speed();

        input_txt_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Caps the box at 12 characters. The filter is set again on every change.
                input_txt_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

                // Clearing the box makes every row show the conversion of 0 rather than a parse
                // failure.
                if ((input_txt_view.length() == 0)) {
                    current_input = "0";

                    input_txt_view.setCursorVisible(false);
                    speed();
                } else {
                    // Any nonempty text is taken as typed and parsed later in speed(). The
                    // lone-dot case is rewritten there.
                    current_input = input_txt_view.getText().toString();
                    input_txt_view.setCursorVisible(true);
                    speed();
                    // The cap is 12, so reaching exactly 12 characters shows the warning. Further
                    // typing is blocked by the length filter.
                    if (current_input.length() == 12) {
                        Toast.makeText(getActivity(), "Maximum Length is : " + 12, Toast.LENGTH_SHORT).show();
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        // Result rows are in the same unit order as the spinner, so row i selects unit i.
        output_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clearing the pending index makes the next onItemSelected use the long-pressed
                // position instead of the stored one.
                search_unit = 0;
                spi_position = i;
                // This reaches speed() only through onItemSelected. Selecting the unit that is
                // already chosen delivers no callback, so nothing is recomputed then.
                view_spinner.setSelection(spi_position);
                // The device vibrates for 100 ms only when the "vibrate" preference holds the
                // string "vibrate".
                if (sp.getString(getActivity(), "vibrate").equals("vibrate")) {
                    Vibrator vb = (Vibrator) getActivity().getSystemService(android.content.Context.VIBRATOR_SERVICE);
                    vb.vibrate(100);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });


        return view1;
    }

    /**
     * Recomputes all nine rows from current_input and the unit stored in "speed_position", then
     * refreshes the share text. The spinner listener must store the unit before calling this.
     */
    public void speed() {
        // Stores 1 under "living_fav" on every call.
        sp.putInt(getActivity(), "living_fav", 1);

        // Must be 0 to 8. Any other value matches no case, so the list is left unchanged, yet
        // sharevalue1 still runs with the previous strings.
        share_value = sp.getInt(getActivity(), "speed_position");

        // Double.valueOf(".") would throw, so a lone dot is rewritten first. The setText call
        // re-enters onTextChanged, which sets current_input to "0." and calls speed() again. That
        // nested call does the conversion and sharevalue1, so this branch does neither.
        if (input_txt_view.getText().toString().equals(".")) {
            // A lone dot becomes "0." with the cursor at the end
            input_txt_view.setText("0.");
            // Moving the selection to the end keeps the caret after "0.", so typing continues the
            // number.
            input_txt_view.setSelection(input_txt_view.getText().length());

        } else {

            // The input is parsed as a double, so all 12 typed characters keep their digits.
            get_input = Double.valueOf(current_input);
            // Each case converts from one source unit. Each factor is the size of one source unit
            // in the target unit, and the row for the source unit itself copies the input.
            switch (share_value) {
                // Source m/s. For example, an input of 1 gives 3.280839895 ft/s, 60 m/min and 3.6
                // km/hr.
                case 0:
                    m_s = get_input;
                    // In this case the row of the source unit is formatted with set_decimal. Most
                    // other cases use progress_val + 4 for that row.
                    m_s1 = set.set_decimal(m_s, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_s = get_input * 3.280839895;
                    ft_s1 = set.set_decimal(ft_s, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // The float literal is widened to double, like the other factors. 1 m/s is
                    // 60 m/min.
                    m_min = get_input * 60f;
                    m_min1 = set.set_decimal(m_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_min = get_input * 196.8503937008;
                    ft_min1 = set.set_decimal(ft_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // 60 m/min divided by 1000 gives 0.06 km/min.
                    km_min = get_input * 0.06;
                    km_min1 = set.set_decimal(km_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_hr = get_input * 3.6;
                    km_hr1 = set.set_decimal(km_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mile_hr = get_input * 2.2369362921;
                    mile_hr1 = set.set_decimal(mile_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // The factor is 1 / 299792458, because light in vacuum covers 299792458 m each
                    // second.
                    Speed_of_light = get_input * 3.335640952E-9;
                    Speed_of_light1 = set.set_decimal(Speed_of_light, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    Speed_of_Sound = get_input * 0.002938669958;


                    Speed_of_Sound1 = set.set_decimal(Speed_of_Sound, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // The positions must follow speed_Spi_array and speed_list, which are handed
                    // to MyAdapter alongside this array.
                    String[] mySpeed_String1 = {m_s1, ft_s1, m_min1, ft_min1, km_min1, km_hr1, mile_hr1, Speed_of_light1, Speed_of_Sound1};

                    // A new adapter is built on every call and replaces the previous one, so the
                    // list always shows the latest values.
                    output_list_adapter = new MyAdapter(getActivity(), mySpeed_String1, speed_Spi_array, speed_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Source ft/s. One foot is 0.3048 m, so 1 ft/s is 0.3048 m/s and 0.3048 × 60 =
                // 18.288 m/min.
                case 1:
                    m_s = get_input * 0.3048;
                    m_s1 = set.set_decimal(m_s, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_s = get_input;
                    // The source row uses progress_val + 4 digits. A stored progress_val of 3
                    // gives 7, while set_decimal would be 9.
                    ft_s1 = set.set_decimal(ft_s, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));

                    m_min = get_input * 18.288;
                    m_min1 = set.set_decimal(m_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_min = get_input * 60f;
                    ft_min1 = set.set_decimal(ft_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_min = get_input * 0.018288;
                    km_min1 = set.set_decimal(km_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_hr = get_input * 1.09728;
                    km_hr1 = set.set_decimal(km_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // 3600 s/hr divided by 5280 ft/mile gives 15/22, or about 0.6818 mile/hr per
                    // ft/s.
                    mile_hr = get_input * 0.68181818182;
                    mile_hr1 = set.set_decimal(mile_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    Speed_of_light = get_input * 1.0167033622E-9;
                    Speed_of_light1 = set.set_decimal(Speed_of_light, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    Speed_of_Sound = get_input * 0.00089570660319;
                    Speed_of_Sound1 = set.set_decimal(Speed_of_Sound, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] mySpeed_String2 = {m_s1, ft_s1, m_min1, ft_min1, km_min1, km_hr1, mile_hr1, Speed_of_light1, Speed_of_Sound1};

                    output_list_adapter = new MyAdapter(getActivity(), mySpeed_String2, speed_Spi_array, speed_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Source m/min. Dividing by 60 gives m/s, so 0.01666666666667 is 1/60.
                case 2:
                    m_s = get_input * 0.01666666666667;
                    m_s1 = set.set_decimal(m_s, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // 3.28084 ft/m divided by 60 is about 0.054681.
                    ft_s = get_input * 0.054681;
                    ft_s1 = set.set_decimal(ft_s, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m_min = get_input;
                    // The source row again uses progress_val + 4 digits instead of set_decimal.
                    m_min1 = set.set_decimal(m_min, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));

                    ft_min = get_input * 3.28084;
                    ft_min1 = set.set_decimal(ft_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_min = get_input * 0.001;
                    km_min1 = set.set_decimal(km_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_hr = get_input * 0.06;
                    km_hr1 = set.set_decimal(km_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mile_hr = get_input * 0.037282;
                    mile_hr1 = set.set_decimal(mile_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    Speed_of_light = get_input * 5.559401586636E-11;
                    Speed_of_light1 = set.set_decimal(Speed_of_light, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    Speed_of_Sound = get_input * 0.000049;
                    Speed_of_Sound1 = set.set_decimal(Speed_of_Sound, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] mySpeed_String3 = {m_s1, ft_s1, m_min1, ft_min1, km_min1, km_hr1, mile_hr1, Speed_of_light1, Speed_of_Sound1};

                    output_list_adapter = new MyAdapter(getActivity(), mySpeed_String3, speed_Spi_array, speed_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Source ft/min. One ft/min is 0.3048 m per 60 s, which is 0.00508 m/s.
                case 3:
                    m_s = get_input * 0.00508;
                    m_s1 = set.set_decimal(m_s, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_s = get_input * 0.01666666666667;
                    ft_s1 = set.set_decimal(ft_s, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m_min = get_input * 0.3048;
                    m_min1 = set.set_decimal(m_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_min = get_input;
                    // Unlike most cases, the source row here uses set_decimal.
                    ft_min1 = set.set_decimal(ft_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_min = get_input * 0.0003048;
                    km_min1 = set.set_decimal(km_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_hr = get_input * 0.018288;
                    km_hr1 = set.set_decimal(km_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // 60 min/hr divided by 5280 ft/mile is about 0.0113636 mile/hr.
                    mile_hr = get_input * 0.01136363636364;
                    mile_hr1 = set.set_decimal(mile_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    Speed_of_light = get_input * 1.694505603607E-11;
                    Speed_of_light1 = set.set_decimal(Speed_of_light, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    Speed_of_Sound = get_input * 0.000014810495626903;
                    Speed_of_Sound1 = set.set_decimal(Speed_of_Sound, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] mySpeed_String4 = {m_s1, ft_s1, m_min1, ft_min1, km_min1, km_hr1, mile_hr1, Speed_of_light1, Speed_of_Sound1};

                    output_list_adapter = new MyAdapter(getActivity(), mySpeed_String4, speed_Spi_array, speed_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Source km/min. One km/min is 1000 m/min, and 1000 / 60 gives about 16.667 m/s.
                case 4:
                    m_s = get_input * 16.66666666667;
                    m_s1 = set.set_decimal(m_s, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_s = get_input * 54.68066491689;
                    ft_s1 = set.set_decimal(ft_s, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m_min = get_input * 1000f;
                    m_min1 = set.set_decimal(m_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_min = get_input * 3280.839895013;
                    ft_min1 = set.set_decimal(ft_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_min = get_input;
                    km_min1 = set.set_decimal(km_min, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));

                    // 60 minutes per hour turns km/min into km/hr.
                    km_hr = get_input * 60f;
                    km_hr1 = set.set_decimal(km_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mile_hr = get_input * 37.28227153424;
                    mile_hr1 = set.set_decimal(mile_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    Speed_of_light = get_input * 5.559401586636E-8;
                    Speed_of_light1 = set.set_decimal(Speed_of_light, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    Speed_of_Sound = get_input * 0.0485908649174;
                    Speed_of_Sound1 = set.set_decimal(Speed_of_Sound, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] mySpeed_String5 = {m_s1, ft_s1, m_min1, ft_min1, km_min1, km_hr1, mile_hr1, Speed_of_light1, Speed_of_Sound1};

                    output_list_adapter = new MyAdapter(getActivity(), mySpeed_String5, speed_Spi_array, speed_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Source km/hr. 1000 m / 3600 s gives about 0.27778 m/s.
                case 5:
                    m_s = get_input * 0.27777777778;
                    m_s1 = set.set_decimal(m_s, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_s = get_input * 0.91134441529;
                    ft_s1 = set.set_decimal(ft_s, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m_min = get_input * 16.66666666667;
                    m_min1 = set.set_decimal(m_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_min = get_input * 54.68066491689;
                    ft_min1 = set.set_decimal(ft_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // 1 km/hr is 1/60 km/min.
                    km_min = get_input * 0.01666666666667;
                    km_min1 = set.set_decimal(km_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_hr = get_input;
                    // Formatted with progress_val + 4 digits, like most source rows.
                    km_hr1 = set.set_decimal(km_hr, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));

                    mile_hr = get_input * 0.62137119224;
                    mile_hr1 = set.set_decimal(mile_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    Speed_of_light = get_input * 9.2656693111E-10;
                    Speed_of_light1 = set.set_decimal(Speed_of_light, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    Speed_of_Sound = get_input * 0.00081629721056;
                    Speed_of_Sound1 = set.set_decimal(Speed_of_Sound, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] mySpeed_String6 = {m_s1, ft_s1, m_min1, ft_min1, km_min1, km_hr1, mile_hr1, Speed_of_light1, Speed_of_Sound1};

                    output_list_adapter = new MyAdapter(getActivity(), mySpeed_String6, speed_Spi_array, speed_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Source mile/hr. One mile is 1609.344 m, so 1 mile/hr is 1609.344 / 3600 =
                // 0.44704 m/s.
                case 6:
                    m_s = get_input * 0.44704;
                    m_s1 = set.set_decimal(m_s, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_s = get_input * 1.4666666667;
                    ft_s1 = set.set_decimal(ft_s, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m_min = get_input * 26.8224;
                    m_min1 = set.set_decimal(m_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // 5280 ft per mile divided by 60 minutes gives 88 ft/min.
                    ft_min = get_input * 88f;
                    ft_min1 = set.set_decimal(ft_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_min = get_input * 0.0268224;
                    km_min1 = set.set_decimal(km_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // 1609.344 m per mile gives 1.609344 km/hr.
                    km_hr = get_input * 1.609344;
                    km_hr1 = set.set_decimal(km_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mile_hr = get_input;
                    mile_hr1 = set.set_decimal(mile_hr, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));

                    Speed_of_light = get_input * 1.4911649312E-9;
                    Speed_of_light1 = set.set_decimal(Speed_of_light, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    Speed_of_Sound = get_input * 0.001313703018;
                    Speed_of_Sound1 = set.set_decimal(Speed_of_Sound, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] mySpeed_String7 = {m_s1, ft_s1, m_min1, ft_min1, km_min1, km_hr1, mile_hr1, Speed_of_light1, Speed_of_Sound1};

                    output_list_adapter = new MyAdapter(getActivity(), mySpeed_String7, speed_Spi_array, speed_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Source C. The factors scale 299792458 m/s, so ×60 gives 17987547480 m/min and
                // ×3.6 gives 1079252848.8 km/hr.
                case 7:
                    // The parentheses do not change the result.
                    m_s = (get_input * 299792458);
                    m_s1 = set.set_decimal(m_s, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_s = get_input * 983571056.43;
                    ft_s1 = set.set_decimal(ft_s, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m_min = get_input * 17987547480.0;
                    m_min1 = set.set_decimal(m_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_min = get_input * 59013779527.5591;
                    ft_min1 = set.set_decimal(ft_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_min = get_input * 17987547.48;
                    km_min1 = set.set_decimal(km_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_hr = get_input * 1079252848.8;
                    km_hr1 = set.set_decimal(km_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mile_hr = get_input * 670616629.38;
                    mile_hr1 = set.set_decimal(mile_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    Speed_of_light = get_input;
                    Speed_of_light1 = set.set_decimal(Speed_of_light, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));

                    Speed_of_Sound = get_input * 874030.4897959;
                    Speed_of_Sound1 = set.set_decimal(Speed_of_Sound, set_decimal, sp.getInt(getActivity(), "radio_btn"));


                    String[] mySpeed_String8 = {m_s1, ft_s1, m_min1, ft_min1, km_min1, km_hr1, mile_hr1, Speed_of_light1, Speed_of_Sound1};

                    output_list_adapter = new MyAdapter(getActivity(), mySpeed_String8, speed_Spi_array, speed_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Source mach, taken here as 343 m/s. Then 343 × 60 = 20580 m/min and 343 × 3.6 =
                // 1234.8 km/hr.
                case 8:
                    m_s = get_input * 343.0;
                    m_s1 = set.set_decimal(m_s, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_s = get_input * 1125.32808399;
                    ft_s1 = set.set_decimal(ft_s, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m_min = get_input * 20580.0;
                    m_min1 = set.set_decimal(m_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ft_min = get_input * 67519.685039;
                    ft_min1 = set.set_decimal(ft_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_min = get_input * 20.58;
                    km_min1 = set.set_decimal(km_min, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km_hr = get_input * 1234.8;
                    km_hr1 = set.set_decimal(km_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mile_hr = get_input * 767.2691481747;
                    mile_hr1 = set.set_decimal(mile_hr, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // 343 / 299792458 is about 1.144E-6 C.
                    Speed_of_light = get_input * 1.14412484653E-6;
                    Speed_of_light1 = set.set_decimal(Speed_of_light, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    Speed_of_Sound = get_input;
                    // Formatted with progress_val + 4 digits, like most source rows.
                    Speed_of_Sound1 = set.set_decimal(Speed_of_Sound, sp.getInt(getActivity(), "progress_val") + 4, sp.getInt(getActivity(), "radio_btn"));

                    String[] mySpeed_String9 = {m_s1, ft_s1, m_min1, ft_min1, km_min1, km_hr1, mile_hr1, Speed_of_light1, Speed_of_Sound1};

                    output_list_adapter = new MyAdapter(getActivity(), mySpeed_String9, speed_Spi_array, speed_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

            }
            // Runs after every completed conversion, so the stored share text follows the visible
            // list.
            sharevalue1();
        }
    }

    /**
     * Writes a share title and a multi-line summary into preferences. The header pairs the raw
     * typed text with the spinner label, so an input of 10 in km/hr reads "10", a tab, then "
     * km/hr (KiloMetre/Hour) =". One line follows for each unit in case order, then a fixed
     * closing paragraph.
     */
    public void sharevalue1() {
        sp.putString(getActivity(), "title", "Speed convertion");
        // current_input is the text as typed, not the formatted value, so the first line keeps
        // entries such as "0." exactly as shown in the box.
        sp.putString(getActivity(), "output_txt", "Speed convertion :" + "\n\n"
                + current_input + "\t" + spi_value + " =" + "\n\n"
                + m_s1 + " m/s" + "(Metre/Second)" + "\n"
                + ft_s1 + " ft/s" + "(Foot/Second)" + "\n"
                + m_min1 + " m/min" + "(Metre/Minute)" + "\n"
                + ft_min1 + " ft/min" + "(Foot/Minute)" + "\n"
                + km_min1 + " km/min" + "(KiloMetre/Minute)" + "\n"
                + km_hr1 + " km/hr" + "(KiloMetre/Hour)" + "\n"
                + mile_hr1 + " mile/hr" + "(Mile/Hour)" + "\n"
                + Speed_of_light1 + " C[Vacuum]" + "(Speed of light[Vacuum])" + "\n"
                + Speed_of_Sound1 + " mach" + "(Speed of Sound[Air])" + "\n\n"
                + "Want to share on such a unit value details by applying with different unit calculus.\n\nClick on the below link to download this free offline Unit Converter App:\n\n" +
                " http://app.example/download");
    }
}
