/*
 * Holds the display strings for a profit range: the formatted start and end bounds, a label, and
 * two totals derived from them. minValue is total minus start and maxValue is total plus end. For
 * example, a total of 100 with a start of 5 and an end of 8 gives 95 and 108. The total, start and
 * end must parse as doubles, or update throws before the two derived values are set.
 */
package unnamed;

public class ProfitRangeViewModel {

    public final android.databinding.ObservableField<String> startValue = new android.databinding.ObservableField<>();
    public final android.databinding.ObservableField<String> label = new android.databinding.ObservableField<>();
    public final android.databinding.ObservableField<String> endValue = new android.databinding.ObservableField<>();
    public final android.databinding.ObservableField<String> maxValue = new android.databinding.ObservableField<>();//总额加上边
    public final android.databinding.ObservableField<String> minValue = new android.databinding.ObservableField<>();// 总额减下边

    public ProfitRangeViewModel(String sValue, String eValue, String lab,String total) {
        update(sValue, eValue, lab,total);
    }

    /**
     * 初始化所有值
     *
     * @param sValue 下边
     * @param eValue 上边
     * @param lab    标签
     * @param total  总额
     */
    public void update(String sValue, String eValue, String lab, String total) {
        startValue.set(com.rd.hdjf.utils.FormatUtils.format(sValue));
        endValue.set(com.rd.hdjf.utils.FormatUtils.format(eValue));
        label.set(lab);

        // Computed from the raw strings rather than from the formatted startValue and endValue set
        // above.
        minValue.set(com.rd.hdjf.utils.FormatUtils.format(Double.valueOf(total) - Double.valueOf(sValue)));
        maxValue.set(com.rd.hdjf.utils.FormatUtils.format(Double.valueOf(total) + Double.valueOf(eValue)));
    }
}
