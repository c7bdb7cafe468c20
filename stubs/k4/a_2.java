// Stand-in for kotlin.jvm.functions.Function0 under R8's name: invoke() hands on to e().
package k4;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object e();

    @Override
    default Object invoke() {
        return e();
    }
}
