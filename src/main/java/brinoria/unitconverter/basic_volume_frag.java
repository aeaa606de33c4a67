/*
 * Converts one typed volume into eleven units and shows every result in a list. onCreateView wires
 * three inputs: the unit spinner, whose handler writes the chosen index under "volume_position"
 * and reruns volume(); the text field, whose watcher keeps current_input in step with the typed
 * text and reruns volume(); and long presses on the output list, which move the spinner to the
 * pressed row. volume() reads the stored index back, scales the input by one factor per target
 * unit, formats each result and replaces the list adapter. It then calls sharevalue1(), which
 * rebuilds the plain-text summary stored under "output_txt" from the results just computed.
 */
package brinoria.unitconverter;

import android.app.Activity;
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Every index in this class, whether a spinner position, the stored "volume_position", a switch
 * case or a list row, refers to the same unit order: ml, dl, l, gal-Im, gal-dry[US], gal-liq[US],
 * cm3, m3, in3, ft3, yd3.
 */
public class basic_volume_frag extends Fragment {
    View view1;
    /**
     * Raw results of the last conversion, one per unit. Each switch case overwrites all eleven, so
     * none carries a value over from an earlier input unit.
     */
    double ml, dl, l, gal_im, gal_dry, gal_liq, cm3, m3, in3, ft3, yd3;
    /**
     * Formatted text of the matching doubles above. The output list and sharevalue1() both read
     * these, so they must be filled before either runs.
     */
    String ml_1, dl_1, l_1, gal_im1, gal_dry1, gal_liq1, cm3_1, m3_1, in3_1, ft3_1, yd3_1;
    /**
     * search_unit is a pending unit index read at start-up, with 0 meaning none; share_value is
     * the input unit index volume() reads back on each call.
     */
    int spi_position, share_value,search_unit;
    /**
     * Number of decimal places handed to set.set_decimal for every result, fixed once in
     * onCreateView.
     */
    int set_decimal;
    EditText input_txt_view;
    /**
     * Boxed result of parsing current_input; it is unboxed in each multiplication below.
     */
    Double get_input;
    Spinner view_spinner;
    TextView spi_txt_view;
    MyAdapter1 html_spinner;
    MyAdapter output_list_adapter;
    ListView output_list;
    /**
     * Spinner labels as HTML, so the superscript tags render after Html.fromHtml. Its order must
     * match the switch cases and the three other unit lists.
     */
    String[] spi_volume_list = {" ml (MilliLitre)", " dl (DeciLitre)", " l (Litre)", " gal-Im (gallon[Imperial])", " gal-dry[US] (gallon,dry[US])",
            " gal-liq[US] (gallon,Liquid[US])", " cm<sup><small>3</small></sup> (Cubic CentiMetre)", " m<sup><small>3</small></sup> (Cubic Metre)",
            " in<sup><small>3</small></sup> (Cubic Inch)", " ft<sup><small>3</small></sup> (Cubic Foot)", " yd<sup><small>3</small></sup> (Cubic Yard)",
    };
    /**
     * Short unit names per output row, in the same order as the result arrays built in volume().
     */
    String[] volume_Spi_array = {"ml", "dl", "l", "gal-Im", "gal-dry[US]", "gal-liq[US]", "cm<sup><small>3</small></sup>", "m<sup><small>3</small></sup>",
            "in<sup><small>3</small></sup>", "ft<sup><small>3</small></sup>", "yd<sup><small>3</small></sup>"};
    /**
     * Long unit names per output row, parallel to volume_Spi_array.
     */
    String[] volume_list = {"(MilliLitre)", "(DeciLitre)", "(Litre)", "(gallon[Imperial])", "(gallon,dry[US])", "(gallon,Liquid[US])", "(Cubic CentiMetre)", "(Cubic Metre)", "(Cubic Inch)", "(Cubic Foot)", "(Cubic Yard)",
    };
    SharedPreference sp = new SharedPreference();
    /**
     * The input as typed, or "0" when the field is empty, so Double.valueOf never sees an empty
     * string.
     */
    String current_input = "0";
    set_decimal_point set = new set_decimal_point();
    /**
     * Plain text of the selected spinner label. Taking toString() of the Html.fromHtml result
     * drops the superscript span, so "cm<sup>…3…</sup>" becomes "cm3" in the share text.
     */
    String spi_value;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The views below must all be looked up before anything calls volume(), which reads
        // input_txt_view and output_list.
        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);

        input_txt_view = (EditText) view1.findViewById(R.id.input_edt_txt);
        spi_txt_view = (TextView) view1.findViewById(R.id.spi_txt_view);
        view_spinner = (Spinner) view1.findViewById(R.id.input_spiner);
        output_list = (ListView) view1.findViewById(R.id.output_list);

        // The default setting gives 4 decimals. Any other value derives the count from
        // "progress_val": for example, a progress of 3 gives 4 + (3 + 2) = 9.
        if (sp.getString(getActivity(), "set_decimal").equals("default_decimal")) {
            set_decimal = 4;
        } else {
            set_decimal = 4 + (sp.getInt(getActivity(), "progress_val") + 2);
        }
        view_spinner.setVisibility(View.VISIBLE);

        // Clears "MYSEARCH" each time the view is created.
        sp.putString(getActivity(), "MYSEARCH","");
        // A nonzero value here makes the first spinner selection jump to that unit. Index 0 (ml)
        // cannot be requested this way, but it is also the spinner's first entry.
        search_unit = sp.getInt(getActivity(), "search_unit4");

        // An empty field hides the cursor. The watcher below turns it back on once text is typed.
        if (input_txt_view.getText().length() == 0) {
            input_txt_view.setCursorVisible(false);
        }

        // The adapter gets the HTML labels, so its rows carry the same index order as the results.
        html_spinner = new MyAdapter1(getActivity(), spi_volume_list);
        view_spinner.setAdapter(html_spinner);
        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A pending search_unit takes priority over the position the spinner reports. The
                // label, the stored position and the spinner's own selection all move to it.
                if(search_unit != 0){
                    // search_unit is used in place of position here, so the label, the stored
                    // index and the spinner all follow the pending unit.
                    spi_txt_view.setText(Html.fromHtml(spi_volume_list[search_unit]));
                    spi_value = spi_txt_view.getText().toString();
                    sp.putInt(getActivity(), "volume_position", search_unit);
                    // Passing false asks for no animation. The spinner is moved so that its
                    // visible choice matches the label and the stored index.
                    view_spinner.setSelection(search_unit, false);
                    // Clearing it makes the pending unit apply only once. Any later selection,
                    // including one this setSelection may report, takes the else branch with its
                    // real position.
                    search_unit = 0;
                }else {
                    // spi_position is also written by the long-click handler. Here it takes the
                    // position the spinner reports.
                    spi_position = position;
                    spi_txt_view.setText(Html.fromHtml(spi_volume_list[spi_position]));
                    spi_value = spi_txt_view.getText().toString();
                    // volume() reads the unit only from this stored key, so this write must come
                    // before the volume() call below.
                    sp.putInt(getActivity(), "volume_position", spi_position);
                }

                // Hides the cursor and the soft keyboard after a unit is picked, leaving the list
                // of results in view.
                input_txt_view.setCursorVisible(false);
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0);

                // Recomputes every result for the new input unit with the current text.
                volume();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // First fill of the list, with current_input still "0", so all rows start at zero. It uses
        // whatever index is stored under "volume_position" at this point.
        volume();
        // afterTextChanged and beforeTextChanged are empty. All work happens in onTextChanged,
        // which runs on every edit, including the setText in volume().
        input_txt_view.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s)
            {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count)
            {

                // Installs a 12-character cap on each change. Because the filter limits later
                // input, the field cannot grow past 12 characters.
                input_txt_view.setFilters(new InputFilter[] { new InputFilter.LengthFilter(12)});

                //your max characters

                if (input_txt_view.length() == 0) {
                    // Resetting to "0" gives volume() a parseable value when the field is cleared,
                    // so every row shows zero rather than stale results.
                    current_input = "0";
                    input_txt_view.setCursorVisible(false);
                    volume();
                } else {
                    // Copies the field into current_input before volume() runs, since volume()
                    // parses only this field and not the view.
                    current_input = input_txt_view.getText().toString();
                    input_txt_view.setCursorVisible(true);
                    volume();

                    // With the 12-character filter in place, a length of exactly 12 means the cap
                    // is reached, so the toast warns that further typing is ignored.
                    if (current_input.length() == 12) {
                        Toast.makeText(getActivity(), "Maximum Length is : 12", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // The output rows share the spinner's index order, so a long-pressed row becomes the new
        // input unit. For example, pressing the third row (index 2) makes litres the input unit.
        output_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Cleared so that the resulting selection event uses the pressed position rather
                // than a pending start-up unit.
                search_unit = 0;
                spi_position = position;
                // Changing the selection triggers onItemSelected, which stores the index and
                // reruns volume(). The handler itself does no conversion.
                view_spinner.setSelection(spi_position);
                // Vibrates for 100 ms only when the "vibrate" setting holds the value "vibrate".
                if(sp.getString(getActivity(), "vibrate").equals("vibrate")) {
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(100);
                }
                // Returning false reports the long click as not consumed.
                return false;
            }
        });
        return view1;
    }

    /**
     * Runs after every edit and every unit change. It parses current_input, picks the factor set
     * for the stored input unit, fills all eleven formatted strings and swaps in a new list
     * adapter.
     */
    public void volume() {
        // Writes 3 under "basic_fav" on every conversion.
        sp.putInt(getActivity(), "basic_fav", 3);
        // Reads back the index the spinner handler stored. If volume() runs before any selection,
        // this is whatever index was stored earlier.
        share_value = sp.getInt(getActivity(), "volume_position");

        // A lone "." would not parse as a number. The field becomes "0." instead, and the setText
        // below fires the watcher again, which copies "0." into current_input and calls volume() a
        // second time. That second call takes the else branch, and "0." parses to 0.0.
        if (input_txt_view.getText().toString().equals(".")) {
            input_txt_view.setText("0.");
            // Puts the cursor after the dot so the next digit lands in the fraction.
            input_txt_view.setSelection(input_txt_view.getText().length());
        } else {
            // The input is parsed as a double, so all typed digits survive. With the 12-character
            // cap the largest value is about 1e12, and even times 764554.85798 it stays within
            // double range.
            get_input = Double.valueOf(current_input);
            // One case per input unit. Every case sets all eleven fields in the same order and
            // ends by building the list, so adding a unit means adding a case here and an entry to
            // each unit list. An index outside 0 to 10 matches no case, which leaves the previous
            // results and adapter in place.
            switch (share_value) {
                case 0:
                    // Input in millilitres. For example, 500 ml gives dl 5, l 0.5 and m3 0.0005.
                    ml = (get_input);
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // Dividing or multiplying the Double by an int literal is done in double
                    // precision.
                    dl = (get_input / 100);
                    dl_1 = set.set_decimal(dl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = (get_input / 1000);
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // Each factor is the size of one input unit expressed in the target unit, so
                    // every result is a single multiply or divide of the input.
                    gal_im = (get_input * (2.199692483e-4));
                    gal_im1 = set.set_decimal(gal_im, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_dry = (get_input * (2.2702074457e-4));
                    gal_dry1 = set.set_decimal(gal_dry, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_liq = (get_input * (2.6417205236e-4));
                    gal_liq1 = set.set_decimal(gal_liq, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // One millilitre equals one cubic centimetre, so the factor is 1.
                    cm3 = (get_input * 1);
                    cm3_1 = set.set_decimal(cm3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    m3 = (get_input / 1000000);
                    m3_1 = set.set_decimal(m3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    in3 = (get_input * (0.061023744095));
                    in3_1 = set.set_decimal(in3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ft3 = (get_input * (3.5314666721e-5));
                    ft3_1 = set.set_decimal(ft3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    yd3 = (get_input * (1.3079506193e-6));
                    yd3_1 = set.set_decimal(yd3, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // Array order must follow the spinner order, since row i is both shown under
                    // volume_Spi_array[i] and selected as spinner position i on long press.
                    String[] ml_array = {ml_1, dl_1, l_1, gal_im1, gal_dry1, gal_liq1, cm3_1, m3_1, in3_1, ft3_1, yd3_1};
                    // A new adapter is built on every call rather than updating the old one, so
                    // the list always shows exactly this array.
                    output_list_adapter = new MyAdapter(getActivity(), ml_array,volume_Spi_array,volume_list);

                    output_list.setAdapter(output_list_adapter);

                    break;
                // Input in decilitres. For example, 3 dl gives ml 300, l 0.3 and cm3 300.
                case 1:
                    dl = (get_input);
                    dl_1 = set.set_decimal(dl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ml = (get_input * 100);
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = (get_input * (0.1));
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_im = (get_input * (2.199692483e-2));
                    gal_im1 = set.set_decimal(gal_im, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_dry = (get_input * (2.2702074457e-2));
                    gal_dry1 = set.set_decimal(gal_dry, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_liq = (get_input * (2.6417205236e-2));
                    gal_liq1 = set.set_decimal(gal_liq, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cm3 = (get_input * 100);
                    cm3_1 = set.set_decimal(cm3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    m3 = (get_input * (0.0001));
                    m3_1 = set.set_decimal(m3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    in3 = (get_input * (6.1023744095));
                    in3_1 = set.set_decimal(in3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ft3 = (get_input * (3.5314666721e-3));
                    ft3_1 = set.set_decimal(ft3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    yd3 = (get_input * (1.3079506193e-4));
                    yd3_1 = set.set_decimal(yd3, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] dl_array = {ml_1, dl_1, l_1, gal_im1, gal_dry1, gal_liq1, cm3_1, m3_1, in3_1, ft3_1, yd3_1};
                    output_list_adapter = new MyAdapter(getActivity(), dl_array,volume_Spi_array,volume_list);

                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in litres. For example, 2 l gives ml 2000, dl 20 and m3 0.002. Each gallon
                // and cubic-unit factor is the millilitre factor times 1000.
                case 2:
                    dl = (get_input * 10);
                    dl_1 = set.set_decimal(dl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ml = (get_input * 1000);
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = (get_input);
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_im = (get_input * (2.199692483e-1));
                    gal_im1 = set.set_decimal(gal_im, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_dry = (get_input * (2.2702074457e-1));
                    gal_dry1 = set.set_decimal(gal_dry, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_liq = (get_input * (2.6417205236e-1));
                    gal_liq1 = set.set_decimal(gal_liq, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cm3 = (get_input * 1000);
                    cm3_1 = set.set_decimal(cm3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    m3 = (get_input * (0.001));
                    m3_1 = set.set_decimal(m3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 6.1023744095e+1 is 61.023744095 in3 per litre, which is 1000 times the
                    // per-millilitre factor in case 0.
                    in3 = (get_input * (6.1023744095e+1));
                    in3_1 = set.set_decimal(in3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ft3 = (get_input * (3.5314666721e-2));
                    ft3_1 = set.set_decimal(ft3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    yd3 = (get_input * (1.3079506193e-3));
                    yd3_1 = set.set_decimal(yd3, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] l_array = {ml_1, dl_1, l_1, gal_im1, gal_dry1, gal_liq1, cm3_1, m3_1, in3_1, ft3_1, yd3_1};
                    output_list_adapter = new MyAdapter(getActivity(), l_array,volume_Spi_array,volume_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in imperial gallons. For example, 2 gal-Im gives l 9.09218 and ml 9092.18.
                case 3:
                    dl = (get_input * 45.4609);
                    dl_1 = set.set_decimal(dl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ml = (get_input * 4546.09);
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = (get_input * 4.54609);
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_im = (get_input);
                    gal_im1 = set.set_decimal(gal_im, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_dry = (get_input * (1.0320567367));
                    gal_dry1 = set.set_decimal(gal_dry, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_liq = (get_input * (1.2009499255));
                    gal_liq1 = set.set_decimal(gal_liq, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cm3 = (get_input * 4546.09);
                    cm3_1 = set.set_decimal(cm3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    m3 = (get_input * (0.00454609));
                    m3_1 = set.set_decimal(m3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 2.7741943279e+2 is about 277.42 in3 per imperial gallon.
                    in3 = (get_input * (2.7741943279e+2));
                    in3_1 = set.set_decimal(in3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ft3 = (get_input * (1.6054365324e-1));
                    ft3_1 = set.set_decimal(ft3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    yd3 = (get_input * (5.946061231e-3));
                    yd3_1 = set.set_decimal(yd3, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] gal_im_array = {ml_1, dl_1, l_1, gal_im1, gal_dry1, gal_liq1, cm3_1, m3_1, in3_1, ft3_1, yd3_1};
                    output_list_adapter = new MyAdapter(getActivity(), gal_im_array,volume_Spi_array,volume_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in US dry gallons. Every metric result uses the same 4404.8838 ml figure,
                // shifted by powers of ten.
                case 4:
                    dl = (get_input * 44.048838);
                    dl_1 = set.set_decimal(dl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ml = (get_input * (4404.8838));
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = (get_input * (4.4048838));
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // Less than 1 because one US dry gallon is smaller than one imperial gallon.
                    gal_im = (get_input * (0.96893897833));
                    gal_im1 = set.set_decimal(gal_im, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_dry = (get_input);
                    gal_dry1 = set.set_decimal(gal_dry, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_liq = (get_input * (1.1636471938));
                    gal_liq1 = set.set_decimal(gal_liq, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cm3 = (get_input * 4404.8838);
                    cm3_1 = set.set_decimal(cm3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    m3 = (get_input * (0.0044048838));
                    m3_1 = set.set_decimal(m3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    in3 = (get_input * (2.6880250178e+2));
                    in3_1 = set.set_decimal(in3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ft3 = (get_input * (1.5555700334e-1));
                    ft3_1 = set.set_decimal(ft3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    yd3 = (get_input * (5.7613704942e-3));
                    yd3_1 = set.set_decimal(yd3, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] gal_dry_array = {ml_1, dl_1, l_1, gal_im1, gal_dry1, gal_liq1, cm3_1, m3_1, in3_1, ft3_1, yd3_1};
                    output_list_adapter = new MyAdapter(getActivity(), gal_dry_array,volume_Spi_array,volume_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in US liquid gallons. For example, 2 gal-liq gives l 7.570823568 and in3
                // 462.
                case 5:
                    dl = (get_input * 37.85411784);
                    dl_1 = set.set_decimal(dl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ml = (get_input * 3785.411784);
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = (get_input * (3.785411784));
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_im = (get_input * (0.83267418463));
                    gal_im1 = set.set_decimal(gal_im, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_dry = (get_input * (0.85936700169));
                    gal_dry1 = set.set_decimal(gal_dry, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_liq = (get_input);
                    gal_liq1 = set.set_decimal(gal_liq, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cm3 = (get_input * 3785.411784);
                    cm3_1 = set.set_decimal(cm3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    m3 = (get_input * 0.003785411784);
                    m3_1 = set.set_decimal(m3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 231 in3 per US liquid gallon. The ft3 and yd3 factors below are 231/1728 and
                    // 231/46656.
                    in3 = (get_input * 231.0);
                    in3_1 = set.set_decimal(in3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ft3 = (get_input * (1.3368055556e-1));
                    ft3_1 = set.set_decimal(ft3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    yd3 = (get_input * (4.9511316873e-3));
                    yd3_1 = set.set_decimal(yd3, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] gal_liq_array = {ml_1, dl_1, l_1, gal_im1, gal_dry1, gal_liq1, cm3_1, m3_1, in3_1, ft3_1, yd3_1};
                    output_list_adapter = new MyAdapter(getActivity(), gal_liq_array,volume_Spi_array,volume_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in cubic centimetres. This uses the same factors as case 0, because 1 cm3
                // equals 1 ml.
                case 6:
                    dl = (get_input * (0.01));
                    dl_1 = set.set_decimal(dl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ml = (get_input * 1);
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = (get_input * (0.001));
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_im = (get_input * (2.199692483e-4));
                    gal_im1 = set.set_decimal(gal_im, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_dry = (get_input * (2.2702074457e-4));
                    gal_dry1 = set.set_decimal(gal_dry, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_liq = (get_input * (2.6417205236e-4));
                    gal_liq1 = set.set_decimal(gal_liq, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cm3 = (get_input);
                    cm3_1 = set.set_decimal(cm3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 1e-6 has the same value as the division by 1000000 in case 0.
                    m3 = (get_input * (1e-6));
                    m3_1 = set.set_decimal(m3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    in3 = (get_input * (0.061023744095));
                    in3_1 = set.set_decimal(in3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ft3 = (get_input * (3.5314666721e-5));
                    ft3_1 = set.set_decimal(ft3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    yd3 = (get_input * (1.3079506193e-6));
                    yd3_1 = set.set_decimal(yd3, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] cm3_array = {ml_1, dl_1, l_1, gal_im1, gal_dry1, gal_liq1, cm3_1, m3_1, in3_1, ft3_1, yd3_1};
                    output_list_adapter = new MyAdapter(getActivity(), cm3_array,volume_Spi_array,volume_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in cubic metres. For example, 1 m3 gives l 1000, dl 10000 and ft3
                // 35.314666721.
                case 7:
                    dl = (get_input * 10000);
                    dl_1 = set.set_decimal(dl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ml = (get_input * 1000000);
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = (get_input * (1000));
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_im = (get_input * (2.199692483e+2));
                    gal_im1 = set.set_decimal(gal_im, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_dry = (get_input * (2.2702074457e+2));
                    gal_dry1 = set.set_decimal(gal_dry, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_liq = (get_input * (2.6417205236e+2));
                    gal_liq1 = set.set_decimal(gal_liq, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cm3 = (get_input * 1000000);
                    cm3_1 = set.set_decimal(cm3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    m3 = (get_input);
                    m3_1 = set.set_decimal(m3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 61023.744095 in3 per m3, which is 1000000 times the per-millilitre factor in
                    // case 0.
                    in3 = (get_input * (61023.744095));
                    in3_1 = set.set_decimal(in3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ft3 = (get_input * (35.314666721));
                    ft3_1 = set.set_decimal(ft3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    yd3 = (get_input * (1.3079506193));
                    yd3_1 = set.set_decimal(yd3, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] m3_array = {ml_1, dl_1, l_1, gal_im1, gal_dry1, gal_liq1, cm3_1, m3_1, in3_1, ft3_1, yd3_1};
                    output_list_adapter = new MyAdapter(getActivity(), m3_array,volume_Spi_array,volume_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in cubic inches. Each metric factor is a power of ten times 16.387064 ml
                // per in3.
                case 8:
                    dl = (get_input * (1.6387064e-1));
                    dl_1 = set.set_decimal(dl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ml = (get_input * (1.6387064e+1));
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = (get_input * (1.6387064e-2));
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_im = (get_input * (3.6046501499e-3));
                    gal_im1 = set.set_decimal(gal_im, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_dry = (get_input * (3.7202034705e-3));
                    gal_dry1 = set.set_decimal(gal_dry, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 4.3290043290e-3 is 1/231, the reverse of the 231 in3 per US liquid gallon in
                    // case 5.
                    gal_liq = (get_input * (4.3290043290e-3));
                    gal_liq1 = set.set_decimal(gal_liq, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cm3 = (get_input * (1.6387064e+1));
                    cm3_1 = set.set_decimal(cm3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    m3 = (get_input * (1.6387064e-5));
                    m3_1 = set.set_decimal(m3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    in3 = (get_input);
                    in3_1 = set.set_decimal(in3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 5.7870370370e-4 is 1/1728. For example, 1728 in3 gives about 1 ft3.
                    ft3 = (get_input * (5.7870370370e-4));
                    ft3_1 = set.set_decimal(ft3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    yd3 = (get_input * (2.1433470508e-5));
                    yd3_1 = set.set_decimal(yd3, set_decimal, sp.getInt(getActivity(), "radio_btn"));


                    String[] in3_array = {ml_1, dl_1, l_1, gal_im1, gal_dry1, gal_liq1, cm3_1, m3_1, in3_1, ft3_1, yd3_1};
                    output_list_adapter = new MyAdapter(getActivity(), in3_array,volume_Spi_array,volume_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in cubic feet. Each metric factor is a power of ten times 28.316846592 l
                // per ft3.
                case 9:
                    dl = (get_input * (2.8316846592e+2));
                    dl_1 = set.set_decimal(dl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ml = (get_input * (2.8316846592e+4));
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = (get_input * (2.8316846592e+1));
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_im = (get_input * (6.2288354590));
                    gal_im1 = set.set_decimal(gal_im, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_dry = (get_input * (6.4285115971));
                    gal_dry1 = set.set_decimal(gal_dry, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_liq = (get_input * (7.4805194805));
                    gal_liq1 = set.set_decimal(gal_liq, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cm3 = (get_input * (2.8316846592e+4));
                    cm3_1 = set.set_decimal(cm3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    m3 = (get_input * (2.8316846592e-2));
                    m3_1 = set.set_decimal(m3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 1728 is 12 × 12 × 12 cubic inches per cubic foot.
                    in3 = (get_input * (1728));
                    in3_1 = set.set_decimal(in3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ft3 = (get_input);
                    ft3_1 = set.set_decimal(ft3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 3.7037037037e-2 is 1/27. For example, 27 ft3 gives about 1 yd3.
                    yd3 = (get_input * (3.7037037037e-2));
                    yd3_1 = set.set_decimal(yd3, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] ft3_array = {ml_1, dl_1, l_1, gal_im1, gal_dry1, gal_liq1, cm3_1, m3_1, in3_1, ft3_1, yd3_1};
                    output_list_adapter = new MyAdapter(getActivity(), ft3_array,volume_Spi_array,volume_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in cubic yards. For example, 2 yd3 gives ft3 54 and in3 93312.
                case 10:
                    dl = (get_input * (7645.5485798));
                    dl_1 = set.set_decimal(dl, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ml = (get_input * (764554.85798));
                    ml_1 = set.set_decimal(ml, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    l = (get_input * (764.55485798));
                    l_1 = set.set_decimal(l, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_im = (get_input * (1.6817855739e+2));
                    gal_im1 = set.set_decimal(gal_im, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_dry = (get_input * (1.7356981312e+2));
                    gal_dry1 = set.set_decimal(gal_dry, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gal_liq = (get_input * (2.0197402597e+2));
                    gal_liq1 = set.set_decimal(gal_liq, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    cm3 = (get_input * (764554.85798));
                    cm3_1 = set.set_decimal(cm3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    m3 = (get_input * (0.76455485798));
                    m3_1 = set.set_decimal(m3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 46656 is 27 × 1728, the cubic inches in one cubic yard.
                    in3 = (get_input * (46656));
                    in3_1 = set.set_decimal(in3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    ft3 = (get_input * (27));
                    ft3_1 = set.set_decimal(ft3, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    yd3 = (get_input);
                    yd3_1 = set.set_decimal(yd3, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] yd3_array = {ml_1, dl_1, l_1, gal_im1, gal_dry1, gal_liq1, cm3_1, m3_1, in3_1, ft3_1, yd3_1};
                    output_list_adapter = new MyAdapter(getActivity(), yd3_array,volume_Spi_array,volume_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
            }
            // Runs after every valid conversion, so the share text always matches the list just
            // shown.
            sharevalue1();
        }
    }
    /**
     * Builds the text shared elsewhere from current_input, spi_value and the eleven formatted
     * fields. It must run after volume() has filled them, or it repeats the previous conversion.
     */
    public void sharevalue1(){

        // Stores the share title under "title" alongside the body below.
        sp.putString(getActivity(), "title", "Volume convertion");
        // The input and its unit label are separated by a tab, and each result follows on its own
        // line with its short name and long name. The unit names here are typed plain, so cubic
        // units read "cm3" with no markup.
        sp.putString(getActivity(), "output_txt", "Volume convertion :\n\n" + current_input + "	" + spi_value +" =\n\n"


                + ml_1 +" ml(MilliLitre)\n"

                + dl_1 +" dl(DeciLitre)\n"

                + l_1 +" l(Litre)\n"

                + gal_im1 +" gal-Im(gallon[Imperial])\n"

                + gal_dry1 +" gal-dry[US](gallon,dry[US])\n"

                + gal_liq1 +" gal-liq[US](gallon,Liquid[US])\n"

                + cm3_1 +" cm3(Cubic CentiMetre)\n"

                + m3_1 +" m3(Cubic Metre)\n"

                + in3_1 +" in3(Cubic Inch)\n"

                + ft3_1 +" ft3(Cubic Foot)\n"

                + yd3_1 +" yd3(Cubic Yard)\n\n"

                + "Want to share on such a unit value details by applying with different unit calculus.\n\n"

                + "Click on the below link to download this free offline Unit Converter App:\n\n http://converter-app.example");
    }


}
