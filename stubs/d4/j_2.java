// Stand-in for kotlin.coroutines.CoroutineContext.Key under R8's name: a real Key.
package d4;

public interface j_2 extends kotlin.coroutines.CoroutineContext.Key {
}
