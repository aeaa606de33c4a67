/*
 * Drives the Interest tab of the Living screen through Robolectric. Each test fills principal,
 * rate and two dates, presses calculate, and reads the result dialog's rows, the share intent or
 * the toasts. interestPage opens the activity once per test and caches it with the Interest
 * fragment; later calls only switch the inner tab, so the SIMPLE and COMPOUND pages in one test
 * share that activity. Dates are set through pickDate, which opens the real DatePickerDialog. The
 * latest dialog therefore stays a picker until a calculation succeeds, and several tests use that
 * to show no result dialog appeared.
 */
package brinoria.unitconverter;

import static brinoria.unitconverter.ConverterPages.openFromHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Living → Interest: the simple and compound pages, their date pickers and the result dialog. */
@RunWith(AppTestRunner.class)
public class InterestTest {

    /**
     * Positions in the Interest fragment's inner tab layout; interestPage also uses SIMPLE to
     * choose which fragment class to look up.
     */
    private static final int SIMPLE = 0, COMPOUND = 1;

    /**
     * Set on the first interestPage call and reused after it; JUnit makes a new test instance for
     * each test method, so each test starts again from home.
     */
    private Living_activity living;
    private living_interest_frag interest;

    @Test
    public void simpleInterestShowsSharesAndClosesTheResult() {
        View page = interestPage(SIMPLE);
        // 1 year 2 months 14 days, counted with both ends: 15 days
        fill(page, "10000", "2", 2016, Calendar.JANUARY, 20, 2017, Calendar.APRIL, 3);
        page.findViewById(R.id.calculate).performClick();

        // The result dialog is the latest one because the end-date picker, shown before it, was
        // already closed by pickDate.
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Simple Interest", text(result.findViewById(R.id.interest_title)));
        // Each string is a row's label and value joined by rows(); amounts carry thousands
        // separators.
        assertEquals(Arrays.asList("Year 1", "Month 2", "Day 15", "Principal amount 10,000",
                "Interest amount 2,900", "Total amount 12,900"), rows(result));

        touch(result.findViewById(R.id.share_img));
        // The started intent wraps the send intent in its EXTRA_INTENT extra, so subject and text
        // are read from the inner intent.
        Intent sent = shadowOf(living).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Simple Interest", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the start of the text is checked, so whatever the share appends after the totals is
        // not pinned down.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Simple Interest :\n\n1 Year\n2 Month\n15 Day(s)"
                + "\nPrincipal amount  : 10,000\nInterest amount    : 2,900\n\nTotal amount        : 12,900\n"));

        // The close icon dismisses the dialog on a touch alone, with no click.
        touch(result.findViewById(R.id.delete_icon));
        assertFalse(result.isShowing());
    }

    @Test
    public void compoundInterestSharesThePeriodTheDialogShows() {
        View page = interestPage(COMPOUND);
        // 1 year 11 months 30 days: 31 days with both ends, which roll over to 2 years 0 months 1 day
        fill(page, "1000", "10", 2016, Calendar.JANUARY, 1, 2017, Calendar.DECEMBER, 31);
        page.findViewById(R.id.calculate).performClick();

        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Compound Interest", text(result.findViewById(R.id.interest_title)));
        // 1,210 is 1000 × 1.1², so the single leftover day adds nothing to the compounded amount.
        assertEquals(Arrays.asList("Year 2", "Month 0", "Day 1", "Compound Interest 1,210"), rows(result));

        touch(result.findViewById(R.id.share_img));
        Intent sent = shadowOf(living).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text must report the rolled-over 2 years 0 months 1 day shown in the dialog,
        // not the raw 1 year 11 months 30 days.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "Compound Interest :\n\n2 Year\n0 Month\n1 Day(s)\n\nCompound Interest  : 1,210\n"));
    }

    @Test
    public void compoundThirtyDaysPastWholeYearAndMonthsShowsTheDialog() {
        View page = interestPage(COMPOUND);
        // 1 year 2 months 29 days: 30 days with both ends make a third month
        fill(page, "1000", "10", 2016, Calendar.JANUARY, 1, 2017, Calendar.MARCH, 30);
        page.findViewById(R.id.calculate).performClick();

        Dialog result = ShadowDialog.getLatestDialog();
        // A result dialog, not the end-date picker, must be latest, which shows the
        // 30-leftover-day case reached the calculation.
        assertFalse(result instanceof DatePickerDialog);
        // 1000 * 1.1^(15/12)
        assertEquals(Arrays.asList("Year 1", "Month 3", "Day 0", "Compound Interest 1,126.53"), rows(result));
    }

    @Test
    public void eachEmptyFieldGivesItsToast() {
        View page = interestPage(SIMPLE);
        // Fields are checked in the order principal, rate, start, end; each step fills one more
        // field so the next message appears.
        page.findViewById(R.id.calculate).performClick();
        assertEquals("Please enter the Principle Amount", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.total_amt)).setText("10000");
        page.findViewById(R.id.calculate).performClick();
        assertEquals("Please enter the Interest Amount", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.interest_amt)).setText("2");
        page.findViewById(R.id.calculate).performClick();
        assertEquals("Please select the Starting Date", ShadowToast.getTextOfLatestToast());

        pickDate(page.findViewById(R.id.start_date), 2016, Calendar.JANUARY, 1);
        page.findViewById(R.id.calculate).performClick();
        assertEquals("Please select the Ending Date", ShadowToast.getTextOfLatestToast());
        // Still the start picker: no result dialog opened while the end date was empty.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    @Test
    public void startAfterEndIsRefused() {
        View page = interestPage(SIMPLE);
        // The end date stays 10 March 2017 for all three checks below; only the start changes.
        fill(page, "10000", "2", 2017, Calendar.MARCH, 15, 2017, Calendar.MARCH, 10);
        page.findViewById(R.id.calculate).performClick();
        assertEquals("Invalid Starting Date", ShadowToast.getTextOfLatestToast());

        pickDate(page.findViewById(R.id.start_date), 2018, Calendar.JANUARY, 1);
        page.findViewById(R.id.calculate).performClick();
        // A later start year gives the year message rather than the date one.
        assertEquals("Invalid Starting Year", ShadowToast.getTextOfLatestToast());

        pickDate(page.findViewById(R.id.start_date), 2017, Calendar.JUNE, 1);
        page.findViewById(R.id.calculate).performClick();
        // Same year with a later month gives the month message.
        assertEquals("Invalid Starting Month", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    @Test
    public void startPickerReopensOnThePickedDate() {
        for (int tab : new int[]{SIMPLE, COMPOUND}) {
            View start = interestPage(tab).findViewById(R.id.start_date);
            start.performClick();
            // Months are zero-based as in Calendar, so 2016-0-1 is 1 January 2016, the date both
            // pickers open on before anything is picked.
            assertEquals("page " + tab, "2016-0-1", shownDate());
            ShadowDialog.getLatestDialog().cancel();

            pickDate(start, 2016, Calendar.MARCH, 15);
            start.performClick();
            // After 15 March is picked, reopening shows it instead of the default.
            assertEquals("page " + tab, "2016-2-15", shownDate());
        }
    }

    /** A nine-digit principal keeps its digits (as a float, 123456789 would become 123456792). */
    @Test
    public void nineDigitPrincipalKeepsItsDigits() {
        View page = interestPage(SIMPLE);
        // 30 days, 31 with both ends: one month and a day
        fill(page, "123456789", "2", 2016, Calendar.JANUARY, 1, 2016, Calendar.JANUARY, 31);
        page.findViewById(R.id.calculate).performClick();
        // 2,469,135.78 is exactly 2% of 123,456,789, and the total adds the two to the cent.
        assertEquals(Arrays.asList("Year 0", "Month 1", "Day 1", "Principal amount 123,456,789",
                "Interest amount 2,469,135.78", "Total amount 125,925,924.78"), rows(ShadowDialog.getLatestDialog()));

        page = interestPage(COMPOUND);
        // 11 months 30 days, 31 with both ends: a year and a day
        fill(page, "123456789", "10", 2016, Calendar.JANUARY, 1, 2016, Calendar.DECEMBER, 31);
        page.findViewById(R.id.calculate).performClick();
        // 135,802,467.9 is the principal × 1.1, one year at 10%; the trailing day does not change
        // it.
        assertEquals(Arrays.asList("Year 1", "Month 0", "Day 1", "Compound Interest 135,802,467.9"),
                rows(ShadowDialog.getLatestDialog()));
    }

    /**
     * Fails with ClassCastException if the latest dialog is not a date picker; the month part is
     * zero-based.
     */
    private static String shownDate() {
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        return picker.getYear() + "-" + picker.getMonth() + "-" + picker.getDayOfMonth();
    }

    /** Home → Living → the Interest tab → the given page; returns the page's view. */
    private View interestPage(int tab) {
        if (living == null) {
            living = openFromHome(R.id.living_btn, Living_activity.class);
            // Position 2 of the activity's tab layout is the Interest fragment.
            tapTab(living.findViewById(R.id.tab_layout), 2);
            interest = (living_interest_frag) find(living.getSupportFragmentManager(), living_interest_frag.class);
        }
        // The page fragments are looked up in the Interest fragment's child manager, not the
        // activity's.
        tapTab(interest.getView().findViewById(R.id.tab_layout1), tab);
        return find(interest.getChildFragmentManager(),
                tab == SIMPLE ? simple_interest_frag.class : componenet_interest_frag.class).getView();
    }

    private static void tapTab(View tabLayout, int position) {
        ((ViewGroup) ((TabLayout) tabLayout).getChildAt(0)).getChildAt(position).performClick();
        // Advancing the main looper by a second runs tasks the tab tap posted, so the page change
        // settles before the caller looks for the page.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static Fragment find(FragmentManager fragments, Class<?> type) {
        for (Fragment f : fragments.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        // An AssertionError naming the class replaces a null page that would fail later with a
        // less clear error.
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static void fill(View page, String amount, String rate, int y, int m, int d, int y1, int m1, int d1) {
        ((EditText) page.findViewById(R.id.total_amt)).setText(amount);
        ((EditText) page.findViewById(R.id.interest_amt)).setText(rate);
        pickDate(page.findViewById(R.id.start_date), y, m, d);
        pickDate(page.findViewById(R.id.end_date), y1, m1, d1);
    }

    /** Opens the date view's picker, sets the date and presses OK. */
    private static void pickDate(View dateView, int year, int month, int day) {
        // The click opens a new picker, which is then the latest dialog.
        dateView.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // updateDate only moves the picker; the positive button delivers the date to the page.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs anything the button posted, so the page holds the date before the next step.
        ShadowLooper.idleMainLooper();
    }

    /** The dialog's icons act on the first touch event. */
    private static void touch(View icon) {
        // A single ACTION_DOWN at (1, 1); no ACTION_UP or click follows.
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    private static List<String> rows(Dialog result) {
        ListView list = result.findViewById(R.id.output_list1);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView gives a fresh row view for each position, so earlier rows are not
            // reused.
            View row = adapter.getView(i, null, list);
            // The two texts are joined by one space, giving strings such as "Year 1".
            rows.add(text(row.findViewById(R.id.txts10)) + " " + text(row.findViewById(R.id.txts11)));
        }
        return rows;
    }

    private static String text(View view) {
        // A view that is not a TextView fails with ClassCastException.
        return ((TextView) view).getText().toString();
    }
}
