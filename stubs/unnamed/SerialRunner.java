// Stand-in for a library's serial runner (named only as SerialRunner): posts its steps to a handler.
package unnamed;

public class SerialRunner {
    public final android.os.Handler executor;

    public SerialRunner(android.os.Handler executor) {
        this.executor = executor;
    }
}
