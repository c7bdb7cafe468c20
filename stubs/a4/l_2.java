// Stand-in for kotlin.Unit under R8's name: the one value a is what the lambdas return.
package a4;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
