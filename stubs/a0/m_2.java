// Stand-in for androidx.compose.material3.ColorSchemeKt under the short name the code uses: a is LocalColorScheme.
package a0;

public final class m_2 {
    /** LocalColorScheme; its default has the light scheme's primary colour (#FF6750A4). */
    public static final c0.g3_2 a = new c0.g3_2(new k_2(0xFF6750A4L << 32));
}
