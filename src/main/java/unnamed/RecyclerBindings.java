/*
 * Connects a RecyclerView to a list through data binding. setAdapter builds a BindingAdapter
 * around an ItemLayout, which for each position fills a shared ItemBinder with the row's variable
 * id, layout and click listener. The adapter uses the layout resource as the view type, inflates
 * each row with DataBindingUtil, sets the item and any extra variables on the row binding and runs
 * it at once. When the list is an ObservableList, the adapter follows its changes with the
 * matching notify calls.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Shows a list in a RecyclerView, one data-bound row per item, kept in step with an observable
 * list.
 */
public class RecyclerBindings {

    public static void setLayoutManager(RecyclerView view, RecyclerView.LayoutManager layoutManager) {
        view.setLayoutManager(layoutManager);
    }

    public static <T> void setAdapter(RecyclerView view, ItemLayout<T> layout, List<T> items) {
        // Without a layout or a list the RecyclerView gets no adapter at all.
        if (layout == null || items == null) {
            view.setAdapter(null);
            return;
        }
        RecyclerView.Adapter<?> current = view.getAdapter();
        // Only the list's identity is compared, so binding the same list again keeps the existing
        // adapter even if the layout passed is different.
        if (current instanceof BindingAdapter && ((BindingAdapter<?>) current).items == items) {
            return;
        }
        view.setAdapter(new BindingAdapter<>(layout, items));
    }

    /**
     * Every item with the one binder.
     */
    public static <T> void setAdapter(RecyclerView view, final ItemBinder binder, List<T> items) {
        setAdapter(view, new ItemLayout<T>() {
            @Override
            public void select(ItemBinder target, int position, T item) {
                // The same variable id, layout and click listener are used for every position.
                target.bind(binder.variableId, binder.layoutRes).setOnItemClickListener(binder.clickListener);
            }
        }, items);
    }

    static class BindingAdapter<T> extends RecyclerView.Adapter<BindingAdapter.Holder> {
        final List<T> items;
        private final ItemLayout<T> layout;
        /**
         * One ItemBinder is reused by every call to select, so its contents are valid only until
         * the next call.
         */
        private final ItemBinder binder = new ItemBinder();

        BindingAdapter(ItemLayout<T> layout, List<T> items) {
            this.layout = layout;
            this.items = items;
            if (items instanceof ObservableList) {
                ((ObservableList<T>) items).addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                    @Override
                    public void onChanged(ObservableList<T> sender) {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
                        notifyItemRangeChanged(start, count);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
                        notifyItemRangeInserted(start, count);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
                        // A moved range is reported as a full change.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
                        notifyItemRangeRemoved(start, count);
                    }
                });
            }
        }

        private ItemBinder select(int position) {
            binder.clear();
            // clear comes first so nothing from the previous position's choice carries over.
            layout.select(binder, position, items.get(position));
            return binder;
        }

        @Override
        public int getItemViewType(int position) {
            // The layout resource doubles as the view type, so onCreateViewHolder receives it as
            // layoutRes and rows with different layouts are never recycled into each other.
            return select(position).layoutRes;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int layoutRes) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false));
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            ItemBinder row = select(position);
            // The item goes into the variable chosen for its row, and the extras then add any
            // further variables, keyed by id.
            holder.binding.setVariable(row.variableId, items.get(position));
            for (int i = 0; i < row.extras.size(); i++) {
                holder.binding.setVariable(row.extras.keyAt(i), row.extras.valueAt(i));
            }
            final ItemBinder.ItemClickListener listener = row.clickListener;
            holder.itemView.setOnClickListener(listener == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows inserts and removes made
                    // since the row was bound.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            });
            // Binds now instead of on the next frame, so the row has its data before it is
            // measured.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ViewDataBinding binding;

            Holder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
