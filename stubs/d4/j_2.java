// Stand-in for kotlin.coroutines.CoroutineContext.Key under R8's name (minimal; the [stand-ins] issue writes it whole).
package d4;

public interface j_2 {
}
