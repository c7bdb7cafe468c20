// Stand-in for kotlin.sequences.SequencesKt under R8's name: o2 = generateSequence(seed, next).
package s4;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {
    }

    public static Sequence o2(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
