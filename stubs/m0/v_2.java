// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under the short name the code uses: a list whose changes recompose its readers.
package m0;

import java.util.ArrayList;
import java.util.RandomAccess;

public final class v_2<T> extends java.util.AbstractList<T> implements RandomAccess {
    private final ArrayList<T> items = new ArrayList<>();

    @Override
    public T get(int index) {
        // One list serves all readers here, unlike Compose, which reads each snapshot's own
        // record.
        q_2.t(null, this);
        return items.get(index);
    }

    @Override
    public int size() {
        q_2.t(null, this);
        return items.size();
    }

    @Override
    public T set(int index, T element) {
        T old = items.set(index, element);
        q_2.n(this);
        return old;
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
        modCount++;
        q_2.n(this);
    }

    @Override
    public T remove(int index) {
        T old = items.remove(index);
        modCount++;
        q_2.n(this);
        return old;
    }
}
