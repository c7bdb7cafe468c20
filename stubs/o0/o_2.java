// Stand-in for androidx.compose.ui.Modifier under the short name the code uses: a chain of links that say what they do.
package o0;

import java.util.ArrayList;

public interface o_2 {
    /** One link of a chain: the modifier before it, its screen text, and a click action or null. */
    final class Link implements o_2 {
        public final o_2 before;
        public final String what;
        public final Object onClick;

        Link(o_2 before, String what, Object onClick) {
            this.before = before;
            this.what = what;
            this.onClick = onClick;
        }
    }

    /** modifier then a link. */
    static o_2 then(o_2 modifier, String what, Object onClick) {
        return new Link(modifier, what, onClick);
    }

    /** The links of a chain, first applied first. */
    static ArrayList<Link> links(o_2 modifier) {
        ArrayList<Link> links = new ArrayList<>();
        for (o_2 m = modifier; m instanceof Link; m = ((Link) m).before) {
            links.add(0, (Link) m);
        }
        return links;
    }
}
