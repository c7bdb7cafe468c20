// Stand-in for kotlin.random.Random under R8's name: k is the default random, a() it as a java.util.Random.
package o4;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

public final class d_2 {
    public static final d_2 k = new d_2();

    private d_2() {
    }

    public java.util.Random a() {
        return PlatformRandomKt.asJavaRandom(Random.Default);
    }
}
