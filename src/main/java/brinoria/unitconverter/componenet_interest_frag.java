/*
 * Computes the compound growth of a principal between two picked dates and shows it in a
 * full-screen dialog. onCreateView inflates the layout and calls set_variable to bind views and
 * click handlers. Text watchers show the field labels and a digit-count magnitude tag while the
 * amount is typed. The start and end pickers store 1-based dates in fields and pass them to the
 * shared date_different object. Tapping calculate runs check_data, which validates input, turns
 * the date difference into years, months and days plus a fractional-year exponent, and calls
 * dialog; sharevalue1 then stores the result text for sharing.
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

public class componenet_interest_frag extends Fragment implements View.OnClickListener{


	EditText total_amt,interest_rate;
	double componenet_interest;
	/**
	 * year1, month1 and day1 hold the picked end date with a 1-based month and stay 0 until the
	 * end picker is used; reyear1, remonth1 and reday1 hold the parsed date difference after
	 * check_data adjusts it.
	 */
	int year1,day1,month1,remonth1,reyear1,reday1;
	TextView start_date,end_date,total,rate,amt,starting,ending;
	/**
	 * The d_re* strings are the years, months and days shown in the result dialog and the share
	 * text; the other three are the raw tokens from the date difference.
	 */
	String d_reday,d_remonth,d_reyear,reyear,remonth,reday;
	ListView output_list;
	/**
	 * Row labels for the result list; dialog builds its value array in the same order: years,
	 * months, days, result.
	 */
	String[] interest_content={"Year","Month", "Day","Compound Interest"};
	String[] interest_list={"","","",""};
	Button calculate;
	 /**
	  * The start date defaults to 1 January 2016. month holds a 1-based month, the same as month1;
	  * DatePickerDialog counts from 0, so it is handed month - 1.
	  */
	 int day=1,month=1,Year=2016;
	Double principle_amt,interest;
	/**
	 * Elapsed time in years as a fraction, used as the exponent: total months divided by 12.
	 */
	Float remonth2;
	/**
	 * Shared by both date pickers and check_data, so the start and end dates must be set on it
	 * before a calculation reads its result.
	 */
	date_different dateDifferent=new date_different();
	String result;
	SharedPreference sp = new SharedPreference();
	set_decimal_point set=new set_decimal_point();
	/**
	 * Today's date, read when the end picker opens and used as its default; e_month is 0-based, as
	 * Calendar returns it.
	 */
	int e_day,e_month,e_year;
	ImageView amt_layout;
	RelativeLayout amt_layout1;
	String componenet_interest1;
	
	
	MyAdapter output_list_adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

		
		view1 = inflater.inflate(R.layout.interest_calculater, container, false);
		
		set_variable();
		
		
		// Each edit reapplies a 9-character limit, shows the Amt label only while the field has
		// text, and refreshes the magnitude tag.
		total_amt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				total_amt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(9) }); 
				if(total_amt.getText().length()==0)
				{
					amt.setVisibility(View.GONE);
				}else
				{
					amt.setVisibility(View.VISIBLE);
					
				}
				amt_layout();
				amt_mention();

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void afterTextChanged(Editable arg0) {
				
			}
		});
		// Shows the Rate label only while the interest field has text.
		interest_rate.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				if(interest_rate.getText().length()==0)
				{
					rate.setVisibility(View.GONE);
					
				}else
				{
					rate.setVisibility(View.VISIBLE);
					
				}
				
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void afterTextChanged(Editable arg0) {
				
			}
		});
	

		return view1;
	}

	View view1;
	public void set_variable()
	{
		total_amt=(EditText)view1.findViewById(R.id.total_amt);
		start_date=(TextView)view1.findViewById(R.id.start_date);
		amt=(TextView)view1.findViewById(R.id.Amt);
		rate=(TextView)view1.findViewById(R.id.Rate);
		starting=(TextView)view1.findViewById(R.id.Starting);
		ending=(TextView)view1.findViewById(R.id.ending);
		total=(TextView)view1.findViewById(R.id.amt_tag);
		end_date=(TextView)view1.findViewById(R.id.end_date);
		interest_rate=(EditText)view1.findViewById(R.id.interest_amt);
		calculate=(Button)view1.findViewById(R.id.calculate);
		amt_layout1=(RelativeLayout)view1.findViewById(R.id.amt_layout1);
		amt_layout=(ImageView)view1.findViewById(R.id.amt_layout);
		
		
		start_date.setOnClickListener(this);
		end_date.setOnClickListener(this);
		calculate.setOnClickListener(this);
		
		output_list=(ListView)view1.findViewById(R.id.output_list1);
		
	}
	
	
	/**
	 * Below 4 characters the magnitude tag is cleared and its image hidden; otherwise
	 * btn_animation is attached to amt_layout1, so it plays again on each call.
	 */
	public void amt_layout()
	{
		if(total_amt.getText().toString().length() < 4)
		{
			total.setText("");
			amt_layout.setVisibility(View.GONE);
		}
		else
		{
			Animation animations=AnimationUtils.loadAnimation(getActivity(),R.anim.btn_animation);	
			amt_layout1.setAnimation(animations);

		}
		
	}
	/**
	 * Maps the digit count of the amount to a magnitude tag, e.g. 25000 has 5 digits and shows
	 * 10K; lengths 1 to 3 leave the tag as amt_layout cleared it. amt_layout runs again after the
	 * image is shown so the animation replays.
	 */
	public void amt_mention()
	{
		if(total_amt.getText().toString().length() == 4)
				{
			amt_layout.setVisibility(View.VISIBLE);
			amt_layout();
			total.setText("1K");

				}else if(total_amt.getText().toString().length() == 5)
				{
					amt_layout.setVisibility(View.VISIBLE);
					amt_layout();
					total.setText("10K");

				}else if(total_amt.getText().toString().length() == 6)
				{
					amt_layout.setVisibility(View.VISIBLE);
					amt_layout();
					total.setText("1Lks");

				}else if(total_amt.getText().toString().length() == 7)
				{
					amt_layout.setVisibility(View.VISIBLE);
					amt_layout();
					total.setText("10Lks");

				}else if(total_amt.getText().toString().length() == 8)
				{
					amt_layout.setVisibility(View.VISIBLE);
					amt_layout();
					total.setText("1Cr");

				}else if(total_amt.getText().toString().length() == 9)
				{
					amt_layout.setVisibility(View.VISIBLE);
					amt_layout();
					total.setText("10Cr");
				}
	}

	/**
	 * Checks the fields in a fixed order and stops at the first empty one with a toast; only when
	 * all four are filled does it parse the amount and rate and compare dates.
	 */
	public void check_data() {

		if (total_amt.getText().toString().equals("")) {
			Toast.makeText(getActivity(),
					"Please enter the Principle Amount", Toast.LENGTH_SHORT)
					.show();
		} else {
			if (interest_rate.getText().toString().equals("")) {
				Toast.makeText(getActivity(),
						"Please enter the Interest Amount", Toast.LENGTH_SHORT)
						.show();
			} else {
				if (start_date.getText().toString().equals("")) {
					Toast.makeText(getActivity(),"Please select the Starting Date",Toast.LENGTH_SHORT).show();
				} else {
					if (end_date.getText().toString().equals("")) {
						Toast.makeText(getActivity(),"Please select the Ending Date",Toast.LENGTH_SHORT)
								.show();
					} else {
						// parse principal amount and interest rate
						principle_amt = Double.valueOf(total_amt.getText().toString());											
						interest=Double.valueOf(interest_rate.getText().toString());
						// The start date is compared field by field with the 1-based end date, and
						// the three checks run in order; e.g. start 15/03/2016 and end 10/05/2017
						// pass all three, since month 3 < 5 and year 2016 < 2017.
						if(day > day1 && month >= month1 && Year >= year1)
						{
							Toast.makeText(getActivity(),"Invalid Starting Date",Toast.LENGTH_SHORT).show();	
						}else if(Year > year1)
						{
							Toast.makeText(getActivity(),"Invalid Starting Year",Toast.LENGTH_SHORT).show();	
						}else if(month > month1 && Year >= year1)
						{
							Toast.makeText(getActivity(),"Invalid Starting Month",Toast.LENGTH_SHORT).show();	

						}else
						{
						// date different
						dateDifferent.calcualteYear();
						dateDifferent.calcualteMonth();
						dateDifferent.calcualteDay();
						// getResult is read after the three calcualte calls and split on '/' into
						// year, month and day tokens, in that order.
						result = dateDifferent.getResult();
						StringTokenizer tokenizer = new StringTokenizer(result, "/");
						reyear = tokenizer.nextToken();// year
						remonth = tokenizer.nextToken();// month
						reday = tokenizer.nextToken();// day
						
						reday1=Integer.parseInt(reday);
						// The day count is raised by one before the branches below test it against
						// 30.
						reday1++;
						reyear1=Integer.parseInt(reyear);
						remonth1=Integer.parseInt(remonth);
						
						// A day count of 30 or more rolls into the next month; with 11 months it
						// rolls into a whole year, and the exponent is just the year count. E.g.
						// result 0/11/29: reday1 becomes 30, reyear1 1, months 0, days 0, exponent
						// 1, so 1000 at 10% gives 1000 × 1.1 = 1100.
						if (reday1 >= 30 && remonth1 == 11) {
													
							reyear1++;
							d_reyear=String.valueOf(reyear1);
							d_remonth="0";
							d_reday=""+(reday1-30);
							remonth2 = Float.valueOf(reyear1*12);
							remonth2=remonth2/12;
							// The value is the principal multiplied by (1 + rate/100) raised to
							// the elapsed years, so it includes the principal.
							componenet_interest=  principle_amt*(Math.pow((1+interest/100), remonth2));
							dialog();
						
							
						
							} else if (reday1 >= 30 && remonth1 < 11 && reyear1 == 0) {
									
								// Under a year, the carried month is added and the exponent is
								// months/12.
								remonth1++;
								d_remonth=String.valueOf(remonth1);
								d_reday=""+(reday1-30);	 
								d_reyear="0";
								remonth2 = Float.valueOf(remonth1);
								remonth2=remonth2/12;
								componenet_interest=  principle_amt*(Math.pow((1+interest/100), remonth2));
								dialog();
							
							
							} else if (reday1 >= 30 && remonth1 < 11 && reyear1 > 0) {
							// With whole years, the carried month joins reyear1*12 to give total
							// months before dividing by 12.
							d_reday=""+(reday1-30);	 
											
							remonth1++;										
							remonth2 = Float.valueOf(reyear1*12+remonth1);
							d_remonth=String.valueOf(remonth1);
							d_reyear=String.valueOf(reyear1);
							remonth2=remonth2/12;
							componenet_interest=  principle_amt*(Math.pow((1+interest/100), remonth2));
							dialog();
						}else if (reday1 <= 29 && remonth1 <=11 && reyear1 == 0)
						{
							// Under 30 days no carry is made; with no whole years the exponent is
							// remonth1/12.
							d_reday=String.valueOf(reday1);
							d_remonth=String.valueOf(remonth1);
							d_reyear=String.valueOf(reyear1);
							remonth2 = Float.valueOf(remonth1);
							remonth2=remonth2/12;
							componenet_interest=  principle_amt*(Math.pow((1+interest/100), remonth2));
							dialog();	
							
							
							
						}else if(reday1 <= 29 && remonth1 <=11 && reyear1 > 0 ) 
						{
							// Whole years plus months: e.g. result 1/5/14 gives reday1 15 and 17
							// months, exponent 17/12 ≈ 1.417, so 1000 at 10% gives about 1144.6.
							d_reday=String.valueOf(reday1);
							d_reyear=String.valueOf(reyear1);
							d_remonth=String.valueOf(remonth1);
							remonth2 = Float.valueOf(reyear1*12+remonth1);
							remonth2=remonth2/12;
							componenet_interest=  principle_amt*(Math.pow((1+interest/100), remonth2));
							dialog();	

				
						} 
						
					}
				}
			}
		}
	}
}

	/**
	 * Shows the result in a translucent full-screen dialog; from here on output_list refers to the
	 * dialog's list.
	 */
	public void dialog()
	{
		final Dialog openDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		openDialog.setContentView(R.layout.custom_alert);
		output_list=(ListView)openDialog.findViewById(R.id.output_list1);
		TextView title=(TextView)openDialog.findViewById(R.id.interest_title);
		
		ImageView delete_icon=(ImageView)openDialog.findViewById(R.id.delete_icon);	
		ImageView share_img=(ImageView)openDialog.findViewById(R.id.share_img);
		// Touching the delete icon closes the dialog and consumes the touch.
		delete_icon.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				openDialog.dismiss();
				
				return true;
			}
		});
		// Sharing reads the title and text that sharevalue1 stored in SharedPreference, not the
		// values in this dialog, and offers them through a send chooser.
		share_img.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				String sharetitle=sp.getString(getActivity(), "title");
				String shareouput=sp.getString(getActivity(), "output_txt");
				
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/*");

				// subject
				share.putExtra(Intent.EXTRA_SUBJECT, sharetitle);

				// body
				share.putExtra(Intent.EXTRA_TEXT,shareouput);

				startActivity(Intent.createChooser(share, "share using"));

				return false;
			}
		});
		title.setText("Compound Interest");
		// Formats the result by passing 2 and the saved radio_btn setting to set_decimal;
		// sharevalue1 reuses this string.
		componenet_interest1=set.set_decimal(componenet_interest,2,sp.getInt(getActivity(), "radio_btn"));
		// Values follow the order of interest_content.
		String[] interest_list2={d_reyear,d_remonth,d_reday,componenet_interest1};
		output_list_adapter=new MyAdapter(getActivity(),interest_content,interest_list2,interest_list);
		output_list.setAdapter(output_list_adapter);
		openDialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.calculate:
			// sharevalue1 runs after check_data even when validation stops with a toast, so it
			// then stores whatever the last dialog left in the result fields.
			check_data();
			sharevalue1();
			break;
			

		case R.id.end_date:{
			ending.setVisibility(View.VISIBLE);

			// today's date as the picker's default
			final Calendar c = Calendar.getInstance();
			e_day = c.get(Calendar.DAY_OF_MONTH);
			e_year = c.get(Calendar.YEAR);
			// Calendar.MONTH is 0-based, which is what DatePickerDialog takes, so it is passed
			// unchanged.
			e_month = c.get(Calendar.MONTH);

			DatePickerDialog dateDialog = new DatePickerDialog(
					getActivity(),
					new DatePickerDialog.OnDateSetListener() {

						@Override
						public void onDateSet(DatePicker datepicker,
											  int year, int monthOfYear, int dayOfMonth) {

							// The picker gives a 0-based month, so one is added before storing it
							// and before it reaches dateDifferent.
							year1 = year;
							month1 = monthOfYear+1;
							day1 = dayOfMonth;

							String dayString=String.valueOf(day1);
							String monthString=String.valueOf(month1);
							String yearString=String.valueOf(year1);
							// Single digits are zero-padded, so 5 March 2017 shows as 05/03/2017.
							if(dayString.length() == 1)
								dayString="0"+dayString;
							if(monthString.length() == 1)
								monthString="0"+monthString;

							end_date.setText(dayString + "/" + (monthString)
									+ "/" + yearString);

							dateDifferent.enddate(year1, month1, day1);
						}

					}, e_year, e_month, e_day);

			dateDialog.show();
			
			// Hides the soft keyboard, which may still be open from the amount or rate field.
			final InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(end_date.getWindowToken(), 0);
		}
	
	
			
			break;
		case R.id.start_date:{
			starting.setVisibility(View.VISIBLE);

			final InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(start_date.getWindowToken(), 0);

			// Opens on the last chosen start date, or the default, converting the stored month
			// back to 0-based.
			DatePickerDialog dateDialog = new DatePickerDialog(
					getActivity(),
					new DatePickerDialog.OnDateSetListener() {

						@Override
						public void onDateSet(DatePicker datepicker,
											  int year, int monthOfYear, int dayOfMonth) {

							// Same conversion as the end picker; the 1-based start date also feeds
							// the validation in check_data.
							Year = year;
							month = monthOfYear+1;
							day = dayOfMonth;

							String dayString=String.valueOf(day);
							String monthString=String.valueOf(month);
							String yearString=String.valueOf(Year);

							if(dayString.length() == 1)
								dayString="0"+dayString;
							if(monthString.length() == 1)
								monthString="0"+monthString;

							start_date.setText(dayString + "/" + monthString
									+ "/" + yearString);


							dateDifferent.setDateOfBirth(Year, month, day);

						}

					}, Year, month - 1, day);

			dateDialog.show();
			
		}
	         break;
		}
	}
	
	
	 /**
	  * Stores the share title and text under the keys the dialog's share handler reads; called
	  * after each calculate tap.
	  */
	 public void sharevalue1()
	    {
		sp.putString(getActivity(), "title", "Compound Interest");
		sp.putString(getActivity(), "output_txt", "Compound Interest :\n\n"+d_reyear+" Year"+"\n"+d_remonth+" Month"+"\n"+d_reday+" Day(s)"+"\n\nCompound Interest  : "+componenet_interest1+"\n\nWant to share on such a unit value details by applying with different unit calculus.\n\nClick on the below link to download this free offline Unit Converter App:\n\n http://link.example/app");		
	       
	    }

}
