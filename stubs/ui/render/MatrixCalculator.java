// Stand-in for the getMatrix lambda type (node, android.graphics.Matrix) of LayerMatrixCache under an invented name: a Function2.
package ui.render;

import kotlin.jvm.functions.Function2;

public interface MatrixCalculator extends Function2 {
}
