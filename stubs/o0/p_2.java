// Stand-in for androidx.compose.ui.MotionDurationScale (a coroutine context element) under the short name the code uses.
package o0;

import kotlin.jvm.functions.Function2;

public interface p_2 extends d4.i_2 {
    /** scaleFactor. */
    float e();

    d4.j_2 getKey();

    d4.i_2 f(d4.j_2 key);

    d4.k_2 n(d4.j_2 key);

    Object j(Object initial, Function2 operation);

    d4.k_2 s(d4.k_2 context);
}
