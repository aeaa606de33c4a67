/*
 * Converts one typed length into eight units and shows the results in a list inside an Android
 * fragment. The source unit comes from a spinner. Its index is written to shared preferences under
 * "length_position", and length() reads it back from there, so both the spinner and long-pressed
 * result rows go through that key. length() runs on every text change and every unit selection. It
 * formats each result with set_decimal_point and hands the strings to MyAdapter, then
 * sharevalue1() stores a share title and text built from the same strings. Index 0 to 7 means mm,
 * cm, in, ft, m, km, mile and yd in every array, switch case and output row, so their order must
 * stay aligned.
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

public class basic_length_frag extends Fragment {
    EditText input_txt_view;
    TextView spi_txt_view;
    View view1;
    /**
     * Spinner label of the source unit, including its leading space; it is only read when building
     * the share text.
     */
    String spi_value;
    ArrayAdapter spinner_adapter;
    Spinner view_spinner;
    ListView output_list;
    /**
     * Spinner labels. A label's position is the unit index stored as "length_position" and
     * switched on in length().
     */
    String[] spi_len_list = {" mm (MilliMetre)", " cm (CentiMetre)", " in (Inch)", " ft (Foot)", " m (Metre)", " km (KiloMetre)", " mile (Mile)", " yd (Yard)"};
    /**
     * Unit abbreviations for the output rows, passed to MyAdapter in the same order as the
     * computed values.
     */
    String[] length_Spi_array = {"mm", "cm", "in", "ft", "m", "km", "mile", "yd"};
    String[] length_list = {"(MilliMetre)", "(CentiMetre)", "(Inch)", "(Foot)", "(Metre)", "(KiloMetre)", "(Mile)", "(Yard)"};
    /**
     * spi_position is the last index picked in the spinner; share_value is the index read back
     * from preferences, which length() actually uses.
     */
    int spi_position, share_value;
    MyAdapter output_list_adapter;
    /**
     * Results are fields rather than locals so their formatted strings outlive a length() call and
     * stay readable by sharevalue1().
     */
    double get_input, mm, cm, inch, feet, m, km, mile, yard;
    /**
     * Formatted results read by sharevalue1(). If the switch matches no case, they keep whatever
     * the previous call left in them.
     */
    String mm1, cm1, inch1, feet1, m1, km1, mile1, yard1;
    SharedPreference sp = new SharedPreference();
    /**
     * set_decimal is the precision passed to every set_decimal call. search_unit is a unit index
     * from preferences that the spinner applies once in place of the tapped position.
     */
    int set_decimal, search_unit;
    /**
     * Starts at "0" so the first length() call, made before anything is typed, parses a number.
     */
    String current_input = "0";
    set_decimal_point set = new set_decimal_point();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);

        input_txt_view = (EditText) view1.findViewById(R.id.input_edt_txt);
        spi_txt_view = (TextView) view1.findViewById(R.id.spi_txt_view);
        view_spinner = (Spinner) view1.findViewById(R.id.input_spiner);
        output_list = (ListView) view1.findViewById(R.id.output_list);

        // With the default setting the precision is 4; otherwise it is 4 plus the stored progress
        // plus 2, so a progress of 3 gives 9.
        if (sp.getString(getActivity(), "set_decimal").equals("default_decimal")) {
            set_decimal = 4;
        } else {
            set_decimal = 4 + (sp.getInt(getActivity(), "progress_val") + 2);
        }
        view_spinner.setVisibility(View.VISIBLE);

        // Clears the stored "MYSEARCH" string each time the view is built, then loads the pending
        // unit index saved under "search_unit1".
        sp.putString(getActivity(), "MYSEARCH", "");
        search_unit = sp.getInt(getActivity(), "search_unit1");

        // An empty box shows no caret; the caret appears once text is typed.
        if (input_txt_view.getText().length() == 0) {
            input_txt_view.setCursorVisible(false);
        }

        spinner_adapter = new ArrayAdapter(getActivity(), R.layout.spinner_design, R.id.spin_clr, spi_len_list);
        view_spinner.setAdapter(spinner_adapter);
        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A non-zero pending index overrides the reported position once. The spinner is
                // moved to it without animation, and resetting search_unit to 0 makes later
                // selections use the real position. Index 0 (mm) can't be requested this way,
                // because 0 means nothing is pending.
                if (search_unit != 0) {

                    spi_txt_view.setText(view_spinner.getItemAtPosition(search_unit).toString());
                    spi_value = view_spinner.getItemAtPosition(search_unit).toString();
                    // The index must be stored before length() runs below, since length() reads it
                    // from preferences rather than from this listener.
                    sp.putInt(getActivity(), "length_position", search_unit);
                    view_spinner.setSelection(search_unit, false);
                    search_unit = 0;
                } else {
                    spi_position = position;
                    spi_txt_view.setText(view_spinner.getItemAtPosition(spi_position).toString());
                    spi_value = view_spinner.getItemAtPosition(spi_position).toString();
                    sp.putInt(getActivity(), "length_position", spi_position);
                }
                input_txt_view.setCursorVisible(false);
                // Hides the soft keyboard after a unit is picked, so the full result list is
                // visible.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0);
                length();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Fills the list right away from the stored "length_position" and the "0" default, before
        // any typing.
        length();

        input_txt_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The 12-character LengthFilter is installed again on every change. The toast
                // below fires when the text is exactly 12 characters long.
                input_txt_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                // An empty box is treated as "0", so Double.valueOf still gets a number and every
                // row shows zero.
                if (input_txt_view.length() == 0) {
                    current_input = "0";
                    input_txt_view.setCursorVisible(false);
                    length();
                } else {
                    current_input = input_txt_view.getText().toString();
                    input_txt_view.setCursorVisible(true);
                    length();
                    if (current_input.length() == 12) {
                        Toast.makeText(getActivity(), "Maximum Length is : 12", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        output_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears any pending search unit so the spinner listener takes this row's
                // position. Output rows are in the same order as spinner items, so the row
                // position is the unit index; long-pressing the "ft" row (position 3) makes feet
                // the source unit.
                search_unit = 0;
                spi_position = position;
                view_spinner.setSelection(spi_position);
                // Vibrates for 100 ms only when the "vibrate" preference holds the string
                // "vibrate".
                if (sp.getString(getActivity(), "vibrate").equals("vibrate")) {
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(100);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        return view1;
    }


    public void length() {
        // Writes 0 under "basic_fav" on every recalculation.
        sp.putInt(getActivity(), "basic_fav", 0);
        share_value = sp.getInt(getActivity(), "length_position");
        // Double.valueOf cannot parse a lone ".", so it is rewritten to "0." with the caret at the
        // end. That setText fires onTextChanged again, which recomputes from "0.".
        if (input_txt_view.getText().toString().equals(".")) {
            input_txt_view.setText("0.");
            input_txt_view.setSelection(input_txt_view.getText().length());
        } else {

            // Parsing goes through double, so all twelve characters the box allows keep their
            // digits. For example, "123456789" is held as 123456789.
            get_input = Double.valueOf(current_input);
            // Each case converts the same input into all eight units in the fixed row order. The
            // case's own unit is divided or multiplied by 1, so that row echoes the input.
            switch (share_value) {
                case 0:
                    // Millimetre source. For example, 1500 mm gives 150 cm, 59.05512 in, 1.5 m and
                    // 0.0015 km.
                    mm = get_input / 1;
                    // The "radio_btn" preference is read again for each of the eight values and
                    // passed along with the precision.
                    mm1 = set.set_decimal(mm, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm = get_input / 10;
                    cm1 = set.set_decimal(cm, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch = get_input * 0.03937008;
                    inch1 = set.set_decimal(inch, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    feet = get_input * 0.00328084;
                    feet1 = set.set_decimal(feet, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m = get_input / 1000;
                    m1 = set.set_decimal(m, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km = get_input / 1e+6;
                    km1 = set.set_decimal(km, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mile = get_input * 6.2137119e-7;
                    mile1 = set.set_decimal(mile, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard = get_input * 0.001093613;
                    yard1 = set.set_decimal(yard, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] length_listp = {mm1, cm1, inch1, feet1, m1, km1, mile1, yard1};
                    // A new adapter is built on every call, so the list is fully replaced rather
                    // than updated in place.
                    output_list_adapter = new MyAdapter(getActivity(), length_listp, length_Spi_array, length_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                case 1:
                    // Centimetre source. Dividing by 0.1 multiplies by ten, so 5 cm gives 50 mm,
                    // 0.05 m and 0.00005 km.
                    mm = get_input / 0.1;
                    mm1 = set.set_decimal(mm, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm = get_input;
                    cm1 = set.set_decimal(cm, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch = get_input * 0.3937008;
                    inch1 = set.set_decimal(inch, set_decimal, sp.getInt(getActivity(), "radio_btn"));


                    feet = get_input * 0.0328084;
                    feet1 = set.set_decimal(feet, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m = get_input / 100;
                    m1 = set.set_decimal(m, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km = get_input / 100000;
                    km1 = set.set_decimal(km, set_decimal, sp.getInt(getActivity(), "radio_btn"));


                    mile = get_input * 6.2137119e-6;
                    mile1 = set.set_decimal(mile, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard = get_input * 0.010936;
                    yard1 = set.set_decimal(yard, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] length_listc = {mm1, cm1, inch1, feet1, m1, km1, mile1, yard1};
                    output_list_adapter = new MyAdapter(getActivity(), length_listc, length_Spi_array, length_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                case 2:
                    // Inch source. For example, 12 in gives 30.48 cm, 12 / 39.37 ≈ 0.3048 m and 12
                    // × 0.083333 = 0.999996 ft.
                    mm = get_input / 0.03937;
                    mm1 = set.set_decimal(mm, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm = get_input * 2.54;
                    cm1 = set.set_decimal(cm, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch = get_input / 1;
                    inch1 = set.set_decimal(inch, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    feet = get_input * 0.083333;
                    feet1 = set.set_decimal(feet, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m = get_input / 39.37;
                    m1 = set.set_decimal(m, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km = get_input / 39370;
                    km1 = set.set_decimal(km, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mile = get_input * 0.0000157828281218333;
                    mile1 = set.set_decimal(mile, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard = get_input * 0.027778;
                    yard1 = set.set_decimal(yard, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] length_listi = {mm1, cm1, inch1, feet1, m1, km1, mile1, yard1};
                    output_list_adapter = new MyAdapter(getActivity(), length_listi, length_Spi_array, length_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                case 3:
                    // Foot source. For example, 1 ft gives 12 in, 1 / 3.2808 ≈ 0.3048 m and
                    // 0.33333 yd.
                    mm = get_input / 0.0032808;
                    mm1 = set.set_decimal(mm, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm = get_input / 0.032808;
                    cm1 = set.set_decimal(cm, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch = get_input * 12;
                    inch1 = set.set_decimal(inch, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    feet = get_input / 1;
                    feet1 = set.set_decimal(feet, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m = get_input / 3.2808;
                    m1 = set.set_decimal(m, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km = get_input / 3280.8;
                    km1 = set.set_decimal(km, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mile = get_input * 0.00018939;
                    mile1 = set.set_decimal(mile, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard = get_input * 0.33333;
                    yard1 = set.set_decimal(yard, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] length_listf = {mm1, cm1, inch1, feet1, m1, km1, mile1, yard1};
                    output_list_adapter = new MyAdapter(getActivity(), length_listf, length_Spi_array, length_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                case 4:
                    // Metre source. For example, 2 m gives 2000 mm, 200 cm, 78.74016 in, 6.56168
                    // ft, 0.002 km and 2.1872 yd.
                    mm = get_input / 0.001;
                    mm1 = set.set_decimal(mm, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm = get_input / 0.01;
                    cm1 = set.set_decimal(cm, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch = get_input * 39.37008;
                    inch1 = set.set_decimal(inch, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    feet = get_input * 3.28084;
                    feet1 = set.set_decimal(feet, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m = get_input / 1;
                    m1 = set.set_decimal(m, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km = get_input / 1000;
                    km1 = set.set_decimal(km, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mile = get_input * 0.0006213712;
                    mile1 = set.set_decimal(mile, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard = get_input * 1.0936;
                    yard1 = set.set_decimal(yard, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] length_listm = {mm1, cm1, inch1, feet1, m1, km1, mile1, yard1};
                    output_list_adapter = new MyAdapter(getActivity(), length_listm, length_Spi_array, length_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                case 5:

                    // Kilometre source. Dividing by 1.0E-6 multiplies by a million, so 1 km gives
                    // 1000000 mm and 1000 m.
                    mm = get_input / (1.0E-6);
                    mm1 = set.set_decimal(mm, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm = get_input / (1.0E-5);
                    cm1 = set.set_decimal(cm, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch = get_input * 39370.08;
                    inch1 = set.set_decimal(inch, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    feet = get_input * 3280.8;
                    feet1 = set.set_decimal(feet, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m = get_input / (1.0E-3);
                    m1 = set.set_decimal(m, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km = get_input / 1;
                    km1 = set.set_decimal(km, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mile = get_input * 0.6213712;
                    mile1 = set.set_decimal(mile, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard = get_input * 1093.613;
                    yard1 = set.set_decimal(yard, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] length_listk = {mm1, cm1, inch1, feet1, m1, km1, mile1, yard1};
                    output_list_adapter = new MyAdapter(getActivity(), length_listk, length_Spi_array, length_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                case 6:
                    // Mile source. For example, 1 mile gives 63360 in, 5280 ft, 1760 yd and 1 /
                    // 0.000621370 ≈ 1609.35 m.
                    mm = get_input / 6.2137119e-007;
                    mm1 = set.set_decimal(mm, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm = get_input / 6.2137119e-006;
                    cm1 = set.set_decimal(cm, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch = get_input * 63360;
                    inch1 = set.set_decimal(inch, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    feet = get_input * 5280;
                    feet1 = set.set_decimal(feet, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m = get_input / 0.000621370;
                    m1 = set.set_decimal(m, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km = get_input / 0.621370;
                    km1 = set.set_decimal(km, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mile = get_input / 1;
                    mile1 = set.set_decimal(mile, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard = get_input * 1760;
                    yard1 = set.set_decimal(yard, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] length_listiam = {mm1, cm1, inch1, feet1, m1, km1, mile1, yard1};
                    output_list_adapter = new MyAdapter(getActivity(), length_listiam, length_Spi_array, length_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                case 7:
                    // Yard source. For example, 1 yd gives 36 in, 3 ft and 1 / 1.0936 ≈ 0.9144 m.
                    mm = get_input / 0.0010936;
                    mm1 = set.set_decimal(mm, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm = get_input / 0.010936;
                    cm1 = set.set_decimal(cm, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch = get_input * 36;
                    inch1 = set.set_decimal(inch, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    feet = get_input * 3;
                    feet1 = set.set_decimal(feet, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m = get_input / 1.0936;
                    m1 = set.set_decimal(m, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km = get_input / 1093.6;
                    km1 = set.set_decimal(km, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    mile = get_input * 0.00056818;
                    mile1 = set.set_decimal(mile, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard = get_input / 1;
                    yard1 = set.set_decimal(yard, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] length_listia = {mm1, cm1, inch1, feet1, m1, km1, mile1, yard1};
                    output_list_adapter = new MyAdapter(getActivity(), length_listia, length_Spi_array, length_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
            }
            // Called after the switch so the share text matches the list just shown. It also runs
            // when no case matched, reusing the earlier strings.
            sharevalue1();
        }

    }

    /**
     * Stores a share title and a plain-text summary in preferences, where other code can read
     * them. It relies on length() having filled the eight formatted strings first.
     */
    public void sharevalue1() {
        sp.putString(getActivity(), "title", "Length convertion ");
        // The text starts with the typed input and the spinner label, then gives one line per unit
        // in the same order as the output list.
        sp.putString(getActivity(), "output_txt", "Length convertion :\n\n"
                + current_input + "\t" + spi_value + " =\n\n"
                + mm1 + " mm(MilliMetre)\n"
                + cm1 + " cm(CentiMetre)\n"
                + inch1 + " in(Inch)\n"
                + feet1 + " ft(Foot)\n"
                + m1 + " m(Metre)\n"
                + km1 + " km(KiloMetre)\n"
                + mile1 + " mile(Mile)\n"
                + yard1 + " yd(Yard)\n\n"
                + "Want to share on such a unit value details by applying with different unit calculus.\n\nClick on the below link to download this free offline Unit Converter App:\n\n http://unitconverter-download.example/app");
    }
}
