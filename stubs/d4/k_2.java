// Stand-in for kotlin.coroutines.CoroutineContext under the short name the code uses (f get, j fold, n minusKey, s plus): a real CoroutineContext.
package d4;

import kotlin.jvm.functions.Function2;

public interface k_2 extends kotlin.coroutines.CoroutineContext {
    i_2 f(j_2 key);

    Object j(Object initial, Function2 operation);

    k_2 n(j_2 key);

    k_2 s(k_2 context);
}
