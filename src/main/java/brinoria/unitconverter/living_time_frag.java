/*
 * Converts a typed amount of time from one of eight units into all eight units and shows the
 * results in a list. A spinner pick writes its index to the "time_position" preference before
 * calling time(). time() reads the unit back from that preference and multiplies or divides the
 * parsed input by a fixed factor for each target unit. It then formats each result through
 * set_decimal_point and installs a new list adapter. Text edits, spinner picks and long presses on
 * a result row all end in time(), and each finished conversion ends by storing a shareable summary
 * through sharevalue1().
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

public class living_time_frag extends Fragment {

    EditText input_txt_view;
    Spinner view_spinner;
    /**
     * Index of the unit picked in the spinner or long-pressed in the list. It is only stored in
     * preferences and passed to setSelection; time() takes the unit from the "time_position"
     * preference instead.
     */
    int spi_position;
    /**
     * Spinner labels. Index i here, in time_Spi_array and in time_list, the case number in time()
     * and slot i of each output array all mean the same unit, ms at 0 through yr at 7, so
     * reordering one means reordering all of them.
     */
    String[] spi_time_list = {" ms (MilliSecond)", " sec (Second)", " min (Minute)", " hr (Hour)",
            " day (per Day)", " wk (Week)", " mon (Month)", " yr (Year)"};
    /**
     * Short unit symbols handed to MyAdapter so each result row shows its unit next to the value.
     */
    String[] time_Spi_array = {"ms", "sec", "min", "hr", "day", "wk", "mon", "yr"};
    String[] time_list = {"(MilliSecond)", "(Second)", "(Minute)", "(Hour)", "(per Day)",
            "(Week)", "(Month)", "(Year)"};
    View view1;
    SharedPreference sp = new SharedPreference();
    /**
     * Formatted results, kept as fields so sharevalue1() can read what the last time() call
     * produced.
     */
    String ms1, sec1, min1, hour1, day1, week1, month1, year1;
    double ms, sec, min, hour, day, week, month, year;
    ArrayAdapter spinner_adapter;
    TextView spi_txt_view;
    /**
     * Unit index read from "time_position" at the start of time(); it selects the switch case.
     */
    int share_value;
    /**
     * Starts as "0" so that Double.valueOf in time() has a number to parse before anything is
     * typed.
     */
    String spi_value, current_input = "0";
    Double get_input;
    ListView output_list;
    MyAdapter output_list_adapter;
    /**
     * set_decimal is the digit count passed to every set_decimal call. search_unit is a pending
     * unit index from preferences that the first spinner callback applies once.
     */
    int set_decimal, search_unit;
    set_decimal_point set = new set_decimal_point();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);

        input_txt_view = (EditText) view1.findViewById(R.id.input_edt_txt);
        spi_txt_view = (TextView) view1.findViewById(R.id.spi_txt_view);
        view_spinner = (Spinner) view1.findViewById(R.id.input_spiner);
        output_list = (ListView) view1.findViewById(R.id.output_list);


        // The default precision is 4 digits; otherwise it is 4 + progress_val + 2, so a stored
        // progress_val of 3 gives 9.
        if (sp.getString(getActivity(), "set_decimal").equals("default_decimal")) {
            set_decimal = 4;
        } else {
            set_decimal = (4 + (sp.getInt(getActivity(), "progress_val") + 2));
        }

        view_spinner.setVisibility(View.VISIBLE);
        // Clears the stored search text and loads any pending unit index from "search_unit21". A
        // stored 0 counts as none, which matches the spinner starting at position 0 anyway.
        sp.putString(getActivity(), "MYSEARCH", "");
        search_unit = sp.getInt(getActivity(), "search_unit21");


        // The cursor stays hidden while the field is empty; the text watcher shows it once text
        // exists.
        if (input_txt_view.getText().length() == 0) {
            input_txt_view.setCursorVisible(false);
        }
        spinner_adapter = new ArrayAdapter(getActivity(), R.layout.spinner_design, R.id.spin_clr, spi_time_list);

        view_spinner.setAdapter(spinner_adapter);

        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // A pending search_unit overrides the reported position once: it is shown, stored
                // as the current unit and selected without animation, then cleared. If that
                // setSelection triggers another callback, the cleared field sends it through the
                // else branch with the same index.
                if (search_unit != 0) {
                    spi_txt_view.setText(view_spinner.getItemAtPosition(search_unit).toString());
                    spi_value = view_spinner.getItemAtPosition(search_unit).toString();
                    sp.putInt(getActivity(), "time_position", search_unit);
                    view_spinner.setSelection(search_unit, false);
                    search_unit = 0;

                } else {

                    spi_position = position;
                    spi_txt_view.setText(view_spinner.getItemAtPosition(spi_position).toString());
                    spi_value = view_spinner.getItemAtPosition(spi_position).toString();
                    // This write must come before time() below, because time() reads the unit from
                    // "time_position" and not from position.
                    sp.putInt(getActivity(), "time_position", spi_position);
                }
                // After any unit change the cursor is hidden and the soft keyboard is closed.
                input_txt_view.setCursorVisible(false);
                InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0);

                time();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        // Renders results once at creation from the initial input "0" and whatever unit index is
        // stored under "time_position" at that moment.
        time();
        //edit text changed event
        input_txt_view.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The 12-character limit is reapplied on every change; the toast below fires when
                // the text reaches exactly 12 characters.
                input_txt_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                // An empty field converts as "0", so Double.valueOf never sees an empty string.
                if (input_txt_view.length() == 0) {
                    current_input = "0";
                    input_txt_view.setCursorVisible(false);
                    time();
                } else {
                    // Non-empty text is stored as typed and parsed later inside time().
                    current_input = input_txt_view.getText().toString();

                    input_txt_view.setCursorVisible(true);
                    time();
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
            public void afterTextChanged(Editable editable) {
            }
        });
       /*
              *To add the long press function in listview
               */
        output_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Clears any pending search unit so the spinner callback uses this position.
                // Result rows follow the spinner order, so long-pressing row i makes unit i the
                // input unit and recomputes. If row i is already selected, the spinner reports no
                // new selection and nothing is recomputed.
                search_unit = 0;
                spi_position = position;
                view_spinner.setSelection(spi_position);
                // Vibrates for 100 ms only when the "vibrate" preference holds the text "vibrate".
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


    /*
        Title: Time calculation
        Signature: void time();
     */
    public void time() {
        // Resets "living_fav" to 0 and reads the input unit from preferences on every call, then
        // either repairs a lone dot or converts.
        sp.putInt(getActivity(), "living_fav", 0);
        share_value = sp.getInt(getActivity(), "time_position");
        // A lone "." is rewritten to "0." with the cursor moved to the end instead of being
        // parsed. The setText re-enters the text watcher, which stores "0." and calls time()
        // again, and Double.valueOf("0.") gives 0.0.
        if (input_txt_view.getText().toString().equals(".")) {
            input_txt_view.setText("0.");
            input_txt_view.setSelection(input_txt_view.getText().length());
        } else {
            // Parses current_input, which the text watcher keeps in step with the field and sets
            // to "0" when the field is empty.
            get_input = Double.valueOf(current_input);
            // get_input is a Double, so f-suffixed literals such as 60000f are widened and every
            // product and quotient is computed in double precision.
            switch (share_value) {

                // Input in milliseconds: each other unit divides by its length in ms. For example,
                // 90000 ms / 60000 = 1.5 min.
                case 0:
                    //ms
                    ms = get_input;
                    ms1 = set.set_decimal(ms, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //sec
                    sec = get_input / 1000f;
                    sec1 = set.set_decimal(sec, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //min
                    min = (get_input / 60000f);
                    min1 = set.set_decimal(min, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //hour
                    hour = (get_input / 60000f / 60f);
                    hour1 = set.set_decimal(hour, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // 8.64E07 ms is 24 × 3600 × 1000, one day; 6.048E08 is seven days; 2.592E09 is
                    // 30 days.
                    day = (get_input / 8.64E07f);
                    day1 = set.set_decimal(day, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    week = (get_input / 6.048E08f);
                    week1 = set.set_decimal(week, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    month = (get_input / 2.592E09f);
                    month1 = set.set_decimal(month, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 3.1556952E10 ms is 365.2425 days × 8.64E07 ms.
                    year = (get_input / 3.1556952E10);
                    year1 = set.set_decimal(year, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // Slot order must match time_Spi_array and time_list so each value lines up
                    // with its unit label.
                    String[] output_list_value = new String[]{ms1, sec1, min1, hour1, day1, week1, month1, year1};
                    output_list_adapter = new MyAdapter(getActivity(), output_list_value, time_Spi_array, time_list);
                    // A new adapter is built and set on every conversion, replacing the previous
                    // rows.
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Input in seconds. For example, 7200 sec / 3600 = 2 hr and 7200 × 1000 = 7.2E06
                // ms.
                case 1:
                    //ms
                    ms = get_input * 1000f;
                    ms1 = set.set_decimal(ms, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //sec
                    sec = get_input;
                    sec1 = set.set_decimal(sec, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //min
                    min = (get_input / 60f);
                    min1 = set.set_decimal(min, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //hour
                    hour = (get_input / 3600f);
                    hour1 = set.set_decimal(hour, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    day = (get_input / 86400f);
                    day1 = set.set_decimal(day, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    week = (get_input / 604800f);
                    week1 = set.set_decimal(week, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // The month divisor is 30 days of seconds (2.592E06); the year divisor is
                    // 365.2425 days of seconds (3.1556952E07).
                    month = (get_input / 2.592E06f);
                    month1 = set.set_decimal(month, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    year = (get_input / 3.1556952E07f);
                    year1 = set.set_decimal(year, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] output_list_value1 = new String[]{ms1, sec1, min1, hour1, day1, week1, month1, year1};
                    output_list_adapter = new MyAdapter(getActivity(), output_list_value1, time_Spi_array, time_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Input in minutes. For example, 90 min gives 5400 sec, 1.5 hr and 5.4E06 ms.
                case 2:
                    //ms
                    ms = (get_input * 60f * 1000f);
                    ms1 = set.set_decimal(ms, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //sec
                    sec = (get_input * 60);
                    sec1 = set.set_decimal(sec, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //min
                    min = (get_input);
                    min1 = set.set_decimal(min, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //hour
                    hour = ((get_input) / 60f);
                    hour1 = set.set_decimal(hour, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //day
                    day = ((get_input) / 1440f);
                    day1 = set.set_decimal(day, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 1440 and 10080 are the minutes in one day and in seven days.
                    week = ((get_input) / 10080f);
                    week1 = set.set_decimal(week, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 43800 minutes is 365 / 12 days, the same month as case 6 (1 mon = 43800 min).
                    month = (get_input / 43800f);
                    month1 = set.set_decimal(month, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //year
                    year = ((get_input) / 525600f);
                    year1 = set.set_decimal(year, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String[] output_list_value2 = new String[]{ms1, sec1, min1, hour1, day1, week1, month1, year1};
                    output_list_adapter = new MyAdapter(getActivity(), output_list_value2, time_Spi_array, time_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Input in hours. For example, 48 hr / 24 = 2 day and 48 × 3600 = 172800 sec.
                case 3:
                    //ms
                    ms = (get_input * 3.6E06f);
                    ms1 = set.set_decimal(ms, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //sec
                    sec = (get_input * 3600f);
                    sec1 = set.set_decimal(sec, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //min
                    min = (get_input * 60f);
                    min1 = set.set_decimal(min, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //hour
                    hour = (get_input);
                    hour1 = set.set_decimal(hour, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //day
                    day = ((get_input) / 24f);
                    day1 = set.set_decimal(day, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    week = ((get_input) / 168f);
                    week1 = set.set_decimal(week, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 720 is 30 × 24 and 8760 is 365 × 24.
                    month = (get_input / 720f);
                    month1 = set.set_decimal(month, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    year = (get_input / 8760f);
                    year1 = set.set_decimal(year, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] output_list_value3 = new String[]{ms1, sec1, min1, hour1, day1, week1, month1, year1};
                    output_list_adapter = new MyAdapter(getActivity(), output_list_value3, time_Spi_array, time_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Input in days. For example, 14 day / 7 = 2 wk and 14 × 24 = 336 hr.
                case 4:
                    //ms
                    ms = (get_input * 8.64E07f);
                    ms1 = set.set_decimal(ms, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //sec
                    sec = (get_input * 86400f);
                    sec1 = set.set_decimal(sec, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //min
                    min = (get_input * 1440f);
                    min1 = set.set_decimal(min, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //hour
                    hour = (get_input * 24f);
                    hour1 = set.set_decimal(hour, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //day
                    day = (get_input);
                    day1 = set.set_decimal(day, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //week
                    week = (get_input / 7f);
                    week1 = set.set_decimal(week, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // 0.0328767 is about 12 / 365, so 365 days × 0.0328767 ≈ 12 months.
                    month = (get_input * 0.0328767);
                    month1 = set.set_decimal(month, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //year
                    year = (get_input / 365f);
                    year1 = set.set_decimal(year, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] output_list_value4 = new String[]{ms1, sec1, min1, hour1, day1, week1, month1, year1};
                    output_list_adapter = new MyAdapter(getActivity(), output_list_value4, time_Spi_array, time_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Input in weeks: each week is 7 days, so 2 wk gives 14 day, 336 hr and 1.2096E09
                // ms.
                case 5:
                    //ms
                    ms = (get_input * 6.048E08);
                    ms1 = set.set_decimal(ms, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //sec
                    sec = (get_input * 604800f);
                    sec1 = set.set_decimal(sec, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //min
                    min = (get_input * 10080f);
                    min1 = set.set_decimal(min, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //hour
                    hour = (get_input * 168f);
                    hour1 = set.set_decimal(hour, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //day
                    day = (get_input * 7f);
                    day1 = set.set_decimal(day, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //week
                    week = (get_input);
                    week1 = set.set_decimal(week, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //month
                    month = (get_input * 0.230137);
                    month1 = set.set_decimal(month, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //year
                    year = (get_input / 52.143);
                    year1 = set.set_decimal(year, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] output_list_value5 = new String[]{ms1, sec1, min1, hour1, day1, week1, month1, year1};
                    output_list_adapter = new MyAdapter(getActivity(), output_list_value5, time_Spi_array, time_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Input in months, with a month of 365 / 12 = 30.416667 days. This gives 730 hr
                // (30.416667 × 24), 2.628E06 sec (730 × 3600) and 4.345238 wk (30.416667 / 7).
                case 6:
                    //ms
                    ms = (get_input * 2.628E09);
                    ms1 = set.set_decimal(ms, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //sec
                    sec = (get_input * 2.628E06);
                    sec1 = set.set_decimal(sec, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //min
                    min = (get_input * 43800.0);
                    min1 = set.set_decimal(min, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //hour
                    hour = (get_input * 730.0);
                    hour1 = set.set_decimal(hour, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //day
                    day = (get_input * 30.416667);
                    day1 = set.set_decimal(day, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //week
                    week = (get_input * 4.345238);
                    week1 = set.set_decimal(week, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //month
                    month = (get_input);
                    month1 = set.set_decimal(month, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //year
                    year = (get_input / 12f);
                    year1 = set.set_decimal(year, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] output_list_value6 = new String[]{ms1, sec1, min1, hour1, day1, week1, month1, year1};
                    output_list_adapter = new MyAdapter(getActivity(), output_list_value6, time_Spi_array, time_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Input in years, with a 365-day year: 3.1536E10 ms is 365 × 8.64E07, and
                // 3.1536E07 sec is 365 × 86400.
                case 7:
                    //ms
                    ms = (get_input * 3.1536E10);
                    ms1 = set.set_decimal(ms, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //sec
                    sec = (get_input * 3.1536E07);
                    sec1 = set.set_decimal(sec, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //min
                    min = (get_input * 525600f);
                    min1 = set.set_decimal(min, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //hour
                    hour = (get_input * 8760f);
                    hour1 = set.set_decimal(hour, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //day
                    day = (get_input * 365f);
                    day1 = set.set_decimal(day, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //week
                    week = (get_input * 52.143);
                    week1 = set.set_decimal(week, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //month
                    month = (get_input * 12f);
                    month1 = set.set_decimal(month, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    //year
                    year = (get_input);
                    year1 = set.set_decimal(year, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    String[] output_list_value7 = new String[]{ms1, sec1, min1, hour1, day1, week1, month1, year1};
                    output_list_adapter = new MyAdapter(getActivity(), output_list_value7, time_Spi_array, time_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

            }
            // Runs only after a parsed conversion, so the "." rewrite branch leaves the previous
            // share text in place.
            sharevalue1();
        }
    }

    /*
       Title: share value
       Signature: void sharevalue1();
     */
    public void sharevalue1() {
        // Stores a title and a multi-line summary under "title" and "output_txt". The summary
        // holds the raw input with the spinner label, the eight formatted results each followed by
        // its unit, and fixed promotional text. It reads the fields the last time() call wrote, so
        // it must run after them.
        sp.putString(getActivity(), "title", "Time convertion");
        sp.putString(getActivity(), "output_txt", "Time convertion :\n\n" + current_input + "\t" + spi_value + " =\n\n"
                + ms1 + " ms(MilliSecond)\n" + sec1 + " sec(Second)\n" + min1 + " min(Minute)\n" + hour1 + " hr(Hour)\n"
                + day1 + " day(per Day)\n" + week1 + " wk(Week)\n" + month1 + " mon(Month)\n" + year1 + " yr(Year)\n\n"
                + "Want to share on such a unit value details by applying with different unit calculus.\n\n" +
                "Click on the below link to download this free offline Unit Converter App:\n\n http://unitconverter.example/app");
    }
}
