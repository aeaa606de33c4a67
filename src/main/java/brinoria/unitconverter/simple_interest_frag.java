/*
 * Simple interest calculator fragment: principal, a rate applied per month, and a span between two
 * picked dates. Text watchers show field labels, and a magnitude tag (1K up to 10Cr) based on how
 * many characters the principal has. Date picker callbacks store the start and end dates in fields
 * and hand them to date_different. Calculate runs check_data, which validates the inputs and
 * splits date_different's "y/m/d" result into counts. It then charges the monthly interest per
 * whole month plus one thirtieth of it per leftover day, and opens dialog() to list the figures.
 * sharevalue1 then stores the share title and text that the dialog's share icon reads when
 * touched.
 */
package brinoria.unitconverter;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.StringTokenizer;

public class simple_interest_frag extends Fragment implements View.OnClickListener
{
    View view1;
    TextView start_date, end_date, starting, ending, amt, rate, total;
    ImageView amt_layout;
    RelativeLayout amt_layout1;
    EditText total_amt, interest_rate;
    Button calculate;
    ListView output_list;
    String result, reyear, remonth, reday;
    int reyear1, remonth1, reday1;
    /**
     * Row labels matched by position with output_values in dialog(), so both arrays must keep
     * these six entries in this order.
     */
    String[] interest_content = {"Year", "Month", "Day", "Principal amount", "Interest amount", "Total amount"};
    /**
     * Six empty strings passed as MyAdapter's third argument.
     */
    String[] interest_list = {"", "", "", "", "", ""};


    //for Date (month 1-based, as the picker stores it)
    int day = 1, month = 1, Year = 2016;
    //for Date_1
    int day1, month1, year1;
    //for Ending date
    int e_day, e_month, e_year;

    /**
     * Formatted amounts built in dialog() and reused later by sharevalue1.
     */
    String simple_interest1, principle_amt1, Total_amt1;
    MyAdapter output_list_adapter;

    Double principle_amt, interest;
    Float month2;
    /**
     * Principal as a whole number, parsed from current_input and used only for the displayed
     * principal.
     */
    Long principle_amt_long;
    double simple_interest, interest_amt, Total_amt, day_intererst;
    /**
     * Mirrors the principal field's text, or "0" when the field is empty.
     */
    String current_input = "0";

    //Class
    date_different dateDifferent = new date_different();
    SharedPreference sp = new SharedPreference();
    /**
     * Formats numbers with a fixed decimal count and the separator style selected by the stored
     * "radio_btn" code.
     */
    set_decimal_point set = new set_decimal_point();

    /**
     * Year, month and day strings shown in the result dialog and in the share text.
     */
    String d_reyear, d_remonth, d_reday;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view must be inflated before set_variable, because every lookup goes through view1.
        view1 = inflater.inflate(R.layout.interest_calculater, container, false);

        set_variable();

        // Text watcher for Amt
        total_amt.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable s)
            {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {


            }

            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // The filter is reinstalled on every change and caps the field at 9 characters,
                // which is why amt_mention handles lengths 4 through 9 only.
                total_amt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                //Amt
                if (total_amt.getText().length() == 0)
                {
                    amt.setVisibility(View.GONE);
                    // An empty field resets current_input to "0" so that it always holds parseable
                    // text.
                    current_input = "0";

                } else
                {
                    current_input = total_amt.getText().toString();
                    amt.setVisibility(View.VISIBLE);
                }

                // amt_layout clears and hides the tag below 4 characters, and amt_mention then
                // sets the tag text for 4 to 9 characters.
                amt_layout();
                amt_mention();

            }
        });

        //Text Watcher for interest
        interest_rate.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (interest_rate.getText().length() == 0)
                {
                    // The rate label is visible only while the rate field has text.
                    rate.setVisibility(View.GONE);
                } else
                {
                    rate.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        return view1;
    }

    /**
     * Besides binding views, registers this fragment as the click handler for both date fields and
     * the calculate button; output_list is later reassigned in dialog().
     */
    public void set_variable()
    {
        total_amt = (EditText) view1.findViewById(R.id.total_amt);
        start_date = (TextView) view1.findViewById(R.id.start_date);
        amt = (TextView) view1.findViewById(R.id.Amt);
        rate = (TextView) view1.findViewById(R.id.Rate);
        starting = (TextView) view1.findViewById(R.id.Starting);
        ending = (TextView) view1.findViewById(R.id.ending);
        total = (TextView) view1.findViewById(R.id.amt_tag);
        end_date = (TextView) view1.findViewById(R.id.end_date);
        interest_rate = (EditText) view1.findViewById(R.id.interest_amt);
        calculate = (Button) view1.findViewById(R.id.calculate);
        amt_layout1 = (RelativeLayout) view1.findViewById(R.id.amt_layout1);
        amt_layout = (ImageView) view1.findViewById(R.id.amt_layout);
        start_date.setOnClickListener(this);
        end_date.setOnClickListener(this);
        calculate.setOnClickListener(this);
        output_list = (ListView) view1.findViewById(R.id.output_list1);
    }


    //Amt mention
    public void amt_layout()
    {

        // Below 4 characters the tag is cleared and its icon hidden; at 4 or more only the panel
        // animation is set, and amt_mention handles visibility.
        if (total_amt.getText().toString().length() < 4)
        {
            total.setText("");
            amt_layout.setVisibility(View.GONE);
        } else
        {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.btn_animation);
            amt_layout1.setAnimation(animation);
        }

    }

    //Amt mention
    public void amt_mention()
    {

        // The tag follows character count, not numeric value: "12345" has 5 characters and shows
        // "10K", and 6 to 9 characters step through the lakh and crore labels.
        if (total_amt.getText().toString().length() == 4)
        {
            amt_layout.setVisibility(View.VISIBLE);
            amt_layout();
            total.setText("1K");
        } else if (total_amt.getText().toString().length() == 5)
        {
            amt_layout.setVisibility(View.VISIBLE);
            amt_layout();
            total.setText("10K");
        } else if (total_amt.getText().toString().length() == 6)
        {
            amt_layout.setVisibility(View.VISIBLE);
            amt_layout();
            total.setText("1Lks");
        } else if (total_amt.getText().toString().length() == 7)
        {
            amt_layout.setVisibility(View.VISIBLE);
            amt_layout();
            total.setText("10Lks");
        } else if (total_amt.getText().toString().length() == 8)
        {
            amt_layout.setVisibility(View.VISIBLE);
            amt_layout();
            total.setText("1Cr");
        } else if (total_amt.getText().toString().length() == 9)
        {
            amt_layout.setVisibility(View.VISIBLE);
            amt_layout();
            total.setText("10Cr");
        }
    }


    //Check data available in text field
    public void check_data()
    {
        // Fields are checked in order, and only the first empty one gets a toast; the calculation
        // runs only when all four are filled.
        if (total_amt.getText().toString().equals(""))
        {
            Toast.makeText(getActivity(), "Please enter the Principle Amount", Toast.LENGTH_SHORT).show();
        } else if (interest_rate.getText().toString().equals(""))
        {
            Toast.makeText(getActivity(), "Please enter the Interest Amount", Toast.LENGTH_SHORT).show();
        } else if (start_date.getText().toString().equals(""))
        {
            Toast.makeText(getActivity(), "Please select the Starting Date", Toast.LENGTH_SHORT).show();
        } else if (end_date.getText().toString().equals(""))
        {
            Toast.makeText(getActivity(), "Please select the Ending Date", Toast.LENGTH_SHORT).show();
        } else
        {

            // The whole-number amount is kept for display, while the double amount is used in the
            // calculation.
            principle_amt_long = Long.valueOf(current_input);
            // The principal is also parsed as a double, and that double is the value used in the
            // interest arithmetic.
            principle_amt = Double.valueOf(total_amt.getText().toString());
            interest = Double.valueOf(interest_rate.getText().toString());

            // Start (day, month, Year) is compared with end (day1, month1, year1); for example,
            // start 15/03/2016 and end 10/03/2016 give 15 > 10, 3 >= 3 and 2016 >= 2016, so
            // "Invalid Starting Date" is shown.
            if (day > day1 && month >= month1 && Year >= year1)
            {
                Toast.makeText(getActivity(), "Invalid Starting Date", Toast.LENGTH_SHORT).show();
            } else if (Year > year1)
            {
                Toast.makeText(getActivity(), "Invalid Starting Year", Toast.LENGTH_SHORT).show();
            } else if (month > month1 && Year >= year1)
            {
                Toast.makeText(getActivity(), "Invalid Starting Month", Toast.LENGTH_SHORT).show();
            } else
            {

                // The three calculations run before getResult, whose string is split on "/" into
                // exactly three tokens: year, month and day.
                dateDifferent.calcualteYear();
                dateDifferent.calcualteMonth();
                dateDifferent.calcualteDay();
                result = dateDifferent.getResult();

                //Splitting the result
                StringTokenizer tokenizer = new StringTokenizer(result, "/");
                reyear = tokenizer.nextToken();
                remonth = tokenizer.nextToken();
                reday = tokenizer.nextToken();

                //String to integer Conversion
                reday1 = Integer.parseInt(reday);
                // The day count is raised by one, so a difference of 9 days becomes 10.
                reday1++;
                reyear1 = Integer.parseInt(reyear);
                remonth1 = Integer.parseInt(remonth);

                //Final Result
                if (reday1 >= 30 && remonth1 == 11)
                {

                    // Thirty or more days on top of 11 months roll into a full year; for example,
                    // 1y 11m 30d becomes 2y 0m 0d and is charged 24 months. Days beyond 30 are
                    // shown but are not charged.
                    reyear1 = reyear1 + 1;
                    d_reyear = reyear1 + "";
                    d_remonth = "0";
                    d_reday = (reday1 - 30) + "";


                    month2 = Float.valueOf(reyear1 * 12);

                    // interest_amt is one month's interest, with the rate taken as a percent per
                    // month: 10000 at 2 gives 200, so 24 months gives 4800 and a total of 14800.
                    interest_amt = (principle_amt * (interest / 100));
                    simple_interest = (interest_amt * month2);
                    Total_amt = principle_amt + simple_interest;
                    dialog();


                } else if (reday1 >= 30 && remonth1 < 11 && reyear1 == 0)
                {
                    // With no years, 30 or more days add one month: 0y 4m 30d is charged 5 months,
                    // which is 1000 at 200 per month.
                    remonth1 = remonth1 + 1;
                    d_remonth = remonth1 + "";
                    d_reday = (reday1 - 30) + "";
                    d_reyear = "0";
                    month2 = Float.valueOf(remonth1);
                    interest_amt = (principle_amt * (interest / 100));
                    simple_interest = (interest_amt * month2);
                    Total_amt = principle_amt + simple_interest;
                    dialog();


                } else if (reday1 >= 30 && remonth1 < 11 && reyear1 > 0)
                {

                    // Same rollover with years counted as 12 months each: 1y 4m 30d is charged 12
                    // + 5 = 17 months.
                    d_reday = (reday1 - 30) + "";
                    remonth1 = remonth1 + 1;
                    month2 = Float.valueOf(reyear1 * 12 + remonth1);
                    d_remonth = remonth1 + "";
                    d_reyear = reyear1 + "";

                    interest_amt = (principle_amt * (interest / 100));
                    simple_interest = (interest_amt * month2);
                    Total_amt = principle_amt + simple_interest;
                    dialog();

                } else if (reday1 <= 29 && remonth1 <= 11 && reyear1 == 0)
                {

                    // Under 30 days, each day costs one thirtieth of the monthly interest: 0y 3m
                    // 15d at 200 per month gives 600 + 200/30 × 15 = 700.
                    d_reday = reday1 + "";
                    d_remonth = remonth1 + "";
                    d_reyear = reyear1 + "";
                    month2 = Float.valueOf(remonth1);

                    interest_amt = (principle_amt * (interest / 100));
                    day_intererst = (interest_amt / 30);
                    day_intererst = day_intererst * reday1;
                    simple_interest = ((interest_amt * month2) + day_intererst);
                    Total_amt = principle_amt + simple_interest;
                    dialog();

                } else if (reday1 <= 29 && remonth1 <= 11 && reyear1 > 0)
                {

                    // Years count as 12 months plus the day share: 2y 1m 10d at 200 per month
                    // gives 25 × 200 + 66.67 = 5066.67.
                    d_reday = reday1 + "";
                    d_reyear = reyear1 + "";
                    d_remonth = remonth1 + "";
                    month2 = Float.valueOf(reyear1 * 12 + remonth1);

                    interest_amt = (principle_amt * (interest / 100));
                    day_intererst = (interest_amt / 30);
                    day_intererst = day_intererst * reday1;
                    simple_interest = ((interest_amt * month2) + day_intererst);
                    Total_amt = principle_amt + simple_interest;
                    dialog();

                }

            }

        }


    }


    public void dialog()
    {
        // Full-screen translucent dialog; output_list is repointed at the dialog's own list,
        // replacing the fragment's reference.
        final Dialog openDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        openDialog.setContentView(R.layout.custom_alert);
        output_list = (ListView) openDialog.findViewById(R.id.output_list1);
        TextView interest_title = (TextView) openDialog.findViewById(R.id.interest_title);
        ImageView img = (ImageView) openDialog.findViewById(R.id.delete_icon);
        ImageView share_img = (ImageView) openDialog.findViewById(R.id.share_img);

        img.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Touching the close icon dismisses the dialog; returning false lets the touch
                // event continue to other handlers.
                openDialog.dismiss();
                return false;
            }
        });

        share_img.setOnTouchListener(new View.OnTouchListener()
        {

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // The title and text are read at touch time; sharevalue1 stores them after
                // check_data returns, so by the time of a tap they describe this calculation.
                String shareBody1 = sp.getString(getActivity(), "title");
                String shareBody2 = sp.getString(getActivity(), "output_txt");
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/*");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody1);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody2);
                startActivity(Intent.createChooser(sharingIntent, "share using"));

                return false;
            }
        });

        interest_title.setText("Simple Interest");


        // Each amount gets 2 decimals and the separator style from the settings screen's
        // "radio_btn" code; the principal comes from the whole-number copy.
        principle_amt1 = set.set_decimal_long(principle_amt_long, 2, sp.getInt(getActivity(), "radio_btn"));
        simple_interest1 = set.set_decimal(simple_interest, 2, sp.getInt(getActivity(), "radio_btn"));
        Total_amt1 = set.set_decimal(Total_amt, 2, sp.getInt(getActivity(), "radio_btn"));
        // The order must match interest_content: years, months, days, principal, interest, total.
        String[] output_values = {d_reyear, d_remonth, d_reday,
                principle_amt1, simple_interest1, Total_amt1};

        output_list_adapter = new MyAdapter(getActivity(), interest_content, output_values, interest_list);
        output_list.setAdapter(output_list_adapter);

        openDialog.show();
    }


    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.start_date:
                // The picker reopens at the last chosen start date; month is stored 1-based, so
                // month - 1 converts it back to the picker's 0-based month.
                starting.setVisibility(View.VISIBLE);

                InputMethodManager imm1 = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(start_date.getWindowToken(), 0);

                DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        Year = year;
                        // The picker month is 0-based; it is stored 1-based for setDateOfBirth and
                        // the date checks in check_data.
                        month = monthOfYear + 1;
                        day = dayOfMonth;

                        String dayString = String.valueOf(day);
                        String monthString = String.valueOf(month);
                        String yearString = String.valueOf(Year);

                        // Single digits are zero-padded, so 5 March 2016 shows as "05/03/2016".
                        if (dayString.length() == 1) {
                            dayString = "0" + dayString;
                        }
                        if (monthString.length() == 1) {
                            monthString = "0" + monthString;
                        }

                        start_date.setText(dayString + "/" + monthString + "/" + yearString);
                        dateDifferent.setDateOfBirth(Year, month, day);
                    }
                }, Year, month - 1, day);

                dialog.show();
                break;

            case R.id.end_date:

                ending.setVisibility(View.VISIBLE);

                // The end picker opens at today's date; Calendar's month is already 0-based, as
                // the picker expects.
                final Calendar c1 = Calendar.getInstance();
                e_day = c1.get(Calendar.DAY_OF_MONTH);
                e_year = c1.get(Calendar.YEAR);
                e_month = c1.get(Calendar.MONTH);
                DatePickerDialog dialog1 = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        year1 = year;
                        // Stored 1-based like the start month, so the two can be compared directly
                        // in check_data.
                        month1 = monthOfYear + 1;
                        day1 = dayOfMonth;

                        String dayString = String.valueOf(day1);
                        String monthString = String.valueOf(month1);
                        String yearString = String.valueOf(year1);
                        if (dayString.length() == 1) {
                            dayString = "0" + dayString;
                        }
                        if (monthString.length() == 1) {
                            monthString = "0" + monthString;
                        }


                        end_date.setText(dayString + "/" + monthString + "/" + yearString);
                        dateDifferent.enddate(year1, month1, day1);
                    }
                }, e_year, e_month, e_day);

                dialog1.show();


                // The keyboard is hidden after the picker is shown, so it does not stay open
                // behind the dialog.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(end_date.getWindowToken(), 0);
                break;

            case R.id.calculate:
                // sharevalue1 runs after check_data so it reads the strings that dialog() just
                // formatted.
                check_data();
                sharevalue1();
                break;
        }
    }


    public void sharevalue1()
    {

        // Stores the share title and a multi-line summary built from the date strings and the
        // formatted amounts, which the share icon in dialog() reads back.
        sp.putString(getActivity(), "title", "Simple Interest");
        sp.putString(getActivity(), "output_txt", "Simple Interest :" + "\n\n" +
                d_reyear + " Year" + "\n" + d_remonth + " Month" + "\n" + d_reday + " Day(s)" +
                "\nPrincipal amount  : " + principle_amt1 + "\nInterest amount    : " + simple_interest1 +
                "\n\nTotal amount        : " + Total_amt1 +
                "\n\nWant to share on such a unit value details by applying with different unit calculus." +
                "\n\nClick on the below link to download this free offline Unit Converter App:" + "\n\n http://app.example/download");
    }

}
