// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under the short name the code uses: b = onDiagnosticReceived, c = onResultReceived.
package y2;

import androidx.profileinstaller.ProfileInstaller;

public interface d_2 extends ProfileInstaller.DiagnosticsCallback {
    void b();

    void c(int code, Object data);

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        b();
    }

    @Override
    default void onResultReceived(int code, Object data) {
        c(code, data);
    }
}
