// Stand-in for the classes R8 merged under this name: emoji2's MetadataRepoLoaderCallback (B0 = onFailed) and HandlerCompat (S = createAsync).
package t3;

import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public a_2() {
    }

    public abstract void B0(Throwable throwable);

    public static Handler S(Looper looper) {
        return androidx.core.os.HandlerCompat.createAsync(looper);
    }
}
