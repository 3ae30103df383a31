/*
 * Implementations read the position and item, then fill the given binder.
 */
package unnamed;

/**
 * Chooses how the row at a position is bound, by filling the binder.
 */
public interface ItemLayout<T> {
    void select(ItemBinder binder, int position, T item);
}
