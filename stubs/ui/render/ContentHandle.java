// Stand-in for androidx.compose.runtime.Composition (its dispose) under an invented name.
package ui.render;

public interface ContentHandle {
    void dispose();
}
