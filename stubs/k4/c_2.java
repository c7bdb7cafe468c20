// Stand-in for kotlin.jvm.functions.Function1 under R8's name: invoke() hands on to j().
package k4;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
