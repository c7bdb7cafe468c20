// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Exit under the short name the code uses: a is its enter.
package n;

public final class i_2 implements k_2 {
    public final h_2 a;

    public i_2(h_2 enter) {
        this.a = enter;
    }
}
