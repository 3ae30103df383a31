package com.rd.hdjf.utils;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.rd.hdjf.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Display and parsing of the server's numbers, amounts and times. Values may arrive as numbers
 * or as their text; null, empty text and a lone decimal point (an amount being typed) count as
 * 0. Times are milliseconds since 1970.
 */
public class FormatUtils {
    /**
     * Unsigned digits with an optional fraction: in "8.5%" it colours "8.5", and a minus sign is
     * left uncoloured.
     */
    private static final Pattern NUMBER = Pattern.compile("[0-9]+(\\.[0-9]+)?");

    public static double toDouble(Object value) {
        // Checks the zero cases on the trimmed text before parsing, so "  " and "." give 0 instead
        // of throwing.
        if (value == null || value.toString().trim().isEmpty() || value.toString().trim().equals(".")) {
            return 0;
        }
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
    }

    public static int toInt(Object value) {
        // The cast truncates toward zero, so 99.9 gives 99.
        return (int) toDouble(value);
    }

    public static float parseFloat(Object value) {
        return (float) toDouble(value);
    }

    /**
     * An amount with thousands separators and two decimals: 12345.6 gives "12,345.60".
     */
    public static String formatMoney(Object value) {
        // DecimalFormat uses the default locale's symbols and rounds half-even, unlike
        // formatDecimal, which rounds half-up.
        return new DecimalFormat("#,##0.00").format(toDouble(value));
    }

    /**
     * Two decimals without separators: 12345.6 gives "12345.60".
     */
    public static String formatDecimal(Object value) {
        return formatDecimal(value, 2);
    }

    public static String formatDecimal(Object value, int scale) {
        // Half-up rounding turns 2.345 into "2.35"; toPlainString keeps large amounts out of
        // exponent notation.
        return BigDecimal.valueOf(toDouble(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * A number without trailing zeros: 100.0 gives "100", 8.50 gives "8.5".
     */
    public static String format(Object value) {
        // stripTrailingZeros alone would render 100 as "1E+2"; toPlainString keeps it as "100".
        return BigDecimal.valueOf(toDouble(value)).stripTrailingZeros().toPlainString();
    }

    /**
     * Typed amounts lose their leading zeros: "05" gives "5", "007.5" gives "7.5".
     */
    public static String trimLeadingZeros(String text) {
        return format(text);
    }

    public static String formatPercent(Object value) {
        return format(value) + "%";
    }

    public static String formatProgress(Object value) {
        // Truncates, so "35.9" gives "35%".
        return toInt(value) + "%";
    }

    /**
     * The rate with a smaller percent sign: "8.5" shows as "8.50%".
     */
    public static Spannable formatApr(Object value) {
        String text = formatDecimal(value) + "%";
        SpannableString span = new SpannableString(text);
        // Only the final character, the percent sign, is scaled to 0.6 of the text size.
        span.setSpan(new RelativeSizeSpan(0.6f), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Colours every number in the text.
     */
    public static Spannable colorSpan(String text, int color) {
        SpannableString span = new SpannableString(text);
        Matcher matcher = NUMBER.matcher(text);
        // Each match gets its own span object, since setting one span instance again moves it
        // instead of marking a second range.
        while (matcher.find()) {
            span.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static String formatDate(Object time) {
        return formatTime(time, "yyyy-MM-dd");
    }

    public static String formatTime(Object time) {
        return formatTime(time, "yyyy-MM-dd HH:mm");
    }

    private static String formatTime(Object time, String pattern) {
        // Builds a new formatter on each call with the default locale and time zone; a null time
        // becomes 0 and formats as the epoch.
        return new SimpleDateFormat(pattern).format(new Date((long) toDouble(time)));
    }

    /**
     * Only the last four digits of a card show.
     */
    public static String formatBankNo(String cardNo) {
        // Null, or text of four characters or fewer, is returned unchanged; "1234567890123456"
        // gives "**** **** **** 3456".
        if (cardNo == null || cardNo.length() <= 4) {
            return cardNo;
        }
        return "**** **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    public static String getString(int resId) {
        return ActivityNav.getContext().getString(resId);
    }

    /**
     * A copy of a shared drawable, so one screen's bounds or tint don't change another's.
     */
    public static Drawable toBackground(Drawable drawable) {
        // mutate returns the same drawable object, now holding its own state apart from others
        // loaded from the same resource.
        return drawable == null ? null : drawable.mutate();
    }
}
