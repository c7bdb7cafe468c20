// Stand-in for kotlin's CollectionsKt.addAll, called with the elements first and the collection second.
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> void addAll(Iterable<? extends T> elements, Collection<? super T> collection) {
        CollectionsKt.addAll(collection, elements);
    }
}
