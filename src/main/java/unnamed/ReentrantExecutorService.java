/*
 * An ExecutorService backed by a thread pool with one thread per available processor. Idle
 * threads, core ones included, end after 60 seconds. execute can run work inline on the calling
 * thread when that thread has a Deque in directQueue. A task started while another inline task
 * runs is queued behind it rather than nested, and a busier queue sends work to the pool. All
 * other methods pass straight to the pool.
 */
package unnamed;

import java.util.Collection;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ReentrantExecutorService implements ExecutorService {
    /**
     * Per-thread Deque of pending inline tasks. A thread without one always uses the pool.
     */
    public static final ThreadLocal directQueue;
    public final ThreadPoolExecutor executor;
    
    static {
        directQueue = new ThreadLocal();
    }
    
    public ReentrantExecutorService() {
        final ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        final int availableProcessors = Runtime.getRuntime().availableProcessors();
        final LinkedBlockingQueue<Runnable> workQueue = (LinkedBlockingQueue<Runnable>)new LinkedBlockingQueue();
        final Object threadFactory = new PoolThreadFactory(defaultThreadFactory);
        final TimeUnit seconds = TimeUnit.SECONDS;
        (this.executor = new ThreadPoolExecutor(availableProcessors, availableProcessors, 60L, seconds, workQueue, (ThreadFactory)threadFactory)).allowCoreThreadTimeOut(true);
    }
    
    @Override
    public final boolean awaitTermination(final long timeout, final TimeUnit timeUnit) throws InterruptedException {
        return this.executor.awaitTermination(timeout, timeUnit);
    }
    
    @Override
    public final void execute(Runnable runnable) {
        final Object value = directQueue.get();
        Label_0107: {
            // Inline running is allowed only while at most one task is pending. A third task goes
            // to the pool, so the inline backlog stays short.
            if (value == null || ((Deque)value).size() > 1) {
                break Label_0107;
            }
            ((Deque<Runnable>)value).add(runnable);
            // Run queued tasks inline on this thread until the queue drains
            if (((Deque)value).size() <= 1) {
                while (true) {
                    runnable.run();
                    ((Deque)value).removeFirst();
                    final Object first = ((Deque)value).peekFirst();
                    if (first == null) {
                        return;
                    }
                    runnable = (Runnable)first;
                }
            }
            return;
        }
        // Wraps the task in a ReentrantTask with code 3 before it goes to the pool.
        final ReentrantTask reentrantTask = new ReentrantTask(3, runnable);
        this.executor.execute(reentrantTask);
    }
    
    @Override
    public final List invokeAll(final Collection collection) throws InterruptedException {
        return this.executor.invokeAll(collection);
    }
    
    @Override
    public final List invokeAll(final Collection collection, final long timeout, final TimeUnit timeUnit) throws InterruptedException {
        return this.executor.invokeAll(collection, timeout, timeUnit);
    }
    
    @Override
    public final Object invokeAny(final Collection col) throws InterruptedException, ExecutionException {
        return this.executor.invokeAny(col);
    }
    
    @Override
    public final Object invokeAny(final Collection col, final long timeout, final TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.executor.invokeAny(col, timeout, unit);
    }
    
    @Override
    public final boolean isShutdown() {
        return this.executor.isShutdown();
    }
    
    @Override
    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }
    
    @Override
    public final void shutdown() {
        this.executor.shutdown();
    }
    
    @Override
    public final List shutdownNow() {
        return this.executor.shutdownNow();
    }
    
    @Override
    public final Future submit(final Runnable runnable) {
        return (Future)this.executor.submit(runnable);
    }
    
    @Override
    public final Future submit(final Runnable task, final Object result) {
        return this.executor.submit(task, result);
    }
    
    @Override
    public final Future submit(final Callable task) {
        return (Future)this.executor.submit((Callable)task);
    }
    
    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
