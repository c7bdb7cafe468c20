// Stand-in for kotlin.coroutines.CoroutineContext.Key under the short name the code uses: a real Key.
package d4;

public interface j_2 extends kotlin.coroutines.CoroutineContext.Key {
}
