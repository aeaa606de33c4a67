package brinoria.unitconverter;

/**
 * Works out the whole years, months and days from a start date to an end date, as in an age
 * calculation. Months are 1 to 12. Set both dates, call calcualteYear(), calcualteMonth() and
 * calcualteDay() in that order, then getResult() gives "years/months/days", for example "1/2/15".
 */
public class date_different {

    private static final int[] MONTH_DAYS = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;
    private int years, months, days;

    /**
     * Sets the start date.
     */
    public void setDateOfBirth(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    /**
     * Sets the end date.
     */
    public void enddate(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /**
     * Whole years: one less when the end date falls before the start date's day of the year.
     */
    public void calcualteYear() {
        years = endYear - startYear;
        if (endMonth < startMonth || (endMonth == startMonth && endDay < startDay)) {
            years--;
        }
    }

    /**
     * Whole months left over after the years, 0 to 11. One month is borrowed when the end day is
     * before the start day.
     */
    public void calcualteMonth() {
        months = endMonth - startMonth;
        if (endDay < startDay) {
            months--;
        }
        if (months < 0) {
            months += 12;
        }
    }

    /**
     * Days left over after the months. When the end day is before the start day, the days are
     * counted through the month before the end date's month, using its real length.
     */
    public void calcualteDay() {
        if (endDay >= startDay) {
            days = endDay - startDay;
        } else {
            int prevMonth = endMonth - 1;
            int prevYear = endYear;
            if (prevMonth == 0) {
                prevMonth = 12;
                prevYear--;
            }
            int length = monthLength(prevYear, prevMonth);
            days = Math.max(0, length - startDay) + endDay;
        }
    }

    public String getResult() {
        return years + "/" + months + "/" + days;
    }

    private static int monthLength(int year, int month) {
        if (month == 2 && isLeapYear(year)) {
            return 29;
        }
        return MONTH_DAYS[month - 1];
    }

    private static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }
}
