/*
 * Pairs an observable item list with an ItemBinder built during construction from getVariableId
 * and the subclass's getLayoutId.
 */
package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

public abstract class BaseListModel<T> {

    public final ObservableList<T> observable = new ObservableArrayList<>();

    public final ItemBinder itemBinder = ItemBinder.create(getVariableId(), getLayoutId());

    public int getVariableId() {
        return 13;
    }

    abstract public int getLayoutId();


}
