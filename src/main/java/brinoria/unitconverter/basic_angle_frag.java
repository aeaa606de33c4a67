/*
 * Converts an angle typed by the user into eight angle units and shows every result in a list. The
 * spinner picks the source unit and stores its index under "angle_position". angle() reads that
 * index back, multiplies the parsed input by one row of factors, formats each result with
 * set_decimal and hands the eight strings to MyAdapter. Each recompute also calls sharevalue1(),
 * which writes a share title and text into the shared preferences. Text edits, unit picks and long
 * presses on a result row all end in angle(), so the list and the share text stay in step with the
 * last input.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * One screen that keeps the input, the chosen unit and the last results in fields, so the
 * listeners and angle() can read them between callbacks.
 */
public class basic_angle_frag extends Fragment {
    String spi_value;ListView output_list;
    /**
     * set_decimal_point formats each computed value; the same instance is reused for all eight
     * results.
     */
    android.view.View view1; set_decimal_point set = new set_decimal_point();
    Spinner view_spinner;SharedPreference sp = new SharedPreference();
    MyAdapter output_list_adapter;MyAdapter1 html_spinner;
    TextView spi_txt_view;EditText input_txt_view;
    /**
     * set_decimal is the digit count passed to the formatter; search_unit is a unit index
     * preselected from preferences, where 0 means none; share_value is the source unit index read
     * back in angle().
     */
    int spi_position,set_decimal,search_unit,share_value;
    /**
     * Raw results in the same order as the output rows: degree, radian, mil, grad, sign, turn,
     * right angle, sextant.
     */
    double dr,rad,mil,g,sign,cir,r_agl,sxt;
    /**
     * Formatted forms of the results; sharevalue1() reads these after angle() fills them, so each
     * holds the latest conversion.
     */
    String dr1,rad1,mil1,g1,sign1,cir1,r_agl1,sxt1;
    /**
     * current_input starts as "0" so the first angle() call, made before any typing, parses
     * cleanly and fills the list with zeros.
     */
    String current_input = "0",spi_name;Double get_input;
    /**
     * HTML labels for the spinner and the unit caption; their positions 0 to 7 are the switch
     * cases in angle() and the row order of the output list.
     */
    String[] spi_angle_list = {"<sup><small>0</small></sup> (Degree)", " rad (radian)", " mil (mil)", " " +
            "<sup><small>^</small></sup> g(grad)", " sign (sign)", " circle (Turn)", " R_agl (Right Angle)", " " +
            "S (Sextant)"};
    /**
     * Per-row unit symbols and names for MyAdapter, in the same order as the result strings built
     * in angle().
     */
    String[] angle_Spi_array = {"<sup><small>0</small></sup>", "rad", "mil", "<sup><small>^</small></sup>g", "sign",
            "circle", "R_agl", "S"}; String[] angle_list = {"(Degree)", "(radian)", "(mil)", "(grad)", "(sign)",
            "(Turn)", "(Right Angle)", "(Sextant)"};
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);
        input_txt_view = (EditText) view1.findViewById(R.id.input_edt_txt);
        spi_txt_view = (TextView) view1.findViewById(R.id.spi_txt_view);
        view_spinner = (Spinner) view1.findViewById(R.id.input_spiner);
        output_list = (ListView) view1.findViewById(R.id.output_list);
        // The "default_decimal" setting gives 4 digits; any other setting adds the stored slider
        // value plus 2, so a progress_val of 3 gives 4 + 3 + 2 = 9 digits.
        if (sp.getString(getActivity(),"set_decimal").equals("default_decimal")){
            set_decimal = 4; }else {
            set_decimal = 4+(sp.getInt(getActivity(),"progress_val") + 2); }
        view_spinner.setVisibility(View.VISIBLE);
        // Clears any stored search text when this screen opens.
        sp.putString(getActivity(),"MYSEARCH","");
        // A nonzero "search_unit5" value makes the first spinner event jump to that unit; 0 cannot
        // preselect degree, which is already the spinner's first entry.
        search_unit = sp.getInt(getActivity(),"search_unit5");
        if(input_txt_view.getText().length() == 0){ input_txt_view.setCursorVisible(false);}
        html_spinner = new MyAdapter1(getActivity(),spi_angle_list);
        view_spinner.setAdapter(html_spinner);
        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id){
                // search_unit is used once and then cleared, so later selections follow the
                // spinner. The spinner is moved to it too, so picking another unit fires again.
                if (search_unit != 0){
                    spi_txt_view.setText(android.text.Html.fromHtml(spi_angle_list[search_unit]));
                    spi_value = spi_txt_view.getText().toString();
                    // The stored index, not the spinner argument, is what angle() converts from,
                    // so it must be written before angle() runs below.
                    sp.putInt(getActivity(),"angle_position",search_unit);
                    view_spinner.setSelection(search_unit, false);
                    search_unit = 0;
                }else {
                    // position is the spinner index, which is also the switch case angle() will
                    // take.
                    spi_position = position;
                    spi_txt_view.setText(android.text.Html.fromHtml(spi_angle_list[spi_position]));
                    spi_value = spi_txt_view.getText().toString();
                    sp.putInt(getActivity(),"angle_position", spi_position);
                }
                // Picking a unit hides the cursor and soft keyboard, then recomputes all rows from
                // the unchanged input in the new source unit.
                input_txt_view.setCursorVisible(false); InputMethodManager imm = (InputMethodManager)
                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0); angle(); }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { } });
        // Fills the list at once from the stored "angle_position", so results appear before the
        // spinner reports its first selection.
        angle();
        input_txt_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The 12-character limit is installed again on every change; the same limit drives
                // the toast below.
                input_txt_view.setFilters(new InputFilter[]{new
                        InputFilter.LengthFilter(12)});
                // Cleared input resets current_input to "0" and recomputes, so the list and the
                // share text show zeros rather than the deleted value's results.
                if (input_txt_view.length() == 0) {
                    current_input = "0"; input_txt_view.setCursorVisible(false); angle();
                } else {
                    current_input = input_txt_view.getText().toString();
                    input_txt_view.setCursorVisible(true);
                    angle();
                    // The toast fires when the text reaches exactly 12 characters, the most the
                    // filter lets through.
                    if (current_input.length() == 12){
                        Toast.makeText(getActivity(), "Maximum Length is : "+12, Toast.LENGTH_SHORT).show();
                    }
                }
            } @Override
            public void afterTextChanged(Editable s) { }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { } });
        // Long-pressing a result row makes that row's unit the source unit, which works because
        // the row order matches the spinner order.
        output_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                // Zeroing search_unit sends the coming selection event down the branch that uses
                // the spinner position.
                search_unit = 0;
                spi_position = position;
                // setSelection fires onItemSelected when the position changes, and that listener
                // stores the index and calls angle(); pressing the current unit's row changes
                // nothing.
                view_spinner.setSelection(spi_position);
                // Vibration happens only when the "vibrate" setting holds the exact string
                // "vibrate".
                if(sp.getString(getActivity(),"vibrate").equals("vibrate"))
                {
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(100); }
                // Returning false reports the long press as not consumed.
                return false; } }); return view1; }

    /**
     * Recomputes all eight outputs from current_input and the stored source unit, rebuilds the
     * list adapter and refreshes the share text.
     */
    public void angle() {
        // Marks this converter in "basic_fav" on each recompute, and reads the source unit from
        // preferences rather than the spinner, so whatever last wrote "angle_position" decides the
        // case.
        sp.putInt(getActivity(),"basic_fav",4);share_value = sp.getInt(getActivity(),"angle_position");
        // Double.valueOf(".") would throw, so a lone dot becomes "0.". The setText call re-enters
        // the text watcher, and that nested pass does the conversion for "0.".
        if(input_txt_view.getText().toString().equals(".")){ input_txt_view.setText("0.");
            input_txt_view.setSelection(input_txt_view.getText().length());
        }else {
            // The input is parsed as a double, so all 12 typed characters keep their digits.
            get_input = Double.valueOf(current_input);
            // Each case holds one source unit's factors to all eight targets, and the factor for
            // its own unit is 1. An index outside 0 to 7 matches no case: the list is left as it
            // was and the share text uses the previous strings.
            switch (share_value){
                // Degrees as source: 90 gives about 1.5708 rad, 1600 mil, 100 grad, 3 sign, 0.25
                // turn, 1 right angle and 1.5 sextants.
                case 0:
                    dr = get_input * 1;
                    // The digit count and the stored "radio_btn" value are passed unchanged to the
                    // formatter; the same pair is used for every result, so all rows share one
                    // format.
                    dr1 = (set.set_decimal(dr, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    rad = get_input * 0.0174532925;
                    rad1 = (set.set_decimal(rad, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    mil = get_input * 17.777777778;
                    mil1 = (set.set_decimal(mil, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    g = get_input * 1.1111111111;
                    g1 = (set.set_decimal(g, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    sign = get_input * 0.0333333333;
                    sign1 = (set.set_decimal(sign, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    cir = get_input * 0.0027777778;
                    cir1 = (set.set_decimal(cir, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    r_agl = get_input * 0.0111111111;
                    r_agl1 = (set.set_decimal(r_agl, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    sxt = get_input * 0.0166666667;
                    sxt1 = (set.set_decimal(sxt, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    // The order of this array must match angle_Spi_array and angle_list, or values
                    // would sit beside the wrong unit names.
                    String[] ss = {dr1, rad1, mil1, g1, sign1, cir1, r_agl1, sxt1};
                    // A new adapter is built on every recompute instead of updating the old one,
                    // so the list always shows exactly this array.
                    output_list_adapter = new MyAdapter(getActivity(), ss,angle_Spi_array,angle_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Radians as source: 3.14159265 gives about 180 degrees, 200 grad and 0.5 turn.
                case 1:
                    dr = get_input * 57.295779513;
                    dr1 = (set.set_decimal(dr, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    rad = get_input * 1;
                    rad1 = (set.set_decimal(rad, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    mil = get_input * 1018.5916358;
                    mil1 = (set.set_decimal(mil, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    g = get_input * 63.661977237;
                    g1 = (set.set_decimal(g, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    sign = get_input * 1.909859317;
                    sign1 = (set.set_decimal(sign, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    cir = get_input * 0.1591549431;
                    cir1 = (set.set_decimal(cir, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    r_agl = get_input * 0.6366197724;
                    r_agl1 = (set.set_decimal(r_agl, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    sxt = get_input * 0.9549296586;
                    sxt1 = (set.set_decimal(sxt, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    String[] ss1 = {dr1, rad1, mil1, g1, sign1, cir1, r_agl1, sxt1};
                    output_list_adapter = new MyAdapter(getActivity(), ss1,angle_Spi_array,angle_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Mils as source, 6400 to a turn: 3200 mil gives 180 degrees, 200 grad and 0.5
                // turn.
                case 2:
                    dr = get_input * 0.05625;
                    dr1 = (set.set_decimal(dr, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    rad = get_input * 0.0009817477;
                    rad1 = (set.set_decimal(rad, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    mil = get_input * 1;
                    mil1 = (set.set_decimal(mil, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    g = get_input * 0.0625;
                    g1 = (set.set_decimal(g, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    sign = get_input * 0.001875;
                    sign1 = (set.set_decimal(sign, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    cir = get_input * 0.00015625;
                    cir1 = (set.set_decimal(cir, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    r_agl = get_input * 0.000625;
                    r_agl1 = (set.set_decimal(r_agl, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    sxt = get_input * 0.0009375;
                    sxt1 = (set.set_decimal(sxt, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    String[] ss2 = {dr1, rad1, mil1, g1, sign1, cir1, r_agl1, sxt1};
                    output_list_adapter = new MyAdapter(getActivity(), ss2,angle_Spi_array,angle_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Grads as source, 400 to a turn: 100 grad gives 90 degrees, 1600 mil and 1 right
                // angle.
                case 3:
                    dr = get_input * 0.9;
                    dr1 = (set.set_decimal(dr, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    rad = get_input * 0.0157079633;
                    rad1 = (set.set_decimal(rad, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    mil = get_input * 16.0;
                    mil1 = (set.set_decimal(mil, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    g = get_input * 1;
                    g1 = (set.set_decimal(g, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    sign = get_input * 0.03;
                    sign1 = (set.set_decimal(sign, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    cir = get_input * 0.0025;
                    cir1 = (set.set_decimal(cir, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    r_agl = get_input * 0.01;
                    r_agl1 = (set.set_decimal(r_agl, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    sxt = get_input * 0.015;
                    sxt1 = (set.set_decimal(sxt, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    String[] ss3 = {dr1, rad1, mil1, g1, sign1, cir1, r_agl1, sxt1};
                    output_list_adapter = new MyAdapter(getActivity(), ss3,angle_Spi_array,angle_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Signs as source, 30 degrees each and 12 to a turn: 3 signs give 90 degrees and
                // 0.25 turn.
                case 4:
                    dr = get_input * 30.0;
                    dr1 = (set.set_decimal(dr, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    rad = get_input * 0.5235987756;
                    rad1 = (set.set_decimal(rad, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    mil = get_input * 533.33333333;
                    mil1 = (set.set_decimal(mil, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    g = get_input * 33.333333333;
                    g1 = (set.set_decimal(g, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    sign = get_input * 1;
                    sign1 = (set.set_decimal(sign, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    cir = get_input * 0.0833333333;
                    cir1 = (set.set_decimal(cir, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    r_agl = get_input * 0.3333333333;
                    r_agl1 = (set.set_decimal(r_agl, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    sxt = get_input * 0.5;
                    sxt1 = (set.set_decimal(sxt, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    String[] ss4 = {dr1, rad1, mil1, g1, sign1, cir1, r_agl1, sxt1};
                    output_list_adapter = new MyAdapter(getActivity(), ss4,angle_Spi_array,angle_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Turns as source, with whole-number factors: 2 turns give 720 degrees, 12800 mil,
                // 800 grad, 24 signs, 8 right angles and 12 sextants.
                case 5:
                    dr = get_input * 360.0;
                    dr1 = (set.set_decimal(dr, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    rad = get_input * 6.2831853072;
                    rad1 = (set.set_decimal(rad, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    mil = get_input * 6400.0;
                    mil1 = (set.set_decimal(mil, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    g = get_input * 400.0;
                    g1 = (set.set_decimal(g, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    sign = get_input * 12.0;
                    sign1 = (set.set_decimal(sign, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    cir = get_input * 1;
                    cir1 = (set.set_decimal(cir, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    r_agl = get_input * 4.0;
                    r_agl1 = (set.set_decimal(r_agl, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    sxt = get_input * 6.0;
                    sxt1 = (set.set_decimal(sxt, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    String[] ss5 = {dr1, rad1, mil1, g1, sign1, cir1, r_agl1, sxt1};
                    output_list_adapter = new MyAdapter(getActivity(), ss5,angle_Spi_array,angle_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Right angles as source, 90 degrees each: 2 give 180 degrees, 3200 mil and 0.5
                // turn.
                case 6:
                    dr = get_input * 90.0;
                    dr1 = (set.set_decimal(dr, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    rad = get_input * 1.5707963268;
                    rad1 = (set.set_decimal(rad, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    mil = get_input * 1600.0;
                    mil1 = (set.set_decimal(mil, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    g = get_input * 100.0;
                    g1 = (set.set_decimal(g, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    sign = get_input * 3.0;
                    sign1 = (set.set_decimal(sign, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    cir = get_input * 0.25;
                    cir1 = (set.set_decimal(cir, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    r_agl = get_input * 1;
                    r_agl1 = (set.set_decimal(r_agl, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    sxt = get_input * 1.5;
                    sxt1 = (set.set_decimal(sxt, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    String[] ss6 = {dr1, rad1, mil1, g1, sign1, cir1, r_agl1, sxt1};
                    output_list_adapter = new MyAdapter(getActivity(), ss6,angle_Spi_array,angle_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

                // Sextants as source, 60 degrees each: 6 give 360 degrees, 6400 mil and 1 turn,
                // apart from rounding in the repeating factors.
                case 7:
                    dr = get_input * 60.0;
                    dr1 = (set.set_decimal(dr, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    rad = get_input * 1.0471975512;
                    rad1 = (set.set_decimal(rad, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    mil = get_input * 1066.6666667;
                    mil1 = (set.set_decimal(mil, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    g = get_input * 66.666666667;
                    g1 = (set.set_decimal(g, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    sign = get_input * 2;
                    sign1 = (set.set_decimal(sign, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    cir = get_input * 0.1666666667;
                    cir1 = (set.set_decimal(cir, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    r_agl = get_input * 0.6666666667;
                    r_agl1 = (set.set_decimal(r_agl, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    sxt = get_input * 1;
                    sxt1 = (set.set_decimal(sxt, set_decimal,sp.getInt(getActivity(),"radio_btn")));
                    String[] ss7 = {dr1, rad1, mil1, g1, sign1, cir1, r_agl1, sxt1};
                    output_list_adapter = new MyAdapter(getActivity(), ss7,angle_Spi_array,angle_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
            }
            // Runs after the switch so the share text uses the strings just computed; when no case
            // matched, it reuses the earlier ones.
            sharevalue1();
        }
    }
    /**
     * Stores a title and a plain-text summary for sharing, built from the typed input, the source
     * unit caption and the eight formatted results.
     */
    public void sharevalue1(){
        sp.putString(getActivity(),"title","Angle convertion");
        // current_input is "0" when the box is empty, so the shared text then reports a zero
        // conversion. Unit labels here are plain text, because the HTML labels only render inside
        // the views.
        sp.putString(getActivity(),"output_txt","Angle convertion :\n\n"+current_input+"\t"+spi_value+" =\n\n"+dr1+" o(Degree)\n"+rad1+" rad(radian)\n"+mil1+" mil(mil)\n"+g1+" ^(grad)\n"+sign1+" sign(sign)\n"+cir1+" circle(Turn)\n"+r_agl1+" R_agl(Right Angle)\n"+sxt1+" S(Sextant)\n\nWant to share on such a unit value details by applying with different unit calculus.\n\nClick on the below link to download this free offline Unit Converter App:\n\n http://app-download.example/unit-converter");
    }
}
