/*
 * Converts a typed temperature into Celsius, Fahrenheit, Kelvin and Reaumur and lists all four
 * values. The spinner picks the input unit and stores its index as "temp_position", while the edit
 * text sets current_input. Every change in either one calls temp(), which reads the stored index
 * back, computes and formats the four values, rebuilds the list adapter and then calls
 * sharevalue1() to save a share text. Long-pressing an output row selects the matching spinner
 * entry, because the rows and the spinner list share the order Celsius, Fahrenheit, Kelvin,
 * Reaumur.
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

public class living_temp_frag extends Fragment {

    View view1;
    EditText input_txt_view;
    TextView spi_txt_view;
    String spi_value;
    Spinner view_spinner;

    ListView output_list;

    /**
     * Spinner entries rendered through Html.fromHtml; the index 0 to 3 is the unit code that
     * temp() switches on, so this order must match the switch cases and the output rows.
     */
    String spi_temp_list[] = {"<sup><small>0</small></sup>C (Celsius)",
            "<sup><small>0</small></sup>F (Fahrenheit)", "k (kelvin)",
            "<sup><small>0</small></sup>R (Reaumur)"};

    /**
     * Unit symbols handed to each output row, one per value, in the order Celsius, Fahrenheit,
     * Kelvin, Reaumur.
     */
    String temp_Spi_array[] = {"<sup><small>0</small></sup>C", "<sup><small>0</small></sup>"
            + "F", "k", "<sup><small>0</small></sup>R"};

    String temp_list[] = {"(Celsius)", "(Fahrenheit)", "(kelvin)", "(Reaumur)"};

    int spi_position;
    int search_unit;
    SharedPreference sp = new SharedPreference();
    /**
     * The text parsed by Double.valueOf in temp(); "0" stands in for an empty field, so the parse
     * always gets a number.
     */
    String current_input = "0";
    double cel, kelvin, reamer, fa;
    String cel1, fa1, kelvin1, reamer1;
    Double get_input;

    set_decimal_point set = new set_decimal_point();
    /**
     * Set to 0 while the field is empty and 1 once it holds text; temp() reads it in the Celsius
     * case.
     */
    int removezero = 0;
    int set_decimal, share_value;
    MyAdapter1 html_spinner;
    MyAdapter output_list_adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);

        input_txt_view = (EditText) view1.findViewById(R.id.input_edt_txt);
        spi_txt_view = (TextView) view1.findViewById(R.id.spi_txt_view);
        view_spinner = (Spinner) view1.findViewById(R.id.input_spiner);
        output_list = (ListView) view1.findViewById(R.id.output_list);

        if (sp.getString(getActivity(), "set_decimal").equals("default_decimal")) {
            set_decimal = 4;
        } else {
            set_decimal = 4 + (sp.getInt(getActivity(), "progress_val") + 2);
        }

        view_spinner.setVisibility(View.VISIBLE);

        // Clears "MYSEARCH" and reads the pending unit index from "search_unit24", which the
        // spinner listener applies once on its first selection.
        sp.putString(getActivity(), "MYSEARCH", "");
        search_unit = sp.getInt(getActivity(), "search_unit24");
        /* SET SPINNER UNITS */

        if (input_txt_view.getText().length() == 0) {
            input_txt_view.setCursorVisible(false);
        }
        html_spinner = new MyAdapter1(getActivity(), spi_temp_list);
        view_spinner.setAdapter(html_spinner);
        // The spinner reports its initial selection through this listener after layout, so the
        // temp() call below first runs with whatever "temp_position" was stored earlier, and runs
        // again once the listener stores the current index.
        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                                   @Override
                                                   public void onItemSelected(
                                                           AdapterView<?> parent, View view, int position,
                                                           long id) {

                                                       // A pending unit wins over the spinner's own
                                                       // position once, then is cleared so later selections
                                                       // follow the spinner. The spinner is moved to the
                                                       // pending unit too, so picking another one fires.
                                                       if (search_unit != 0) {
                                                           spi_txt_view.setText(Html
                                                                   .fromHtml(spi_temp_list[search_unit]));
                                                           spi_value = spi_txt_view.getText().toString();
                                                           sp.putInt(getActivity(),
                                                                   "temp_position", search_unit);
                                                           view_spinner.setSelection(search_unit, false);
                                                           search_unit = 0;
                                                       } else {
                                                           spi_position = position;
                                                           spi_txt_view.setText(Html
                                                                   .fromHtml(spi_temp_list[spi_position]));
                                                           spi_value = spi_txt_view.getText().toString();
                                                           sp.putInt(getActivity(),
                                                                   "temp_position", spi_position);
                                                       }
                                                       // Choosing a unit hides the keyboard and the cursor
                                                       // before recomputing, since the typed value is kept
                                                       // and only its unit changes.
                                                       input_txt_view.setCursorVisible(false);
                                                       InputMethodManager imm = (InputMethodManager) getActivity()
                                                               .getSystemService(Context.INPUT_METHOD_SERVICE);
                                                       imm.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0);
                                                       temp();

                                                   }

                                                   @Override
                                                   public void onNothingSelected(AdapterView<?> parent) {
                                                   }
                                               }

        );
        /* GET THE OUTPUT FROM TEMPERATURE */

        temp();

        /* SET ACTION LISTENER TO EDIT-TEXT */

        input_txt_view.addTextChangedListener(new TextWatcher() {

            // Runs on every edit, including the "0." that temp() writes when the field holds only
            // "."; the 12-character filter is set again on each call.
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                input_txt_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                // Clearing the field resets current_input to "0", so temp() still parses a number
                // instead of an empty string.
                if (input_txt_view.length() == 0) {
                    removezero = 0;
                    current_input = "0";
                    input_txt_view.setCursorVisible(false);
                    temp();
                } else {
                    removezero = 1;
                    current_input = input_txt_view.getText().toString();
                    input_txt_view.setCursorVisible(true);
                    temp();
                    // At 12 characters the length filter blocks further typing, and the toast
                    // explains why input stops.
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
            public void afterTextChanged(Editable s) {
            }
        });

        /* set onlongpress to listview */

        output_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            // Row positions equal unit indices, so long-pressing the Kelvin row (position 2)
            // selects Kelvin in the spinner; search_unit is zeroed first so the listener uses this
            // position rather than a pending unit.
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id) {
                search_unit = 0;
                spi_position = position;
                view_spinner.setSelection(spi_position);
                // Vibrates only when the stored "vibrate" setting equals "vibrate".
                if (sp.getString(getActivity(), "vibrate").equals("vibrate")) {
                    ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        return view1;
    }

    public void temp() {


        // Every recompute stores 3 under "living_fav", the key that interest() in the interest
        // fragment sets to 2.
        sp.putInt(getActivity(),"living_fav",3);

        // The unit comes from the stored "temp_position" rather than spi_position, so the spinner
        // listener must store its index before it calls temp().
        share_value = sp.getInt(getActivity(), "temp_position");

        // A lone "." cannot be parsed, so it is rewritten to "0." with the cursor at the end; that
        // edit fires onTextChanged, which calls temp() again with "0.", and Double.valueOf reads
        // that as 0.0.
        if (input_txt_view.getText().toString().equals(".")) {
            input_txt_view.setText("0.");
            input_txt_view.setSelection(input_txt_view.getText().length());
        } else {
            // get_input is a Double, so the formulas below run in floating point and there is no
            // integer division.
            get_input = Double.valueOf(current_input);

            switch (share_value) {
                case 0: /* CELSIUS */

                    /* SET INPUT IN OUTPUT FIRST ROW */
                    cel = get_input;
                    // Each value is formatted by set_decimal with the digit count and the stored
                    // "radio_btn" value.
                    cel1 = set.set_decimal(cel, set_decimal,
                            sp.getInt(getActivity(), "radio_btn"));
                    // While the field is empty (removezero 0), the Fahrenheit and Kelvin rows show
                    // "0" rather than 32 and 273.15; Reaumur is still computed and comes to 0.
                    // With input 100 the rows read 212 F, 373.15 K and 80 R.
                    if (removezero == 0) {
                        fa1 = "0";
                        kelvin1 = "0";
                    } else {
                        fa = (get_input * 9) / 5 + 32;
                        fa1 = set.set_decimal(fa, set_decimal,
                                sp.getInt(getActivity(), "radio_btn"));
                        kelvin = get_input + 273.15;
                        kelvin1 = set.set_decimal(kelvin, set_decimal,
                                sp.getInt(getActivity(), "radio_btn"));
                    }
                    reamer = get_input * 0.8;
                    reamer1 = set.set_decimal(reamer, set_decimal,
                            sp.getInt(getActivity(), "radio_btn"));

                    // A new adapter is built on each recompute, replacing the whole list.
                    String temp_output1[] = {cel1, fa1, kelvin1, reamer1};
                    output_list_adapter = new MyAdapter(getActivity(), temp_output1,
                            temp_Spi_array, temp_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                // From Fahrenheit, 212 gives (180*5)/9 = 100 C, (671.67*5)/9 = 373.15 K and
                // (180*4)/9 = 80 R.
                case 1: /* FAHRENHEIT */

                    /* SET INPUT IN OUTPUT FIRST ROW */
                    cel = ((get_input - 32) * 5 / 9);
                    cel1 = set.set_decimal(cel, set_decimal,
                            sp.getInt(getActivity(), "radio_btn"));
                    fa = get_input;
                    fa1 = set.set_decimal(fa, set_decimal,
                            sp.getInt(getActivity(), "radio_btn"));
                    kelvin = ((get_input + 459.67) * 5) / 9;
                    kelvin1 = set.set_decimal(kelvin, set_decimal,
                            sp.getInt(getActivity(), "radio_btn"));
                    reamer = ((get_input - 32) * 4) / 9;
                    reamer1 = set.set_decimal(reamer, set_decimal,
                            sp.getInt(getActivity(), "radio_btn"));

                    String temp_output2[] = {cel1, fa1, kelvin1, reamer1};
                    output_list_adapter = new MyAdapter(getActivity(), temp_output2,
                            temp_Spi_array, temp_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                // From Kelvin, 300 gives 26.85 C, 26.85*1.8+32 = 80.33 F and 26.85*0.8 = 21.48 R.
                case 2: /* KELVIN */

                    /* SET INPUT IN OUTPUT FIRST ROW */
                    cel = get_input - 273.15;
                    cel1 = set.set_decimal(cel, set_decimal,
                            sp.getInt(getActivity(), "radio_btn"));
                    fa = ((get_input - 273.15) * 1.8) + 32;
                    fa1 = set.set_decimal(fa, set_decimal,
                            sp.getInt(getActivity(), "radio_btn"));
                    kelvin = get_input;
                    kelvin1 = set.set_decimal(kelvin, set_decimal,
                            sp.getInt(getActivity(), "radio_btn"));
                    reamer = (get_input - 273.15) * 0.8;
                    reamer1 = set.set_decimal(reamer, set_decimal,
                            sp.getInt(getActivity(), "radio_btn"));

                    String temp_output3[] = {cel1, fa1, kelvin1, reamer1};
                    output_list_adapter = new MyAdapter(getActivity(), temp_output3,
                            temp_Spi_array, temp_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                // From Reaumur, 80 gives 80*5/4 = 100 C, 80*2.25+32 = 212 F and 80/0.8+273.15 =
                // 373.15 K.
                case 3: /* REAUMUR */

                    /* SET INPUT IN OUTPUT FIRST ROW */
                    cel = (get_input * 5) / 4;
                    cel1 = set.set_decimal(cel, set_decimal,
                            sp.getInt(getActivity(), "radio_btn"));
                    fa = (get_input * 2.25) + 32;
                    fa1 = set.set_decimal(fa, set_decimal,
                            sp.getInt(getActivity(), "radio_btn"));
                    kelvin = (get_input / 0.8) + 273.15;
                    kelvin1 = set.set_decimal(kelvin, set_decimal,
                            sp.getInt(getActivity(), "radio_btn"));
                    reamer = get_input;
                    reamer1 = set.set_decimal(reamer, set_decimal,
                            sp.getInt(getActivity(), "radio_btn"));

                    String temp_output4[] = {cel1, fa1, kelvin1, reamer1};
                    output_list_adapter = new MyAdapter(getActivity(), temp_output4,
                            temp_Spi_array, temp_list);
                    output_list.setAdapter(output_list_adapter);

                    break;

                // A stored index outside 0 to 3 leaves the list as it was, and sharevalue1() then
                // reuses the strings from the previous run.
                default:
                    break;
            }

            // Runs after every parse that reaches the switch, so the saved share text follows the
            // list.
            sharevalue1();
        }

    }

    /**
     * Saves a title under "title" and a message under "output_txt". The message is built from
     * current_input, the spinner's unit label and the four formatted strings of the last temp()
     * run; it does not recompute them.
     */
    public void sharevalue1() {

        sp.putString(getActivity(), "title", "Temperature convertion");

        sp.putString(getActivity(), "output_txt", "Temperature convertion :\n\n"
                + current_input + "\t" + spi_value + " =" + "\n\n" + cel1
                + " C(Celsius)" + "\n" + fa1 + " F(Fahrenheit)"
                + "\n" + kelvin1 + " k(kelvin)" + "\n"
                + reamer1 + " R(Reaumur)"
                + "\n\nWant to share on such a unit value details by applying with different unit calculus."
                + "\n\nClick on the below link to download this free offline Unit Converter App:\n"
                + "\n http://download.example/unitconverter");

    }
}
