/*
 * Converts an entered amount from one selected currency into every other currency stored in the
 * local currencyconverter table, fetching one exchange rate per pair over HTTP. onCreateView loads
 * the stored countries and calls currency(), which sets up the spinner. Each selection rebuilds
 * the pair, code and name lists and starts LongOperation, which downloads the rates into number on
 * a background thread and then fills the list through MyAdapter. The input TextWatcher recomputes
 * amounts from the same number array whenever the text changes, so currencycode, countrycode,
 * number and number1 are kept index-aligned. currency() does nothing unless the stored
 * call_currency string equals its own key.
 */
package brinoria.unitconverter;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONObject;

public class living_currencyconverter_frag extends Fragment {
    View rootview;
    /**
     * result holds the pair count of the latest selection. Last and preLast let each scroll
     * listener act only once: it fires while preLast > Last and then sets Last to preLast.
     */
    int result, Last, preLast;
    Spinner view_spinner;
    EditText input_txt_view;
    ListView output_list;
    ArrayAdapter spinner_adapter;
    TextView spi_txt_view, internet_txt, internet_txt1;
    String spi_value;
    /**
     * The select_ arrays are parallel, with one entry per currencyconverter row in orderlist
     * order; their length decides whether any country is selected.
     */
    String[] name, select_countrycode, select_countryname;
    /**
     * number holds one rate per entry of currencycode, at the same index, and an entry stays null
     * until LongOperation sets it.
     */
    Double[] number;
    String[] date_added, select_countrydetail;
    SQLiteDatabase mydb, external_myDB;
    Cursor cursor;
    /**
     * search_unit is read once from preferences and cleared after the first spinner selection uses
     * it.
     */
    int search_unit;
    SharedPreference sp = new SharedPreference();
    /**
     * currencycode holds "FROM_TO" pair strings, countrycode holds the target codes and number1
     * holds the converted amounts as strings, all built per selection.
     */
    ArrayList<String> currencycode = new ArrayList<String>();
    ArrayList<String> countrycode = new ArrayList<String>();
    ArrayList<String> countryname = new ArrayList<String>();
    ArrayList<String> number1 = new ArrayList<String>();
    /**
     * currentinput is the parsed amount and current_input is its text; both start at zero so an
     * empty field converts as 0.
     */
    Double currentinput = 0.0;
    Button refresh_btn;
    String current_input, share, htmlText1;
    MyAdapter output_list_adapter;
    String data_msg = "Please check your Internet Connection...";
    String country_msg = "Please select the country(s) by click on country icon";
    /**
     * check counts how often the offline footer listener has been installed; it is only ever
     * incremented, so that branch runs once per fragment instance.
     */
    int check = 0, spi_position;
    TextView datedisplay, sharetxt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_allconvertion_design,
                container, false);
        // myDB supplies the currencyconverter table, and unitconverter.db supplies the unitsearch
        // table updated below.
        mydb = getActivity().openOrCreateDatabase("myDB",
                Context.MODE_PRIVATE, null);
        external_myDB = getActivity().openOrCreateDatabase(
                "unitconverter.db", Context.MODE_PRIVATE, null);
        // sharetxt is never added to the layout; it only serves as a text buffer for the share
        // lines.
        sharetxt = new TextView(getActivity());
        view_spinner = (Spinner) rootview.findViewById(R.id.input_spiner);
        input_txt_view = (EditText) rootview.findViewById(R.id.input_edt_txt);
        spi_txt_view = (TextView) rootview.findViewById(R.id.spi_txt_view);
        internet_txt = (TextView) rootview.findViewById(R.id.internet_txt);
        output_list = (ListView) rootview.findViewById(R.id.output_list);
        refresh_btn = (Button) rootview.findViewById(R.id.refresh_btn);

        datedisplay = new TextView(getActivity());

        // internet_txt1 is built in code and used only as a list footer, added or removed by the
        // scroll listeners in currency().
        internet_txt1 = new TextView(getActivity());
        internet_txt1.setTextColor(Color.WHITE);
        internet_txt1.setTextSize(18);
        internet_txt1.setGravity(Gravity.CENTER);
        // Wrapping the phrase in a font tag makes Html.fromHtml render just those words in the
        // highlight colour.
        htmlText1 = data_msg.replace("Internet Connection",
                "<font color=#f5e501>Internet Connection</font>");
        internet_txt1.setText(Html.fromHtml(htmlText1));
        refresh_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh reruns the whole network check and spinner setup, which is how the
                // screen recovers after it was shown offline.
                currency();
            }
        });

        if (input_txt_view.getText().length() == 0) {
            input_txt_view.setCursorVisible(false);
            current_input = "0";
        }

        Cursor cursor = mydb.rawQuery("select * from currencyconverter order by orderlist asc", null);
        // The arrays must be allocated before currency() runs, because it tests
        // select_countrycode.length and hands select_countrydetail to the spinner adapter; they
        // are filled only after that call.
        select_countrycode = new String[cursor.getCount()];
        select_countryname = new String[cursor.getCount()];
        select_countrydetail = new String[cursor.getCount()];
        // An empty string is stored under MYSEARCH each time the view is created.
        sp.putString(getActivity(), "MYSEARCH", "");

        // A non-zero value is later used as a spinner index.
        search_unit = sp.getInt(getActivity(), "search_unit26");

        // At this point number1 is still empty, so the share text prepared inside currency() is
        // the "Nothing" placeholder.
        currency();

        // Each row is read by its column name, so the column order of the table does not matter.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            select_countrycode[i] = cursor.getString(cursor
                    .getColumnIndex("countrycode"));
            select_countryname[i] = cursor.getString(cursor
                    .getColumnIndex("countryname"));
            select_countrydetail[i] = cursor.getString(cursor
                    .getColumnIndex("countrydetail"));
        }
        cursor.close();

        // For each country, the unitsearch row whose unitvalue is "<countrydetail> - Currency"
        // gets its id set to that country's index in orderlist order; rows with no match are left
        // unchanged.
        for (int i = 0; i < select_countrydetail.length; i++) {
            String field_value = select_countrydetail[i];
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", i);
            external_myDB.update("unitsearch", contentValues, "unitvalue=?",
                    new String[]{field_value + " - Currency"});
        }

        input_txt_view.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The 12-character limit is installed again on every change, so it takes effect
                // from the first edit on.
                input_txt_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                        12)});

                // Clearing the field resets both amount fields to zero and hides the cursor, so
                // later rate results convert 0.
                if (input_txt_view.getText().length() == 0) {
                    currentinput = 0.0;
                    current_input = "0";
                    input_txt_view.setCursorVisible(false);
                } else {
                    input_txt_view.setCursorVisible(true);
                    // A lone "." becomes "0." so that Double.valueOf gets a parseable number;
                    // setText fires this watcher again before the outer call goes on.
                    if (input_txt_view.getText().toString().equals(".")) {
                        input_txt_view.setText("0.");
                        input_txt_view.setSelection(input_txt_view.getText().length());
                    }
                    current_input = input_txt_view.getText().toString();
                    currentinput = Double.valueOf(input_txt_view.getText()
                            .toString());

                    number1.clear();
                    // This loop runs once per pair and reads number[i] by the same index. The
                    // rates are filled by LongOperation; it stops at the first rate a failed request
                    // left unset, so each amount keeps the row of its pair.
                    for (int i = 0; i < currencycode.size() && number[i] != null; i++) {
                        System.out.println("----ccc number[f] : "+number[i]);
                        System.out.println("----ccc currentinput : "+currentinput);
                        // For an input of 2.5 and a rate of 0.8, f is 2.0 and the row shows "2.0".
                        double f = currentinput * number[i];
                        number1.add(String.valueOf(f));
                    }
                    // A new adapter is built on every change, so the list always shows the current
                    // number1 contents.
                    output_list_adapter = new MyAdapter(getActivity(), number1,
                            countrycode, countryname);
                    output_list.setAdapter(output_list_adapter);
                    // The toast appears once the field reaches the limit set by the LengthFilter
                    // above.
                    if (input_txt_view.getText().length() == 12) {
                        Toast.makeText(getActivity(), "Maximum Length is : 12",
                                Toast.LENGTH_SHORT).show();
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

        return rootview;
    }

    /**
     * currency() chooses between three screens: offline, which shows the message and the refresh
     * button; online with no stored countries, which shows the country prompt; and online with
     * countries, which sets up the spinner. It then always rebuilds the share text and installs
     * the long-click handler.
     */
    public void currency() {

        if (sp.getString(getActivity(), "call_currency").equals(
                "call_currency")) {

            if (Utils.isNetworkAvailable(getActivity())) {

                refresh_btn.setVisibility(View.GONE);
                internet_txt.setVisibility(View.GONE);

                if (select_countrycode.length != 0) {
                    internet_txt.setVisibility(View.GONE);
                    // The adapter receives the same select_countrydetail array that onCreateView
                    // fills right after this call.
                    spinner_adapter = new ArrayAdapter<String>(getActivity(),
                            R.layout.spinner_design, R.id.spin_clr,
                            select_countrydetail);
                    view_spinner.setAdapter(spinner_adapter);
                    view_spinner
                            .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent,
                                                           View view, int pos, long id) {
                                    // The picked position is saved under "spi_positon"; the
                                    // long-click handler reads it back to map list rows to spinner
                                    // rows.
                                    sp.putInt(getActivity(), "spi_positon", pos);
                                    // Only the first selection after creation honours the stored
                                    // search_unit. It shows and converts that item instead of the
                                    // picked one, saves its index, and then clears search_unit.
                                    if (search_unit != 0) {
                                        spi_txt_view.setText(view_spinner
                                                .getItemAtPosition(search_unit)
                                                .toString());
                                        spi_value = view_spinner
                                                .getItemAtPosition(search_unit)
                                                .toString();
                                        sp.putInt(getActivity(), "spi_positon", search_unit);
                                        search_unit = 0;
                                    } else {
                                        spi_value = view_spinner
                                                .getSelectedItem().toString();
                                    }

                                    // Network availability is checked again here, because a
                                    // selection can happen long after currency() ran.
                                    if (Utils.isNetworkAvailable(getActivity())) {
                                        Last = 0;
                                        // preLast is set from the previous selection's pair count,
                                        // because currencycode has not yet been cleared at this
                                        // point.
                                        preLast = currencycode.size();
                                        output_list
                                                .setOnScrollListener(new AbsListView.OnScrollListener() {
                                                    @Override
                                                    public void onScrollStateChanged(
                                                            AbsListView view,
                                                            int scrollState) {
                                                    }

                                                    @Override
                                                    public void onScroll(
                                                            AbsListView view,
                                                            int firstVisibleItem,
                                                            int visibleItemCount,
                                                            int totalItemCount) {
                                                        // The footer is removed only when the last adapter
                                                        // row is fully visible, that is, when the bottom of
                                                        // the last child fits inside the list height.
                                                        if (preLast != 0
                                                                && preLast > Last
                                                                && output_list.getChildCount() != 0
                                                                && output_list
                                                                .getLastVisiblePosition() == output_list
                                                                .getAdapter().getCount() - 1
                                                                && output_list
                                                                .getChildAt(
                                                                        output_list
                                                                                .getChildCount() - 1)
                                                                .getBottom() <= output_list
                                                                .getHeight()) {
                                                            Last = preLast;
                                                            output_list.removeFooterView(internet_txt1);
                                                        }
                                                    }
                                                });
                                        // The three lists are rebuilt from scratch for the new
                                        // base currency, so nothing left over from the old
                                        // selection stays in them.
                                        currencycode.clear();
                                        countrycode.clear();
                                        countryname.clear();
                                        spi_txt_view.setText(spi_value);
                                        // The selected label is mapped back to its code and name
                                        // through the countrydetail column; the first matching row
                                        // is used.
                                        cursor = mydb
                                                .rawQuery(
                                                        "select * from currencyconverter where countrydetail=?",
                                                        new String[]{spi_value});
                                        cursor.moveToFirst();
                                        String spi_value1 = cursor.getString(cursor
                                                .getColumnIndex("countrycode"));
                                        String spi_value2 = cursor.getString(cursor
                                                .getColumnIndex("countryname"));
                                        cursor.close();
                                        // The selected country is skipped. With stored codes AAA,
                                        // BBB and CCC and AAA selected, currencycode becomes
                                        // [AAA_BBB, AAA_CCC] and countrycode becomes [BBB, CCC].
                                        for (int i = 0; i < select_countrycode.length; i++) {
                                            if (!spi_value1
                                                    .equals(select_countrycode[i])) {
                                                currencycode.add(spi_value1 + "_"
                                                        + select_countrycode[i]);
                                            }
                                            if (!spi_value2
                                                    .equals(select_countryname[i])) {
                                                countryname.add("(" + select_countryname[i] + ")");
                                            }
                                            if (!spi_value1
                                                    .equals(select_countrycode[i])) {
                                                countrycode.add(select_countrycode[i]);
                                            }
                                        }
                                        // name, number and date_added are sized to the pair count
                                        // so that index i matches currencycode index i.
                                        String[] urls = new String[currencycode.size()];
                                        result = currencycode.size();
                                        name = new String[result];
                                        number = new Double[result];
                                        date_added = new String[result];
                                        System.out.println("----cc currencycode : "+currencycode);
                                        for (int i = 0; i < currencycode.size(); i++) {
                                            // Each URL asks the conversion service for a single
                                            // pair in compact form; LongOperation reads the rate
                                            // from the response under that same pair string as its
                                            // key.
                                            urls[i] = "http://free.currencyconverterapi.com/api/v3/convert?q=" +
                                                    currencycode.get(i) + "&compact=ultra";
                                            System.out.println("----cc http://free.currencyconverterapi.com/api/v3/convert?q=" +
                                                    currencycode.get(i) + "&compact=ultra");
                                        }
                                        // The downloads run in one task, in pair order, so number
                                        // is filled from index 0 upward.
                                        new LongOperation()
                                                .execute(urls);

                                    } else {
                                        // Offline, the footer listener is installed only on the
                                        // first such selection; later offline selections leave the
                                        // list and listener as they are.
                                        if (check == 0) {
                                            refresh_btn.setVisibility(View.GONE);
                                            Last = 0;
                                            preLast = currencycode.size();
                                            output_list
                                                    .setOnScrollListener(new AbsListView.OnScrollListener() {
                                                        @Override
                                                        public void onScrollStateChanged(
                                                                AbsListView view,
                                                                int scrollState) {
                                                        }

                                                        @Override
                                                        public void onScroll(
                                                                AbsListView view,
                                                                int firstVisibleItem,
                                                                int visibleItemCount,
                                                                int totalItemCount) {
                                                            if (preLast != 0
                                                                    && preLast > Last
                                                                    && output_list.getChildCount() != 0
                                                                    && output_list
                                                                    .getLastVisiblePosition() == output_list
                                                                    .getAdapter()
                                                                    .getCount() - 1
                                                                    && output_list
                                                                    .getChildAt(
                                                                            output_list
                                                                                    .getChildCount() - 1)
                                                                    .getBottom() <= output_list
                                                                    .getHeight()) {
                                                                Last = preLast;
                                                                // The footer is added under the same
                                                                // fully-visible-last-row condition used by the
                                                                // online listener.
                                                                output_list.addFooterView(internet_txt1);
                                                            }
                                                        }
                                                    });
                                            check = check + 1;
                                        }
                                    }
                                    // Hiding the keyboard and cursor after every selection moves
                                    // focus away from the amount field.
                                    input_txt_view.setCursorVisible(false);
                                    ((InputMethodManager) getActivity()
                                            .getSystemService(
                                                    Context.INPUT_METHOD_SERVICE))
                                            .hideSoftInputFromWindow(
                                                    input_txt_view
                                                            .getWindowToken(), 0);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> arg0) {
                                }
                            });
                } else {
                    // The prompt is shown only when currencyconverter has no rows.
                    htmlText1 = country_msg.replace("select the country(s)",
                            "<font color=#f5e501>select the country(s)</font>");
                    internet_txt.setText(Html.fromHtml(htmlText1));
                    internet_txt.setVisibility(View.VISIBLE);
                }
            } else {
                // The text is cleared first and then set to the highlighted connection message.
                internet_txt.setText("");
                htmlText1 = data_msg.replace("Internet Connection",
                        "<font color=#f5e501>Internet Connection</font>");
                internet_txt.setText(Html.fromHtml(htmlText1));
                internet_txt.setVisibility(View.VISIBLE);
                refresh_btn.setVisibility(View.VISIBLE);
            }
            // The share text has one line per amount in the form "amount code (name)". It is
            // indexed by number1's size, so countrycode and countryname need at least as many
            // entries.
            sharetxt.setText("");
            // The share text is built only here, so it holds the amounts present when currency()
            // ran; later watcher or download updates do not rebuild it.
            if (number1.size() != 0) {
                for (int i = 0; i < number1.size(); i++) {
                    String share_convert = number1.get(i) + " " + countrycode.get(i) + " "
                            + countryname.get(i);
                    sharetxt.append(share_convert + "\n");
                }
                share = sharetxt.getText().toString();
                sharevalue1();
            } else {
                // With no amounts, a fixed placeholder is shared instead.
                share = "*Nothing convertion value(s)...*";
                sharevalue1();
            }
            output_list
                    .setOnItemLongClickListener(new android.widget.AdapterView.OnItemLongClickListener() {

                        @Override
                        public boolean onItemLongClick(
                                android.widget.AdapterView<?> arg0, View arg1,
                                int position, long id) {
                            // The list omits the selected currency, so a row index is shifted to a
                            // spinner index. With 0 saved, row 0 maps to spinner 1. With 2 saved,
                            // row 1 maps to 1 and row 2 maps to 3.
                            if (sp.getInt(getActivity(), "spi_positon") == 0) {
                                spi_position = position + 1;
                            } else if (sp.getInt(getActivity(),
                                    "spi_positon") > 0) {
                                // Otherwise rows at or after the saved position are shifted by
                                // one.
                                if (sp.getInt(getActivity(), "spi_positon") <= position) {
                                    spi_position = position + 1;
                                } else {
                                    spi_position = position;
                                }
                            }
                            // Selecting that spinner row fires onItemSelected, which makes the
                            // long-pressed currency the new base and fetches again.
                            view_spinner.setSelection(spi_position);

                            // Vibration happens only when the stored vibrate preference equals its
                            // own key.
                            if (sp.getString(getActivity(), "vibrate").equals(
                                    "vibrate")) {
                                Vibrator vibretor = (Vibrator) getActivity()
                                        .getSystemService(
                                                Context.VIBRATOR_SERVICE);
                                vibretor.vibrate(100);
                            }
                            // Returning false leaves the long click unconsumed.
                            return false;
                        }
                    });
        }
    }

    /**
     * sharevalue1 stores a title and a full share message in preferences. The message reads the
     * label currently in spi_txt_view and the share field, so share must be set before it is
     * called.
     */
    public void sharevalue1() {
        sp.putString(getActivity(), "title", "Currency convertion " );
        sp.putString(
                getActivity(),
                "output_txt",
                "Currency convertion :\n\n" + current_input + "\t"
                        + spi_txt_view.getText().toString() + " =\n\n"
                        + share
                        + "\n\nWant to share on such a unit value details by applying with different unit calculus.\n\nClick on the below link to download this free offline Unit Converter App:\n\n http://app.example/unitconverter");
    }

    /**
     * MyAdapter shows one row per amount, taking the code and name at the same index; its count
     * comes from the amounts list alone.
     */
    public class MyAdapter extends BaseAdapter {
        Context context;
        ArrayList<String> amounts, codes, names;

        public MyAdapter(Context context, ArrayList<String> amounts,
                         ArrayList<String> codes, ArrayList<String> names) {

            this.context = context;
            // The list references are stored as given, so the adapter reads whatever the
            // fragment's lists hold when rows are drawn.
            this.amounts = amounts;
            this.codes = codes;
            this.names = names;
        }

        @Override
        public int getCount() {
            return amounts.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem returns the position itself rather than a row value.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            // A new row is inflated on every call; convertView is not reused.
            View row = inflater.inflate(R.layout.txt, parent, false);
            TextView amounts1 = (TextView) row.findViewById(R.id.txts10);
            amounts1.setText(amounts.get(position));
            TextView codes1 = (TextView) row.findViewById(R.id.txts11);
            // Codes are passed through Html.fromHtml, so any markup in a stored code is rendered.
            codes1.setText(Html.fromHtml(codes.get(position)));
            TextView names1 = (TextView) row.findViewById(R.id.txts12);
            names1.setText(names.get(position));

            // Rows 0, 2, 4 and so on get the first background, and odd rows get the second, giving
            // alternating stripes.
            if ((position + 1) % 2 != 0) {
                amounts1.setBackgroundResource(R.drawable.output_txt1_design);
                codes1.setBackgroundResource(R.drawable.output_txt1_design);
                names1.setBackgroundResource(R.drawable.output_txt1_design);

            } else {
                amounts1.setBackgroundResource(R.drawable.output_txt2_design);
                codes1.setBackgroundResource(R.drawable.output_txt2_design);
                names1.setBackgroundResource(R.drawable.output_txt2_design);
            }

            return row;
        }
    }

    /**
     * LongOperation fetches every URL in turn off the main thread and stores each rate into
     * number[i], then builds the amounts on the main thread in onPostExecute.
     */
    private class LongOperation extends AsyncTask<String, Void, Void> {

        /**
         * The dialog is created when the task is constructed, which happens in the spinner
         * listener on the main thread.
         */
        ProgressDialog dialog = new ProgressDialog(getActivity());
        private String Error = null;
        private String Content;
        JSONObject jsonResponse;

        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled, so it blocks the screen until onPostExecute
            // dismisses it.
            dialog.setCancelable(false);
            dialog.setMessage("Please wait..");
            dialog.show();
        }

        @Override
        protected Void doInBackground(String... urls) {
            BufferedReader reader = null;
            try {
                // The URLs are requested one after another; the first failure leaves the loop, so
                // later entries of number stay null.
                for (int i = 0; i < urls.length; i++) {
                    URL url = new URL(urls[i]);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    BufferedInputStream in = new BufferedInputStream(
                            conn.getInputStream());
                    reader = new BufferedReader(new InputStreamReader(in));
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();
                    // Appending server response to StringBuilder
                    Content = sb.toString();
                    // Create a JSON object hierarchy from the results
                    jsonResponse = new JSONObject(Content);
                    // The rate is read under the pair string, so URL i and currencycode i must
                    // name the same pair.
                    number[i] = Double.valueOf(jsonResponse.getString(currencycode.get(i)));
                }

            } catch (Exception e) {
                System.out.println("----cc Exception : "+e);
                // Only the message of the first failure is kept, and any non-null value sends
                // onPostExecute to its error branch.
                Error = e.getMessage();
            } finally {
                try {
                    // This close runs whether or not the loop finished, and any exception it
                    // throws is ignored.
                    reader.close();
                } catch (Exception e) {
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            dialog.dismiss();
            // Error is null only when every request succeeded, so every entry of number is set
            // before this loop reads it.
            if (Error == null) {
                try {
                    number1.clear();
                    // Each amount is the current input times the fetched rate; for example, 10
                    // times 1.25 gives "12.5".
                    for (int i = 0; i < number.length; i++) {
                        double f = currentinput * number[i];
                        number1.add(String.valueOf(f));
                    }
                    output_list_adapter = new MyAdapter(getActivity(), number1,
                            countrycode, countryname);
                    output_list.setAdapter(output_list_adapter);
                } catch (Exception e) {
                    // A failure while building the list is reported as a short toast and its stack
                    // trace is printed.
                    Toast.makeText(getActivity(), "error sucess" + e,
                            Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                // The code and name lists are already rebuilt for the new selection, so the old
                // amounts are dropped rather than shown against them.
                number1.clear();
                output_list_adapter = new MyAdapter(getActivity(), number1,
                        countrycode, countryname);
                output_list.setAdapter(output_list_adapter);
                // The toast shows the connection message, whatever the actual error was.
                Toast.makeText(getActivity(), data_msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
