// Stand-in for kotlin's CollectionsKt.firstOrNull(List).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
