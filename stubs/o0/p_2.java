// Stand-in for androidx.compose.ui.MotionDurationScale (a coroutine context element) under R8's name.
package o0;

public interface p_2 extends d4.i_2 {
    /** scaleFactor. */
    float e();

    d4.j_2 getKey();

    d4.i_2 f(d4.j_2 key);

    d4.k_2 n(d4.j_2 key);

    Object j(Object initial, k4.e_2 operation);

    d4.k_2 s(d4.k_2 context);
}
