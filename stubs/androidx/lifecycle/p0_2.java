// Stand-in for androidx.lifecycle.SavedStateHandleSupport under the short name the code uses: c = getSavedStateHandlesVM.
package androidx.lifecycle;

public final class p0_2 {
    private p0_2() {
    }

    public static Object c(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
