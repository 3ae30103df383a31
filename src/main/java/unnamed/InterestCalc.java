package unnamed;

import android.text.InputFilter;

import com.rd.hdjf.utils.FilterUtils;

public class InterestCalc {

    /**
     * The filters of a password field: letters and digits, at most 16.
     */
    public static InputFilter[] inputFilters() {
        return new InputFilter[]{FilterUtils.passwordFilter(), new InputFilter.LengthFilter(16)};
    }
}
