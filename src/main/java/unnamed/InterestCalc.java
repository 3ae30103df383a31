/*
 * Static helpers: one builds a password field's input filters, the other parses three text inputs
 * and computes interest rounded to the cent.
 */
package unnamed;

import android.text.InputFilter;

import com.rd.hdjf.utils.FilterUtils;
import com.rd.hdjf.utils.FormatUtils;

public class InterestCalc {

    /**
     * The filters of a password field: letters and digits, at most 16.
     */
    public static InputFilter[] inputFilters() {
        return new InputFilter[]{FilterUtils.passwordFilter(), new InputFilter.LengthFilter(16)};
    }

    /**
     * The interest of an amount over the term, rounded to the cent. apr is in percent a year. Equal
     * installments (repayType 1) pay interest on the principal still owed each month; every other
     * type pays simple interest on the whole amount. A term in days counts a year as 365 days.
     */
    public static double calculate(String apr, String timeLimit, String amount, int repayType, Boolean isDay) {
        double rate = FormatUtils.toDouble(apr) / 100;
        double money = FormatUtils.toDouble(amount);
        int term = FormatUtils.toInt(timeLimit);
        double interest;
        // isDay is unboxed, so it must not be null, and a day term ignores repayType. Example:
        // amount 10000 at apr 12 for 30 days gives 98.63.
        if (isDay) {
            interest = money * rate * term / 365;
        } else if (repayType == 1 && rate > 0 && term > 0) {
            double monthly = rate / 12;
            double factor = Math.pow(1 + monthly, term);
            interest = money * monthly * factor / (factor - 1) * term - money;
        } else {
            interest = money * rate / 12 * term;
        }
        return Math.round(interest * 100) / 100.0;
    }
}
