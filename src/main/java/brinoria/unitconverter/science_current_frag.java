/*
 * Runs a current converter screen: the user types an amount and picks one of nine units in a
 * spinner, and a list shows that amount in all nine units. onCreateView finds the widgets and
 * attaches listeners for spinner picks, text edits and long presses on list rows. Each of these
 * ends in current(), which reads the chosen unit back from the stored "current_position"
 * preference, multiplies the input by one factor per target unit, formats each result through
 * set_decimal_point and rebuilds the list adapter. sharevalue1 then stores a text summary of the
 * latest results under "output_txt". The three label arrays, the switch cases and the output row
 * order all follow the same unit order, from pA to Esu.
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
 * The fields hold state that the listeners and current() share, so the last typed input, the
 * pending unit and the formatted results outlive any single callback.
 */
public class science_current_frag extends Fragment {
    EditText input_txt_view;
    TextView spi_txt_view;
    Spinner view_spinner;
    ListView output_list;
    MyAdapter output_list_adapter;
    ArrayAdapter spinner_adapter;
    View view1;
    /**
     * Boxed result of the last successful parse of current_input. Each switch case multiplies it
     * by that case's factors.
     */
    Double get_input;
    /**
     * share_value is the unit position that current() reads back from preferences. set_decimal is
     * worked out once per onCreateView, so a later change to the decimal setting only takes effect
     * when the view is created again.
     */
    int share_value, set_decimal;
    SharedPreference sp = new SharedPreference();
    /**
     * Spinner labels. A label's index is the unit position that is stored as "current_position"
     * and used as the switch case number.
     */
    String[] spi_current_list = {" pA (PicoAmpere)", " nA (NanoAmpere)", " \u03BCA (MicroAmpere)", " mA (MilliAmpere)", " A (Ampere)", " kA (KiloAmpere)", " MA (MegaAmpere)", " Emu[abA] (Electric multiple unit[abA])", " Esu[stA] (Electrostatic unit[stA])",};
    /**
     * Short symbols that MyAdapter gets for each output row. They are indexed like
     * spi_current_list, so row i and spinner item i name the same unit.
     */
    String[] current_Spi_array = {"pA", "nA", "\u03BCA", "mA", "A", "kA", "MA", "Emu(abA)", "Esu(stA)",};
    /**
     * Long unit names passed to MyAdapter next to the symbols, in the same order.
     */
    String[] current_list = {"(PicoAmpere)", "(NanoAmpere)", "(MicroAmpere)", "(MilliAmpere)", "(Ampere)", "(KiloAmpere)", "(MegaAmpere)", "(Electric multiple unit[abA])", "(Electrostatic unit[stA])",};
    /**
     * Raw results of the last current() call, one per target unit. They are overwritten together
     * by whichever switch case runs.
     */
    double picoamp, nonoamp, microamp, milliamp, amp, Kiloamp, megeamp, Emu_abA, Esu_stA;
    /**
     * Formatted copies of the results, reused by sharevalue1. spi_value holds the label of the
     * chosen input unit, which the share text shows.
     */
    String picoamp_1, nonoamp_1, microamp_1, milliamp_1, amp_1, Kiloamp_1, megeamp_1, Emu_abA_1, Esu_stA_1, spi_value;
    /**
     * Starts at "0", so the first render before any typing shows every unit as zero.
     */
    String current_input = "0";
    /**
     * search_unit is a one-shot position. While it is non-zero, the next spinner callback uses it
     * in place of the spinner's own position.
     */
    int spi_position, search_unit;

    set_decimal_point set = new set_decimal_point();

    /**
     * Inflates the shared conversion layout, reads the decimal and unit preferences, wires the
     * three listeners and renders once. current() depends on "current_position", so every path
     * that changes the unit stores it before calling current().
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);
        input_txt_view = (EditText) view1.findViewById(R.id.input_edt_txt);
        spi_txt_view = (TextView) view1.findViewById(R.id.spi_txt_view);
        view_spinner = (Spinner) view1.findViewById(R.id.input_spiner);
        output_list = (ListView) view1.findViewById(R.id.output_list);

        // The default setting gives 4 digits. Otherwise the slider value is offset by 6, so a
        // stored progress_val of 3 gives 4 + 3 + 2 = 9 digits, which is then passed to every
        // set_decimal call.
        if ((sp.getString(getActivity(), "set_decimal")).equals("default_decimal")) {
            set_decimal = 4;
        } else {
            set_decimal = 4 + (sp.getInt(getActivity(), "progress_val")) + 2;
        }
        view_spinner.setVisibility(View.VISIBLE);
        // The stored "MYSEARCH" value is reset each time this view is created.
        sp.putString(getActivity(), "MYSEARCH", "");
        // A unit position left under "search_unit44" is taken here and applied by the first
        // spinner callback, which then zeroes it.
        search_unit = sp.getInt(getActivity(), "search_unit44");
        // Keeps the cursor hidden while the field is empty. The text watcher shows it again once
        // there is text.
        if (input_txt_view.getText().length() == 0) {
            input_txt_view.setCursorVisible(false);
        }
        // The adapter draws each label from spi_current_list into R.id.spin_clr of the
        // spinner_design layout. Item positions therefore match the unit order used everywhere
        // else.
        spinner_adapter = new ArrayAdapter(getActivity(), R.layout.spinner_design, R.id.spin_clr, spi_current_list);
        view_spinner.setAdapter(spinner_adapter);
        // Every pick, including ones made by setSelection from the long-press handler, stores the
        // position, hides the keyboard and re-renders.
        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // A pending unit overrides the position the spinner reports, and it is cleared so
                // that later picks use the real position. The label, the stored position and the
                // spinner all follow it.
                if (search_unit != 0) {
                    spi_txt_view.setText(view_spinner.getItemAtPosition(search_unit).toString());
                    spi_value = view_spinner.getItemAtPosition(search_unit).toString();
                    sp.putInt(getActivity(), "current_position", search_unit);
                    view_spinner.setSelection(search_unit, false);
                    search_unit = 0;
                } else {
                    spi_position = i;
                    spi_txt_view.setText(view_spinner.getItemAtPosition(spi_position).toString());
                    spi_value = view_spinner.getItemAtPosition(spi_position).toString();
                    sp.putInt(getActivity(), "current_position", spi_position);
                }
                // The cursor is hidden and the soft keyboard dismissed so the new unit's results
                // are not covered.
                input_txt_view.setCursorVisible(false);
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0);
                // Runs after the position has been stored, because current() reads the unit from
                // preferences and not from spi_position.
                current();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // First render. It uses whatever position is stored under "current_position" at this
        // moment, together with the initial input "0".
        current();
        // Each edit copies the text into current_input and re-renders, so the list updates on
        // every keystroke.
        input_txt_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Installs a 12-character limit and replaces the filter on every change. Edits
                // that would exceed 12 characters are cut by the filter.
                input_txt_view.setFilters(new InputFilter[] { new InputFilter.LengthFilter(12) });
                // An empty field counts as 0, so clearing the text shows zeros instead of failing
                // to parse.
                if (input_txt_view.length() == 0) {
                    current_input = "0";
                    input_txt_view.setCursorVisible(false);
                    current();
                } else {
                    current_input = (input_txt_view.getText()).toString();
                    input_txt_view.setCursorVisible(true);
                    current();
                    // The toast appears only when the text is exactly 12 characters long, the most
                    // the filter allows.
                    if (current_input.length()==12){
                        Toast.makeText(getActivity(), "Maximum Length is : 12", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A long press on an output row makes that row's unit the input unit. This works because
        // the rows follow the same order as the spinner items.
        output_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clears any pending unit so the selection listener uses the tapped position and
                // not search_unit.
                search_unit = 0;
                spi_position = i;
                // Changing the selection fires onItemSelected, which stores the position and calls
                // current(). This handler does not re-render directly.
                view_spinner.setSelection(spi_position);
                // Vibrates for 100 ms only when the "vibrate" preference holds the string
                // "vibrate".
                if ((sp.getString(getActivity(), "vibrate")).equals("vibrate")) {
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(100);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        return view1;

    }

    /**
     * Converts current_input from the stored unit into all nine units, formats each value with
     * set_decimal and the "radio_btn" preference, and puts a fresh MyAdapter on the list.
     * sharevalue1 runs only on the branch that parses.
     */
    public void current() {
        // Stores 3 under "science_fav" on every render.
        sp.putInt(getActivity(), "science_fav", 3);
        // The unit comes from preferences, which is why callers store "current_position" before
        // calling.
        share_value = sp.getInt(getActivity(), "current_position");
        // A lone "." is not parsed. setText("0.") fires the text watcher again, which sets
        // current_input to "0." and re-enters here, and Double.valueOf("0.") gives 0.0. The outer
        // call then moves the cursor to the end.
        if (input_txt_view.getText().toString().equals(".")) {
            input_txt_view.setText("0.");
            input_txt_view.setSelection(input_txt_view.getText().length());
        } else {
            // Parsed as a double, so a 12-digit entry such as 123456789012 keeps every digit, and
            // each product below is taken in double.
            get_input = Double.valueOf(current_input);
            // Each case is one input unit. It sets that unit's own value to the input unchanged
            // and scales the other eight. A position outside 0 to 8 matches no case, so the list
            // keeps its old adapter while sharevalue1 still runs with the previous strings.
            switch (share_value) {
                // Input in pA, with each step up the prefix ladder dividing by 1000. For example,
                // an input of 5 gives 5e-3 nA and 5e-12 A.
                case 0:
                    picoamp = get_input;
                    picoamp_1 = set.set_decimal(picoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    nonoamp = get_input * 1e-3;
                    nonoamp_1 = set.set_decimal(nonoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    microamp = get_input * 1e-6;
                    microamp_1 = set.set_decimal(microamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    milliamp = get_input * 1e-9;
                    milliamp_1 = set.set_decimal(milliamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    amp = get_input * 1e-12;
                    amp_1 = set.set_decimal(amp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Kiloamp = get_input * 1e-15;
                    Kiloamp_1 = set.set_decimal(Kiloamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    megeamp = get_input * 1e-18;
                    megeamp_1 = set.set_decimal(megeamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Emu_abA = get_input * 1e-13;
                    Emu_abA_1 = set.set_decimal(Emu_abA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Esu_stA = get_input * 2.9979245368e-3;
                    Esu_stA_1 = set.set_decimal(Esu_stA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // The order here must match current_Spi_array and current_list, because
                    // MyAdapter gets the three arrays side by side.
                    String[] current_array = {picoamp_1, nonoamp_1, microamp_1, milliamp_1, amp_1, Kiloamp_1, megeamp_1, Emu_abA_1, Esu_stA_1,};
                    // A new adapter is built on every call, so every keystroke replaces the whole
                    // list contents.
                    output_list_adapter = new MyAdapter(getActivity(), current_array, current_Spi_array, current_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in nA. The pA factor is the float literal 1e3f, which equals 1000 exactly,
                // so the result matches a double factor.
                case 1:
                    picoamp = get_input * 1e3f;
                    picoamp_1 = set.set_decimal(picoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    nonoamp = get_input;
                    nonoamp_1 = set.set_decimal(nonoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    microamp = get_input * 1e-3;
                    microamp_1 = set.set_decimal(microamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    milliamp = get_input * 1e-6;
                    milliamp_1 = set.set_decimal(milliamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    amp = get_input * 1e-9;
                    amp_1 = set.set_decimal(amp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Kiloamp = get_input * 1e-12;
                    Kiloamp_1 = set.set_decimal(Kiloamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    megeamp = get_input * 1e-15;
                    megeamp_1 = set.set_decimal(megeamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Emu_abA = get_input * 1e-10;
                    Emu_abA_1 = set.set_decimal(Emu_abA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Esu_stA = get_input * 2.9979245368;
                    Esu_stA_1 = set.set_decimal(Esu_stA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] current_array1 = {picoamp_1, nonoamp_1, microamp_1, milliamp_1, amp_1, Kiloamp_1, megeamp_1, Emu_abA_1, Esu_stA_1,};
                    output_list_adapter = new MyAdapter(getActivity(), current_array1, current_Spi_array, current_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in µA. For example, an input of 7 gives 7e6 pA, 7000 nA and 7e-3 mA.
                case 2:
                    picoamp = get_input * 1e6;
                    picoamp_1 = set.set_decimal(picoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    nonoamp = get_input * 1e3;
                    nonoamp_1 = set.set_decimal(nonoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    microamp = get_input;
                    microamp_1 = set.set_decimal(microamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    milliamp = get_input * 1e-3;
                    milliamp_1 = set.set_decimal(milliamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    amp = get_input * 1e-6;
                    amp_1 = set.set_decimal(amp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Kiloamp = get_input * 1e-9;
                    Kiloamp_1 = set.set_decimal(Kiloamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    megeamp = get_input * 1e-12;
                    megeamp_1 = set.set_decimal(megeamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Emu_abA = get_input * 1e-7;
                    Emu_abA_1 = set.set_decimal(Emu_abA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Esu_stA = get_input * 2997.9245368;
                    Esu_stA_1 = set.set_decimal(Esu_stA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] current_array2 = {picoamp_1, nonoamp_1, microamp_1, milliamp_1, amp_1, Kiloamp_1, megeamp_1, Emu_abA_1, Esu_stA_1,};
                    output_list_adapter = new MyAdapter(getActivity(), current_array2, current_Spi_array, current_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in mA. For example, an input of 2 gives 2e9 pA and 2e-3 A.
                case 3:
                    picoamp = get_input * 1e9;
                    picoamp_1 = set.set_decimal(picoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    nonoamp = get_input * 1e6;
                    nonoamp_1 = set.set_decimal(nonoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    microamp = get_input * 1e3;
                    microamp_1 = set.set_decimal(microamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    milliamp = get_input;
                    milliamp_1 = set.set_decimal(milliamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    amp = get_input * 1e-3;
                    amp_1 = set.set_decimal(amp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Kiloamp = get_input * 1e-6;
                    Kiloamp_1 = set.set_decimal(Kiloamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    megeamp = get_input * 1e-9;
                    megeamp_1 = set.set_decimal(megeamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Emu_abA = get_input * 1e-4;
                    Emu_abA_1 = set.set_decimal(Emu_abA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Esu_stA = get_input * 2.9979245368e6;
                    Esu_stA_1 = set.set_decimal(Esu_stA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] current_array3 = {picoamp_1, nonoamp_1, microamp_1, milliamp_1, amp_1, Kiloamp_1, megeamp_1, Emu_abA_1, Esu_stA_1,};
                    output_list_adapter = new MyAdapter(getActivity(), current_array3, current_Spi_array, current_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in A. For example, an input of 2 gives 2e12 pA, 2000 mA, 2e-3 kA and 0.2
                // Emu(abA).
                case 4:
                    picoamp = get_input * 1e12;
                    picoamp_1 = set.set_decimal(picoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    nonoamp = get_input * 1e9;
                    nonoamp_1 = set.set_decimal(nonoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    microamp = get_input * 1e6;
                    microamp_1 = set.set_decimal(microamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    milliamp = get_input * 1e3;
                    milliamp_1 = set.set_decimal(milliamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    amp = get_input;
                    amp_1 = set.set_decimal(amp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Kiloamp = get_input * 1e-3;
                    Kiloamp_1 = set.set_decimal(Kiloamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    megeamp = get_input * 1e-6;
                    megeamp_1 = set.set_decimal(megeamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Emu_abA = get_input * 0.1;
                    Emu_abA_1 = set.set_decimal(Emu_abA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Esu_stA = get_input * 2.9979245368e9;
                    Esu_stA_1 = set.set_decimal(Esu_stA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] current_array4 = {picoamp_1, nonoamp_1, microamp_1, milliamp_1, amp_1, Kiloamp_1, megeamp_1, Emu_abA_1, Esu_stA_1,};
                    output_list_adapter = new MyAdapter(getActivity(), current_array4, current_Spi_array, current_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in kA. For example, an input of 4 gives 4000 A and 400 Emu(abA).
                case 5:
                    picoamp = get_input * 1e15;
                    picoamp_1 = set.set_decimal(picoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    nonoamp = get_input * 1e12;
                    nonoamp_1 = set.set_decimal(nonoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    microamp = get_input * 1e9;
                    microamp_1 = set.set_decimal(microamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    milliamp = get_input * 1e6;
                    milliamp_1 = set.set_decimal(milliamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    amp = get_input * 1e3;
                    amp_1 = set.set_decimal(amp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Kiloamp = get_input;
                    Kiloamp_1 = set.set_decimal(Kiloamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    megeamp = get_input * 1e-3;
                    megeamp_1 = set.set_decimal(megeamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Emu_abA = get_input * 100.0;
                    Emu_abA_1 = set.set_decimal(Emu_abA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Esu_stA = get_input * 2.9979245368e12;
                    Esu_stA_1 = set.set_decimal(Esu_stA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] current_array5 = {picoamp_1, nonoamp_1, microamp_1, milliamp_1, amp_1, Kiloamp_1, megeamp_1, Emu_abA_1, Esu_stA_1,};
                    output_list_adapter = new MyAdapter(getActivity(), current_array5, current_Spi_array, current_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in MA. For example, an input of 1 gives 1e6 A and 1e5 Emu(abA).
                case 6:
                    picoamp = get_input * 1e18;
                    picoamp_1 = set.set_decimal(picoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    nonoamp = get_input * 1e15;
                    nonoamp_1 = set.set_decimal(nonoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    microamp = get_input * 1e12;
                    microamp_1 = set.set_decimal(microamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    milliamp = get_input * 1e9;
                    milliamp_1 = set.set_decimal(milliamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    amp = get_input * 1e6;
                    amp_1 = set.set_decimal(amp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Kiloamp = get_input * 1e3;
                    Kiloamp_1 = set.set_decimal(Kiloamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    megeamp = get_input;
                    megeamp_1 = set.set_decimal(megeamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Emu_abA = get_input * 1e5;
                    Emu_abA_1 = set.set_decimal(Emu_abA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Esu_stA = get_input * 2.9979245368e15;
                    Esu_stA_1 = set.set_decimal(Esu_stA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] current_array6 = {picoamp_1, nonoamp_1, microamp_1, milliamp_1, amp_1, Kiloamp_1, megeamp_1, Emu_abA_1, Esu_stA_1,};
                    output_list_adapter = new MyAdapter(getActivity(), current_array6, current_Spi_array, current_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in Emu(abA), where each unit is 10 A. For example, an input of 3 gives 30
                // A, 0.03 kA and 3e7 µA.
                case 7:
                    picoamp = get_input * 1e13;
                    picoamp_1 = set.set_decimal(picoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    nonoamp = get_input * 1e10;
                    nonoamp_1 = set.set_decimal(nonoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    microamp = get_input * 1e7;
                    microamp_1 = set.set_decimal(microamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    milliamp = get_input * 1e4;
                    milliamp_1 = set.set_decimal(milliamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    amp = get_input * 10.0;
                    amp_1 = set.set_decimal(amp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Kiloamp = get_input * 0.01;
                    Kiloamp_1 = set.set_decimal(Kiloamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    megeamp = get_input * 1e-5;
                    megeamp_1 = set.set_decimal(megeamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Emu_abA = get_input;
                    Emu_abA_1 = set.set_decimal(Emu_abA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Esu_stA = get_input * 2.99792453684314e10;
                    Esu_stA_1 = set.set_decimal(Esu_stA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] current_array7 = {picoamp_1, nonoamp_1, microamp_1, milliamp_1, amp_1, Kiloamp_1, megeamp_1, Emu_abA_1, Esu_stA_1,};
                    output_list_adapter = new MyAdapter(getActivity(), current_array7, current_Spi_array, current_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in Esu(stA). Each factor here is a power of ten times the same 3.335641
                // coefficient, apart from the unchanged Esu row itself. For example, an input of 2
                // gives 6.671282e-10 A.
                case 8:
                    picoamp = get_input * 333.5641;
                    picoamp_1 = set.set_decimal(picoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    nonoamp = get_input * 0.3335641;
                    nonoamp_1 = set.set_decimal(nonoamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    microamp = get_input * 3.335641e-4;
                    microamp_1 = set.set_decimal(microamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    milliamp = get_input * 3.335641e-7;
                    milliamp_1 = set.set_decimal(milliamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    amp = get_input * 3.335641e-10;
                    amp_1 = set.set_decimal(amp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Kiloamp = get_input * 3.335641e-13;
                    Kiloamp_1 = set.set_decimal(Kiloamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    megeamp = get_input * 3.335641e-16;
                    megeamp_1 = set.set_decimal(megeamp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Emu_abA = get_input * 3.335641e-11;
                    Emu_abA_1 = set.set_decimal(Emu_abA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Esu_stA = get_input;
                    Esu_stA_1 = set.set_decimal(Esu_stA, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] current_array8 = {picoamp_1, nonoamp_1, microamp_1, milliamp_1, amp_1, Kiloamp_1, megeamp_1, Emu_abA_1, Esu_stA_1,};
                    output_list_adapter = new MyAdapter(getActivity(), current_array8, current_Spi_array, current_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
            }
            // Runs after every switch, so the stored share text always reflects the latest
            // formatted strings.
            sharevalue1();
        }

    }
    /**
     * Stores a title and a plain-text summary of the last results under "title" and "output_txt".
     * The stored text shows the raw input, the chosen unit label and one line per unit, in the
     * same order as the list.
     */
    public void sharevalue1() {
        sp.putString(getActivity(), "title", "Current convertion");
        // current_input goes in as typed, for example "0." or "12", while the results use the
        // formatted strings from the last current() call.
        sp.putString(getActivity(), "output_txt", "Current convertion :\n\n"+
                current_input + "\t" +
                spi_value + " =\n\n" +
                picoamp_1 + " pA(PicoAmpere)\n" +
                nonoamp_1 + " nA(NanoAmpere)\n" +
                microamp_1 + " \u03BCA(MicroAmpere)\n" +
                milliamp_1 + " mA(MilliAmpere)\n" +
                amp_1 + " A(Ampere)\n" +
                Kiloamp_1 + " kA(KiloAmpere)\n" +
                megeamp_1 + " MA(MegaAmpere)\n" +
                Emu_abA_1 + " Emu(abA)(Electric multiple unit[abA])\n" +
                Esu_stA_1 + " Esu(stA)(Electrostatic unit[stA])" +
                "\n\nWant to share on such a unit value details by applying with different unit calculus." +
                "\n\nClick on the below link to download this free offline Unit Converter App:" +
                "\n\n http://unitconverter.example/download");

    }
}
