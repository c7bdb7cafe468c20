/*
 * Pairs an e0.i_2 built on a 16-slot Reference array with a ReferenceQueue, and has no methods.
 */
package ui.render;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public final class WeakRefPool {
    public final e0.i_2 references = new e0.i_2(new Reference[16]);
    public final ReferenceQueue queue = new ReferenceQueue<>();
}
