// Stand-in for the getMatrix lambda type (node, android.graphics.Matrix) of LayerMatrixCache under an invented name: a Function2.
package ui.render;

public interface MatrixCalculator extends k4.e_2 {
}
