// Stand-in for androidx.compose.runtime.ComposerImpl under the short name the code uses: runs the bodies, keeps their slots, records their nodes.
package c0;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Slots live in a tree of groups matched by key and position from one pass to the next, so
 * remembered values survive recomposition. Every pass reruns every body (nothing is skipped) and
 * rebuilds the node tree; a state read in a pass and written later recomposes the owner.
 */
public final class q_2 implements m_2 {
    private static final int NODE = 125;

    /** One group: its key, its slots and child groups, its node; cursors of the running pass. */
    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        j1.j_2 node;
        boolean fresh;
        int slot;
        int kid;
        int outerHash;

        Group(int key) {
            this.key = key;
        }
    }

    /** compoundKeyHash. */
    public int P;
    /** inserting: true inside a group that this pass created. */
    public boolean O;
    /** The applier: nodes are attached as they are made, so it has nothing more to do. */
    public final d_2 a = new d_2() {
    };
    /** The composition locals in force. */
    public p1_2 l = local -> local.a;

    private final Group root = new Group(0);
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<j1.j_2> nodes = new ArrayList<>();
    private final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Consumer<Object> onWrite;
    private kotlinx.coroutines.CoroutineScope scope;
    private boolean posted;
    private boolean disposed;

    /** onInvalid runs (on the main looper) when a state read by the last pass has changed. */
    public q_2(Runnable onInvalid) {
        this.onWrite = state -> main.post(() -> {
            if (!disposed && !posted && reads.contains(state)) {
                posted = true;
                main.post(() -> {
                    posted = false;
                    if (!disposed) {
                        onInvalid.run();
                    }
                });
            }
        });
        m0.q_2.w.add(onWrite);
    }

    /** Runs one pass of content (a Function2 of composer and changed flags); gives the root node. */
    public j1.j_2 compose(Object content) {
        j1.j_2 top = new j1.j_2();
        reads.clear();
        groups.clear();
        nodes.clear();
        nodes.add(top);
        groups.add(root);
        root.slot = 0;
        root.kid = 0;
        O = false;
        P = 0;
        Consumer<Object> outer = m0.q_2.r;
        m0.q_2.r = reads::add;
        try {
            ((kotlin.jvm.functions.Function2) content).invoke(this, 0);
        } finally {
            m0.q_2.r = outer;
        }
        trim(root);
        return top;
    }

    /** Ends the composition: no more recompositions, and its coroutines are cancelled. */
    public void dispose() {
        disposed = true;
        m0.q_2.w.remove(onWrite);
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }
        forget(root);
    }

    /** The scope (main thread) of the coroutines that this composition starts. */
    public kotlinx.coroutines.CoroutineScope scope() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
        }
        return scope;
    }

    /** The node being built. */
    public j1.j_2 node() {
        return nodes.get(nodes.size() - 1);
    }

    /** Opens a new node of the toolkit's own kind, in a group keyed by kind; t(true) closes it. */
    public j1.j_2 node(String kind, o0.o_2 modifier) {
        group(kind.hashCode());
        make(j1.i_2.b);
        j1.j_2 node = node();
        node.kind = kind;
        node.modifier = modifier;
        return node;
    }

    /** getSkipping: false, as every pass rebuilds the whole node tree. */
    public boolean G() {
        return false;
    }

    /** skipToGroupEnd: keeps the rest of the current group's slots and groups as they are. */
    public void U() {
        Group g = top();
        g.slot = g.slots.size();
        g.kid = g.kids.size();
    }

    /** startReplaceableGroup. */
    public void Z(int key) {
        group(key);
    }

    /** startReusableNode. */
    public void c0() {
        group(NODE);
    }

    /** createNode: factory (a Function0) makes the node of the group just opened. */
    public void o(Object factory) {
        make(factory);
    }

    /** useNode: takes up again the node this group made in an earlier pass. */
    public void n0() {
        j1.j_2 node = top().node;
        node.children.clear();
        attach(node);
    }

    /** end: closes a group; true also closes the node it made. */
    public void t(boolean isNode) {
        if (isNode) {
            nodes.remove(nodes.size() - 1);
        }
        Group g = groups.remove(groups.size() - 1);
        if (!g.fresh) {
            trim(g);
        }
        P = g.outerHash;
        O = top().fresh;
    }

    /** rememberedValue: the next slot of the current group, or m_2.a when it has none yet. */
    public Object P() {
        Group g = top();
        if (O) {
            return m_2.a;
        }
        return g.slot < g.slots.size() ? g.slots.get(g.slot++) : m_2.a;
    }

    /** updateRememberedValue: writes the slot just read, or a new one while inserting. */
    public void j0(Object value) {
        Group g = top();
        if (O || g.slot >= g.slots.size()) {
            g.slots.add(value);
            g.slot = g.slots.size();
        } else {
            g.slots.set(g.slot - 1, value);
        }
    }

    /** currentCompositionLocalMap. */
    public p1_2 p() {
        return l;
    }

    /** consume: the value of a composition local where the composer stands. */
    public Object m(g3_2 local) {
        return l.a(local);
    }

    /** changed(Any). */
    public boolean g(Object value) {
        if (!Objects.equals(P(), value)) {
            j0(value);
            return true;
        }
        return false;
    }

    /** changed(Int). */
    public boolean e(int value) {
        return g(value);
    }

    private Group top() {
        return groups.get(groups.size() - 1);
    }

    private void group(int key) {
        Group parent = top();
        Group g = null;
        if (!O) {
            for (int i = parent.kid; i < parent.kids.size(); i++) {
                if (parent.kids.get(i).key == key) {
                    g = parent.kids.get(i);
                    for (int j = i - 1; j >= parent.kid; j--) {
                        forget(parent.kids.remove(j));
                    }
                    break;
                }
            }
        }
        if (g == null) {
            g = new Group(key);
            g.fresh = true;
            parent.kids.add(parent.kid, g);
        } else {
            g.fresh = false;
        }
        parent.kid++;
        g.slot = 0;
        g.kid = 0;
        g.outerHash = P;
        P = Integer.rotateLeft(P, 3) ^ key;
        groups.add(g);
        O = g.fresh;
    }

    private void make(Object factory) {
        j1.j_2 node = (j1.j_2) ((kotlin.jvm.functions.Function0) factory).invoke();
        top().node = node;
        attach(node);
    }

    private void attach(j1.j_2 node) {
        node().children.add(node);
        nodes.add(node);
    }

    /** Drops what the pass did not reach: the group's later slots and child groups. */
    private void trim(Group g) {
        while (g.kids.size() > g.kid) {
            forget(g.kids.remove(g.kids.size() - 1));
        }
        while (g.slots.size() > g.slot) {
            cancel(g.slots.remove(g.slots.size() - 1));
        }
    }

    /** A group leaves the composition: the jobs it remembered are cancelled. */
    private void forget(Group g) {
        for (Object slot : g.slots) {
            cancel(slot);
        }
        for (Group kid : g.kids) {
            forget(kid);
        }
    }

    private static void cancel(Object slot) {
        if (slot instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) slot).cancel(null);
        }
    }
}
