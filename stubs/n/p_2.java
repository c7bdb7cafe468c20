// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release under the short name the code uses: a is its press.
package n;

public final class p_2 implements k_2 {
    public final o_2 a;

    public p_2(o_2 press) {
        this.a = press;
    }
}
