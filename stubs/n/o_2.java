// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press under the short name the code uses.
package n;

public final class o_2 implements k_2 {
    public final long a;

    public o_2(long pressPosition) {
        this.a = pressPosition;
    }
}
