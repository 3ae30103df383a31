/*
 * Fills one financing list row from a FinanceListMo. setFinanceList() stores the item and sets
 * dirty bit 0x1, and executeBindings() reads the item's fields, formats them through FormatUtils
 * and string resources, then writes text, colours and visibility to the row's views. No fields are
 * observed: onFieldChange() always returns false, so only a new item or invalidateAll() makes the
 * row rebind. The inflate and bind methods create the binding from the list item layout.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import com.rd.hdjf.utils.FormatUtils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.hdjf.R;
import com.rd.hdjf.module.product.model.FinanceListMo;
import com.rd.hdjf.view.RoundProgressBar;

public class ProductFinancingListItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions are found by id into slots 9 to 13. The
        // constructor does not clear their tags.
        viewIdMap.put(R.id.product_financing_layout, 9);
        viewIdMap.put(R.id.divider_layout, 10);
        viewIdMap.put(R.id.relative_apr, 11);
        viewIdMap.put(R.id.financing_rate_key, 12);
        viewIdMap.put(R.id.divider_view, 13);
    }
    // views
    public final android.widget.TextView aprText;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView nameText;
    private final android.widget.TextView newbieTag;
    public final android.widget.RelativeLayout aprLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.view.View bottomDivider;
    public final android.view.View dividerLayout;
    public final android.view.View dividerView;
    public final android.widget.TextView leftTimeText;
    public final android.widget.TextView startMoneyText;
    public final com.rd.hdjf.view.RoundProgressBar progressBar;
    public final android.widget.TextView statusText;
    public final android.widget.TextView rateKeyText;
    // variables
    private FinanceListMo financeList;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 0x2.
     */
    private long dirtyFlags = -1;
    
    public ProductFinancingListItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots are declared, which matches onFieldChange() handling none.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includedBindings, viewIdMap);
        this.aprText = (android.widget.TextView) bindings[3];
        this.aprText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.newbieTag = (android.widget.TextView) bindings[2];
        this.newbieTag.setTag(null);
        this.aprLayout = (android.widget.RelativeLayout) bindings[11];
        this.contentLayout = (android.widget.LinearLayout) bindings[9];
        this.bottomDivider = (android.view.View) bindings[7];
        this.bottomDivider.setTag(null);
        this.dividerLayout = (android.view.View) bindings[10];
        this.dividerView = (android.view.View) bindings[13];
        this.leftTimeText = (android.widget.TextView) bindings[4];
        this.leftTimeText.setTag(null);
        this.startMoneyText = (android.widget.TextView) bindings[5];
        this.startMoneyText.setTag(null);
        this.progressBar = (com.rd.hdjf.view.RoundProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.statusText = (android.widget.TextView) bindings[8];
        this.statusText.setTag(null);
        this.rateKeyText = (android.widget.TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }
    
    /**
     * Full rebind: 0x2 falls in every mask tested in executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 13 : // finance list variable id
                setFinanceList((FinanceListMo) variable);
                return true;
        }
        return false;
    }

    /**
     * Storing the item marks bit 0x1. A null item is accepted and binds the row with null text,
     * false flags and a timeToStart of 0.
     */
    public void setFinanceList(FinanceListMo financeList) {
        this.financeList = financeList;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public FinanceListMo getFinanceList() {
        return financeList;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirty bits: 0x1 finance list, 0x2 everything
        long dirtyFlags;
        // Takes and clears the dirty bits under the lock, so an item set during this pass
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String timeLimit = null;
        boolean isDay = false;
        String monthText = null;
        FinanceListMo financeList = this.financeList;
        long timeToStart = 0L;
        boolean newbieOnly;
        String name;
        String progressText;
        Spannable startMoneySpan;
        Spannable aprSpan;
        int aprColor;
        // Mask 3 covers both the item bit and the full bit, so any pass with a dirty bit rebuilds
        // all row values.
        if ((3L & dirtyFlags) != 0L) {
            boolean soldOut;
            String apr;
            double minAmount;
            String progress;
            if (financeList != null) {
                soldOut = financeList.isSoldOut();
                apr = financeList.getApr();
                isDay = financeList.isDay();
                newbieOnly = financeList.isNewbieOnly();
                minAmount = financeList.getMinAmount();
                name = financeList.getName();
                timeToStart = financeList.getTimeToStart();
                progress = financeList.getProgress();
            } else {
                minAmount = 0;
                newbieOnly = false;
                apr = null;
                soldOut = false;
                name = null;
                progress = null;
            }
            // Derived bits for this pass only: 0x20 or 0x10 for sold out or not, and 8 or 4 for a
            // term counted in days or in months. Example: an item with isDay true gets 8, so only
            // the day string is built below.
            if ((3L & dirtyFlags) != 0L) {
                if (soldOut) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((3L & dirtyFlags) != 0L) {
                if (isDay) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // APR text is grey when the product is sold out and uses the account button colour
            // otherwise.
            aprColor = soldOut ? getColorFromResource(getRoot(), R.color.grey_bg)
                    : getColorFromResource(getRoot(), R.color.app_account_btn);
            aprSpan = FormatUtils.formatApr(apr);
            String startAmount = FormatUtils.formatDecimal(minAmount, 0);
            progressText = FormatUtils.formatProgress(progress);
            // The minimum amount is inserted into the product_start_money string, and the result
            // is coloured text_black.
            startMoneySpan = FormatUtils.colorSpan(getRoot().getResources().getString(R.string.product_start_money, startAmount),
                    getColorFromResource(getRoot(), R.color.text_black));
        } else {
            isDay = false;
            aprSpan = null;
            aprColor = 0;
            startMoneySpan = null;
            newbieOnly = false;
            name = null;
            progressText = null;
        }
        String dayText;
        // Bits 8 and 4 are set only by the block above, so timeLimit is read only when the row is
        // rebinding. With a null item isDay is false, and the month string is built with a null
        // timeLimit.
        if ((0xcL & dirtyFlags) != 0L) {
            if (financeList != null) {
                timeLimit = financeList.getTimeLimit();
            }
            dayText = (8L & dirtyFlags) != 0L ? getRoot().getResources().getString(R.string.product_lave_time, timeLimit) : null;
            if ((4L & dirtyFlags) != 0L) {
                monthText = getRoot().getResources().getString(R.string.product_lave_time_month, timeLimit);
            }
        } else {
            dayText = null;
        }
        // The month text is chosen unless the term is counted in days. Both texts are coloured
        // text_black.
        Spannable leftTimeSpan = (3L & dirtyFlags) != 0L
                ? FormatUtils.colorSpan(!isDay ? monthText : dayText, getColorFromResource(getRoot(), R.color.text_black)) : null;
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.leftTimeText, leftTimeSpan);
            TextViewBindingAdapter.setText(this.startMoneyText, startMoneySpan);
            TextViewBindingAdapter.setText(this.aprText, aprSpan);
            this.aprText.setTextColor(aprColor);
            TextViewBindingAdapter.setText(this.nameText, name);
            BindingAdapters.bindNewbieOnly(this.newbieTag, newbieOnly);
            // The single timeToStart value feeds the progress bar, the status text and the bottom
            // divider through separate adapter calls.
            RoundProgressBar.bindProgress(this.progressBar, progressText);
            BindingAdapters.bindTimeToStart(this.progressBar, timeToStart);
            BindingAdapters.bindTimeToStart(this.statusText, timeToStart);
            BindingAdapters.bindStartVisibility(this.statusText, timeToStart);
            BindingAdapters.bindStartVisibility(this.bottomDivider, timeToStart);
        }
    }
    
    
    /**
     * This overload uses the default binding component. The next one lets DataBindingUtil inflate
     * the layout and create this class.
     */
    public static ProductFinancingListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ProductFinancingListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProductFinancingListItemBinding)DataBindingUtil.inflate(inflater, R.layout.product_financing_list_item, root, attachToRoot, bindingComponent);
    }
    public static ProductFinancingListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates detached from any parent and then goes through bind(), which checks the root tag.
     */
    public static ProductFinancingListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_financing_list_item, null, false), bindingComponent);
    }
    
    public static ProductFinancingListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ProductFinancingListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's binding tag is accepted; any other view throws before
        // a binding is created.
        if (!"layout/product_financing_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductFinancingListItemBinding(bindingComponent, view);
    }
}
