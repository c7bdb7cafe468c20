// Stand-in for kotlin.coroutines.CoroutineContext.Element under R8's name (minimal; the [stand-ins] issue writes it whole).
package d4;

public interface i_2 extends k_2 {
}
