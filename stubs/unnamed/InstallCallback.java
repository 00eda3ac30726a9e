// Stand-in for androidx.profileinstaller's DiagnosticsCallback.
package unnamed;

public interface InstallCallback {
    void onDiagnostic();

    void onResult(int code, Object data);
}
