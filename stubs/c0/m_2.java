// Stand-in for androidx.compose.runtime.Composer under R8's name; a holds Composer.Empty.
package c0;

public interface m_2 {
    /** Composer.Empty: what rememberedValue gives for a slot not yet written. */
    Object a = new Object();
}
