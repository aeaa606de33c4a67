/*
 * Converts one area value into ten units at once and shows every result in a list. The spinner
 * listener stores the chosen source unit's index under "area_position" and calls area(); the text
 * watcher keeps current_input in step with the input box and also calls area(). area() reads that
 * stored index back, converts current_input with the matching set of factors, formats each result
 * through set_decimal_point and puts the results in the output list, then sharevalue1() saves a
 * text summary of the same results. A long press on an output row makes that row's unit the source
 * by moving the spinner. The source index, the spinner entries and the output rows all use one
 * unit order: mm², cm², m², in², ft², yd², km², cent, acre, hectare.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The fields below keep the source unit, the raw input and the last formatted results between
 * callbacks, because the spinner, the text watcher and sharevalue1() each read state that another
 * method wrote.
 */
public class basic_area_frag extends Fragment {

    EditText input_txt_view;
    TextView spi_txt_view;
    Spinner view_spinner;
    int spi_position;
    View view1;
    MyAdapter1 html_spinner;
    /**
     * Each entry's index is the unit code stored as "area_position" and matched by the switch in
     * area(). Reordering these entries without reordering the cases and the output arrays would
     * label results with the wrong units.
     */
    String[] spi_area_list = {" mm<sup><small>2</small></sup> (Square MilliMetre)",
            " cm<sup><small>2</small></sup> (Square CentiMetre)",
            " m<sup><small>2</small></sup> (Square Metre)",
            " in<sup><small>2</small></sup> (Square Inch)",
            " ft<sup><small>2</small></sup> (Square Foot)",
            " yd<sup><small>2</small></sup> (Square Yard)",
            " km<sup><small>2</small></sup> (Square KiloMetre)",
            " ct (Cent)", " ac (Acre)", " hec (Hectare)"};
    /**
     * Plain text of the selected label after Html.fromHtml has turned the superscript tags into
     * styled text. sharevalue1() puts it in the summary.
     */
    String spi_value;
    SharedPreference sp = new SharedPreference();
    /**
     * Starts as "0" and is reset to "0" whenever the box is emptied, so area() always has
     * something for Double.valueOf to parse.
     */
    String current_input = "0";
    MyAdapter output_list_adapter;
    ListView output_list;

    /**
     * These hold the results of the latest conversion. The String copies outlive the call so that
     * sharevalue1() can rebuild the summary without converting again.
     */
    double mm2, cm2, m2, inch2, feet2, yard2, km2, cent, acre, hec;
    String mm21, cm21, m21, inch21, feet21, yard21, km21, cent21, acre21, hec21;
    set_decimal_point set = new set_decimal_point();
    /**
     * Number of decimals passed to set_decimal_point for every result. onCreateView() sets it
     * once, so a change to the stored setting takes effect only when the view is built again.
     */
    int set_decimal;

    /**
     * Short labels and full names for the output rows. Both arrays follow the same order as the
     * result arrays built in area(), and MyAdapter receives them together with those results.
     */
    String[] area_Spi_array = {"mm<sup><small>2</small></sup>", "cm<sup><small>2</small></sup>", "m<sup><small>2</small></sup>", "in<sup><small>2</small></sup>", "ft<sup><small>2</small></sup>", "yd<sup><small>2</small></sup>", "km<sup><small>2</small></sup>",
            "ct", "ac", "hec"};
    String[] aera_list = {"(Square MilliMetre)", "(Square CentiMetre)", "(Square Metre)", "(Square Inch)", "(Square Foot)", "(Square Yard)", "(Square KiloMetre)", "(Cent)", "(Acre)", "(Hectare)"};
    Double get_input;
    Long original_input;
    /**
     * share_value is the source unit index that area() reads back from storage. search_unit is a
     * unit index requested through "search_unit2", and 0 means no request.
     */
    int share_value, search_unit;

    /**
     * Inflates the layout, chooses the decimal count and installs three listeners. No conversion
     * runs in this method itself: every call to area() comes from the spinner, the text watcher or
     * the long-press path.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);
        input_txt_view = (EditText) view1.findViewById(R.id.input_edt_txt);
        spi_txt_view = (TextView) view1.findViewById(R.id.spi_txt_view);
        view_spinner = (Spinner) view1.findViewById(R.id.input_spiner);
        output_list = (ListView) view1.findViewById(R.id.output_list);

        // With "default_decimal" the count is 4. Otherwise the stored slider value is raised by 6
        // in total, so a progress_val of 3 gives 4 + (3 + 2) = 9 decimals.
        if (sp.getString(getActivity(), "set_decimal").equals("default_decimal")) {
            set_decimal = 4;
        } else {
            set_decimal = 4 + (sp.getInt(getActivity(), "progress_val") + 2);
        }

        view_spinner.setVisibility(View.VISIBLE);
        // Clears the stored "MYSEARCH" string each time this view is built.
        sp.putString(getActivity(), "MYSEARCH", "");
        // Read once per view creation. The spinner callback uses it for a single selection and
        // then sets it back to 0.
        search_unit = sp.getInt(getActivity(), "search_unit2");

        // Matches the text watcher's rule: the cursor shows only while the box holds text.
        if (input_txt_view.getText().length() == 0) {
            input_txt_view.setCursorVisible(false);
        }

        // The adapter receives the HTML labels, so each spinner position matches the unit codes
        // used by area().
        html_spinner = new MyAdapter1(getActivity(), spi_area_list);
        view_spinner.setAdapter(html_spinner);

        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {

                // The requested unit overrides only one selection. It is cleared right after, so
                // later selections follow the spinner again. The spinner is moved to the requested
                // unit too, so picking any other unit afterwards fires a selection.
                if (search_unit != 0) {
                    spi_txt_view.setText(Html.fromHtml(spi_area_list[search_unit]));
                    spi_value = spi_txt_view.getText().toString();
                    sp.putInt(getActivity(), "area_position", search_unit);
                    view_spinner.setSelection(search_unit, false);
                    search_unit = 0;
                } else {
                    spi_position = position;
                    spi_txt_view.setText(Html.fromHtml(spi_area_list[spi_position]));

                    spi_value = spi_txt_view.getText().toString();

                    sp.putInt(getActivity(), "area_position", spi_position);
                }
                // Hides the cursor and the soft keyboard after every selection, whichever branch
                // ran.
                input_txt_view.setCursorVisible(false);

                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0);

                // Runs only after "area_position" has been written in either branch, because
                // area() takes the source unit from that stored key and not from position.
                area();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        input_txt_view.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The 12-character limit is installed again on every change. The check below shows
                // a toast once the text reaches that limit.
                input_txt_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                // An empty box becomes "0", so every unit shows zero instead of Double.valueOf
                // failing on an empty string.
                if (input_txt_view.length() == 0) {
                    current_input = "0";
                    input_txt_view.setCursorVisible(false);
                    area();
                } else {
                    // The cursor shows again once there is text. area() then converts the new
                    // value right away, so the list updates on every keystroke.
                    current_input = input_txt_view.getText().toString();
                    input_txt_view.setCursorVisible(true);
                    area();
                    if (current_input.length() == 12) {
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
        // A long press on a result row makes that row's unit the new source. The current number is
        // converted again from that unit.
        output_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> adapter, View view, int position, long id) {
                // Clears any pending request so that the selection callback uses the pressed row's
                // position and not the requested unit.
                search_unit = 0;
                spi_position = position;
                // Output rows and spinner entries share one unit order, so pressing row 4 (ft²)
                // selects ft² as the source. The spinner's selection callback then stores it and
                // calls area().
                view_spinner.setSelection(spi_position);
                // Vibrates for 100 ms only when the stored "vibrate" setting equals "vibrate".
                if (sp.getString(getActivity(), "vibrate").equals("vibrate")) {
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(100);
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        return view1;
    }

    /**
     * Converts current_input from the stored source unit into all ten units, refreshes the list
     * and then updates the share summary. It relies on "area_position" having been stored before
     * it runs.
     */
    public void area() {

        // Stores "basic_fav" as 1 on every conversion.
        sp.putInt(getActivity(), "basic_fav", 1);
        // The source unit comes from storage rather than from a parameter, so the text watcher and
        // the spinner both convert from the last unit the spinner stored.
        share_value = sp.getInt(getActivity(), "area_position");

        // Double.valueOf cannot parse a lone ".", so it is replaced with "0.". That setText fires
        // the watcher again, which parses "0." as 0.0 and converts. This outer call skips the
        // conversion and the summary, and the selection moves to the end so the next digit lands
        // after the point.
        if (input_txt_view.getText().toString().equals(".")) {
            input_txt_view.setText("0.");
            input_txt_view.setSelection(input_txt_view.getText().length());
        } else {
            // Parses current_input, which the watcher set, rather than reading the box again.
            get_input = Double.valueOf(current_input);
            // Each case computes all ten values from the same input, using the input unchanged for
            // its own unit. It formats each value with set_decimal and the stored "radio_btn" int.
            // A share_value outside 0 to 9 matches no case, so the list keeps its previous
            // adapter.
            switch (share_value) {

                // Source is mm². For example, 2500 mm² gives 2500 / 100 = 25 cm² and 2500 /
                // 1000000 = 0.0025 m².
                case 0:

                    mm2 = get_input;
                    mm21 = set.set_decimal(mm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm2 = get_input / 100.0;
                    cm21 = set.set_decimal(cm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m2 = get_input / 1000000;
                    m21 = set.set_decimal(m2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch2 = get_input * 0.00155;
                    inch21 = set.set_decimal(inch2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    feet2 = get_input * 0.00001076391;
                    feet21 = set.set_decimal(feet2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard2 = get_input * 0.000001195990;
                    yard21 = set.set_decimal(yard2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km2 = get_input / 1000000000000.0;
                    km21 = set.set_decimal(km2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cent = get_input * 0.000000024710537999999997;
                    cent21 = set.set_decimal(cent, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    acre = get_input * 0.00000000024710538;
                    acre21 = set.set_decimal(acre, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    hec = get_input * 0.0000000001;
                    hec21 = set.set_decimal(hec, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // The array order must match area_Spi_array and aera_list. A new adapter
                    // replaces the list's contents on every call instead of updating the old one.
                    String[] out1 = {mm21, cm21, m21, inch21, feet21, yard21, km21, cent21, acre21, hec21};

                    output_list_adapter = new MyAdapter(getActivity(), out1, area_Spi_array, aera_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                // Source is cm². For example, 50 cm² gives 50 / 0.01 = 5000 mm² and 50 / 10000 =
                // 0.005 m².
                case 1:
                    mm2 = get_input / 0.01;
                    mm21 = set.set_decimal(mm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm2 = get_input;
                    cm21 = set.set_decimal(cm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m2 = get_input / 10000.0;
                    m21 = set.set_decimal(m2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch2 = get_input * 0.155003;
                    inch21 = set.set_decimal(inch2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    feet2 = get_input * 0.001076391;
                    feet21 = set.set_decimal(feet2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard2 = get_input * 0.0001196;
                    yard21 = set.set_decimal(yard2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km2 = get_input / 10000000000f;
                    km21 = set.set_decimal(km2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cent = get_input * 0.0000024710538;
                    cent21 = set.set_decimal(cent, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    acre = get_input * 0.000000024710538;
                    acre21 = set.set_decimal(acre, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    hec = get_input * 0.00000001;
                    hec21 = set.set_decimal(hec, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] out_2 = {mm21, cm21, m21, inch21, feet21, yard21, km21, cent21, acre21, hec21};

                    output_list_adapter = new MyAdapter(getActivity(), out_2, area_Spi_array, aera_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                // Source is m². For example, 5 m² gives 5 / 0.000001 = 5,000,000 mm², 5 × 1550 =
                // 7750 in² and 5 × 10.76391 = 53.81955 ft².
                case 2:
                    mm2 = get_input / 0.000001;
                    mm21 = set.set_decimal(mm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm2 = get_input / 0.0001;
                    cm21 = set.set_decimal(cm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m2 = get_input;
                    m21 = set.set_decimal(m2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch2 = get_input * 1550.0;
                    inch21 = set.set_decimal(inch2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    feet2 = get_input * 10.76391;
                    feet21 = set.set_decimal(feet2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard2 = get_input * 1.19599;
                    yard21 = set.set_decimal(yard2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // 1000000f is a float literal, widened to double before the division. It is
                    // exactly representable, so the result equals dividing by 1e6.
                    km2 = get_input / 1000000f;
                    km21 = set.set_decimal(km2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cent = get_input * 0.02471054;
                    cent21 = set.set_decimal(cent, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    acre = get_input * 0.0002471054;
                    acre21 = set.set_decimal(acre, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    hec = get_input * 0.0001;
                    hec21 = set.set_decimal(hec, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] out2 = {mm21, cm21, m21, inch21, feet21, yard21, km21, cent21, acre21, hec21};

                    output_list_adapter = new MyAdapter(getActivity(), out2, area_Spi_array, aera_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                // Source is in². For example, 144 in² gives 144 × 0.006944444 ≈ 0.99999994 ft².
                case 3:
                    mm2 = get_input / 0.00155;
                    mm21 = set.set_decimal(mm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm2 = get_input / 0.155;
                    cm21 = set.set_decimal(cm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m2 = get_input / 1550.0;
                    m21 = set.set_decimal(m2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch2 = get_input;
                    inch21 = set.set_decimal(inch2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    feet2 = get_input * 0.006944444;
                    feet21 = set.set_decimal(feet2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard2 = get_input * 0.0007716049;
                    yard21 = set.set_decimal(yard2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km2 = get_input / 1550000000f;
                    km21 = set.set_decimal(km2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cent = get_input * 0.00001594225;
                    cent21 = set.set_decimal(cent, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    acre = get_input * 0.0000001594225;
                    acre21 = set.set_decimal(acre, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    hec = get_input * 0.000000064516;
                    hec21 = set.set_decimal(hec, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] out3 = {mm21, cm21, m21, inch21, feet21, yard21, km21, cent21, acre21, hec21};

                    output_list_adapter = new MyAdapter(getActivity(), out3, area_Spi_array, aera_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                // Source is ft². For example, 2 ft² gives 2 × 144 = 288 in² and 2 × 0.1111111 =
                // 0.2222222 yd².
                case 4:
                    mm2 = get_input / 0.00001076391;
                    mm21 = set.set_decimal(mm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm2 = get_input / 0.0010764;
                    cm21 = set.set_decimal(cm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m2 = get_input / 10.764;
                    m21 = set.set_decimal(m2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch2 = get_input * 144.0;
                    inch21 = set.set_decimal(inch2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    feet2 = get_input;
                    feet21 = set.set_decimal(feet2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard2 = get_input * 0.1111111;
                    yard21 = set.set_decimal(yard2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km2 = get_input / 10764000f;
                    km21 = set.set_decimal(km2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cent = get_input * 0.002295684;
                    cent21 = set.set_decimal(cent, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    acre = get_input * 0.00002295684;
                    acre21 = set.set_decimal(acre, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    hec = get_input * 0.000009290304;
                    hec21 = set.set_decimal(hec, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] out4 = {mm21, cm21, m21, inch21, feet21, yard21, km21, cent21, acre21, hec21};

                    output_list_adapter = new MyAdapter(getActivity(), out4, area_Spi_array, aera_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                // Source is yd². For example, 1 yd² gives 9 ft² and 1296 in², and 1 / 1.196 ≈
                // 0.836 m².
                case 5:
                    mm2 = get_input * 836127.36;
                    mm21 = set.set_decimal(mm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm2 = get_input * 8361.2736;
                    cm21 = set.set_decimal(cm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m2 = get_input / 1.196;
                    m21 = set.set_decimal(m2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch2 = get_input * 1296.0;
                    inch21 = set.set_decimal(inch2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    feet2 = get_input * 9.0;
                    feet21 = set.set_decimal(feet2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard2 = get_input;
                    yard21 = set.set_decimal(yard2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km2 = get_input / 1196000f;
                    km21 = set.set_decimal(km2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cent = get_input * 0.02066116;
                    cent21 = set.set_decimal(cent, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    acre = get_input * 0.0002066116;
                    acre21 = set.set_decimal(acre, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    hec = get_input * 0.000083612736;
                    hec21 = set.set_decimal(hec, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] out5 = {mm21, cm21, m21, inch21, feet21, yard21, km21, cent21, acre21, hec21};

                    output_list_adapter = new MyAdapter(getActivity(), out5, area_Spi_array, aera_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                // Source is km². For example, 1 km² gives 1 / 0.000001 = 1,000,000 m² and 1 × 100
                // = 100 hectares.
                case 6:
                    mm2 = get_input / 0.000000000001;
                    mm21 = set.set_decimal(mm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm2 = get_input / 0.0000000001;
                    cm21 = set.set_decimal(cm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m2 = get_input / 0.000001;
                    m21 = set.set_decimal(m2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch2 = get_input * 1550003100.0;
                    inch21 = set.set_decimal(inch2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    feet2 = get_input * 10763910.417;
                    feet21 = set.set_decimal(feet2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard2 = get_input * 1195990f;
                    yard21 = set.set_decimal(yard2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km2 = get_input;
                    km21 = set.set_decimal(km2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cent = get_input * 24710.54;
                    cent21 = set.set_decimal(cent, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    acre = get_input * 247.1054;
                    acre21 = set.set_decimal(acre, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    hec = get_input * 100f;
                    hec21 = set.set_decimal(hec, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] out6 = {mm21, cm21, m21, inch21, feet21, yard21, km21, cent21, acre21, hec21};

                    output_list_adapter = new MyAdapter(getActivity(), out6, area_Spi_array, aera_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                // Source is cent. The acre factor here is 0.01, so 250 cents give 2.5 acres.
                case 7:
                    mm2 = get_input * 40468564.2;
                    mm21 = set.set_decimal(mm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm2 = get_input * 404685.642;
                    cm21 = set.set_decimal(cm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m2 = get_input * 40.4685642;
                    m21 = set.set_decimal(m2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch2 = get_input * 62726.4;
                    inch21 = set.set_decimal(inch2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    feet2 = get_input * 435.6;
                    feet21 = set.set_decimal(feet2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard2 = get_input * 48.4;
                    yard21 = set.set_decimal(yard2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km2 = get_input * 0.00004046856;
                    km21 = set.set_decimal(km2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cent = get_input;
                    cent21 = set.set_decimal(cent, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    acre = get_input * 0.01;
                    acre21 = set.set_decimal(acre, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    hec = get_input * 0.004046856;
                    hec21 = set.set_decimal(hec, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] out7 = {mm21, cm21, m21, inch21, feet21, yard21, km21, cent21, acre21, hec21};

                    output_list_adapter = new MyAdapter(getActivity(), out7, area_Spi_array, aera_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                // Source is acre. For example, 1 acre gives 43560 ft², 4840 yd² and 100 cents.
                case 8:
                    mm2 = get_input * 4046856422.4;
                    mm21 = set.set_decimal(mm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm2 = get_input * 40468564.224;
                    cm21 = set.set_decimal(cm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m2 = get_input * 4046.85642;
                    m21 = set.set_decimal(m2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch2 = get_input * 6272640f;
                    inch21 = set.set_decimal(inch2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    feet2 = get_input * 43560f;
                    feet21 = set.set_decimal(feet2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard2 = get_input * 4840.0;
                    yard21 = set.set_decimal(yard2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km2 = get_input / 247.11;
                    km21 = set.set_decimal(km2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cent = get_input * 100.0;
                    cent21 = set.set_decimal(cent, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    acre = get_input;
                    acre21 = set.set_decimal(acre, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    hec = get_input * 0.404685642;
                    hec21 = set.set_decimal(hec, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] out8 = {mm21, cm21, m21, inch21, feet21, yard21, km21, cent21, acre21, hec21};

                    output_list_adapter = new MyAdapter(getActivity(), out8, area_Spi_array, aera_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                // Source is hectare. For example, 3 hectares give 30000 m², 0.03 km² and 3 ×
                // 2.47105381 = 7.41316143 acres.
                case 9:
                    mm2 = get_input * 10000000000.0;
                    mm21 = set.set_decimal(mm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cm2 = get_input * 100000000.0;
                    cm21 = set.set_decimal(cm2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    m2 = get_input * 10000.0;
                    m21 = set.set_decimal(m2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    inch2 = get_input * 15500031.0;
                    inch21 = set.set_decimal(inch2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    feet2 = get_input * 107639.104;
                    feet21 = set.set_decimal(feet2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    yard2 = get_input * 11959.9005;
                    yard21 = set.set_decimal(yard2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    km2 = get_input * 0.01;
                    km21 = set.set_decimal(km2, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    cent = get_input * 247.105381;
                    cent21 = set.set_decimal(cent, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    acre = get_input * 2.47105381;
                    acre21 = set.set_decimal(acre, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    hec = get_input;
                    hec21 = set.set_decimal(hec, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] out9 = {mm21, cm21, m21, inch21, feet21, yard21, km21, cent21, acre21, hec21};

                    output_list_adapter = new MyAdapter(getActivity(), out9, area_Spi_array, aera_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
            }
            // Called after the switch so the summary uses the strings just computed. When
            // share_value matched no case, it still runs and repeats the previous results next to
            // the current input.
            sharevalue1();
        }
    }

    /**
     * Stores a title and a plain-text summary under "title" and "output_txt". It reads only
     * fields, so it always reflects the last values that area() and the spinner callback wrote.
     * Unit names are written without superscript markup, for example "mm2", because the summary is
     * plain text.
     */
    public void sharevalue1() {
        sp.putString(getActivity(), "title", "Area convertion");
        sp.putString(getActivity(), "output_txt", "Area convertion :\n\n" + current_input + "\t" + spi_value + " =\n\n" + mm21 + " mm2(Square MilliMetre)\n" + cm21 + " cm2(Square CentiMetre)\n" + m21 + " m2(Square Metre)\n" + inch21 + " in2(Square Inch)\n" + feet21 + " ft2(Square Foot)\n" + yard21
                + " yd2(Square Yard)\n" + km21 + " km2(Square KiloMetre)\n" + cent21 + " ct(Cent)\n" + acre21 + " ac(Acre)\n" + hec21 + " hec(Hectare)" +
                "\n\nWant to share on such a unit value details by applying with different unit calculus.\n\n" +
                "Click on the below link to download this free offline Unit Converter App:\n\n " +
                "http://download.example/unitconverter");
    }
}
