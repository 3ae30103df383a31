/*
 * A mutable holder filled through chained setters, each returning this; create is shorthand for a
 * new binder with bind already applied.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

/**
 * How one row is bound: its layout, the variable that takes the row's item, extra variables and
 * the row's click listener. A list model fills one binder per row.
 */
public class ItemBinder {
    int variableId;
    int layoutRes;
    ItemClickListener clickListener;
    final SparseArray<Object> extras = new SparseArray<>();

    public static ItemBinder create(int variableId, int layoutRes) {
        return new ItemBinder().bind(variableId, layoutRes);
    }

    public ItemBinder bind(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        return this;
    }

    public ItemBinder setVariable(int variableId, Object value) {
        // Setting the same variable id again replaces the earlier value.
        extras.put(variableId, value);
        return this;
    }

    public ItemBinder setOnItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    /**
     * Returns the binder to its empty state, with zero ids, no listener and no extras, so values
     * from one row cannot leak into the next filling.
     */
    void clear() {
        variableId = 0;
        layoutRes = 0;
        clickListener = null;
        extras.clear();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
