/*
 * Shows a weight converter screen: a spinner picks one of seven input units (µg, mg, g, kg, lb,
 * oz, ton), an EditText takes the amount, and a ListView shows that amount in all seven units.
 * Spinner picks, text edits and long presses on a result row (through the spinner) lead to
 * weight(). weight() reads the chosen unit index back from SharedPreference under
 * "weight_position", converts the amount and refills the list. Fields carry state between these
 * callbacks: current_input holds the typed amount, search_unit holds a one-time preset unit, and
 * the seven formatted strings feed sharevalue1(), which stores a text summary after each
 * conversion.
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

public class basic_weight_frag extends Fragment
{
    View view1;

    /**
     * Latest converted values, one per unit, overwritten by each weight() call.
     */
    double mig, mg, g, kg, pound, ounce, tonne;

    Double get_input;

    Spinner view_spinner;
    ArrayAdapter spinner_adapter;

    String spi_value;
    int spi_position;

    /**
     * Formatted results for the same seven units, kept as fields so sharevalue1() can build its
     * text from the last conversion.
     */
    String mig1, mg1, g1, kg1, ounce1, pound1, tonne1;

    /**
     * Spinner labels. Their index order (0 µg through 6 ton) is the index stored under
     * "weight_position" and switched on in weight(), so reordering them means reordering the
     * switch too.
     */
    String[] spi_weight_list = {" \u03bcg (MicroGram)", " mg (MilliGram)", " g (Gram)", " kg (KiloGram)", " lb (Pound)", " oz (Ounce)", " ton (Tonne)"};

    /**
     * Unit symbol per result row, in the same order as the output arrays built in weight(), so a
     * row's position equals its unit index; the long-press listener relies on this.
     */
    String[] weight_Spi_array = {"\u03bcg", "mg", "g", "kg", "lb", "oz", "ton"};

    String[] weight_list = {"(MicroGram)", "(MilliGram)", "(Gram)", "(KiloGram)", "(Pound)", "(Ounce)", "(Tonne)"};

    EditText input_txt_view;

    TextView spi_txt_view;

    ListView output_list;
    MyAdapter output_list_adapter;

    SharedPreference sp = new SharedPreference();
    /**
     * Text of the amount field, or "0" when it is empty, so weight() always has a number to parse.
     */
    String current_input = "0";
    /**
     * Unit index preset from the "search_unit3" preference; nonzero means the first spinner
     * callback selects that unit instead of the reported one.
     */
    int search_unit;

    set_decimal_point set = new set_decimal_point();

    /**
     * Digit count passed to set.set_decimal for every result.
     */
    int set_decimal;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);
        input_txt_view = (EditText) view1.findViewById(R.id.input_edt_txt);
        spi_txt_view = (TextView) view1.findViewById(R.id.spi_txt_view);
        view_spinner = (Spinner) view1.findViewById(R.id.input_spiner);
        output_list = (ListView) view1.findViewById(R.id.output_list);

        //////////// set decimal point

        if (sp.getString(getActivity(), "set_decimal").equals("default_decimal"))
        {
            set_decimal = 4;
        } else
        {
            // Any other setting makes the count grow with the stored slider value, e.g.
            // progress_val 3 gives 4 + (3 + 2) = 9.
            set_decimal = 4 + (sp.getInt(getActivity(), "progress_val") + 2);
        }


        view_spinner.setVisibility(View.VISIBLE);

        // Clears the "MYSEARCH" preference each time the view is built.
        sp.putString(getActivity(), "MYSEARCH", "");
        search_unit = sp.getInt(getActivity(), "search_unit3");

        if (input_txt_view.getText().length() == 0)
        {
            input_txt_view.setCursorVisible(false);
        }

        spinner_adapter = new ArrayAdapter(getActivity(), R.layout.spinner_design, R.id.spin_clr, spi_weight_list);
        view_spinner.setAdapter(spinner_adapter);

        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
            {

                // Consumes the preset unit once: it shows and stores that unit and moves the
                // spinner to it without animation. It then resets search_unit to 0, so the
                // callback from that setSelection and every later pick take the else branch with
                // the reported position.
                if (search_unit != 0)
                {
                    spi_txt_view.setText(view_spinner.getItemAtPosition(search_unit).toString());
                    spi_value = view_spinner.getItemAtPosition(search_unit).toString();

                    sp.putInt(getActivity(), "weight_position", search_unit);
                    view_spinner.setSelection(search_unit, false);
                    search_unit = 0;
                } else
                {
                    // Normal path: the picked position becomes the input unit and is saved under
                    // "weight_position", which weight() reads next.
                    spi_position = pos;
                    spi_txt_view.setText(view_spinner.getItemAtPosition(spi_position).toString());
                    spi_value = view_spinner.getItemAtPosition(spi_position).toString();

                    sp.putInt(getActivity(), "weight_position", spi_position);
                }
                input_txt_view.setCursorVisible(false);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0);

                // Recomputes in the new unit while keeping the typed amount.
                weight();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });


        // Fills the list right away from the stored unit and the "0" starting input, so it is not
        // empty before the first callback or keystroke.
        weight();

        input_txt_view.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

                // Caps the field at 12 characters; the filter takes effect once the first change
                // has happened.
                input_txt_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

                // An emptied field counts as 0, so the list shows zeros rather than stale results.
                if (input_txt_view.length() == 0)
                {
                    current_input = "0";
                    input_txt_view.setCursorVisible(false);
                    weight();
                } else
                {
                    current_input = input_txt_view.getText().toString();
                    input_txt_view.setCursorVisible(true);

                    weight();
                    // The conversion still runs at the cap; the toast only reports that no more
                    // characters will fit.
                    if (current_input.length() == 12)
                    {
                        Toast.makeText(getActivity(), "Maximum Length is : 12", Toast.LENGTH_SHORT).show();
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        output_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int pos, long id)
            {
                // Clears any preset so the selection below is handled as an ordinary pick.
                search_unit = 0;
                spi_position = pos;
                // Each output row sits at the index of its unit, so the long-pressed row's unit
                // becomes the input unit; the spinner listener then saves it and reruns weight()
                // with the same typed amount.
                view_spinner.setSelection(spi_position);

                // Vibrates for 100 ms only when the "vibrate" preference holds "vibrate".
                if (sp.getString(getActivity(), "vibrate").equals("vibrate"))
                {
                    Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(100);
                }

                // Returning false leaves the long press unconsumed, so the list may still deliver
                // a normal click.
                return false;
            }
        });

        return view1;
    }

    /**
     * Converts current_input from the unit stored under "weight_position" into all seven units and
     * formats each with set.set_decimal, using set_decimal digits and the stored "radio_btn"
     * setting. It then replaces the list adapter and refreshes the share text. Each case derives
     * the other six units from the input by a single multiply or divide.
     */
    public void weight()
    {
        // Writes 2 under "basic_fav" on every conversion.
        sp.putInt(getActivity(), "basic_fav", 2);

        // The unit comes from preferences rather than from the spinner, so it matches whatever the
        // selection listener saved last.
        share_value = sp.getInt(getActivity(), "weight_position");

        // A lone "." cannot be parsed, so it becomes "0." with the cursor moved to its end.
        // setText re-enters the text listener, which stores "0." and calls weight() again, where
        // it parses to 0.0.
        if (input_txt_view.getText().toString().equals("."))
        {
            input_txt_view.setText("0.");
            input_txt_view.setSelection(input_txt_view.getText().length());

        } else
        {

            // current_input must parse as a number; "0" stands in for an empty field. The value is
            // held as a double, so all typed digits survive, e.g. 123456789 stays 123456789.
            get_input = Double.valueOf(current_input);


            // An index outside 0–6 runs no case, leaving the list and the stored strings from the
            // previous conversion.
            switch (share_value)
            {
                // Input in µg, e.g. 1,000,000 µg gives 1000 mg and 1 g.
                case 0:

                    mig = get_input;
                    mig1 = set.set_decimal(mig, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    mg = get_input / 1000.0;
                    mg1 = set.set_decimal(mg, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    g = get_input / 1000000f;
                    g1 = set.set_decimal(g, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    // 1 kg is 1e9 µg, e.g. 5e9 µg gives 5 kg.
                    kg = get_input / 1e9f;
                    kg1 = set.set_decimal(kg, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    pound = get_input * 2.2046228e-9;
                    pound1 = set.set_decimal(pound, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    ounce = get_input * 3.5273962e-8;
                    ounce1 = set.set_decimal(ounce, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    tonne = get_input / 1e12;
                    tonne1 = set.set_decimal(tonne, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    String output[] = {mig1, mg1, g1, kg1, pound1, ounce1, tonne1};
                    // A new adapter is built on every call, so the list shows exactly this array
                    // in unit order.
                    output_list_adapter = new MyAdapter(getActivity(), output, weight_Spi_array, weight_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in mg, e.g. 2500 mg gives 2.5 g and 2,500,000 µg.
                case 1:
                    mig = get_input / 0.001;
                    mig1 = set.set_decimal(mig, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    mg = get_input;
                    mg1 = set.set_decimal(mg, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    g = get_input / 1000.0;
                    g1 = set.set_decimal(g, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    kg = get_input / 1e6f;
                    kg1 = set.set_decimal(kg, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    pound = get_input * 2.2046228e-6;
                    pound1 = set.set_decimal(pound, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    ounce = get_input * 3.527396194958e-5;
                    ounce1 = set.set_decimal(ounce, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    tonne = get_input / 1e9f;
                    tonne1 = set.set_decimal(tonne, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    String output1[] = {mig1, mg1, g1, kg1, pound1, ounce1, tonne1};
                    output_list_adapter = new MyAdapter(getActivity(), output1, weight_Spi_array, weight_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in g, e.g. 500 g gives 0.5 kg and 500 × 0.002204623 = 1.1023115 lb.
                case 2:
                    mig = get_input / 0.000001;
                    mig1 = set.set_decimal(mig, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    mg = get_input / 0.001;
                    mg1 = set.set_decimal(mg, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    g = get_input;
                    g1 = set.set_decimal(g, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    kg = get_input / 1000.0;
                    kg1 = set.set_decimal(kg, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    pound = get_input * 0.002204623;
                    pound1 = set.set_decimal(pound, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    ounce = get_input * 0.03527396;
                    ounce1 = set.set_decimal(ounce, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    tonne = get_input / 1e6f;
                    tonne1 = set.set_decimal(tonne, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    String output2[] = {mig1, mg1, g1, kg1, pound1, ounce1, tonne1};
                    output_list_adapter = new MyAdapter(getActivity(), output2, weight_Spi_array, weight_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                // Input in kg, e.g. 2 kg gives 2000 g, 4.409246 lb and 70.54792 oz.
                case 3:
                    mig = get_input / 0.000000001;
                    mig1 = set.set_decimal(mig, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    mg = get_input / 0.000001;
                    mg1 = set.set_decimal(mg, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    g = get_input / 0.001;
                    g1 = set.set_decimal(g, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    kg = get_input;
                    kg1 = set.set_decimal(kg, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    pound = get_input * 2.204623;
                    pound1 = set.set_decimal(pound, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    ounce = get_input * 35.27396;
                    ounce1 = set.set_decimal(ounce, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    tonne = get_input / 1000.0;
                    tonne1 = set.set_decimal(tonne, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    String output3[] = {mig1, mg1, g1, kg1, pound1, ounce1, tonne1};
                    output_list_adapter = new MyAdapter(getActivity(), output3, weight_Spi_array, weight_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Input in lb, e.g. 2 lb gives 32 oz and 2 / 2.2046 ≈ 0.9072 kg.
                case 4:

                    // 1 lb is 453,592,370 µg.
                    mig = get_input * 4.5359237e8;
                    mig1 = set.set_decimal(mig, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    mg = get_input * 453592.37;
                    mg1 = set.set_decimal(mg, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    g = get_input / 0.0022046;
                    g1 = set.set_decimal(g, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    kg = get_input / 2.2046;
                    kg1 = set.set_decimal(kg, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    pound = get_input;
                    pound1 = set.set_decimal(pound, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    ounce = get_input * 16.0;
                    ounce1 = set.set_decimal(ounce, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    tonne = get_input / 2204.6;
                    tonne1 = set.set_decimal(tonne, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    String output4[] = {mig1, mg1, g1, kg1, pound1, ounce1, tonne1};
                    output_list_adapter = new MyAdapter(getActivity(), output4, weight_Spi_array, weight_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Input in oz, e.g. 8 oz gives 8 × 0.0625 = 0.5 lb and 8 / 0.035274 ≈ 226.8 g.
                case 5:

                    mig = get_input * 2.8349523125e7;
                    mig1 = set.set_decimal(mig, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    mg = get_input / 3.5273962e-5;
                    mg1 = set.set_decimal(mg, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    g = get_input / 0.035274;
                    g1 = set.set_decimal(g, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    kg = get_input / 35.274;
                    kg1 = set.set_decimal(kg, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    pound = get_input * 0.0625;
                    pound1 = set.set_decimal(pound, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    ounce = get_input;
                    ounce1 = set.set_decimal(ounce, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    tonne = get_input / 35274.0;
                    tonne1 = set.set_decimal(tonne, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    String output5[] = {mig1, mg1, g1, kg1, pound1, ounce1, tonne1};
                    output_list_adapter = new MyAdapter(getActivity(), output5, weight_Spi_array, weight_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                // Input in ton, e.g. 1 ton gives 1000 kg, 2204.623 lb and 35273.96 oz.
                case 6:

                    mig = get_input / 0.000000000001;
                    mig1 = set.set_decimal(mig, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    mg = get_input / 0.000000001;
                    mg1 = set.set_decimal(mg, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    g = get_input / 0.000001;
                    g1 = set.set_decimal(g, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    kg = get_input / 0.001;
                    kg1 = set.set_decimal(kg, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    pound = get_input * 2204.623;
                    pound1 = set.set_decimal(pound, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    ounce = get_input * 35273.96;
                    ounce1 = set.set_decimal(ounce, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    tonne = get_input;
                    tonne1 = set.set_decimal(tonne, set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    String output6[] = {mig1, mg1, g1, kg1, pound1, ounce1, tonne1};
                    output_list_adapter = new MyAdapter(getActivity(), output6, weight_Spi_array, weight_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
            }

            // Runs after the switch so the share text uses the strings just computed.
            sharevalue1();

        }
    }

    /**
     * Unit index read in weight(); it is a field only so the switch can use it.
     */
    int share_value;

    /**
     * Stores a title under "title" and a text summary under "output_txt": the typed amount with
     * the spinner label, each of the seven results with its unit, then a closing message. It only
     * writes preferences, so it reflects whatever conversion ran last.
     */
    public void sharevalue1()
    {
        sp.putString(getActivity(), "title", "Weight convertion");
        sp.putString(getActivity(), "output_txt", "Weight convertion :" + "\n\n" + current_input + "\t" + spi_value + " =" + "\n\n" + mig1 + " \u03bcg(MicroGram)" + "\n" + mg1 + " mg(MilliGram)" + "\n" + g1 + " g(Gram)" + "\n" + kg1 + " kg(KiloGram)" + "\n" +
                pound1 + " lb(Pound)" + "\n" + ounce1 + " oz(Ounce)" + "\n" + tonne1 + " ton(Tonne)" + "\n\n" + "Want to share on such a unit value details by applying with different unit calculus." + "\n\n" + "Click on the below link to download this free offline Unit Converter App:" + "\n\n" + " http://download.example/unitconverter");


    }
}
