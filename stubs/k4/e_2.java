// Stand-in for kotlin.jvm.functions.Function2 under R8's name: invoke() hands on to h().
package k4;

public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
