/*
 * Stand-in for androidx.recyclerview:recyclerview-selection (not served here): keeps the set of
 * selected keys of a RecyclerView. A long press on an item selects it; while anything is selected,
 * a tap toggles the item tapped. Each change rebinds the changed rows and tells the observers.
 * Only what the app uses.
 */
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SelectionTracker<K> {

    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final SelectionPredicate<K> predicate;

    SelectionTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                     SelectionPredicate<K> predicate) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.predicate = predicate;
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public Selection<K> getSelection() {
        return selection;
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        Set<K> changed = new LinkedHashSet<>();
        for (K key : keys) {
            if (selected && !predicate.canSelectMultiple() && (hasSelection() || !changed.isEmpty())) break;
            if (!predicate.canSetStateForKey(key, selected)) continue;
            if (selected ? selection.keys.add(key) : selection.keys.remove(key)) changed.add(key);
        }
        notifyChanged(changed);
        return !changed.isEmpty();
    }

    public boolean clearSelection() {
        if (!hasSelection()) return false;
        Set<K> changed = new LinkedHashSet<>(selection.keys);
        selection.keys.clear();
        notifyChanged(changed);
        return true;
    }

    private void toggle(K key) {
        List<K> one = new ArrayList<>();
        one.add(key);
        setItemsSelected(one, !isSelected(key));
    }

    private void notifyChanged(Set<K> changed) {
        if (changed.isEmpty()) return;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            for (K key : changed) {
                int position = keyProvider.getPosition(key);
                if (position >= 0 && position < adapter.getItemCount()) adapter.notifyItemChanged(position);
            }
        }
        for (SelectionObserver<K> observer : observers) observer.onSelectionChanged();
    }

    public abstract static class SelectionObserver<K> {
        public void onSelectionChanged() {}
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                       ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            if (recyclerView.getAdapter() == null) {
                throw new IllegalArgumentException("The RecyclerView needs its adapter before a tracker is built");
            }
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            SelectionTracker<K> tracker = new SelectionTracker<>(recyclerView, keyProvider, predicate);
            GestureDetector gestures = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public void onLongPress(MotionEvent e) {
                            K key = keyAt(e);
                            if (key != null && !tracker.isSelected(key)) tracker.toggle(key);
                        }

                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            K key = tracker.hasSelection() ? keyAt(e) : null;
                            if (key == null) return false;
                            tracker.toggle(key);
                            return true;
                        }
                    });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    // A tap is taken from the row only when it toggled an item.
                    return gestures.onTouchEvent(e);
                }
            });
            return tracker;
        }

        private K keyAt(MotionEvent e) {
            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
            return details == null ? null : details.getSelectionKey();
        }
    }
}
