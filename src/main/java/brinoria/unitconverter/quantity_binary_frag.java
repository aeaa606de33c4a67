/*
 * Converts a whole number typed in one of four bases (binary, octal, decimal, hexadecimal) into
 * all four and lists them. The spinner picks the input base and stores its index under
 * "binary_position". binary() reads that index back, checks the current text against the base,
 * parses it to an int and fills the list through a MyAdapter with the four strings in spinner
 * order. Every text change and every spinner pick runs binary(), and all but the lone "." case end
 * by rebuilding the share text in sharevalue1(). Rejected input is cleared, which re-enters the
 * text watcher with an empty field and redraws the rows for "0".
 */
package brinoria.unitconverter;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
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

public class quantity_binary_frag extends Fragment {
    View view1;
    Spinner view_spinner;
    TextView spi_txt_view;
    String spi_value;
    int spi_position;
    ListView output_list;
    EditText input_txt_view;
    MyAdapter output_list_adapter;
    ArrayAdapter spinner_adapter;

    SharedPreference sp = new SharedPreference();
    /**
     * share_value is the base index read back from preferences in binary(). search_unit is a base
     * requested through the "search_unit32" preference, with 0 meaning no request.
     */
    int share_value, search_unit;
 String get_binary;
    /**
     * Spinner labels. Their order (binary, octal, decimal, hex) is the index stored as
     * binary_position and matched by the switch in binary().
     */
    String spi_binary_list[]={" 0 & 1 (Binary)"," oct (Octal)"," dec (Decimal)"," Hex (HexaDecimal)"};
   /**
    * Short labels and long names for the output rows, in the same order as the spinner. Row i and
    * spinner entry i therefore name the same base, which the long-click handler relies on.
    */
   String binary_Spi_array[]={"0 & 1","oct","dec","Hex"};
   String binary_list[]={"(Binary)","(Octal)","(Decimal)","(HexaDecimal)"};
    /**
     * Last converted strings. sharevalue1() reads them, so after a skipped conversion they still
     * hold the previous result.
     */
    String binary_1,octal_1,decimal_1,hexadecimal_1;
    /**
     * Text to convert. It is "0" while the field is empty, so an empty field passes every base
     * check and shows zeros.
     */
    String current_input="0";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view1 = inflater.inflate(R.layout.fragment_allconvertion_design, container, false);
        input_txt_view =(EditText)view1. findViewById(R.id.input_edt_txt);
        // The shared layout's field takes numbers only; here the hex letters can be typed too.
        input_txt_view.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefABCDEF-."));
        spi_txt_view = (TextView)view1. findViewById(R.id.spi_txt_view);
        view_spinner=(Spinner) view1.findViewById(R.id.input_spiner);
        output_list=(ListView) view1.findViewById(R.id.output_list);


        view_spinner.setVisibility(View.VISIBLE);

        sp.putString(getActivity(),"MYSEARCH","");
        // A non-zero index here overrides the first spinner callback. 0 can double as "no request"
        // because index 0 is the spinner's default anyway.
        search_unit=sp.getInt(getActivity(),"search_unit32");


        if(input_txt_view.getText().length() == 0)
        {
            input_txt_view.setCursorVisible(false);
        }



        spinner_adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_design,R.id.spin_clr,spi_binary_list );
        view_spinner.setAdapter(spinner_adapter);
        view_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The requested index wins only once. It is stored, shown and selected without
                // animation, then reset to 0 so that later picks by the user are honoured.
                if(search_unit != 0)
                {
                    spi_txt_view.setText(view_spinner.getItemAtPosition(search_unit).toString());
                    spi_value = view_spinner.getItemAtPosition(search_unit).toString();
                    // binary() reads the base from this preference, not from spi_position, so the
                    // index must be stored before the call below.
                    sp.putInt(getActivity(),"binary_position",search_unit);
                    view_spinner.setSelection(search_unit, false);
                    search_unit=0;
                }
                else
                {
                    spi_position= position;
                    spi_txt_view.setText(view_spinner.getItemAtPosition(spi_position).toString());
                    spi_value = view_spinner.getItemAtPosition(spi_position).toString();
                    sp.putInt(getActivity(),"binary_position",spi_position);
                }
                input_txt_view.setCursorVisible(false);
                InputMethodManager imm=(InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input_txt_view.getWindowToken(), 0);

                binary();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Fills the list for "0" in the stored base before anything is typed. The watcher is
        // attached afterwards, so this call is not driven by a text change.
        binary();
        input_txt_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The 12-character cap is installed on each change, so it limits the field from
                // the first edit onward. The toast below fires when the text reaches exactly 12.
                input_txt_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                if (input_txt_view.length() == 0)
                {
                    current_input="0";
                    input_txt_view.setCursorVisible(false);
                    binary();
                }
                else
                {

                    current_input=input_txt_view.getText().toString();
                    input_txt_view.setCursorVisible(true);
                    binary();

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
                // A long press on a row makes that row's base the input base, and the selection
                // listener then re-runs binary(). Clearing search_unit first keeps a pending
                // request from overriding this choice. Returning false leaves the long click
                // unconsumed.
                search_unit=0;
                spi_position=position;
                view_spinner.setSelection(spi_position);
                // Vibrates only when the "vibrate" preference holds exactly "vibrate".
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
     * Checks current_input against the stored base, converts it through an int and sets a new
     * adapter with the four strings. For example, binary "1010" parses to 10, which gives octal
     * "12", decimal "10" and hex "a".
     */
    public void binary()
    {
        // Stores 1 under "quantity_fav" on each run, where the blood converter stores 2.
        sp.putInt(getActivity(),"quantity_fav",1);
        share_value=sp.getInt(getActivity(),"binary_position");
        get_binary=current_input;
        // A lone "." cannot be parsed in any base. Clearing the field re-enters the watcher, which
        // redraws the rows for "0", and this call then skips sharevalue1().
        if(input_txt_view.getText().toString().equals("."))
        {
            input_txt_view.setText("");
            Toast.makeText(getActivity(),"Pls enter correctly..",Toast.LENGTH_SHORT).show();
        }
        else {
            get_binary=current_input;
            switch (share_value)
            {
                case 0://binary 0&1
                // The field caps input at 12 binary digits, so the value is at most 4095 and the
                // int parse cannot overflow.
                if(get_binary.matches("[01]+"))
                {
                    int decimal = Integer.parseInt(get_binary, 2);
                    binary_1=get_binary;
                    octal_1 = Integer.toOctalString(decimal);
                    decimal_1 = Integer.toString(decimal);
                    hexadecimal_1= Integer.toHexString(decimal);
                    String[] values={binary_1,octal_1,decimal_1,hexadecimal_1};
                    output_list_adapter=new MyAdapter(getActivity(),values,binary_Spi_array,binary_list);
                    output_list.setAdapter(output_list_adapter);
                }
                else
                {
                    // Clearing re-runs binary() with "0" through the watcher, so the rows are
                    // reset and not left showing the last result.
                    input_txt_view.setText("");
                    Toast.makeText(getActivity(),"Pls enter the Binary values(0&1)",Toast.LENGTH_SHORT).show();
                }
                break;
                case 1://octal 0 1 2 3 4 5 6 7
                    // At 9 digits or more the conversion is skipped, and the list keeps its
                    // previous values.
                    if(input_txt_view.length() >= 9)
                    {
                        Toast.makeText(getActivity(),"Pls enter Maimun length is 9",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // At most 8 octal digits reach here, so the value is at most 16777215. For
                        // example, "777" becomes 511, giving binary "111111111" and hex "1ff".
                        if (get_binary.matches("[01234567]+")) {
                            int decimal = Integer.parseInt(get_binary, 8);
                            binary_1 = Integer.toBinaryString(decimal);
                            octal_1 = get_binary;
                            decimal_1 = Integer.toString(decimal);
                            hexadecimal_1 = Integer.toHexString(decimal);
                            String[] values={binary_1,octal_1,decimal_1,hexadecimal_1};
                            output_list_adapter=new MyAdapter(getActivity(),values,binary_Spi_array,binary_list);
                            output_list.setAdapter(output_list_adapter);
                        } else {
                            input_txt_view.setText("");
                            Toast.makeText(getActivity(), "Pls enter the Octal values(0-7)", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 2://Decimal 0-9
                    // As in the octal branch, 9 or more characters leave the previous rows in
                    // place. Below that, at most 8 characters fit an int, from -9999999 to
                    // 99999999.
                    if(input_txt_view.length() >= 9)
                    {
                        Toast.makeText(getActivity(),"Pls enter Maimun length is 9",Toast.LENGTH_SHORT).show();
                    }
                    else if (get_binary.matches("-?[0-9]+"))
                    {
                        int decimal = Integer.parseInt(get_binary);
                        binary_1 = Integer.toBinaryString(decimal);
                        octal_1 = Integer.toOctalString(decimal);
                        decimal_1 = get_binary;
                        hexadecimal_1 = Integer.toHexString(decimal);
                        String[] values={binary_1,octal_1,decimal_1,hexadecimal_1};
                        output_list_adapter=new MyAdapter(getActivity(),values,binary_Spi_array,binary_list);
                        output_list.setAdapter(output_list_adapter);
                    }
                    else
                    {
                        input_txt_view.setText("");
                        Toast.makeText(getActivity(), "Pls enter the Decimal values(0-9)", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 3://Hexa 0-9a-f
                    // Unlike octal and decimal, an 8th hex digit clears the field, so the rows
                    // return to "0". Seven digits at most (0xFFFFFFF = 268435455) always parse to
                    // a positive int.
                    if(input_txt_view.length() >= 8)
                    {
                        Toast.makeText(getActivity(), "Pls enter Maimun length is 7", Toast.LENGTH_SHORT).show();
                        input_txt_view.setText("");
                    }
                    else if (!get_binary.matches("[0-9a-fA-F]+"))
                    {
                        input_txt_view.setText("");
                        Toast.makeText(getActivity(), "Pls enter the HexaDecimal values(0-9,a-f)", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // For example, "FF" becomes 255, giving binary "11111111" and octal "377".
                        // The hex row echoes the input with its case as typed, while toHexString
                        // in the other branches produces lowercase.
                        int decimal = Integer.parseInt(get_binary,16);
                        binary_1 = Integer.toBinaryString(decimal);
                        octal_1 = Integer.toOctalString(decimal);
                        decimal_1 = Integer.toString(decimal);
                        hexadecimal_1 = get_binary;
                        String[] values={binary_1,octal_1,decimal_1,hexadecimal_1};
                        output_list_adapter=new MyAdapter(getActivity(),values,binary_Spi_array,binary_list);
                        output_list.setAdapter(output_list_adapter);
                    }
                    break;
            }
            // Rebuilds the share text even when the octal or decimal length check skipped the
            // conversion.
            sharevalue1();
        }
    }
    /**
     * Stores a title and a share text under "title" and "output_txt". The text is built from the
     * current input, the full spinner label and the four last results.
     */
    public void sharevalue1()
    {
        sp.putString(getActivity(), "title", "Binary convertion");
        sp.putString(getActivity(),"output_txt", "Binary convertion :\n\n" + current_input + "\t" + spi_value + " =\n\n" + binary_1 + " Binary\n" + octal_1 + " oct(Octal)\n" + decimal_1 + " dec(Decimal)\n" + hexadecimal_1 + " Hex(HexaDecimal)\n\nWant to share on such a unit value details by applying with different unit calculus.\n\nClick on the below link to download this free offline Unit Converter App:\n\n http://app-download.example/get");
    }
}
