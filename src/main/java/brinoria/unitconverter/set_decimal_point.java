/*
 * Formats a number with a grouping pattern chosen by style and caps the fraction digits at point,
 * keeping the built DecimalFormat in a static field.
 */
package brinoria.unitconverter;

import java.text.DecimalFormat;

public class set_decimal_point {

    String c1 = "####0";
    /**
     * Java's DecimalFormat uses only the interval after the last comma, so this pattern also
     * groups by three.
     */
    String c2 = "#,##,##,##,##,##0";
    String c3 = "###,###,###,##0";
    /**
     * Static and shared by every instance; styles 0, 1 and 3 rebuild it, and any other style
     * formats with whichever formatter was built last.
     */
    public static DecimalFormat formatter;

    public set_decimal_point() {
    }

    /**
     * For example, 1234567.891 with point 2 and style 1 gives "1,234,567.89", while style 3 gives
     * "1234567.89"; default half-even rounding applies.
     */
    public String set_decimal(double cur, int point, int style) {
        switch (style) {
            case 0:
                formatter = new DecimalFormat(c2);
                formatter.setMaximumFractionDigits(point);
                break;

            case 1:
                formatter = new DecimalFormat(c3);
                formatter.setMaximumFractionDigits(point);
                break;

            case 3:
                formatter = new DecimalFormat(c1);
                formatter.setMaximumFractionDigits(point);
                break;
        }

        return formatter.format(cur);
    }
    /**
     * Applies the same style switch as set_decimal to a boxed Long, which format handles as a
     * whole number.
     */
    public String set_decimal_long(Long cur, int point, int style) {
        switch (style) {
            case 0:
                formatter = new DecimalFormat(c2);
                formatter.setMaximumFractionDigits(point);
                break;

            case 1:
                formatter = new DecimalFormat(c3);
                formatter.setMaximumFractionDigits(point);
                break;

            case 3:
                formatter = new DecimalFormat(c1);
                formatter.setMaximumFractionDigits(point);
                break;
        }

        return formatter.format(cur);
    }
}
