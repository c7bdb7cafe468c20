// Stand-in for kotlin.coroutines.Continuation under R8's name: a real Continuation.
package d4;

public interface e_2 extends kotlin.coroutines.Continuation {
}
