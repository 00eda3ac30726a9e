/*
 * A single Handler whose behaviour the constructor fixes through kind. The no-argument form (kind
 * 0) routes dialog button and dismiss messages. The ServiceClient form (kind 2, main looper) turns
 * session update messages into a coroutine. The MediaCodecSession form (kind 1, given looper)
 * queues codec input buffers and parameters. target holds a weak dialog reference, the client or
 * the codec session, to match the kind. Codec failures are recorded in the session's
 * pendingException rather than thrown.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionHandler extends Handler {
    public Object target;

    /**
     * 0 is the dialog path, 1 the codec path, and any other value, here 2, falls to the default
     * session update path.
     */
    public final int kind;

    @Override
    public void handleMessage(Message msg) {

        switch(kind) {
            case 0:

                int currMsg = msg.what;
                // -3, -2 and -1 are DialogInterface's button ids; obj is the listener, and the
                // dialog comes from the weak reference in target, which can yield null once it is
                // collected.
                if (currMsg == -3 || currMsg == -2 || currMsg == -1) {
                    ((DialogInterface.OnClickListener)msg.obj).onClick(
                            (DialogInterface)((WeakReference)target).get(), msg.what);
                    break;
                }
                // what 1 carries the dialog itself in obj and dismisses it; all other values are
                // ignored.
                if (currMsg == 1) {
                    ((DialogInterface)msg.obj).dismiss();

                }
                return;

            default:

                Message incomingMessage = msg;
                if(incomingMessage == null) {
                    throw null;
                }
                // what 3 is a session update; its extra defaults to "" when the bundle or the key
                // is missing, and the coroutine is launched in the client's lifecycle scope, so it
                // is tied to that lifecycle.
                if(incomingMessage.what == 3) {
                    String msgStr = "";
                    Bundle bundle = incomingMessage.getData();
                    if(bundle != null) {
                        msgStr = bundle.getString("SessionUpdateExtra");
                        if(msgStr == null) {


                            msgStr = "";
                        }
                    }
                    Log.d("SessionLifecycleClient", "Session update received.");
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope((ServiceClient)target),
                            null, new SuspendStepLambda(msgStr, null, 7), 3);
                }
                else {
                    Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: " + incomingMessage);
                    // Any other message is logged and then given to the base Handler.
                    super.handleMessage(incomingMessage);
                }
                return;

            case 1:

                CryptoBuffer temp = null;
                MediaCodecSession session = (MediaCodecSession)target;
                int currMsgNum = msg.what;
                // what 1 queues a plain input buffer from the pooled params object, always at
                // offset 0.
                if(currMsgNum == 1) {
                    temp = (CryptoBuffer)msg.obj;
                    int index = temp.index;
                    int size = temp.size;
                    long presentationTimeUs = temp.presentationTimeUs;
                    int flags = temp.flags;
                    try {
                        session.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                    }
                    catch(RuntimeException e){
                        // compareAndSet stores the error only while none is recorded, so the first
                        // failure is the one kept and handleMessage still returns normally.
                        AtomicReference ref = session.pendingException;
                        // Keep the first recorded error only
                        while (!ref.compareAndSet(null, e) && ref.get() == null) {}
                    }
                }
                else if(currMsgNum == 2) {
                    temp = (CryptoBuffer)msg.obj;
                    int index = temp.index;
                    MediaCodec.CryptoInfo cryptoInfo = temp.cryptoInfo;
                    long presentationTimeUs = temp.presentationTimeUs;
                    int flags = temp.flags;
                    try {
                        // codecLock is shared by all sessions, so at most one secure queue call
                        // runs at a time across them.
                        synchronized (MediaCodecSession.codecLock){
                            session.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                        }

                    }
                    catch(RuntimeException e){
                        AtomicReference ref = session.pendingException;
                        while (!ref.compareAndSet(null, e) && ref.get() == null) {}
                    }
                }
                else if(currMsgNum == 3) {
                    // what 3 only signals session.condition, waking a thread that waits on it.
                    session.condition.signal();
                }
                else if(currMsgNum == 4) {

                    // what 4 carries a Bundle of codec parameters instead of a pooled params
                    // object.
                    Bundle params = (Bundle)msg.obj;
                    try {
                        session.codec.setParameters(params);
                    } catch (RuntimeException e) {
                        AtomicReference ref = session.pendingException;
                        while (!ref.compareAndSet(null, e) && ref.get() == null) {}
                    }
                }
                else {
                    AtomicReference ref = session.pendingException;
                    // Unknown codes become an error named by the number, e.g. what 7 records an
                    // IllegalStateException with message "7".
                    IllegalStateException error = new IllegalStateException(String.valueOf(currMsgNum));
                    while (!ref.compareAndSet(null, error) && ref.get() == null) {}
                }
                // Only messages 1 and 2 set temp, so only their params objects go back to the
                // pool, and they do so even when queueing failed.
                if (temp != null) {
                    MediaCodecSession.recycleParams(temp);
                }
                break;
        }
    }

    /**
     * Runs on the main looper and rejects a null client.
     */
    public SessionHandler(ServiceClient arg2) {
        super(Looper.getMainLooper());

        kind = 2;
        target = arg2;
        if(target == null) {
            throw null;
        }
    }

    /**
     * Uses the calling thread's Looper and leaves target null, so a WeakReference to the dialog
     * must be assigned before button messages arrive.
     */
    public SessionHandler() {
        super();
        kind = 0;
    }

    public SessionHandler(MediaCodecSession session, Looper looper) {
        super(looper);
        kind = 1;
        target = session;
    }
}
