/*
 * Converts a typed data size between eleven binary units, from bit to BrontoByte, and lists the
 * result in every unit at once. onCreateView wires three listeners. Picking a spinner entry stores
 * its index under "data_position", typing updates current_input, and long-pressing a result row
 * moves the spinner to that row's unit; every one of these paths ends in data(). data() reads the
 * stored index back and converts current_input by powers of 1024, with an extra factor of 8 for
 * bits. It formats each value through set.set_decimal, rebuilds the list adapter, then calls
 * sharevalue1() to save a plain-text summary. The unit arrays and the switch cases share one index
 * order, b = 0 through BB = 10.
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
 * Keeps the last computed numbers and their formatted strings in fields, so sharevalue1() can read
 * what the latest data() pass produced without taking arguments.
 */
public class quantity_data_frag extends Fragment {

    Spinner view_spinner;
    ListView output_list;
    EditText input_txt_view;
    TextView spi_txt_view;
    /**
     * Not updated in place: every data() pass that reaches the switch builds a new MyAdapter and
     * sets it on output_list.
     */
    MyAdapter output_list_adapter;
    /**
     * The spinner's text for the current input unit, such as " KB (KiloByte)" with its leading
     * space; sharevalue1() copies it into the summary text.
     */
    String spi_value;
    /**
     * spi_position is the last index the user picked. search_unit is a preselected index read from
     * "search_unit34" and consumed by the first selection event, which then resets it to 0.
     * Because 0 means "none pending", a preselection of b (index 0) behaves the same as no
     * preselection.
     */
    int spi_position, search_unit;
    /**
     * Parsed from current_input in data(). Arithmetic unboxes it, so every product and quotient
     * below is computed in double.
     */
    Double get_input;
    ArrayAdapter spinner_adapter;
    /**
     * Spinner labels. Index i here must name the same unit as index i of data_Spi_array and
     * data_list, and as case i in data(). Adding or reordering a unit means changing all of them
     * together, plus the eleven-element output arrays built in each case.
     */
    String[] spi_data_list = {" b (bit)", " B (Byte)", " KB (KiloByte)", " MB (MegaByte)",
            " GB (GigaByte)", " TB (TeraByte)", " PB (PetaByte)", " EB (ExaByte)", " ZB (ZettaByte)", " YB (YottaByte)", " BB (BrontoByte)"};
    /**
     * Short unit symbols passed to MyAdapter with each pass's values, one per output row.
     */
    String[] data_Spi_array = {"b", "B", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB",  "BB"};

    /**
     * Long unit names passed to MyAdapter as the third array, in the same row order.
     */
    String[] data_list = {"(bit)", "(Byte)", "(KiloByte)", "(MegaByte)",
            "(GigaByte)", "(TeraByte)", "(PetaByte)", "(ExaByte)", "(ZettaByte)", "(YottaByte)", "(BrontoByte)"};
    /**
     * Root view inflated in onCreateView and returned to the fragment framework.
     */
    View view1;
    /**
     * These are computed in double arithmetic, because get_input is a Double.
     */
    double bit, Byte, MegaByte, KiloByte, TeraByte, GigaByte, PetaByte, ExaByte, ZettaByte, YottaByte, BrontoByte;
    /**
     * Starts as "0" so the first data() call has something Double.valueOf can parse before the user
     * types.
     */
    String current_input = "0";
    /**
     * Formatted results, written by each switch case and read by sharevalue1(). They stay null
     * until a data() pass reaches a matching case.
     */
    String bit1, Byte1, MegaByte1, KiloByte1, TeraByte1, GigaByte1, PetaByte1, ExaByte1, ZettaByte1, YottaByte1, BrontoByte1;
    /**
     * Copy of the stored "data_position" taken at the start of each data() pass; it selects the
     * switch case.
     */
    int share_value;
    /**
     * Formatter whose set_decimal is called with each raw value, the set_decimal count and the
     * stored "radio_btn" integer.
     */
    set_decimal_point set = new set_decimal_point();
    /**
     * Digit setting passed to the formatter. It is fixed in onCreateView, so a changed preference
     * only takes effect once the view is created again.
     */
    int set_decimal;

    /**
     * Preference helper. Every call passes getActivity(), so it must only be used while the
     * fragment is attached.
     */
    SharedPreference sp = new SharedPreference();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);
        input_txt_view = view1.findViewById(R.id.input_edt_txt);
        spi_txt_view = view1.findViewById(R.id.spi_txt_view);
        view_spinner = view1.findViewById(R.id.input_spiner);
        output_list = view1.findViewById(R.id.output_list);

        // Worked values: when "set_decimal" holds "default_decimal", the count is 4. Otherwise it
        // is 4 + progress_val + 2, so a stored progress_val of 3 gives 9.
        if (sp.getString(getActivity(), "set_decimal").equals("default_decimal")) {
            set_decimal = 4;
        } else {
            set_decimal = 4 + ((sp.getInt(getActivity(), "progress_val")) + 2);
        }

        // Forces the spinner visible whatever its initial visibility in the inflated layout.
        view_spinner.setVisibility(View.VISIBLE);

        // Resets "MYSEARCH" to an empty string every time this view is created.
        sp.putString(getActivity(), "MYSEARCH", "");

        // Read before the spinner adapter is set, so the selection event that follows can consume
        // it.
        search_unit = sp.getInt(getActivity(), "search_unit34");

        // A fresh view has an empty field, so the cursor starts hidden; onTextChanged shows it
        // again once text exists.
        if (input_txt_view.getText().length() == 0) {
            input_txt_view.setCursorVisible(false);
        }

        // Raw ArrayAdapter over spi_data_list, drawing each entry into the spin_clr view of the
        // spinner_design layout.
        spinner_adapter = new ArrayAdapter(getActivity(), R.layout.spinner_design, R.id.spin_clr, spi_data_list);
        view_spinner.setAdapter(spinner_adapter);
        // Android normally reports the spinner's initial selection once it is laid out, so this
        // listener also runs at startup, not only on user picks.
        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The first selection event after a preselection shows the search_unit entry
                // instead of the spinner's own position, then clears it so later picks use the
                // real position. The spinner widget is moved to search_unit too, so picking its
                // first entry afterwards fires a selection event.
                if (search_unit != 0) {
                    spi_txt_view.setText(view_spinner.getItemAtPosition(search_unit).toString());
                    spi_value = view_spinner.getItemAtPosition(search_unit).toString();
                    // Stores the preselected index rather than the event's position, so data()
                    // converts from the preselected unit.
                    sp.putInt(getActivity(), "data_position", search_unit);
                    view_spinner.setSelection(search_unit, false);
                    search_unit = 0;
                } else {
                    // This branch and the long-click handler are the only places that set
                    // spi_position.
                    spi_position = position;
                    spi_txt_view.setText(view_spinner.getItemAtPosition(spi_position).toString());
                    spi_value = view_spinner.getItemAtPosition(spi_position).toString();
                    sp.putInt(getActivity(), "data_position", spi_position);
                }

                // After a unit pick the cursor and soft keyboard are hidden. getActivity() must be
                // non-null here, or getSystemService would fail.
                input_txt_view.setCursorVisible(false);

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0);

                // Called after "data_position" has been written, because data() reads the unit
                // back from preferences. Swapping the two steps would convert with the previous
                // unit.
                data();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Fills the list straight away with current_input "0" and whatever index "data_position"
        // already holds, before any selection event arrives.
        data();

        input_txt_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reinstalled on every change. LengthFilter(12) rejects edits that would make the
                // text longer than 12 characters.
                input_txt_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

                // Empty text is treated as "0", so Double.valueOf never receives an empty string.
                if (input_txt_view.length() == 0) {
                    current_input = "0";
                    input_txt_view.setCursorVisible(false);
                    data();
                } else {
                    // Raw text such as "0." or "12.5" is kept as typed; data() parses it, and
                    // sharevalue1() shows it unchanged.
                    current_input = input_txt_view.getText().toString();
                    input_txt_view.setCursorVisible(true);
                    data();
                    // Checked after the conversion, so the toast appears on every change that
                    // leaves the text at exactly 12 characters, including replacing one character
                    // with another.
                    if (current_input.length() == 12) {
                        Toast.makeText(getActivity(), "Maximum Length is : 12", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Output rows are built in the same order as the spinner entries, so row position i is
        // unit index i and can be fed straight to the spinner.
        output_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // Clears any pending preselection, so the selection event this causes uses the
                // real position rather than search_unit.
                search_unit = 0;
                spi_position = position;
                // When the position differs from the current one, the spinner's onItemSelected
                // runs, stores the index and calls data(). Long-pressing the row of the unit
                // already selected changes nothing.
                view_spinner.setSelection(spi_position);
                // Vibrates for 100 ms only when the stored "vibrate" string equals "vibrate".
                if (sp.getString(getActivity(), "vibrate").equals("vibrate")) {
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(100);
                }
                // Returning false reports the long click as not consumed.
                return false;
            }
        });

        return view1;
    }


    /**
     * Recomputes all eleven values from current_input and the unit index saved under
     * "data_position". Callers must save that index first, as the spinner listener does.
     */
    public void data() {

        // Writes 3 under "quantity_fav" on every call, whichever branch follows.
        sp.putInt(getActivity(), "quantity_fav", 3);
        // Reads the unit from preferences rather than spi_position, so the preselection path,
        // which stores search_unit, and the normal path feed the same switch.
        share_value = sp.getInt(getActivity(), "data_position");

        // A lone "." is rewritten as "0.". setText fires onTextChanged again, which calls data()
        // with "0."; Double.valueOf accepts that as 0. This pass therefore converts nothing and
        // skips sharevalue1().
        if (input_txt_view.getText().toString().equals(".")) {

            input_txt_view.setText("0.");
            input_txt_view.setSelection(input_txt_view.getText().length());
        } else {

            // Parsing into Double keeps about 15 significant digits, so a 12-digit input such as
            // 123456789012 is kept exactly.
            get_input = Double.valueOf(current_input);

            // Case k treats the input as unit k. Units below k are multiplied and units above k
            // are divided, by 1024 per step, and bit takes an extra factor of 8 against Byte. Any
            // index outside 0..10 matches no case and leaves every field as it was.
            switch (share_value) {

                // Input in bits. Example: 16 b gives Byte = 16 / 8 = 2 and KiloByte = 16 / 8192 =
                // 0.001953125.
                case 0:

                    bit = get_input;
                    bit1 = set.set_decimal(bit, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Byte = (get_input / (8));
                    Byte1 = set.set_decimal(Byte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 8 * 1024 is int 8192 and 8 * 1024 * 1024 is int 8388608, both far below the
                    // int limit, so they are exact before promotion to double.
                    KiloByte = (get_input / (8 * 1024));
                    KiloByte1 = set.set_decimal(KiloByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MegaByte = (get_input / (8 * 1024 * 1024));
                    MegaByte1 = set.set_decimal(MegaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // The (float) cast applies only to the leading 8, and the rest multiplies in
                    // float. Each factor is a power of two, so the float product, 2^33 here, is
                    // exact.
                    GigaByte = (get_input / ((float) 8 * 1024 * 1024 * 1024));
                    GigaByte1 = set.set_decimal(GigaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    TeraByte = (get_input / ((float) 8 * 1024 * 1024 * 1024 * 1024));
                    TeraByte1 = set.set_decimal(TeraByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    PetaByte = (get_input / ((float) 8 * 1024 * 1024 * 1024 * 1024 * 1024));
                    PetaByte1 = set.set_decimal(PetaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // get_input is a Double, so the division runs in double whether the divisor
                    // is float or double.
                    ExaByte = ((get_input) / ((double) 8 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024));
                    ExaByte1 = set.set_decimal(ExaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ZettaByte = ((get_input) / ((double) 8 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024));
                    ZettaByte1 = set.set_decimal(ZettaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    YottaByte = ((get_input) / ((double) 8 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024));
                    YottaByte1 = set.set_decimal(YottaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BrontoByte = ((get_input) / ((double) 8 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024));
                    BrontoByte1 = set.set_decimal(BrontoByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // Order must match data_Spi_array and data_list, because MyAdapter receives
                    // all three arrays for the same rows.
                    String data_list_1[] = {bit1, Byte1, KiloByte1, MegaByte1, GigaByte1, TeraByte1, PetaByte1, ExaByte1,ZettaByte1 ,YottaByte1, BrontoByte1};

                    // A new adapter is set on every pass, so the list redraws from index 0 with
                    // the new strings.
                    output_list_adapter = new MyAdapter(getActivity(), data_list_1, data_Spi_array, data_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                // Input in Bytes. bit is the only unit multiplied; every other unit is a division
                // by a power of 1024.
                case 1:

                    // Example: 3 B gives 24 b.
                    bit = (get_input * 8);
                    bit1 = set.set_decimal(bit, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Byte = (get_input);
                    Byte1 = set.set_decimal(Byte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // Worked example: 1 Byte gives 1 / 1024 = 0.0009765625 KB. This is exact in
                    // double because the divisor is a power of two.
                    KiloByte = ((get_input) / 1024);
                    KiloByte1 = set.set_decimal(KiloByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MegaByte = ((get_input) / (1024 * 1024));
                    MegaByte1 = set.set_decimal(MegaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // (float) 1024 * 1024 * 1024 is 2^30, exact in float; the division itself
                    // still runs in double.
                    GigaByte = ((get_input) / ((float) 1024 * 1024 * 1024));
                    GigaByte1 = set.set_decimal(GigaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    TeraByte = ((get_input) / ((float) 1024 * 1024 * 1024 * 1024));
                    TeraByte1 = set.set_decimal(TeraByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    PetaByte = ((get_input) / ((float) 1024 * 1024 * 1024 * 1024 * 1024));
                    PetaByte1 = set.set_decimal(PetaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ExaByte = ((get_input) / ((float) 1024 * 1024 * 1024 * 1024 * 1024 * 1024));
                    ExaByte1 = set.set_decimal(ExaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ZettaByte = ((get_input) / ((double) 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024));
                    ZettaByte1 = set.set_decimal(ZettaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    YottaByte = ((get_input) / ((double) 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024));
                    YottaByte1 = set.set_decimal(YottaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BrontoByte = ((get_input) / ((double) 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024));
                    BrontoByte1 = set.set_decimal(BrontoByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String data_list_2[] = {bit1, Byte1, KiloByte1, MegaByte1, GigaByte1, TeraByte1, PetaByte1, ExaByte1, ZettaByte1,YottaByte1, BrontoByte1};
                    output_list_adapter = new MyAdapter(getActivity(), data_list_2, data_Spi_array, data_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Input in KiloBytes. Example: 3 KB gives bit = 3 * 8192 = 24576, Byte = 3072 and
                // MegaByte = 3 / 1024 = 0.0029296875.
                case 2:

                    bit = (get_input * (8 * 1024));
                    bit1 = set.set_decimal(bit, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Byte = (get_input * 1024);
                    Byte1 = set.set_decimal(Byte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    KiloByte = (get_input);
                    KiloByte1 = set.set_decimal(KiloByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MegaByte = ((get_input) / 1024);
                    MegaByte1 = set.set_decimal(MegaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 1024 * 1024 is int 1048576, exact before the double division.
                    GigaByte = ((get_input) / (1024 * 1024));
                    GigaByte1 = set.set_decimal(GigaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    TeraByte = ((get_input) / ((float) 1024 * 1024 * 1024));
                    TeraByte1 = set.set_decimal(TeraByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    PetaByte = ((get_input) / ((float) 1024 * 1024 * 1024 * 1024));
                    PetaByte1 = set.set_decimal(PetaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ExaByte = ((get_input) / ((float) 1024 * 1024 * 1024 * 1024 * 1024));
                    ExaByte1 = set.set_decimal(ExaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ZettaByte = ((get_input) / ((float) 1024 * 1024 * 1024 * 1024 * 1024 * 1024));
                    ZettaByte1 = set.set_decimal(ZettaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    YottaByte = ((get_input) / ((double) 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024));
                    YottaByte1 = set.set_decimal(YottaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BrontoByte = ((get_input) / ((double) 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024));
                    BrontoByte1 = set.set_decimal(BrontoByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String data_list_3[] = {bit1, Byte1, KiloByte1, MegaByte1, GigaByte1, TeraByte1, PetaByte1, ExaByte1, ZettaByte1, YottaByte1, BrontoByte1};

                    output_list_adapter = new MyAdapter(getActivity(), data_list_3, data_Spi_array, data_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Input in MegaBytes. Example: 2 MB gives bit = 2 * 8388608 = 16777216, Byte =
                // 2097152, KiloByte = 2048 and GigaByte = 2 / 1024 = 0.001953125.
                case 3:

                    bit = get_input * ((8 * 1024 * 1024));
                    bit1 = set.set_decimal(bit, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Byte = get_input * (1024 * 1024);
                    Byte1 = set.set_decimal(Byte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    KiloByte = get_input * 1024;
                    KiloByte1 = set.set_decimal(KiloByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    MegaByte = (get_input);
                    MegaByte1 = set.set_decimal(MegaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GigaByte = (get_input / 1024);
                    GigaByte1 = set.set_decimal(GigaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    TeraByte = (get_input / ((1024 * 1024)));
                    TeraByte1 = set.set_decimal(TeraByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 1024 * 1024 * 1024 is int 1073741824, below Integer.MAX_VALUE 2147483647, so
                    // the int product is exact before promotion to double.
                    PetaByte = ((get_input) / (1024 * 1024 * 1024));
                    PetaByte1 = set.set_decimal(PetaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ExaByte = ((get_input) / ((float) 1024 * 1024 * 1024 * 1024));
                    ExaByte1 = set.set_decimal(ExaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ZettaByte = ((get_input) / ((float) 1024 * 1024 * 1024 * 1024 * 1024));
                    ZettaByte1 = set.set_decimal(ZettaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    YottaByte = ((get_input) / ((float) 1024 * 1024 * 1024 * 1024 * 1024 * 1024));
                    YottaByte1 = set.set_decimal(YottaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BrontoByte = ((get_input) / ((double) 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024));
                    BrontoByte1 = set.set_decimal(BrontoByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String data_list_4[] = {bit1, Byte1, KiloByte1, MegaByte1, GigaByte1, TeraByte1, PetaByte1, ExaByte1, ZettaByte1, YottaByte1, BrontoByte1};
                    output_list_adapter = new MyAdapter(getActivity(), data_list_4, data_Spi_array, data_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Input in GigaBytes. Example: 1 GB gives bit = 2^33 = 8589934592 through the
                // float factor, and TeraByte = 1 / 1024 = 0.0009765625.
                case 4:

                    bit = get_input * ((float) 8 * 1024 * 1024 * 1024);
                    bit1 = set.set_decimal(bit, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // The parenthesized int product 1073741824 fits in int, as in the MegaByte
                    // case, so 1 GB gives exactly 1073741824 B.
                    Byte = get_input * (1024 * 1024 * 1024);
                    Byte1 = set.set_decimal(Byte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    KiloByte = (get_input * 1024 * 1024);
                    KiloByte1 = set.set_decimal(KiloByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MegaByte = get_input * 1024;
                    MegaByte1 = set.set_decimal(MegaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GigaByte = get_input;
                    GigaByte1 = set.set_decimal(GigaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    TeraByte = (get_input / 1024);
                    TeraByte1 = set.set_decimal(TeraByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    PetaByte = ((get_input) / ((1024 * 1024)));
                    PetaByte1 = set.set_decimal(PetaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ExaByte = ((get_input) / (1024 * 1024 * 1024));
                    ExaByte1 = set.set_decimal(ExaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ZettaByte = ((get_input) / ((float) 1024 * 1024 * 1024 * 1024));
                    ZettaByte1 = set.set_decimal(ZettaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    YottaByte = ((get_input) / ((float) 1024 * 1024 * 1024 * 1024 * 1024));
                    YottaByte1 = set.set_decimal(YottaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BrontoByte = ((get_input) / ((float) 1024 * 1024 * 1024 * 1024 * 1024 * 1024));
                    BrontoByte1 = set.set_decimal(BrontoByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String data_list_5[] = {bit1, Byte1, KiloByte1, MegaByte1, GigaByte1, TeraByte1, PetaByte1, ExaByte1, ZettaByte1,YottaByte1, BrontoByte1};
                    output_list_adapter = new MyAdapter(getActivity(), data_list_5, data_Spi_array, data_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Input in TeraBytes. Multipliers for bit and Byte reach 2^43 and 2^40, built from
                // a float 8 or 1024 and still exact as powers of two.
                case 5:

                    bit = get_input * ((float) 8 * 1024 * 1024 * 1024 * 1024);
                    bit1 = set.set_decimal(bit, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Byte = get_input * ((float) 1024 * 1024 * 1024 * 1024);
                    Byte1 = set.set_decimal(Byte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // Without parentheses the multiplication runs left to right starting from the
                    // double input, so no intermediate value is an int.
                    KiloByte = (get_input * 1024 * 1024 * 1024);
                    KiloByte1 = set.set_decimal(KiloByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MegaByte = get_input * 1024 * 1024;
                    MegaByte1 = set.set_decimal(MegaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GigaByte = get_input * 1024;
                    GigaByte1 = set.set_decimal(GigaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    TeraByte = (get_input);
                    TeraByte1 = set.set_decimal(TeraByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    PetaByte = ((get_input) / 1024);
                    PetaByte1 = set.set_decimal(PetaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ExaByte = ((get_input) / ((1024 * 1024)));
                    ExaByte1 = set.set_decimal(ExaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ZettaByte = ((get_input) / (1024 * 1024 * 1024));
                    ZettaByte1 = set.set_decimal(ZettaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    YottaByte = ((get_input) / ((float) 1024 * 1024 * 1024 * 1024));
                    YottaByte1 = set.set_decimal(YottaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BrontoByte = ((get_input) / ((float) 1024 * 1024 * 1024 * 1024 * 1024));
                    BrontoByte1 = set.set_decimal(BrontoByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String data_list_6[] = {bit1, Byte1, KiloByte1, MegaByte1, GigaByte1, TeraByte1, PetaByte1, ExaByte1,ZettaByte1 ,YottaByte1, BrontoByte1};
                    output_list_adapter = new MyAdapter(getActivity(), data_list_6, data_Spi_array, data_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Input in PetaBytes. Example: 1 PB gives PetaByte = 1, TeraByte = 1024 and
                // ExaByte = 1 / 1024 = 0.0009765625.
                case 6:

                    // The factor here is 2^53, exact in float because it is a power of two.
                    bit = get_input * ((float) 8 * 1024 * 1024 * 1024 * 1024 * 1024);
                    bit1 = set.set_decimal(bit, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Byte = get_input * ((float) 1024 * 1024 * 1024 * 1024 * 1024);
                    Byte1 = set.set_decimal(Byte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    KiloByte = get_input * ((float) 1024 * 1024 * 1024 * 1024);
                    KiloByte1 = set.set_decimal(KiloByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MegaByte = get_input * 1024 * 1024 * 1024;
                    MegaByte1 = set.set_decimal(MegaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GigaByte = get_input * 1024 * 1024;
                    GigaByte1 = set.set_decimal(GigaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    TeraByte = get_input * 1024;
                    TeraByte1 = set.set_decimal(TeraByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    PetaByte = (get_input);
                    PetaByte1 = set.set_decimal(PetaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ExaByte = ((get_input) / 1024);
                    ExaByte1 = set.set_decimal(ExaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ZettaByte = ((get_input) / ((1024 * 1024)));
                    ZettaByte1 = set.set_decimal(ZettaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    YottaByte = ((get_input) / (1024 * 1024 * 1024));
                    YottaByte1 = set.set_decimal(YottaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BrontoByte = ((get_input) / ((float) 1024 * 1024 * 1024 * 1024));
                    BrontoByte1 = set.set_decimal(BrontoByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String data_list_7[] = {bit1, Byte1, KiloByte1, MegaByte1, GigaByte1, TeraByte1, PetaByte1, ExaByte1,ZettaByte1,YottaByte1, BrontoByte1};
                    output_list_adapter = new MyAdapter(getActivity(), data_list_7, data_Spi_array, data_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Input in ExaBytes. The bit factor switches to a double cast; 8 * 1024^6 is 2^63
                // and is exact either way.
                case 7:
                    bit = get_input * ((double) 8 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024);
                    bit1 = set.set_decimal(bit, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Byte = get_input * ((float) 1024 * 1024 * 1024 * 1024 * 1024 * 1024);
                    Byte1 = set.set_decimal(Byte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    KiloByte = get_input * ((float) 1024 * 1024 * 1024 * 1024 * 1024);
                    KiloByte1 = set.set_decimal(KiloByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MegaByte = get_input * ((float) 1024 * 1024 * 1024 * 1024);
                    MegaByte1 = set.set_decimal(MegaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // Same parenthesized int 1073741824 as the other cases, exact in int; 1 EB
                    // gives 1073741824 GB.
                    GigaByte = get_input * (1024 * 1024 * 1024);
                    GigaByte1 = set.set_decimal(GigaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    TeraByte = get_input * (1024 * 1024);
                    TeraByte1 = set.set_decimal(TeraByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    PetaByte = get_input * 1024;
                    PetaByte1 = set.set_decimal(PetaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ExaByte = (get_input);
                    ExaByte1 = set.set_decimal(ExaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ZettaByte = ((get_input) / 1024 );
                    ZettaByte1 = set.set_decimal(ZettaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    YottaByte = ((get_input) / (1024 * 1024));
                    YottaByte1 = set.set_decimal(YottaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BrontoByte = ((get_input) / (1024 * 1024 * 1024));
                    BrontoByte1 = set.set_decimal(BrontoByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String data_list_9[] = {bit1, Byte1, KiloByte1, MegaByte1, GigaByte1, TeraByte1, PetaByte1, ExaByte1, ZettaByte1, YottaByte1, BrontoByte1};
                    output_list_adapter = new MyAdapter(getActivity(), data_list_9, data_Spi_array, data_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Input in ZettaBytes. Example: 1 ZB gives ExaByte = 1024 and BrontoByte = 1 /
                // 1048576 = 0.00000095367431640625.
                case 8:
                    // 8 * 1024^7 is 2^73; the double cast on the leading 8 makes the whole chain
                    // double.
                    bit = get_input * ((double) 8 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024);
                    bit1 = set.set_decimal(bit, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Byte = get_input * ((double) 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024);
                    Byte1 = set.set_decimal(Byte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    KiloByte = get_input * ((float) 1024 * 1024 * 1024 * 1024 * 1024 * 1024);
                    KiloByte1 = set.set_decimal(KiloByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MegaByte = get_input * ((float) 1024 * 1024 * 1024 * 1024 * 1024);
                    MegaByte1 = set.set_decimal(MegaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GigaByte = get_input * ((float) 1024 * 1024 * 1024 * 1024);
                    GigaByte1 = set.set_decimal(GigaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    TeraByte = get_input * (1024 * 1024 * 1024);
                    TeraByte1 = set.set_decimal(TeraByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    PetaByte = get_input * (1024 * 1024);
                    PetaByte1 = set.set_decimal(PetaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ExaByte = get_input* (1024 );
                    ExaByte1 = set.set_decimal(ExaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ZettaByte = (get_input);
                    ZettaByte1 = set.set_decimal(ZettaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    YottaByte = ((get_input) / ((1024 )));
                    YottaByte1 = set.set_decimal(YottaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BrontoByte = ((get_input) / (1024 * 1024));
                    BrontoByte1 = set.set_decimal(BrontoByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String data_list_10[] = {bit1, Byte1, KiloByte1, MegaByte1, GigaByte1, TeraByte1, PetaByte1, ExaByte1, ZettaByte1, YottaByte1, BrontoByte1};
                    output_list_adapter = new MyAdapter(getActivity(), data_list_10, data_Spi_array, data_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Input in YottaBytes. Example: 1 YB gives ZettaByte = 1024, BrontoByte = 1 /
                // 1024, and Byte = 2^80 ≈ 1.2089e24.
                case 9:
                    bit = get_input * ((double) 8 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024);
                    bit1 = set.set_decimal(bit, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Byte = get_input * ((double) 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024);
                    Byte1 = set.set_decimal(Byte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    KiloByte = get_input * ((double) 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024);
                    KiloByte1 = set.set_decimal(KiloByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MegaByte = get_input * ((float) 1024 * 1024 * 1024 * 1024 * 1024 * 1024);
                    MegaByte1 = set.set_decimal(MegaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GigaByte = get_input * ((float) 1024 * 1024 * 1024 * 1024 * 1024);
                    GigaByte1 = set.set_decimal(GigaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    TeraByte = get_input * ((float) 1024 * 1024 * 1024 * 1024);
                    TeraByte1 = set.set_decimal(TeraByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    PetaByte = get_input * (1024 * 1024 * 1024);
                    PetaByte1 = set.set_decimal(PetaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ExaByte = get_input * (1024 * 1024);
                    ExaByte1 = set.set_decimal(ExaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ZettaByte = get_input * 1024;
                    ZettaByte1 = set.set_decimal(ZettaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    YottaByte = (get_input);
                    YottaByte1 = set.set_decimal(YottaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BrontoByte = ((get_input) / (1024));
                    BrontoByte1 = set.set_decimal(BrontoByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String data_list_11[] = {bit1, Byte1, KiloByte1, MegaByte1, GigaByte1, TeraByte1, PetaByte1, ExaByte1, ZettaByte1, YottaByte1, BrontoByte1};
                    output_list_adapter = new MyAdapter(getActivity(), data_list_11, data_Spi_array, data_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                    // Input in BrontoBytes, the largest unit. Every other unit is a
                    // multiplication, and BrontoByte is the input itself.
                    case 10:

                    // The largest factor in this method is 8 * 1024^9 = 2^93 ≈ 9.9e27. With the
                    // longest 12-character input, 999999999999, bit ≈ 9.9e39, far below the double
                    // maximum ≈ 1.8e308, so it does not become infinity.
                    bit = get_input * ((double) 8 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024);
                    bit1 = set.set_decimal(bit, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Byte = get_input * ((double) 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024);
                    Byte1 = set.set_decimal(Byte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    KiloByte = get_input * ((double) 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024);
                    KiloByte1 = set.set_decimal(KiloByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MegaByte = get_input * ((double) 1024 * 1024 * 1024 * 1024 * 1024 * 1024 * 1024);
                    MegaByte1 = set.set_decimal(MegaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    GigaByte = get_input * ((float) 1024 * 1024 * 1024 * 1024 * 1024 * 1024);
                    GigaByte1 = set.set_decimal(GigaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    TeraByte = get_input * ((float) 1024 * 1024 * 1024 * 1024 * 1024);
                    TeraByte1 = set.set_decimal(TeraByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    PetaByte = get_input * ((float) 1024 * 1024 * 1024 * 1024);
                    PetaByte1 = set.set_decimal(PetaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ExaByte = get_input * (1024 * 1024 * 1024);
                    ExaByte1 = set.set_decimal(ExaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ZettaByte = get_input * ((1024 * 1024));
                    ZettaByte1 = set.set_decimal(ZettaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    YottaByte = (get_input*1024);
                    YottaByte1 = set.set_decimal(YottaByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    BrontoByte = ((get_input));
                    BrontoByte1 = set.set_decimal(BrontoByte, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // Same eleven-element order as every other case, bit first and BrontoByte
                    // last.
                    String data_list_12[] = {bit1, Byte1, KiloByte1, MegaByte1, GigaByte1, TeraByte1, PetaByte1, ExaByte1, ZettaByte1, YottaByte1, BrontoByte1};
                    output_list_adapter = new MyAdapter(getActivity(), data_list_12, data_Spi_array, data_list);
                    output_list.setAdapter(output_list_adapter);
                    break;



            }
            // Runs after the switch on every pass that parsed a number. If share_value matched no
            // case, it still writes the strings left by the previous pass.
            sharevalue1();
        }
    }

    /**
     * Builds a multi-line summary: the typed input and spi_value, then eleven lines from bit to
     * BrontoByte in fixed order, then closing text. Stores it under "output_txt" and a title under
     * "title". Each data() pass that reaches the switch overwrites both.
     */
    public void sharevalue1() {

        // The title is a constant and does not depend on the selected unit.
        sp.putString(getActivity(), "title", "Data convertion");
        // current_input is the raw typed text, not the parsed Double, so the share text shows
        // exactly what the user entered.
        sp.putString(getActivity(), "output_txt", "Data convertion :" + "\n" + "\n" +

                current_input + "\t" + spi_value + " =" + "\n" + "\n" +
                bit1 + " b(bit)" + "\n" +
                Byte1 + " B(Byte)" + "\n" +
                KiloByte1 + " KB(KiloByte)" + "\n" +
                MegaByte1 + " MB(MegaByte)" + "\n" +
                GigaByte1 + " GB(GigaByte)" + "\n" +
                TeraByte1 + " TB(TeraByte)" + "\n" +
                PetaByte1 + " PB(PetaByte)" + "\n" +
                ExaByte1+ " EB(ExaByte)" + "\n" +
                ZettaByte1 + " ZB(ZettaByte)" + "\n" +
                YottaByte1 + " YB(YottaByte)" + "\n" +
                BrontoByte1 + " BB(BrontoByte)" +

                "\n" + "\n" + "Want to share on such a unit value details by applying with different unit calculus." + "\n" + "\n" +
                "Click on the below link to download this free offline Unit Converter App:" + "\n" + "\n" + " http://app-download.example/get");
    }


}
