/*
 * Tests of Living_activity's Currency tab (pager index 5) and of the selectcountry screen, run
 * against a replacement rate server whose units per dollar are in PER_USD. currencyTab builds
 * MainActivity first, then Living on tab 5, and blocks in awaitRates until the rate fetch's
 * progress dialog has closed. rows turns the output list's adapter into an ordered map from code
 * to amount text, and untickAndDone goes through selectcountry and rebuilds Living from the intent
 * that Done starts. Search checks type into MainActivity's search field and read its result list.
 */
package brinoria.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Living → Currency: rates per pair from the rate API, and the country list of selectcountry. */
@RunWith(AppTestRunner.class)
public class CurrencyTest {

    /** The replacement server's units per 1 USD. */
    private static final Map<String, Double> PER_USD = Map.of(
            "USD", 1.0, "INR", 83.0, "GBP", 0.79, "AUD", 1.52, "BDT", 110.0,
            "CAD", 1.36, "CNY", 7.2, "EUR", 0.92, "KWD", 0.307, "SAR", 3.75);

    @Test
    public void hundredOfOneCurrencyGivesHundredTimesTheRateForEachOtherAndIsShared() throws Exception {
        // The tab opens with rates already loaded, because currencyTab waits for the fetch.
        Living_activity living = currencyTab();
        living_currencyconverter_frag f = currencyFrag(living);
        // INR is the input currency when no country has been chosen.
        assertEquals(" INR (India)", f.spi_txt_view.getText().toString());

        // The rows are read right after setText without idling the looper, so they must reflect
        // the text change at once.
        f.input_txt_view.setText("100");
        Map<String, String> rows = rows(f);
        // Nine codes appear: the ten in PER_USD minus INR, the input currency, in country-list
        // order.
        assertEquals("[USD, GBP, AUD, BDT, CAD, CNY, EUR, KWD, SAR]", rows.keySet().toString());
        for (Map.Entry<String, String> row : rows.entrySet()) {
            // Cross rate from the dollar table. For example, USD is 1 / 83 ≈ 0.012048, so 100 INR
            // should give about 1.2048.
            double rate = PER_USD.get(row.getKey()) / PER_USD.get("INR");
            // The allowed error is 1e-5 of the expected amount, a relative tolerance that holds
            // for 0.37 KWD as well as for 132.5 BDT.
            assertEquals(row.getKey(), 100 * rate, Double.parseDouble(row.getValue()), 100 * rate * 1e-5);
        }

        living.share_img.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // awaitRates returns at once when no dialog is showing, so calling it after Share costs
        // nothing if no fetch starts.
        awaitRates();
        Intent chooser = shadowOf(living).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text lists the rows in list order, each as amount, code and country name in
        // parentheses, after a header that repeats the typed amount and the label.
        assertTrue(text, text.startsWith("Currency convertion :\n\n100\t INR (India) =\n\n"
                + rows.get("USD") + " USD (United States)\n" + rows.get("GBP") + " GBP (United Kingdom)\n"));
    }

    @Test
    public void untickedCountryLeavesTheSpinnerAndTheSearch() {
        // Row 2 is GBP. Done starts a fresh Living that must land on the Currency tab again.
        Living_activity living = untickAndDone(2); // GBP
        assertEquals(5, living.viewPager.getCurrentItem());
        living_currencyconverter_frag f = currencyFrag(living);
        // The spinner holds the nine ticked countries, and none of them may be GBP.
        assertEquals(9, f.view_spinner.getCount());
        for (int i = 0; i < 9; i++) {
            assertFalse(f.view_spinner.getItemAtPosition(i).toString().contains("GBP"));
        }
        assertFalse(rows(f).containsKey("GBP"));

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(0, search(main, "GBP").getCount());
        // The home search follows the ticked list too: GBP finds nothing, and the word Currency
        // finds the nine that remain.
        assertEquals(9, search(main, "Currency").getCount());
    }

    @Test
    public void firstRowOfTheFirstCountryListCanBeUnticked() {
        // Position 0 needs the list at its top, which checkBox sets with setSelection before it
        // reads the row.
        living_currencyconverter_frag f = currencyFrag(untickAndDone(0)); // INR, the first row built
        for (int i = 0; i < f.view_spinner.getCount(); i++) {
            assertFalse(f.view_spinner.getItemAtPosition(i).toString().contains("INR"));
        }
    }

    @Test
    public void doneWithNoCountryTickedIsRefusedAndBackShowsTheCountryHint() {
        selectcountry select = openSelectCountry(currencyTab());
        // The loop unticks every country in MainActivity.country_code from the last to the first.
        // checkBox scrolls each row into view first, because only laid-out rows have a child view.
        for (int i = MainActivity.country_code.length - 1; i >= 0; i--) { // bottom up, scrolling as a user does
            checkBox(select, i).performClick();
        }
        select.done_img.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please select the countries", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());
        // The refusal leaves the screen open and starts nothing.
        assertEquals(null, shadowOf(select).getNextStartedActivity());

        // Back from selectcountry starts Living. Its intent is read from the shadow and built, so
        // the hint shown with no countries ticked can be checked.
        select.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Living_activity living = Robolectric.buildActivity(Living_activity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        assertEquals(5, living.viewPager.getCurrentItem());
        assertEquals("Please select the country(s) by click on country icon",
                currencyFrag(living).internet_txt.getText().toString());
    }

    @Test
    public void withoutNetworkTheTabSaysSoAndRefreshLoadsOnceItIsBack() {
        // MainActivity runs first because it creates the tables the Currency tab reads.
        Robolectric.setupActivity(MainActivity.class);
        Living_activity living = Robolectric.buildActivity(Living_activity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) living.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the tab sees as offline. The check happens when tab 5 is
        // selected.
        shadowOf(cm).setActiveNetworkInfo(null);
        living.tabLayout.getTabAt(5).select();
        ShadowLooper.idleMainLooper();
        living_currencyconverter_frag f = currencyFrag(living);
        assertEquals(View.VISIBLE, f.internet_txt.getVisibility());
        assertEquals("Please check your Internet Connection...", f.internet_txt.getText().toString());
        assertEquals(View.VISIBLE, f.refresh_btn.getVisibility());

        // A connected Wi-Fi network is set before the refresh tap, so the refresh finds a
        // connection and fetches.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        f.refresh_btn.performClick();
        awaitRates();
        assertEquals(View.GONE, f.internet_txt.getVisibility());
        assertEquals(View.GONE, f.refresh_btn.getVisibility());
        // After the fetch, the offline text and the refresh button are gone and all nine other
        // currencies are listed.
        assertEquals(9, rows(f).size());
    }

    /**
     * With GBP unticked, searching AUD opens AUD (the unitsearch ids follow the ticked list). Then a
     * long-press and the country list keep to what the user chose, not to the searched index.
     */
    @Test
    public void searchOpensTheChosenCurrencyAndLongPressAndCountryListKeepToTheUsersChoice() {
        untickAndDone(2); // GBP
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // With GBP unticked, AUD sits at a different index in the ticked list than in the full
        // list. The search result must still open AUD.
        ListView found = search(main, "AUD");
        found.performItemClick(found.getChildAt(0), 0, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        Living_activity living = Robolectric.buildActivity(Living_activity.class, next).setup().get();
        awaitRates();
        living_currencyconverter_frag f = currencyFrag(living);
        assertEquals(" AUD (Australia)", f.spi_txt_view.getText().toString());
        assertTrue(rows(f).containsKey("INR"));
        assertFalse(rows(f).containsKey("AUD"));

        // With AUD as input the rows start INR, USD, BDT, so child 0 is INR.
        f.output_list.getChildAt(0).performLongClick(); // rows: INR USD BDT …
        ShadowLooper.idleMainLooper();
        awaitRates();
        assertEquals(" INR (India)", f.spi_txt_view.getText().toString());

        selectcountry select = openSelectCountry(living);
        // The click toggles USD's tick, so the country list changes again. The rebuilt Living must
        // keep INR, the currency the long-press chose, and not fall back to the searched AUD.
        checkBox(select, 1).performClick(); // USD
        select.done_img.performClick();
        living = Robolectric.buildActivity(Living_activity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        awaitRates();
        assertEquals(" INR (India)", currencyFrag(living).spi_txt_view.getText().toString());
    }

    /** A long-pressed row, above or below the selected currency, becomes the input currency. */
    @Test
    public void longPressedRowBecomesTheInputCurrency() {
        living_currencyconverter_frag f = currencyFrag(currencyTab());
        // Selecting GBP on the spinner sets GBP as input and refetches, which is why the test
        // waits for the rates.
        f.view_spinner.setSelection(2); // GBP
        ShadowLooper.idleMainLooper();
        awaitRates();
        assertEquals(" GBP (United Kingdom)", f.spi_txt_view.getText().toString());

        // GBP is left out of the rows, so row 3 is BDT, which is index 4 in the full list INR,
        // USD, GBP, AUD, BDT. This checks the row-to-country mapping past the gap.
        f.output_list.getChildAt(3).performLongClick(); // rows: INR USD AUD BDT …
        ShadowLooper.idleMainLooper();
        awaitRates();
        assertEquals(" BDT (Bangladesh)", f.spi_txt_view.getText().toString());

        // Row 0 lies above the selected currency's index, so this checks the other side of the
        // gap.
        f.output_list.getChildAt(0).performLongClick(); // rows: INR USD GBP AUD …
        ShadowLooper.idleMainLooper();
        awaitRates();
        assertEquals(" INR (India)", f.spi_txt_view.getText().toString());
    }

    /** A lone "." (as in ".5") becomes "0." and converts as zero. */
    @Test
    public void loneDotBecomesZeroPoint() {
        living_currencyconverter_frag f = currencyFrag(currencyTab());
        // A lone dot is rewritten in the field itself, which the next assertion reads back.
        f.input_txt_view.setText(".");
        assertEquals("0.", f.input_txt_view.getText().toString());
        // "0." converts as zero, so the USD row shows 0.0 and not an empty or failed value.
        assertEquals("0.0", rows(f).get("USD"));
        f.input_txt_view.append("5");
        // The field now reads "0.5", so USD should be 0.5 / 83 ≈ 0.006024.
        assertEquals(0.5 / PER_USD.get("INR"), Double.parseDouble(rows(f).get("USD")), 1e-7);
    }

    /** An amount keeps all its digits (as a float, 123456789 would become 123456792). */
    @Test
    public void longAmountKeepsItsDigits() {
        living_currencyconverter_frag f = currencyFrag(currencyTab());
        f.input_txt_view.setText("1");
        // The USD rate per INR is taken from the screen with 1 typed, so the next check does not
        // depend on PER_USD.
        double rate = Double.parseDouble(rows(f).get("USD"));
        f.input_txt_view.setText("123456789");
        // 123456789 × (1 / 83) ≈ 1487431.19 is checked to within 1e-6, which only double precision
        // of the amount can meet.
        assertEquals(123456789 * rate, Double.parseDouble(rows(f).get("USD")), 1e-6);
    }

    /**
     * A failed rate fetch is told and drops the old amounts; typing then stops at the unset rates,
     * and sharing lists only the amounts there are.
     */
    @Test
    public void failedRateFetchIsToldAndTypingAndSharingGoOn() {
        Living_activity living = currencyTab();
        living_currencyconverter_frag f = currencyFrag(living);
        f.input_txt_view.setText("100");
        // Sends HTTP through a proxy at the stub's address on port 9. The next fetch fails, and
        // typing and sharing are then checked with no rates.
        System.setProperty("http.proxyHost", System.getProperty("stub.ip")); // nothing listens on port 9
        System.setProperty("http.proxyPort", "9");
        try {
            f.view_spinner.setSelection(2); // GBP
            ShadowLooper.idleMainLooper();
            awaitRates();
            // The failure is reported with the offline toast, and the rows from the earlier "100"
            // are cleared.
            assertEquals("Please check your Internet Connection...", ShadowToast.getTextOfLatestToast());
            assertEquals(0, rows(f).size());

            f.input_txt_view.setText("5");
            // Typing with no rates still lists no rows, and nothing is thrown.
            assertEquals(0, rows(f).size());

            living.share_img.performClick();
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            awaitRates();
            Intent chooser = shadowOf(living).getNextStartedActivity();
            String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
            // With no rows, the share text gives a placeholder line after the header instead of
            // amounts.
            assertTrue(text, text.startsWith("Currency convertion :\n\n5\t GBP (United Kingdom) =\n\n*Nothing convertion value(s)...*"));
        } finally {
            // The proxy properties are cleared even when an assertion fails, so later tests fetch
            // directly.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /** MainActivity (it creates the tables), then Living on its Currency tab, rates loaded. */
    private static Living_activity currencyTab() {
        // MainActivity is built first, for the tables it creates.
        Robolectric.setupActivity(MainActivity.class);
        Living_activity living = Robolectric.buildActivity(Living_activity.class).setup().get();
        living.tabLayout.getTabAt(5).select();
        ShadowLooper.idleMainLooper();
        awaitRates();
        return living;
    }

    private static living_currencyconverter_frag currencyFrag(Living_activity living) {
        // The pager's adapter gives the fragment at position 5. It is cast so the tests can read
        // its view fields directly.
        return (living_currencyconverter_frag) living.viewPager.getAdapter()
                .instantiateItem(living.viewPager, 5);
    }

    private static selectcountry openSelectCountry(Living_activity living) {
        living.fav_img.performClick();
        Intent next = shadowOf(living).getNextStartedActivity();
        return Robolectric.buildActivity(selectcountry.class, next).setup().get();
    }

    private static CheckBox checkBox(selectcountry select, int position) {
        ListView list = select.countrylist;
        // setSelection scrolls the row into view. The child index is the position minus the first
        // visible position, because the ListView keeps children only for rows on screen.
        list.setSelection(position);
        ShadowLooper.idleMainLooper();
        return (CheckBox) list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.unit_name);
    }

    /** Unticks one country in selectcountry, presses Done and opens the Living screen it starts. */
    private static Living_activity untickAndDone(int position) {
        selectcountry select = openSelectCountry(currencyTab());
        checkBox(select, position).performClick();
        select.done_img.performClick();
        Intent next = shadowOf(select).getNextStartedActivity();
        Living_activity living = Robolectric.buildActivity(Living_activity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        awaitRates();
        return living;
    }

    /** Types into the home screen's search field and returns the list of units found. */
    private static ListView search(MainActivity main, String text) {
        // The search field is opened only when it is hidden, so repeated searches on one
        // MainActivity reuse it.
        if (main.search_edit.getVisibility() != View.VISIBLE) {
            main.search_click.performClick();
            shadowOf(main).setCurrentFocus(main.search_edit); // the field it focuses, as Android reports it
        }
        main.search_edit.setText(text);
        ShadowLooper.idleMainLooper();
        return (ListView) main.findViewById(R.id.list);
    }

    /** The output rows, code → amount text, as the list adapter builds them. */
    private static Map<String, String> rows(living_currencyconverter_frag f) {
        // LinkedHashMap keeps the adapter's order, which the key-order and share-text checks rely
        // on.
        Map<String, String> rows = new LinkedHashMap<>();
        ListAdapter adapter = f.output_list.getAdapter();
        // A null adapter, as before the list is filled, gives an empty map instead of an
        // exception.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, f.output_list);
            rows.put(((TextView) row.findViewById(R.id.txts11)).getText().toString(),
                    ((TextView) row.findViewById(R.id.txts10)).getText().toString());
        }
        return rows;
    }

    /** Waits (bounded) for the rate fetch's progress dialog to close. */
    private static void awaitRates() {
        // The wait is capped at 10 seconds, after which the final assertion fails.
        long end = System.currentTimeMillis() + 10000;
        ShadowLooper.idleMainLooper();
        Dialog d;
        // The loop sleeps in real time so work done off the main looper can progress, and idles
        // the main looper each pass so its results are delivered and the dialog can close.
        while ((d = ShadowDialog.getLatestDialog()) != null && d.isShowing() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        assertTrue("rates still loading", d == null || !d.isShowing());
    }
}
