/*
 * Converts a typed force value from the unit picked in the spinner into nine force units and lists
 * the results. onCreateView wires three triggers: spinner selection, text edits and long clicks on
 * result rows. Each of them leads to force(). force() reads the source unit index stored under
 * "force_position", multiplies the parsed input by that unit's fixed factors, formats each result
 * and hands the strings to a new MyAdapter. The spinner listener has to write "force_position"
 * before force() runs, because force() takes the unit from that key and not from the spinner.
 * sharevalue1 then stores a text summary built from the same fields.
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
 * All conversion state lives in instance fields, so force() and sharevalue1 read whatever the most
 * recent spinner, text or long-click event left in them.
 */
public class science_force_frag extends Fragment{
    View view1;
    EditText input_txt_view;
    /**
     * spi_position is the spinner index last chosen. set_decimal is the digit count passed to the
     * formatter. share_value is the unit index that force() reads back. search_unit is a pending
     * index, and it is treated as absent when it is 0.
     */
    int spi_position,set_decimal,share_value,search_unit;
    Spinner view_spinner;
    TextView spi_txt_view;
    ListView output_list;
    ArrayAdapter spinner_adapter;
    /**
     * These are the spinner labels, each with a leading space. Their order (N, kN, MN, gf, kgf,
     * Tf-M, J/cm, J/m, lb-f) must match the case numbers in force() and the order of the two
     * arrays below.
     */
    String[] spi_force_list ={" N (Newton)"," kN (KiloNewton)"," MN (MegaNewton)"," gf (gram-force)"," kgf (Kilogram-force)",
            " Tf-M (Ton-force[metric])"," J/cm (Joule/CentiMetre)"," J/m (Joule/Metre)"," lb-f (Pound force)"};
    /**
     * These are the unit symbols that MyAdapter shows beside each result row, in the same
     * nine-unit order as the spinner labels.
     */
    String[] force_Spi_array ={"N","kN","MN","gf","kgf","Tf-M","J/cm","J/m","lb-f"};
    /**
     * These are the unit names for each result row, paired by index with force_Spi_array and with
     * the nine result strings built in force().
     */
    String [] force_list={"(Newton)","(KiloNewton)","(MegaNewton)","(gram-force)","(Kilogram-force)","(Ton-force[metric])","(Joule/CentiMetre)",
            "(Joule/Metre)","(Pound force)"} ;
    /**
     * spi_value holds the selected spinner label for the share text. The fields ending in 1 hold
     * the formatted result strings that force() builds and sharevalue1 reuses.
     */
    String spi_value,N1, kN1,MN1 ,gf1 ,kgf1 ,Tf1 ,J_cm1 ,J_m1 ,lb_f1;
    /**
     * These are the raw converted values, one per unit, and each case in force() overwrites them.
     */
    double N, kN,MN ,gf ,kgf ,Tf ,J_cm ,J_m ,lb_f;
    SharedPreference sp= new SharedPreference();
    MyAdapter output_list_adapter;
    double get_input;
    /**
     * This is the input text that force() parses. It starts as "0", so the first call to force()
     * from onCreateView shows every unit as zero.
     */
    String current_input="0";
    set_decimal_point set = new set_decimal_point();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated before any findViewById call, and all four views come from this
        // layout.
        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);
        input_txt_view=(EditText)view1.findViewById(R.id.input_edt_txt);
        spi_txt_view=(TextView)view1.findViewById(R.id.spi_txt_view);
        view_spinner=(Spinner)view1.findViewById(R.id.input_spiner);
        output_list=(ListView)view1.findViewById(R.id.output_list);

        // The digit count is worked out before the first force() call, so the first list already
        // uses it. With the default setting it is 4. Otherwise it is 4 + stored progress + 2; for
        // example, a progress of 3 gives 9.
        if(sp.getString(getActivity(),"set_decimal").equals("default_decimal")){
            set_decimal=4;}
        else {
            int progress_val=sp.getInt(getActivity(),"progress_val");
            progress_val+=2;
            set_decimal=4+progress_val;
        }

        view_spinner.setVisibility(View.VISIBLE);
        // This clears the "MYSEARCH" entry each time the view is created.
        sp.putString(getActivity(),"MYSEARCH","");
        // This reads the unit index stored under "search_unit46". When it is non-zero, the first
        // spinner callback uses it in place of the position the spinner reports.
        search_unit = sp.getInt(getActivity(), "search_unit46");

        // The cursor stays hidden while the field is empty, and the text watcher shows it again
        // once text is present.
        if(input_txt_view.getText().length()==0){
            input_txt_view.setCursorVisible(false);}

        // The spinner entries come from spi_force_list, so spinner position n is case n in
        // force().
        spinner_adapter = new ArrayAdapter(getActivity(), R.layout.spinner_design, R.id.spin_clr, spi_force_list);
        view_spinner.setAdapter(spinner_adapter);

        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // When a pending search index exists, the first callback uses that label and
                // stores it under "force_position". It then moves the spinner there without
                // animation and resets search_unit to 0. Any later callback takes the else branch.
                if(search_unit!=0) {
                    spi_txt_view.setText(view_spinner.getItemAtPosition(search_unit).toString());
                    spi_value = view_spinner.getItemAtPosition(search_unit).toString();
                    sp.putInt(getActivity(), "force_position", search_unit);
                    view_spinner.setSelection(search_unit, false);
                    search_unit=0;
                }
                else {
                    // In the normal path, the reported position becomes the source unit. It is
                    // stored under "force_position" because force() reads the unit back from
                    // there.
                    spi_position = position;
                    spi_txt_view.setText(view_spinner.getItemAtPosition(spi_position).toString());
                    spi_value = view_spinner.getItemAtPosition(spi_position).toString();
                    sp.putInt(getActivity(), "force_position", spi_position);
                }

                // Choosing a unit hides the cursor and the soft keyboard, so the result list is
                // not covered.
                input_txt_view.setCursorVisible(false);
                InputMethodManager imm= (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input_txt_view.getWindowToken(),0);

                // This recomputes the results for the new unit with the current input.
                force();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The first force() call fills the list before any user event. It uses current_input "0"
        // and whatever index is stored under "force_position" at that point.
        force();//CALL METHOD

        input_txt_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The 12-character length limit is installed on the first text change and then
                // installed again on each change after it.
                input_txt_view.setFilters(new InputFilter[] {
                        new InputFilter.LengthFilter(12)
                });

                // Clearing the field makes current_input "0", so the list shows zeros and
                // Double.valueOf is never given an empty string.
                if(input_txt_view.length()==0){
                    current_input="0";
                    input_txt_view.setCursorVisible(false);
                    force();
                }
                else {
                    // Non-empty text is copied as typed into current_input, and force() parses it
                    // straight away, so results update on every keystroke.
                    current_input = input_txt_view.getText().toString();
                    input_txt_view.setCursorVisible(true);
                    force();
                    // At exactly 12 characters, the length limit is reached and a toast reports
                    // it.
                    if(current_input.length()==12){
                        Toast.makeText(getActivity(),"Maximum Length is : 12" ,Toast.LENGTH_SHORT).show();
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
        // Long-pressing a result row makes that row's unit the source. The rows follow the same
        // nine-unit order as the spinner, so row position n selects spinner entry n.
        output_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Resetting search_unit makes sure the callback caused by setSelection takes the
                // normal branch and stores the pressed position.
                search_unit=0;
                spi_position=position;
                view_spinner.setSelection(spi_position);
                // The phone vibrates for 100 ms only when the string stored under "vibrate" equals
                // "vibrate".
                if(sp.getString(getActivity(),"vibrate").equals("vibrate")){
                    Vibrator vb = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(100);}
                // Returning false leaves the long click unconsumed, so the list's other click
                // handling can still run.
                return false;
            }
        });
        return view1;
    }

    /**
     * Converts current_input from the unit stored under "force_position" into all nine units. It
     * writes the raw values, the formatted strings and a fresh adapter, then refreshes the share
     * text.
     */
    public void force(){
        // This writes 5 under "science_fav" on every conversion.
        sp.putInt(getActivity(),"science_fav",5);
        // The source unit comes from the stored index and not from view_spinner. This is why every
        // caller has to store the index first.
        share_value= sp.getInt(getActivity(),"force_position");
        // A lone "." is rewritten to "0." and the cursor is moved to the end. setText fires
        // onTextChanged again, which stores "0." in current_input and calls force() once more.
        // Double.valueOf("0.") gives 0.0.
        if(input_txt_view.getText().toString().equals(".")){
            input_txt_view.setText("0.");
            input_txt_view.setSelection(input_txt_view.getText().length());
        }
        else {
            // current_input must hold text that Double.valueOf accepts. It is parsed as a double,
            // so every digit typed survives. For example, 0.1 stays 0.1 before any factor is
            // applied.
            get_input = Double.valueOf(current_input);//editTxt value get

            // Each case multiplies the input by one factor per target unit, with the targets in
            // the fixed order N, kN, MN, gf, kgf, Tf-M, J/cm, J/m, lb-f. An index outside 0 to 8
            // matches no case, so the list keeps its previous adapter.
            switch (share_value){
            case 0:
                    N = get_input ;
                    // Each value is formatted with set_decimal digits and with the int stored
                    // under "radio_btn". The setting is read again for every one of the nine
                    // units.
                    N1 = set.set_decimal(N, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kN = get_input * 0.001 ;
                    kN1 = set.set_decimal(kN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MN = get_input * 0.000001 ;
                    MN1 = set.set_decimal(MN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gf = get_input * 101.9716213    ;
                    gf1 = set.set_decimal(gf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kgf = get_input * 0.1019716213 ;
                    kgf1 = set.set_decimal(kgf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Tf = get_input * 0.0001019716 ;
                    Tf1 = set.set_decimal(Tf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_cm = get_input * 0.01 ;
                    J_cm1 = set.set_decimal(J_cm, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    // In this case J/m uses factor 1, so it always shows the same formatted number
                    // as N.
                    J_m = get_input * 1 ;
                    J_m1 =set.set_decimal(J_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    lb_f = get_input * 0.2248089431 ;
                    lb_f1 =set.set_decimal(lb_f, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    // The string order here must match force_Spi_array and force_list, because
                    // MyAdapter receives the three arrays side by side.
                    String []input_str_array= {N1 ,kN1,MN1,gf1 ,kgf1 ,Tf1 ,J_cm1 ,J_m1,lb_f1 };
                    output_list_adapter = new MyAdapter(getActivity(),input_str_array ,force_Spi_array,force_list);
                    // Each conversion makes a new adapter and sets it on the list, which replaces
                    // every row.
                    output_list.setAdapter(output_list_adapter);
                    break;

            // The source unit is kN. For example, an input of 3 gives 3000 N, 101.9716213 × 3 =
            // 305.9148639 kgf and 224.8089431 × 3 = 674.4268293 lb-f, before formatting.
            case 1://kN
                    N = get_input * 1000 ;
                    N1 = set.set_decimal(N, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kN = get_input  ;
                    kN1 = set.set_decimal(kN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MN = get_input * 0.001 ;
                    MN1 = set.set_decimal(MN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gf = get_input * 101971.6213    ;
                    gf1 = set.set_decimal(gf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kgf = get_input * 101.9716213 ;
                    kgf1 = set.set_decimal(kgf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Tf = get_input * 0.1019716213 ;
                    Tf1 = set.set_decimal(Tf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_cm = get_input * 10 ;
                    J_cm1 = set.set_decimal(J_cm, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_m = get_input * 1000 ;
                    J_m1 =set.set_decimal(J_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    lb_f = get_input * 224.8089431 ;
                    lb_f1 =set.set_decimal(lb_f, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String []input_str_array1= {N1 ,kN1,MN1,gf1 ,kgf1 ,Tf1 ,J_cm1 ,J_m1,lb_f1 };
                    output_list_adapter = new MyAdapter(getActivity(),input_str_array1 ,force_Spi_array,force_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

            // The source unit is MN, and each factor is 1000 times the kN factor. For example, an
            // input of 2 gives 2000000 N and 449617.8862 lb-f.
            case 2:
                    N = get_input   * 1000000 ;
                    N1 = set.set_decimal(N, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kN = get_input * 1000 ;
                    kN1 = set.set_decimal(kN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MN = get_input  ;
                    MN1 = set.set_decimal(MN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gf = get_input * 101971621.3    ;
                    gf1 = set.set_decimal(gf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kgf = get_input * 101971.6213 ;
                    kgf1 = set.set_decimal(kgf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Tf = get_input * 101.9716213 ;
                    Tf1 = set.set_decimal(Tf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_cm = get_input * 10000 ;
                    J_cm1 = set.set_decimal(J_cm, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_m = get_input * 1000000 ;
                    J_m1 =set.set_decimal(J_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    lb_f = get_input * 224808.9431 ;
                    lb_f1 =set.set_decimal(lb_f, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String []input_str_array2= {N1 ,kN1,MN1,gf1 ,kgf1 ,Tf1 ,J_cm1 ,J_m1,lb_f1 };
                    output_list_adapter = new MyAdapter(getActivity(),input_str_array2 ,force_Spi_array,force_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

            // The source unit is gram-force. For example, an input of 500 gives 500 × 0.00980665 =
            // 4.903325 N and 0.5 kgf.
            case 3:// gf
                    N = get_input * 0.00980665 ;
                    N1 = set.set_decimal(N, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kN = get_input * 0.0000098067 ;
                    kN1 = set.set_decimal(kN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MN = get_input * 0.00000000980665 ;
                    MN1= set.set_decimal(MN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gf = get_input    ;
                    gf1 = set.set_decimal(gf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kgf = get_input * 0.001 ;
                    kgf1 = set.set_decimal(kgf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Tf = get_input * 0.000001 ;
                    Tf1 = set.set_decimal(Tf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_cm = get_input * 0.0000980665 ;
                    J_cm1 = set.set_decimal(J_cm, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_m = get_input * 0.00980665 ;
                    J_m1 =set.set_decimal(J_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    lb_f = get_input * 0.0022046226 ;
                    lb_f1 =set.set_decimal(lb_f, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String []input_str_array3= {N1 ,kN1,MN1,gf1 ,kgf1 ,Tf1 ,J_cm1 ,J_m1,lb_f1 };
                    output_list_adapter = new MyAdapter(getActivity(),input_str_array3 ,force_Spi_array,force_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

            // The source unit is kgf. For example, an input of 2 gives 19.6133 N, 2000 gf and 2 ×
            // 2.2046226219 = 4.4092452438 lb-f.
            case 4: //(kgf )
                    N = get_input * 9.80665 ;
                    N1 = set.set_decimal(N, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kN = get_input * 0.00980665 ;
                    kN1 = set.set_decimal(kN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MN = get_input * 0.0000098067 ;
                    MN1= set.set_decimal(MN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gf = get_input * 1000  ;
                    gf1 = set.set_decimal(gf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kgf = get_input  ;
                    kgf1 = set.set_decimal(kgf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Tf = get_input * 0.001 ;
                    Tf1 = set.set_decimal(Tf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_cm = get_input * 0.0980665 ;
                    J_cm1 = set.set_decimal(J_cm, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_m = get_input * 9.80665 ;
                    J_m1 =set.set_decimal(J_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    lb_f = get_input * 2.2046226219 ;
                    lb_f1 =set.set_decimal(lb_f, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String []input_str_array4= {N1 ,kN1,MN1,gf1 ,kgf1 ,Tf1 ,J_cm1 ,J_m1,lb_f1 };
                    output_list_adapter = new MyAdapter(getActivity(),input_str_array4 ,force_Spi_array,force_list);
                    output_list.setAdapter(output_list_adapter);
                    break;
            // The source unit is metric ton-force, which is 1000 kgf. For example, an input of 1
            // gives 9806.65 N and 1000000 gf.
            case 5: //(Tf  )
                    N = get_input * 9806.65 ;
                    N1 = set.set_decimal(N, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kN = get_input * 9.80665 ;
                    kN1 = set.set_decimal(kN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MN = get_input * 0.00980665 ;
                    MN1= set.set_decimal(MN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gf = get_input * 1000000  ;
                    gf1 = set.set_decimal(gf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kgf = get_input * 1000  ;
                    kgf1 = set.set_decimal(kgf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Tf = get_input  ;
                    Tf1 = set.set_decimal(Tf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_cm = get_input * 98.0665 ;
                    J_cm1 = set.set_decimal(J_cm, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_m = get_input * 9806.65 ;
                    J_m1 =set.set_decimal(J_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    lb_f = get_input * 2204.6226219 ;
                    lb_f1 =set.set_decimal(lb_f, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String []input_str_array5= {N1 ,kN1,MN1,gf1 ,kgf1 ,Tf1 ,J_cm1 ,J_m1,lb_f1 };
                    output_list_adapter = new MyAdapter(getActivity(),input_str_array5 ,force_Spi_array,force_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

              // The source unit is J/cm, so 1 J/cm becomes 100 N and 100 J/m. For example, an
              // input of 2 gives 200 N and 44.961788 lb-f.
              case 6://( J/cm )
                      N = get_input * 100 ;
                      N1 = set.set_decimal(N, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                      kN = get_input * 0.1 ;
                      kN1 = set.set_decimal(kN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                      MN = get_input * 0.0001 ;
                      MN1= set.set_decimal(MN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                      gf = get_input * 10197.16213 ;
                      gf1 = set.set_decimal(gf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                      kgf = get_input * 10.197162   ;
                      kgf1 = set.set_decimal(kgf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                      Tf = get_input * 0.010197;
                      Tf1 = set.set_decimal(Tf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                      J_cm = get_input  ;
                      J_cm1 = set.set_decimal(J_cm, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                      J_m = get_input * 100 ;
                      J_m1 =set.set_decimal(J_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                      lb_f = get_input * 22.480894 ;
                      lb_f1 =set.set_decimal(lb_f, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                      String []input_str_array6= {N1 ,kN1,MN1,gf1 ,kgf1 ,Tf1 ,J_cm1 ,J_m1,lb_f1 };
                      output_list_adapter = new MyAdapter(getActivity(),input_str_array6 ,force_Spi_array,force_list);
                      output_list.setAdapter(output_list_adapter);
                      break;

            // The source unit is J/m. Its factors are the same as in case 0, so J/m and N give the
            // same results.
            case 7://( J/m )
                      N = get_input * 1 ;
                      N1 = set.set_decimal(N, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                      kN = get_input * 0.001 ;
                      kN1 = set.set_decimal(kN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                      MN = get_input * 0.000001 ;
                      MN1= set.set_decimal(MN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                      gf = get_input * 101.9716213 ;
                      gf1 = set.set_decimal(gf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                      kgf = get_input * 0.1019716213  ;
                      kgf1 = set.set_decimal(kgf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                      Tf = get_input * 0.0001019716;
                      Tf1 = set.set_decimal(Tf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                      J_cm = get_input  * 0.01;
                      J_cm1 = set.set_decimal(J_cm, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                      J_m = get_input  ;
                      J_m1 =set.set_decimal(J_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                      lb_f = get_input * 0.2248089431 ;
                      lb_f1 =set.set_decimal(lb_f, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                      String []input_str_array7= {N1 ,kN1,MN1,gf1 ,kgf1 ,Tf1 ,J_cm1 ,J_m1,lb_f1 };
                      output_list_adapter = new MyAdapter(getActivity(),input_str_array7 ,force_Spi_array,force_list);
                      output_list.setAdapter(output_list_adapter);
                      break;

            // The source unit is pound-force. For example, an input of 10 gives 44.482216153 N and
            // 4.5359237 kgf.
            case 8://( lb-f )
                    N = get_input * 4.4482216153 ;
                    N1 = set.set_decimal(N, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kN = get_input * 0.0044482216 ;
                    kN1 = set.set_decimal(kN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    MN = get_input * 0.0000044482 ;
                    MN1= set.set_decimal(MN, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    gf = get_input * 453.59237  ;
                    gf1 = set.set_decimal(gf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    kgf = get_input * 0.45359237   ;
                    kgf1 = set.set_decimal(kgf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    Tf = get_input * 0.0004535924;
                    Tf1 = set.set_decimal(Tf, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_cm = get_input *   0.044482216153   ;
                    J_cm1 = set.set_decimal(J_cm, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    J_m = get_input * 4.4482216153 ;
                    J_m1 =set.set_decimal(J_m, set_decimal, sp.getInt(getActivity(), "radio_btn"));
                    lb_f = get_input ;
                    lb_f1 =set.set_decimal(lb_f, set_decimal, sp.getInt(getActivity(), "radio_btn"));

                    String []input_str_array8= {N1 ,kN1,MN1,gf1 ,kgf1 ,Tf1 ,J_cm1 ,J_m1,lb_f1 };
                    output_list_adapter = new MyAdapter(getActivity(),input_str_array8 ,force_Spi_array,force_list);
                    output_list.setAdapter(output_list_adapter);
                    break;

            }
            // This runs after any of the cases, so the share text always matches the strings just
            // built. If no case matched, it reuses the earlier strings.
            sharevalue1();
            }
    }//Method

    /**
     * Builds the share text from the fields that force() just filled. It has to run after force()
     * has set the strings and after the spinner has set spi_value.
     */
    public void sharevalue1(){
        // This stores a fixed title under "title" for sharing.
        sp.putString(getActivity(), "title", "Force convertion ");
        // The body lists the typed input and the selected label, followed by one line for each of
        // the nine formatted results in the same unit order. It is stored under "output_txt".
        sp.putString(getActivity(), "output_txt","Force convertion :\n\n" + current_input +"\t"+spi_value+" =\n\n"
                +N1+" N(Newton)\n"+kN1+" kN(KiloNewton)\n"+ MN1 +" MN(MegaNewton)\n"+gf1+" gf(gram-force)\n"+kgf1+" kgf(Kilogram-force)\n"+
                Tf1+" Tf-M(Ton-force[metric])\n"+J_cm1+" J/cm(Joule/CentiMetre)\n"+ J_m1 +" J/m(Joule/Metre)\n"+lb_f1+" lb-f(Pound force)"
                + "\n\nWant to share on such a unit value details by applying with different unit calculus.\n\nClick on the below link to download this free offline Unit Converter App:\n\n http://app.example/download");

    }

}//Mainclass
