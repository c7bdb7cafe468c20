/*
 * Caches a 4x4 matrix filled by the owner function, plus a derived result, and recomputes each
 * only after invalidate() sets its dirty flag. getResultValues first pulls the matrix from
 * getMatrixValues, then passes it to t3.a_2.o0, and returns null when that call reports false.
 * Both 16-float arrays start as identity and are reused rather than reallocated.
 */
package ui.render;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TransformCache {
    public final Function2 owner;
    public float[] matrixValues;
    public android.graphics.Matrix currentMatrix;
    public android.graphics.Matrix previousMatrix;
    public boolean matrixDirty;
    public float[] resultValues;
    public boolean resultValid;
    public boolean resultDirty;

    public TransformCache(MatrixCalculator calculateMatrix) {
        owner = calculateMatrix;
        // Both flags start dirty, so the first read of either value computes it.
        matrixDirty = true;
        resultDirty = true;
        resultValid = true;
    }

    public final float[] getResultValues(java.lang.Object node) {
        float[] result = resultValues;
        if (result == null) {
            result = new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
            resultValues = result;
        }
        float[] matrix = null;
        if (resultDirty) {
            matrix = getMatrixValues(node);
            boolean inversionSucceeded = t3.a_2.o0(matrix, result);
            resultValid = inversionSucceeded;
            resultDirty = false;
        }
        // A failed result keeps returning null until invalidate() forces another try.
        if (!resultValid) return null;
        return result;
    }

    public final float[] getMatrixValues(java.lang.Object node) {
        float[] matrix = this.matrixValues;
        if (matrix == null) {
            matrix = new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
            matrixValues = matrix;
        }
        if (matrixDirty) {
            android.graphics.Matrix current = currentMatrix;
            if (current == null) {
                current = new android.graphics.Matrix();
                currentMatrix = current;
            }
            owner.invoke(node, current);
            android.graphics.Matrix prev = previousMatrix;
            // When owner yields the same matrix as last time, the array is left untouched.
            if (prev == null || !Intrinsics.areEqual(current, prev)) {
                androidx.compose.ui.graphics.a_2.n(current, matrix);
                // swap current & prev to avoid allocating a copy
                currentMatrix = prev;
                previousMatrix = current;
            }
            matrixDirty = false;
        }
        return matrix;
    }

    public final void invalidate() {
        // The result is derived from the matrix, so both must be marked dirty together.
        matrixDirty = true;
        resultDirty = true;
    }
}
