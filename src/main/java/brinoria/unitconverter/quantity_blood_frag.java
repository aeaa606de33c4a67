/*
 * Converts a blood reading given in one of four units (mg/dl, mmol/l, Hb-A1c %, mmol/mol) into all
 * four and lists them. The spinner stores the chosen unit index under "blood_position". blood()
 * reads that index back, parses current_input as a double and applies that unit's linear formulas.
 * It formats each result with set_decimal_point, using the precision fixed in onCreateView and the
 * "radio_btn" preference, and shows the results through a MyAdapter. Text changes and spinner
 * picks both run blood(), and each completed conversion refreshes the share text via
 * sharevalue1(). The removezero flag, kept in step with whether the field is empty, switches the
 * formulas' offsets off.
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

public class quantity_blood_frag extends Fragment {
    /**
     * Short row labels and long names, in the same order as spi_blood_list. Row i and spinner
     * entry i therefore name the same unit, which the long-click handler relies on.
     */
    String Blood_Spi_array[]={"mg/dl","mmol/l","Hb-A1c %","mmol/mol"};
    String blood_list[]={"(Milligrams/deciliter)","(millimoles/litre)","(Hemoglobin A1c)","(millimole/mole)"};
    View view1;
    ArrayAdapter spinner_adapter;
    TextView spi_txt_view;
    ListView output_list;
    MyAdapter output_list_adapter;
    Spinner view_spinner;
    EditText input_txt_view;
    SharedPreference sp = new SharedPreference();
    /**
     * set_decimal is the precision passed to the formatter. search_unit is a unit requested
     * through the "search_unit33" preference, with 0 meaning no request.
     */
    int share_value, set_decimal,spi_position,search_unit;

    String spi_blood_list[]={" mg/dl (Milligrams/deciliter)"," mmol/l (millimoles/litre)"," Hb-A1c% (Hemoglobin A1c)"," mmol/mol (millimole/mole)"};

    /**
     * Parsed again from current_input on every run of blood().
     */
    Double get_input;
    String current_input="0";
    String spi_value;
    double Hb_A1c,mg_dL,mmol_L,mmol_mol;
    set_decimal_point set=new set_decimal_point();
    /**
     * Formatted results, read later by sharevalue1(). A run cut short by the "." case leaves them
     * unchanged.
     */
    String mg_dL_1,mmol_L_1,Hb_A1c_1,mmol_mol_1;
    /**
     * It is 0 while the field is empty. That way the rows show "0" instead of a formula's offset,
     * e.g. Hb-A1c from mg/dl (0 + 77.3) / 35.6 ≈ 2.17 or mg/dl from Hb-A1c 0 × 35.6 − 77.3.
     */
    int removezero=0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);
        input_txt_view =(EditText)view1. findViewById(R.id.input_edt_txt);
        spi_txt_view = (TextView)view1. findViewById(R.id.spi_txt_view);
        view_spinner=(Spinner) view1.findViewById(R.id.input_spiner);
        output_list=(ListView) view1.findViewById(R.id.output_list);

        // The precision is 4 with the default setting and otherwise the stored progress plus 6, so
        // progress 3 gives 9. It is read only here, so a changed setting applies when the view is
        // next created.
        if(sp.getString(getActivity(),"set_decimal").equals("default_decimal"))
        {
            set_decimal=4;
        }
        else
        {
            set_decimal=4+sp.getInt(getActivity(),"progress_val")+2;
        }

        view_spinner.setVisibility(View.VISIBLE);

        sp.putString(getActivity(),"MYSEARCH","");
        // A non-zero index overrides the first spinner callback once. 0 means no request, since
        // index 0 is the default anyway.
        search_unit=sp.getInt(getActivity(),"search_unit33");

        if(input_txt_view.getText().length() == 0)
        {
            input_txt_view.setCursorVisible(false);
        }

        spinner_adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_design,R.id.spin_clr,spi_blood_list );
        view_spinner.setAdapter(spinner_adapter);
        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The requested unit is stored, shown and selected, then search_unit is reset so
                // that later user picks take effect.
                if(search_unit != 0)
                {
                    spi_txt_view.setText(view_spinner.getItemAtPosition(search_unit).toString());
                    spi_value = view_spinner.getItemAtPosition(search_unit).toString();
                    // blood() reads the unit from this preference, so it must be written before
                    // blood() runs below.
                    sp.putInt(getActivity(),"blood_position",search_unit);
                    view_spinner.setSelection(search_unit, false);
                    search_unit=0;
                }
                else
                {
                    spi_position= position;
                    spi_txt_view.setText(view_spinner.getItemAtPosition(spi_position).toString());
                    spi_value = view_spinner.getItemAtPosition(spi_position).toString();
                    sp.putInt(getActivity(),"blood_position",spi_position);
                }
                input_txt_view.setCursorVisible(false);
                InputMethodManager imm=(InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0);
                blood();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Fills the list for "0" before typing starts. This runs before the watcher is attached,
        // so it is not triggered by a text change.
        blood();
        input_txt_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The 12-character cap is reinstalled on every change. The toast below marks the
                // moment the text reaches exactly 12.
                input_txt_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

                if (input_txt_view.length() == 0)
                {
                    // An empty field converts as "0" and suppresses the formulas' offsets in every
                    // branch.
                    removezero=0;
                    current_input="0";
                    input_txt_view.setCursorVisible(false);
                    blood();

                }
                else
                {
                    // A non-empty field turns the offsets back on, so every row follows its full
                    // formula.
                    removezero=1;

                    current_input=input_txt_view.getText().toString();
                    input_txt_view.setCursorVisible(true);
                    blood();

                    if(current_input.length() == 12)
                    {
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
                // A long press makes that row's unit the input unit, and the selection listener
                // then re-runs blood(). Clearing search_unit stops a pending request from
                // overriding it. Returning false leaves the event unconsumed.
                search_unit=0;
                spi_position=position;
                view_spinner.setSelection(spi_position);
                if (sp.getString(getActivity(),"vibrate").equals("vibrate")) {
                    Vibrator v = (Vibrator)getActivity(). getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(100);
                }
                return false;
            }
        });
        return view1;
    }
    /**
     * Stores 2 under "quantity_fav", then converts from the stored unit. For example, 100 mg/dl
     * gives about 5.55 mmol/l, 4.98 Hb-A1c % and 30.9 mmol/mol.
     */
    public void blood() {
        sp.putInt(getActivity(),"quantity_fav",2);
        share_value=sp.getInt(getActivity(),"blood_position");

        if(input_txt_view.getText().toString().equals("."))
        {
            // A lone "." becomes "0.", which Double.valueOf parses as 0. The text change re-enters
            // this method with "0.", which no longer matches "." here.
            input_txt_view.setText("0.");
            input_txt_view.setSelection(input_txt_view.getText().length());
        }
        else {
          // current_input is either "0" or the field's text.
          get_input = Double.valueOf(current_input);

            switch (share_value) {
                case 0: { // mg/dl

                        mg_dL = get_input;
                        mg_dL_1 =set.set_decimal(mg_dL,set_decimal, sp.getInt(getActivity(),"radio_btn"));

                       // 100 / 18.0182 ≈ 5.55.
                       mmol_L = get_input / 18.0182;
                       mmol_L_1 =set.set_decimal(mmol_L,set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    // With an empty field these two rows get the plain string "0" rather than a
                    // formatted zero, unlike the other branches.
                    if(removezero==0)
                    {
                        Hb_A1c_1="0";
                        mmol_mol_1="0";
                    }
                    else {
                        // The mmol/mol value is derived from Hb_A1c, so it must follow it. For
                        // example, (100 + 77.3) / 35.6 ≈ 4.98, then (4.98 − 2.15) × 10.929 ≈ 30.9.
                        Hb_A1c = (get_input + 77.3) / 35.6;
                        Hb_A1c_1 = set.set_decimal(Hb_A1c, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                        mmol_mol = (Hb_A1c - 2.15) * 10.929;
                        mmol_mol_1 =set.set_decimal(mmol_mol,set_decimal, sp.getInt(getActivity(),"radio_btn"));
                    }

                    String values[]={mg_dL_1,mmol_L_1,Hb_A1c_1,mmol_mol_1};
                    output_list_adapter=new MyAdapter(getActivity(),values,Blood_Spi_array,blood_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                }
                case 1: { //mmol/L
                        // For example, 5.5 mmol/l gives 99 mg/dl, then Hb-A1c (5.5 + 4.29) / 1.98
                        // ≈ 4.94.
                        mg_dL = (get_input * 18.0);
                        mg_dL_1 =set.set_decimal(mg_dL,set_decimal, sp.getInt(getActivity(),"radio_btn"));

                        mmol_L =get_input;
                        mmol_L_1 =set.set_decimal(mmol_L,set_decimal, sp.getInt(getActivity(),"radio_btn"));

                        Hb_A1c = removezero==0 ? 0 : (get_input+4.29)/1.98;
                        Hb_A1c_1 =set.set_decimal(Hb_A1c,set_decimal, sp.getInt(getActivity(),"radio_btn"));

                        // This uses the Hb_A1c computed one step earlier. With 4.94 it gives (4.94
                        // − 2.15) × 10.929 ≈ 30.5.
                        mmol_mol = removezero==0 ? 0 : (Hb_A1c - 2.15) * 10.929;
                        mmol_mol_1 =set.set_decimal(mmol_mol,set_decimal, sp.getInt(getActivity(),"radio_btn"));

                    String values[]={mg_dL_1,mmol_L_1,Hb_A1c_1,mmol_mol_1};
                    output_list_adapter=new MyAdapter(getActivity(),values,Blood_Spi_array,blood_list);
                    output_list.setAdapter(output_list_adapter);

                    break;
                }
                case 2: { //Hb-A1c
                            // For example, Hb-A1c 7 gives 7 × 35.6 − 77.3 = 171.9 mg/dl, 7 × 1.98
                            // − 4.29 = 9.57 mmol/l and (7 − 2.15) × 10.929 ≈ 53.0 mmol/mol.
                            mg_dL = removezero==0 ? 0 : (get_input * 35.6) - 77.3;
                            mg_dL_1 = set.set_decimal(mg_dL, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                            mmol_L = removezero==0 ? 0 : (get_input * 1.98) - 4.29;
                            mmol_L_1 = set.set_decimal(mmol_L, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                            Hb_A1c = get_input;
                            Hb_A1c_1 = set.set_decimal(Hb_A1c, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                            mmol_mol = removezero==0 ? 0 : (get_input - 2.15) * 10.929;
                            mmol_mol_1 = set.set_decimal(mmol_mol, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String values[]={mg_dL_1,mmol_L_1,Hb_A1c_1,mmol_mol_1};
                    output_list_adapter=new MyAdapter(getActivity(),values,Blood_Spi_array,blood_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                }
                case 3: { //mmol/mol
                        // Hb_A1c must be computed first, because mg/dl and mmol/l are derived from
                        // it. For example, 53 mmol/mol gives 53 / 10.929 + 2.15 ≈ 7.00, then about
                        // 171.9 mg/dl and 9.57 mmol/l.
                        Hb_A1c = removezero==0 ? 0 : (get_input / 10.929) + 2.15;
                        mg_dL = removezero==0 ? 0 : (Hb_A1c * 35.6) - 77.3;
                        mg_dL_1 = set.set_decimal(mg_dL, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                        mmol_L = removezero==0 ? 0 : (Hb_A1c * 1.98) - 4.29;
                        mmol_L_1 = set.set_decimal(mmol_L, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                        // Hb_A1c is formatted only here, after the two rows that depend on it.
                        Hb_A1c_1 = set.set_decimal(Hb_A1c, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                        mmol_mol = get_input;
                        mmol_mol_1 = set.set_decimal(mmol_mol, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String values[]={mg_dL_1,mmol_L_1,Hb_A1c_1,mmol_mol_1};
                    output_list_adapter=new MyAdapter(getActivity(),values,Blood_Spi_array,blood_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
                }
            }
            // Runs after every unit branch, so the share text always matches the rows just shown.
            sharevalue1();
        }
    }
    /**
     * Stores a title and a share text under "title" and "output_txt". The text is built from the
     * current input, the full spinner label and the four formatted results.
     */
    public void sharevalue1()
    {
        sp.putString(getActivity(), "title", "Blood convertion");
        sp.putString(getActivity(),"output_txt", "Blood convertion :\n\n" + current_input + "\t" + spi_value + " =\n\n" + mg_dL_1 + " mg/dl(Milligrams/deciliter)\n" + mmol_L_1 + " mmol/l(millimoles/litre)\n" + Hb_A1c_1 + " Hb-A1c %(Hemoglobin A1c)\n" + mmol_mol_1 + " mmol/mol(millimole/mole)\n\nWant to share on such a unit value details by applying with different unit calculus.\n\nClick on the below link to download this free offline Unit Converter App:\n\n http://app-download.example/get");
    }
}
