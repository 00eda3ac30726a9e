// Stand-in for kotlinx-coroutines-android's delayed resume block (named only as ResumeTask): the Runnable posted to
// the main looper that runs the wrapped block.
package unnamed;

public class ResumeTask implements Runnable {
    public final Runnable block;

    public ResumeTask(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
