// Stand-in for androidx.compose.runtime.SkippableUpdater under the short name the code uses: it carries the composer.
package c0;

public final class i2_2 {
    public final q_2 a;

    public i2_2(q_2 composer) {
        this.a = composer;
    }
}
