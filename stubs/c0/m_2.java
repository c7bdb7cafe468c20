// Stand-in for androidx.compose.runtime.Composer under the short name the code uses; a holds Composer.Empty.
package c0;

public interface m_2 {
    /** Composer.Empty: what rememberedValue gives for a slot not yet written. */
    Object a = new Object();
}
