package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.module.product.model.BorrowerDetailMo;

/**
 * Binding for product_borrower_detail_act: the borrower's name and the list of checks of a
 * ProductAuthenViewModel. Dirty bits: 0x1 the model, 0x2 its borrower.
 */
public class ProductBorrowerDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final TextView nameText;
    public final RecyclerView authenList;
    private ProductAuthenViewModel mViewModel;
    private long mDirtyFlags = -1;

    public ProductBorrowerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which updateRegistration(0, ...) fills.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        authenList = (RecyclerView) bindings[2];
        authenList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 34 is handled, and the value is cast to ProductAuthenViewModel.
        if (variableId == 34) {
            setViewModel((ProductAuthenViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ProductAuthenViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public ProductAuthenViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field id is ignored: any change from the registered borrowerDetail sets 0x2 and
        // returns true, which requests a rebind.
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive mid-pass set
            // fresh bits and cause a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductAuthenViewModel viewModel = mViewModel;
        if ((dirtyFlags & 1) != 0) {
            // Re-registering moves observation to the new model's borrowerDetail; passing null
            // stops observing.
            updateRegistration(0, viewModel == null ? null : viewModel.borrowerDetail);
            // This runs only when the model changes, so a borrower-only change (0x2) leaves the
            // list's layout manager and adapter as they are.
            RecyclerBindings.setLayoutManager(authenList, ListLayouts.create());
            RecyclerBindings.setAdapter(authenList, viewModel == null ? null : viewModel.itemBinding, viewModel == null ? null : viewModel.authenList);
        }
        // For a non-null model, borrowerDetail is dereferenced without a check, so it must not be
        // null. Example: flags 0x2 skip the block above and only nameText is rewritten.
        BorrowerDetailMo borrower = viewModel == null ? null : viewModel.borrowerDetail.get();
        TextViewBindingAdapter.setText(nameText, borrower == null ? null : borrower.name);
    }

    public static ProductBorrowerDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_borrower_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBorrowerDetailBinding(bindingComponent, view);
    }
}
