// Stand-in for androidx.compose.ui.platform.ComposeView under an invented name: composes its content while attached,
// and gives the screen as text (screenText) and a click on a shown text (click).
package compose;

import android.content.Context;

import java.util.ArrayList;

public class ComposeView extends ui.render.HostView {
    private kotlin.jvm.functions.Function2 body;
    private c0.q_2 composer;
    private j1.j_2 root = new j1.j_2();

    public ComposeView(Context context) {
        super(context);
    }

    /** There is no parent composition here: each view is its own root. */
    public final void setParentCompositionContext(Object parent) {
    }

    /** lambda: the content, a Function2 of composer and changed flags (a ComposableLambda). */
    public final void setContent(kotlin.jvm.functions.Function2 lambda) {
        body = lambda;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        compose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (content != null) {
            content.dispose();
        }
        content = null;
        composer = null;
    }

    private void compose() {
        if (body == null) {
            return;
        }
        if (composer == null) {
            composer = new c0.q_2(this::compose);
            content = composer::dispose;
        }
        root = composer.compose(body);
    }

    /** The screen: one line per node, indented two spaces a level, texts quoted, clickable nodes marked. */
    public String screenText() {
        StringBuilder sb = new StringBuilder();
        for (j1.j_2 node : root.children) {
            write(sb, node, 0);
        }
        return sb.toString();
    }

    private static void write(StringBuilder sb, j1.j_2 node, int depth) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(node.kind);
        if (node.text != null) {
            sb.append(" \"").append(node.text.replace("\n", "\\n")).append('"');
        }
        sb.append(node.info);
        for (o0.o_2.Link link : o0.o_2.links(node.modifier)) {
            if (link.what != null) {
                sb.append(' ').append(link.what);
            }
        }
        if (onClick(node) != null) {
            sb.append(" [clickable]");
        }
        sb.append('\n');
        for (j1.j_2 child : node.children) {
            write(sb, child, depth + 1);
        }
    }

    /** Clicks the innermost clickable node that shows text; false when none does. */
    public boolean click(String text) {
        return click(root, text, new ArrayList<>());
    }

    private static boolean click(j1.j_2 node, String text, ArrayList<j1.j_2> path) {
        path.add(node);
        if (text.equals(node.text)) {
            for (int i = path.size() - 1; i >= 0; i--) {
                Object onClick = onClick(path.get(i));
                if (onClick != null) {
                    ((kotlin.jvm.functions.Function0) onClick).invoke();
                    return true;
                }
            }
        }
        for (j1.j_2 child : node.children) {
            if (click(child, text, path)) {
                return true;
            }
        }
        path.remove(path.size() - 1);
        return false;
    }

    /** What a click on the node does: its own action, or the last clickable modifier's. */
    private static Object onClick(j1.j_2 node) {
        Object onClick = node.onClick;
        for (o0.o_2.Link link : o0.o_2.links(node.modifier)) {
            if (link.onClick != null) {
                onClick = link.onClick;
            }
        }
        return onClick;
    }
}
