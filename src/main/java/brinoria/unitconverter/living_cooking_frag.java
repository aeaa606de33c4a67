/*
 * Converts a typed quantity from one of ten cooking volume units into all ten and shows the
 * results in a list. The spinner picks the source unit and stores its index under
 * "cooking_position" in preferences. cooking() reads that index back, multiplies the input by one
 * fixed factor per target unit, formats each product through set_decimal_point and hands the ten
 * strings to a MyAdapter. Text edits, spinner picks and long presses on a result row all lead into
 * cooking(), and a long press makes that row's unit the new source. After each conversion
 * sharevalue1() stores a share title and text in preferences.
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
 * Keeps the last input, the source unit and the last results in fields, so the listeners,
 * cooking() and sharevalue1() all work on the same state without passing arguments.
 */
public class living_cooking_frag extends Fragment {


    /**
     * These views are looked up once in onCreateView from the inflated layout, and every listener
     * and cooking() use them after that.
     */
    EditText input_txt_view;
    View view1;
    TextView spi_txt_view;
    Spinner view_spinner;
    ListView output_list;
    ArrayAdapter spinner_adapter;
    MyAdapter output_list_adapter;
    /**
     * Every preference read and write in this class goes through this one helper, keyed by string
     * literals, with getActivity() as the context.
     */
    SharedPreference sp = new SharedPreference();
    /**
     * spi_position is the index picked last, set_decimal the digit setting handed to set_decimal,
     * search_unit a one-shot source index read from "search_unit25", and share_value the source
     * index that cooking() reads back from preferences.
     */
    int spi_position, set_decimal, search_unit,share_value;
    String spi_value;
    /**
     * Starts as "0", so the conversion that runs when the view opens parses zero before anything
     * is typed.
     */
    String current_input = "0";
    /**
     * Raw products of the input and one factor each, overwritten on every conversion; the matching
     * String fields below hold their formatted forms.
     */
    double get_input, c_sp, tea_sp, tab_sp, b_UK, bck_UK, bck_US, ml, l, kl, mega_l;
    /**
     * sharevalue1 reads these, so they keep the previous conversion's text until the switch in
     * cooking() assigns them again.
     */
    String c_sp1, tea_sp1, tab_sp1, b_UK1, bck_UK1, bck_US1, ml_1, l_1, kl_1, mega_l_1;
    /**
     * The three arrays run in parallel: index 0 to 9 is the same unit in each, and the same index
     * is the switch case in cooking() and the row in the output list.
     */
    String[] spi_cooking_list = {" C_Sp (Coffe Spoon)", " Tea_Sp (Tea_Spoon)", " Tab_Sp (Table Spoon)", " B[UK] (barrel[UK])", " bck[Uk] (bucket[UK])", " bck[US] (bucket[US])", " ml (MilliLitre)", " L (Litre)", " kL (KiloLitre)", " ML (MegaLitre)"};
    String[] cooking_Spi_array = {"C_Sp", "Tea_Sp", "Tab_Sp", "B[UK]", "bck[UK]", "bck[US]", "ml", "L", "kL", "ML"};
    String[] cooking_list = {"(Coffe Spoon)", "(Tea_Spoon)", "(Table Spoon)", "(barrel[UK])", "(bucket[UK])", "(bucket[US])", "(MilliLitre)", "(Litre)", "(KiloLitre)", "(MegaLitre)"};

    /**
     * A single formatter instance serves all ten results of every conversion.
     */
    set_decimal_point set = new set_decimal_point();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // "gone_share" is reset to an empty string each time the view is built, before any
        // conversion runs.
        sp.putString(getActivity(), "gone_share", "");
        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);
        input_txt_view = (EditText) view1.findViewById(R.id.input_edt_txt);
        spi_txt_view = (TextView) view1.findViewById(R.id.spi_txt_view);
        view_spinner = (Spinner) view1.findViewById(R.id.input_spiner);
        output_list = (ListView) view1.findViewById(R.id.output_list);

        // With the default setting, results use 4 as the digit setting; otherwise the stored
        // progress value is offset by 6, so a progress of 3 gives 4 + (3 + 2) = 9.
        if (sp.getString(getActivity(), "set_decimal").equals("default_decimal")) {
            set_decimal = 4;
        } else {
            set_decimal = 4 + (sp.getInt(getActivity(), "progress_val") + 2);
        }
        view_spinner.setVisibility(View.VISIBLE);
        sp.putString(getActivity(), "MYSEARCH", "");
        // "search_unit25" is read only here, once per view creation. A non-zero value redirects
        // the first spinner selection event, as the listener below shows.
        search_unit = sp.getInt(getActivity(), "search_unit25");
        // The cursor stays hidden while the field is empty; the TextWatcher shows it again once
        // text exists.
        if (input_txt_view.getText().length() == 0) {
            input_txt_view.setCursorVisible(false);
        }


        // Rows show the long labels from spi_cooking_list inside the spin_clr view of
        // spinner_design, so spinner position i is the same unit as switch case i.
        spinner_adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_design, R.id.spin_clr, spi_cooking_list);
        view_spinner.setAdapter(spinner_adapter);
        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A non-zero "search_unit25" value takes over the first selection event, and
                // resetting it to 0 means only that first event is redirected. Index 0 (C_Sp)
                // cannot be requested this way, since 0 means no request. The spinner is moved to
                // search_unit as well, so a later pick of position i fires again.
                if (search_unit != 0) {
                    // search_unit must be a valid index from 1 to 9 here, because
                    // getItemAtPosition is called with it directly.
                    spi_txt_view.setText(view_spinner.getItemAtPosition(search_unit).toString());
                    spi_value = view_spinner.getItemAtPosition(search_unit).toString();
                    sp.putInt(getActivity(), "cooking_position", search_unit);
                    view_spinner.setSelection(search_unit, false);
                    search_unit = 0;
                } else {
                    // This is the normal path, where the tapped position becomes the source unit.
                    spi_position = i;
                    spi_txt_view.setText(view_spinner.getItemAtPosition(spi_position).toString());
                    spi_value = view_spinner.getItemAtPosition(spi_position).toString();
                    // The index is written before cooking() runs, because cooking() takes the
                    // source unit from this preference rather than from spi_position.
                    sp.putInt(getActivity(), "cooking_position", spi_position);
                }
                // Changing the unit hides the cursor and the soft keyboard, even while a value is
                // being typed.
                input_txt_view.setCursorVisible(false);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0);
                // Recomputes all ten results for the new source unit, with the current text as
                // input.
                cooking();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The spinner's first selection event fires after layout, so this call uses whatever
        // "cooking_position" was last stored. At that point spi_value has not been set yet.
        cooking();//calling when the page is opened one time in current spiselect value

        //edittext text change listener
        input_txt_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change replaces the field's filters with a single 12-character length
                // limit, which caps every later edit.
                input_txt_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                // An empty field is treated as "0", so Double.valueOf in cooking() always gets a
                // number and every row shows zero instead of a blank.
                if (input_txt_view.length() == 0) {
                    current_input = "0";
                    input_txt_view.setCursorVisible(false);
                    cooking();
                } else {
                    // The raw text is kept as typed; cooking() parses it and sharevalue1 quotes it
                    // unchanged.
                    current_input = input_txt_view.getText().toString();
                    input_txt_view.setCursorVisible(true);
                    cooking();
                    // The toast shows whenever an edit leaves exactly 12 characters, which the
                    // filter above makes the longest possible input.
                    if(current_input.length()==12){Toast.makeText(getActivity(), "Maximum Length is : 12", Toast.LENGTH_SHORT).show();}
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //listview item long click listener
        output_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clearing search_unit keeps the spinner listener from redirecting this selection,
                // so the long-pressed row index is used.
                search_unit = 0;
                spi_position = i;
                // Because the result rows and the spinner share the same unit order, row i becomes
                // source unit i. A Spinner reports a selection only when the position changes, so
                // long-pressing the unit already selected triggers no recomputation.
                view_spinner.setSelection(spi_position);
                // Vibration happens only when the "vibrate" preference holds exactly the string
                // "vibrate".
                if (sp.getString(getActivity(), "vibrate").equals("vibrate")) {
                    ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
                }
                // Returning false leaves the long press unconsumed by this listener.
                return false;
            }
        });


        return view1;
    }

    /**
     * Builds the ten output strings for the current input and source unit, and replaces the list
     * adapter with them. It is called on view creation, on every text change and on every spinner
     * selection.
     */
    public void cooking() {
        // "living_fav" is set to 4 on every call, before any conversion.
        sp.putInt(getActivity(), "living_fav", 4);
        // The source unit comes from preferences, so a caller must store "cooking_position" first,
        // as onItemSelected does.
        share_value = sp.getInt(getActivity(), "cooking_position");
        // A lone "." is rewritten to "0." and nothing is converted on this pass. The setText fires
        // the TextWatcher again, which stores "0." and calls cooking() once more, and
        // Double.valueOf("0.") parses as zero.
        if (input_txt_view.getText().toString().equals(".")) {
            input_txt_view.setText("0.");
            // Moving the cursor to the end after the rewrite lets typing continue after "0."
            // instead of before it.
            input_txt_view.setSelection(input_txt_view.getText().length());
        } else {
            // Double.valueOf parses the text straight to double, so every typed digit is kept.
            get_input = Double.valueOf(current_input);

            // Each case is one source unit, and it multiplies the input by ten factors in output
            // order: C_Sp, Tea_Sp, Tab_Sp, B[UK], bck[UK], bck[US], ml, L, kL, ML. If share_value
            // is outside 0 to 9, no case runs, the list is left as it was, and sharevalue1 still
            // stores the old strings.
            switch (share_value) {
                case 0:
                    // C_Sp is the source here, so its own factor is 1. Example: 10 C_Sp gives
                    // 4.9289215938 Tea_Sp and 24.644607969 ml before formatting.
                    c_sp = get_input * 1;
                    // The stored "radio_btn" value is read again for each of the ten results and
                    // passed through as the formatter's third argument.
                    c_sp1 = set.set_decimal(c_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tea_sp = get_input * 0.49289215938;
                    tea_sp1 = set.set_decimal(tea_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tab_sp = get_input * 0.16429738646;
                    tab_sp1 = set.set_decimal(tab_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    b_UK = get_input * 0.0000150584885820;
                    b_UK1 = set.set_decimal(b_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_UK = get_input * 0.00013552639724;
                    bck_UK1 = set.set_decimal(bck_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_US = get_input * 0.00013020833333;
                    bck_US1 = set.set_decimal(bck_US, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // The four metric rows use the same factor, scaled down by 1000 at each step:
                    // 2.4644607969 ml, then 0.0024644607969 L, and so on down to ML.
                    ml = get_input * 2.4644607969;
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = get_input * 0.0024644607969;
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kl = get_input * 0.0000024644607969;
                    kl_1 = set.set_decimal(kl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    mega_l = get_input * 0.0000000024644607969;
                    mega_l_1 = set.set_decimal(mega_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // This order must match cooking_Spi_array and cooking_list, or values would
                    // appear beside the wrong unit labels.
                    String[] cooking = {c_sp1, tea_sp1, tab_sp1, b_UK1, bck_UK1, bck_US1, ml_1, l_1, kl_1, mega_l_1};
                    // A fresh adapter is built and set on every conversion; the previous one is
                    // simply replaced.
                    output_list_adapter = new MyAdapter(getActivity(), cooking, cooking_Spi_array, cooking_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Tea_Sp is the source. Example: 3 Tea_Sp gives 3 × 0.33333333333 = 0.99999999999
                // Tab_Sp and 15 ml before formatting.
                case 1:
                    c_sp = get_input * 2.0288413621;
                    c_sp1 = set.set_decimal(c_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tea_sp = get_input * 1.0;
                    tea_sp1 = set.set_decimal(tea_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tab_sp = get_input * 0.33333333333;
                    tab_sp1 = set.set_decimal(tab_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    b_UK = get_input * 0.0000305512844860;
                    b_UK1 = set.set_decimal(b_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_UK = get_input * 0.00027496156037;
                    bck_UK1 = set.set_decimal(bck_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_US = get_input * 0.00026417205236;
                    bck_US1 = set.set_decimal(bck_US, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ml = get_input * 5;
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = get_input * 0.005;
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kl = get_input * 0.000005;
                    kl_1 = set.set_decimal(kl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    mega_l = get_input * 0.000000005;
                    mega_l_1 = set.set_decimal(mega_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] cooking2 = {c_sp1, tea_sp1, tab_sp1, b_UK1, bck_UK1, bck_US1, ml_1, l_1, kl_1, mega_l_1};
                    output_list_adapter = new MyAdapter(getActivity(), cooking2, cooking_Spi_array, cooking_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Tab_Sp is the source. Example: 2 Tab_Sp gives 6 Tea_Sp, 30 ml and 0.03 L.
                case 2:
                    c_sp = get_input * 6.0865240863;
                    c_sp1 = set.set_decimal(c_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tea_sp = get_input * 3.0;
                    tea_sp1 = set.set_decimal(tea_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tab_sp = get_input * 1.0;
                    tab_sp1 = set.set_decimal(tab_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    b_UK = get_input * 0.0000916538534580;
                    b_UK1 = set.set_decimal(b_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_UK = get_input * 0.00082488468112;
                    bck_UK1 = set.set_decimal(bck_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_US = get_input * 0.00079251615707;
                    bck_US1 = set.set_decimal(bck_US, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ml = get_input * 15;
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = get_input * 0.015;
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kl = get_input * 0.000015;
                    kl_1 = set.set_decimal(kl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    mega_l = get_input * 0.000000015;
                    mega_l_1 = set.set_decimal(mega_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] cooking3 = {c_sp1, tea_sp1, tab_sp1, b_UK1, bck_UK1, bck_US1, ml_1, l_1, kl_1, mega_l_1};
                    output_list_adapter = new MyAdapter(getActivity(), cooking3, cooking_Spi_array, cooking_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // B[UK] is the source. Example: 1 B[UK] gives 9 bck[UK] and 163.65924 L, and the
                // kL and ML rows follow by dividing by 1000 each step.
                case 3:
                    c_sp = get_input * 66407.72708;
                    c_sp1 = set.set_decimal(c_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tea_sp = get_input * 32731.848;
                    tea_sp1 = set.set_decimal(tea_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tab_sp = get_input * 10910.616;
                    tab_sp1 = set.set_decimal(tab_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    b_UK = get_input * 1;
                    b_UK1 = set.set_decimal(b_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_UK = get_input * 9;
                    bck_UK1 = set.set_decimal(bck_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_US = get_input * 8.6468394636;
                    bck_US1 = set.set_decimal(bck_US, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ml = get_input * 163659.24;
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = get_input * 163.65924;
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kl = get_input * 0.16365924;
                    kl_1 = set.set_decimal(kl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    mega_l = get_input * 0.00016365924;
                    mega_l_1 = set.set_decimal(mega_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] cooking5 = {c_sp1, tea_sp1, tab_sp1, b_UK1, bck_UK1, bck_US1, ml_1, l_1, kl_1, mega_l_1};
                    output_list_adapter = new MyAdapter(getActivity(), cooking5, cooking_Spi_array, cooking_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // bck[UK] is the source. Its B[UK] factor, 0.11111111111, matches the factor of 9
                // in the opposite direction in case 3, so 9 bck[UK] gives 0.99999999999 B[UK].
                case 4:
                    c_sp = get_input * 7378.6363422;
                    c_sp1 = set.set_decimal(c_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tea_sp = get_input * 3636.872;
                    tea_sp1 = set.set_decimal(tea_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tab_sp = get_input * 1212.2906667;
                    tab_sp1 = set.set_decimal(tab_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    b_UK = get_input * 0.11111111111;
                    b_UK1 = set.set_decimal(b_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_UK = get_input * 1;
                    bck_UK1 = set.set_decimal(bck_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_US = get_input * 0.9607599404;
                    bck_US1 = set.set_decimal(bck_US, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ml = get_input * 18184.36;
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = get_input * 18.18436;
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kl = get_input * 0.01818436;
                    kl_1 = set.set_decimal(kl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    mega_l = get_input * 0.00001818436;
                    mega_l_1 = set.set_decimal(mega_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] cooking6 = {c_sp1, tea_sp1, tab_sp1, b_UK1, bck_UK1, bck_US1, ml_1, l_1, kl_1, mega_l_1};
                    output_list_adapter = new MyAdapter(getActivity(), cooking6, cooking_Spi_array, cooking_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // bck[US] is the source. Example: 2 bck[US] gives 37854.11784 ml and 37.85411784
                // L.
                case 5:
                    c_sp = get_input * 7679.9999999;
                    c_sp1 = set.set_decimal(c_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tea_sp = get_input * 3785.411784;
                    tea_sp1 = set.set_decimal(tea_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tab_sp = get_input * 1261.803928;
                    tab_sp1 = set.set_decimal(tab_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    b_UK = get_input * 0.11564919231;
                    b_UK1 = set.set_decimal(b_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_UK = get_input * 1.0408427308;
                    bck_UK1 = set.set_decimal(bck_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_US = get_input * 1;
                    bck_US1 = set.set_decimal(bck_US, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ml = get_input * 18927.05892;
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = get_input * 18.92705892;
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kl = get_input * 0.01892705892;
                    kl_1 = set.set_decimal(kl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    mega_l = get_input * 0.00001892705892;
                    mega_l_1 = set.set_decimal(mega_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] cooking7 = {c_sp1, tea_sp1, tab_sp1, b_UK1, bck_UK1, bck_US1, ml_1, l_1, kl_1, mega_l_1};
                    output_list_adapter = new MyAdapter(getActivity(), cooking7, cooking_Spi_array, cooking_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // ml is the source. Example: 250 ml gives 250 × 0.2 = 50 Tea_Sp and 0.25 L.
                case 6:
                    c_sp = get_input * 0.40576827242;
                    c_sp1 = set.set_decimal(c_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tea_sp = get_input * 0.2;
                    tea_sp1 = set.set_decimal(tea_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tab_sp = get_input * 0.066666666667;
                    tab_sp1 = set.set_decimal(tab_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    b_UK = get_input * 0.0000061102568972;
                    b_UK1 = set.set_decimal(b_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_UK = get_input * 0.000054992312075;
                    bck_UK1 = set.set_decimal(bck_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_US = get_input * 0.000052834410472;
                    bck_US1 = set.set_decimal(bck_US, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ml = get_input * 1;
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = get_input * 0.001;
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kl = get_input * 0.000001;
                    kl_1 = set.set_decimal(kl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    mega_l = get_input * 0.000000001;
                    mega_l_1 = set.set_decimal(mega_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] cooking8 = {c_sp1, tea_sp1, tab_sp1, b_UK1, bck_UK1, bck_US1, ml_1, l_1, kl_1, mega_l_1};
                    output_list_adapter = new MyAdapter(getActivity(), cooking8, cooking_Spi_array, cooking_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // L is the source. Example: 2 L gives 400 Tea_Sp, 2000 ml and 0.002 kL.
                case 7:
                    c_sp = get_input * 405.76827242;
                    c_sp1 = set.set_decimal(c_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tea_sp = get_input * 200;
                    tea_sp1 = set.set_decimal(tea_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tab_sp = get_input * 66.666666667;
                    tab_sp1 = set.set_decimal(tab_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    b_UK = get_input * 0.0061102568972;
                    b_UK1 = set.set_decimal(b_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_UK = get_input * 0.054992312075;
                    bck_UK1 = set.set_decimal(bck_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_US = get_input * 0.052834410472;
                    bck_US1 = set.set_decimal(bck_US, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ml = get_input * 1000;
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = get_input * 1;
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kl = get_input * 0.001;
                    kl_1 = set.set_decimal(kl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    mega_l = get_input * 0.000001;
                    mega_l_1 = set.set_decimal(mega_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] cooking9 = {c_sp1, tea_sp1, tab_sp1, b_UK1, bck_UK1, bck_US1, ml_1, l_1, kl_1, mega_l_1};
                    output_list_adapter = new MyAdapter(getActivity(), cooking9, cooking_Spi_array, cooking_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // kL is the source. Example: 1 kL gives 1000 L, 1000000 ml and 6.1102568972 B[UK].
                case 8:
                    c_sp = get_input * 405768.27242;
                    c_sp1 = set.set_decimal(c_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tea_sp = get_input * 200000;
                    tea_sp1 = set.set_decimal(tea_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tab_sp = get_input * 66666.666667;
                    tab_sp1 = set.set_decimal(tab_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    b_UK = get_input * 6.1102568972;
                    b_UK1 = set.set_decimal(b_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_UK = get_input * 54.992312075;
                    bck_UK1 = set.set_decimal(bck_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_US = get_input * 52.834410472;
                    bck_US1 = set.set_decimal(bck_US, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ml = get_input * 1000000;
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = get_input * 1000;
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kl = get_input * 1;
                    kl_1 = set.set_decimal(kl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    mega_l = get_input * 0.001;
                    mega_l_1 = set.set_decimal(mega_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] cooking10 = {c_sp1, tea_sp1, tab_sp1, b_UK1, bck_UK1, bck_US1, ml_1, l_1, kl_1, mega_l_1};
                    output_list_adapter = new MyAdapter(getActivity(), cooking10, cooking_Spi_array, cooking_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // ML is the source, and every factor is a thousand times the kL row. Example: 1 ML
                // gives 1000 kL and 6110.2568972 B[UK].
                case 9:
                    c_sp = get_input * 405768272.42;
                    c_sp1 = set.set_decimal(c_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tea_sp = get_input * 200000000;
                    tea_sp1 = set.set_decimal(tea_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    tab_sp = get_input * 66666666.667;
                    tab_sp1 = set.set_decimal(tab_sp, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    b_UK = get_input * 6110.2568972;
                    b_UK1 = set.set_decimal(b_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_UK = get_input * 54992.312075;
                    bck_UK1 = set.set_decimal(bck_UK, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    bck_US = get_input * 52834.410472;
                    bck_US1 = set.set_decimal(bck_US, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    ml = get_input * 1000000000;
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = get_input * 1000000;
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kl = get_input * 1000;
                    kl_1 = set.set_decimal(kl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    mega_l = get_input * 1;
                    mega_l_1 = set.set_decimal(mega_l, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] cooking11 = {c_sp1, tea_sp1, tab_sp1, b_UK1, bck_UK1, bck_US1, ml_1, l_1, kl_1, mega_l_1};
                    output_list_adapter = new MyAdapter(getActivity(), cooking11, cooking_Spi_array, cooking_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
            }
            sharevalue1();//store the share text for the current result
        }
    }
    /**
     * Stores the share title and text in preferences for other code to read. It is called only
     * from cooking() after the switch, so a pass that only rewrites "." to "0." does not update
     * it.
     */
    public void sharevalue1() {
        sp.putString(getActivity(), "title", "Cooking convertion ");
        // current_input is quoted raw, so an empty field appears as "0". spi_value is the spinner
        // label with its leading space. The ten values come from the last completed conversion, in
        // the same unit order as the list.
        sp.putString(getActivity(), "output_txt", "Cooking convertion :\n\n" + current_input + "\t" + spi_value + " =\n\n" + c_sp1 + " C_Sp(Coffe Spoon)\n" + tea_sp1 + " Tea_Sp(Tea_Spoon)\n" + tab_sp1 + " Tab_Sp(Table Spoon)\n" + b_UK1 + " B[UK](barrel[UK])\n" + bck_UK1 + " bck[Uk](bucket[UK])\n" + bck_US1 + " bck[US](bucket[US])\n" + ml_1 + " ml(MilliLitre)\n" + l_1 + " L(Litre)\n" + kl_1 + " kL(KiloLitre)\n" + mega_l_1 + " ML(MegaLitre)\n\nWant to share on such a unit value details by applying with different unit calculus.\n\nClick on the below link to download this free offline Unit Converter App:\n\n http://download.example/unit-converter");
    }
}
