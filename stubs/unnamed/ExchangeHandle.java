// Stand-in for an HTTP client's exchange on a shared connection (named only as ExchangeHandle).
package unnamed;

public class ExchangeHandle {
    public boolean failed;

    // Marks the exchange as failed, so its connection takes no new exchanges for it.
    public void markFailed() {
        failed = true;
    }
}
