/*
 * Binds the home_invest_one layout to a ProductItemModel. Setting the model, or a change in its
 * financing observable, ORs a bit into dirtyFlags and requests a rebind. executeBindings() then
 * reads the current FinancingMo and writes the name, sold, purchase, term and unit text. Any set
 * flag hits mask 7, so each such pass rewrites all of those views. The content layout, buy button
 * and guarantee view are only located here and never written.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.product.model.FinancingMo;

/**
 * Binding for R.layout.home_invest_one. The dirtyFlags bits are: 1 financing observable, 2 item
 * model, 4 everything. Bits 8 and 16 are set only on the local copy in executeBindings().
 */
public class HomeInvestOneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids for the views located without a binding expression, mapped to slots 6 to 9.
     */
    private static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();
    /**
     * A null model still gives a pass that unregisters the observable and writes null or
     * zero-based text.
     */
    private ProductItemModel itemModel;
    /**
     * -1 holds only until the constructor's invalidateAll() replaces it with 4.
     */
    private long dirtyFlags = -1;
    public final LinearLayout llContent;
    public final Button btnBuy;
    public final TextView tvGuarantee;
    public final TextView tvName;
    public final TextView tvApr;
    private final LinearLayout llRoot;
    private final TextView tvSold;
    private final TextView tvPurchase;
    private final TextView tvTerm;
    private final TextView tvUnit;

    static {
        // Slot 6 is reached by id here, so tvApr keeps its tag and executeBindings() never writes to it, unlike
        // in HomeInvestTwoBinding.
        SPARSE_INT_ARRAY.put(R.id.home_product_tv_per, 6);
        SPARSE_INT_ARRAY.put(R.id.home_ll_content, 7);
        SPARSE_INT_ARRAY.put(R.id.home_product_btn_buy, 8);
        SPARSE_INT_ARRAY.put(R.id.home_product_tv_guarantee, 9);
    }

    public HomeInvestOneBinding(DataBindingComponent bindingComponent, View view) {
        // One observable slot is tracked, slot 0, holding the item model's financing field.
        super(bindingComponent, view, 1);
        // Ten slots: 0 for the root, 1 to 5 for the tagged text views, and 6 to 9 found by id.
        Object[] bindings = mapBindings(bindingComponent, view, 10, INCLUDES, SPARSE_INT_ARRAY);
        this.llContent = (LinearLayout) bindings[7];
        this.btnBuy = (Button) bindings[8];
        this.tvGuarantee = (TextView) bindings[9];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvApr = (TextView) bindings[6];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvSold = (TextView) bindings[2];
        this.tvSold.setTag(null);
        this.tvPurchase = (TextView) bindings[3];
        this.tvPurchase.setTag(null);
        this.tvTerm = (TextView) bindings[4];
        this.tvTerm.setTag(null);
        this.tvUnit = (TextView) bindings[5];
        this.tvUnit.setTag(null);
        setRootTag(view);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is inside mask 7, so the next pass rebinds everything.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so only this binding's own flags count.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 23 is the only variable id accepted; any other returns false.
            case 23:
                setItemModel((ProductItemModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItemModel(ProductItemModel ItemModel) {
        this.itemModel = ItemModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 23 is also the id that setVariable routes to this setter.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public ProductItemModel getItemModel() {
        return this.itemModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFinancingData((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFinancingData(ObservableField<FinancingMo> observable, int fieldId) {
        // Only fieldId 0 sets bit 1. Other ids return false and are ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean day;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String name = null;
        ProductItemModel itemModel = this.itemModel;
        double minAmount = 0.0;
        ObservableField<FinancingMo> financingData = null;
        String purchaseString;
        String termString;
        String cycle;
        String soldString;
        // 7 is 4|2|1, so any flag enters this block; the else branch runs only when dirtyFlags is
        // 0.
        if ((7 & dirtyFlags) != 0) {
            if (itemModel != null) {
                financingData = itemModel.financing;
            }
            // Registering slot 0 again follows the current model's field, or drops the listener
            // when there is none.
            updateRegistration(0, financingData);
            FinancingMo financingMoGet;
            if (financingData != null) {
                financingMoGet = financingData.get();
            } else {
                financingMoGet = null;
            }
            String tenderTimes;
            String timeType;
            String timeLimit;
            // Without a FinancingMo, name and the three strings stay null and minAmount stays 0.0.
            if (financingMoGet != null) {
                name = financingMoGet.getName();
                minAmount = financingMoGet.getMinAmount();
                tenderTimes = financingMoGet.getTenderTimes();
                timeType = financingMoGet.getTimeType();
                timeLimit = financingMoGet.getTimeLimit();
            } else {
                timeLimit = null;
                timeType = null;
                tenderTimes = null;
                name = null;
            }
            // minAmount is passed as the double itself as the format argument.
            purchaseString = getRoot().getResources().getString(R.string.home_invest_purchase, minAmount);
            soldString = getRoot().getResources().getString(R.string.home_invest_sold, tenderTimes);
            termString = getRoot().getResources().getString(R.string.home_invest_term, timeLimit);
            // A timeType of "1" selects day. Any other value, including null, selects month; for
            // example "2" gives R.string.month.
            if (timeType != null) {
                day = timeType.equals("1");
            } else {
                day = false;
            }
            if ((7 & dirtyFlags) != 0) {
                dirtyFlags = day ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            cycle = day ? getRoot().getResources().getString(R.string.day) : getRoot().getResources().getString(R.string.month);
        } else {
            soldString = null;
            purchaseString = null;
            termString = null;
            cycle = null;
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.tvName, name);
            // The sold line is orange; the purchase and term lines are black.
            BindingAdapters.setColoredText(this.tvSold, getColorFromResource(getRoot(), R.color.orange), soldString);
            BindingAdapters.setColoredText(this.tvPurchase, getColorFromResource(getRoot(), R.color.black), purchaseString);
            BindingAdapters.setColoredText(this.tvTerm, getColorFromResource(getRoot(), R.color.black), termString);
            TextViewBindingAdapter.setText(this.tvUnit, cycle);
        }
    }

    public static HomeInvestOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeInvestOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeInvestOneBinding) DataBindingUtil.inflate(inflater, R.layout.home_invest_one, root, attachToRoot, bindingComponent);
    }

    public static HomeInvestOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then checks the root tag through bind().
     */
    public static HomeInvestOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_invest_one, null, false), bindingComponent);
    }

    public static HomeInvestOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeInvestOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException.
        if ("layout/home_invest_one_0".equals(view.getTag())) {
            return new HomeInvestOneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
