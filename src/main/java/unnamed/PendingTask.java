/*
 * Pairs a runnable with an executor as a node in a singly linked list through next. EMPTY is one
 * shared node whose runnable and executor are both null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PendingTask{
    public final Runnable runnable;
    public final Executor executor;
    public PendingTask next;

    public PendingTask(Runnable r,Executor e){
        this.runnable=r;
        this.executor=e;
    }

    public PendingTask(){
        this.runnable=null;
        this.executor=null;
    }

    public static final PendingTask EMPTY=new PendingTask();
}
