// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel under the short name the code uses: a is its press.
package n;

public final class n_2 implements k_2 {
    public final o_2 a;

    public n_2(o_2 press) {
        this.a = press;
    }
}
