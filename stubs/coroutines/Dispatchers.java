// Stand-in for kotlinx.coroutines.Dispatchers as MainActivity reads it: defaultDispatcher = Dispatchers.Default.
package coroutines;

import shared.BackgroundDispatcher;

public final class Dispatchers {
    public static final BackgroundDispatcher defaultDispatcher = new BackgroundDispatcher();

    private Dispatchers() {
    }
}
