/*
 * Runs one of seven unrelated background tasks as a coroutine body, choosing the body by taskId
 * and casting target to the type that body needs. A coroutine builder calls create to copy the job
 * for a new continuation, and invoke then runs that copy's invokeSuspend straight away, since no
 * body suspends. The bodies leave an assistant result screen, post a task to a chat message list,
 * trim and possibly rebuild a conversation syncer under its lock, reload and group the
 * conversation list from Realm, delete a stored compose draft, run a sync task, and release a
 * disposable handle.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DisposableHandle;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import solmenia.app.chatgpt.cache.model.ComposeRealm;
import solmenia.app.chatgpt.cache.model.ConversationRealm;
import solmenia.app.chatgpt.model.Compose;
import solmenia.app.chatgpt.model.Conversation;
import solmenia.app.chatgpt.ui.fragments.assistants.AssistantResultFragment;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;

import io.realm.Realm;
import io.realm.Sort;

import okio.Okio;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackgroundJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // selects which of the bundled tasks this instance runs
    public final int taskId;
    /**
     * The object the chosen body works on; its runtime type must match taskId, or the casts in
     * create and invokeSuspend throw ClassCastException.
     */
    public final Object target;

    public BackgroundJob(Object target, Continuation continuation, int taskId) {
        // Arity 2 matches the two arguments of invoke, the scope and the continuation.
        super(2, continuation);
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object target = this.target;
        switch (this.taskId) {
            case 0:
                return new BackgroundJob((AssistantResultFragment) target, continuation, 0);
            case 1:
                return new BackgroundJob((ChatConversationFragment) target, continuation, 1);
            case 2:
                return new BackgroundJob((ConversationSyncer) target, continuation, 2);
            case 3:
                return new BackgroundJob((ConversationListLoader) target, continuation, 3);
            case 4:
                return new BackgroundJob((Compose) target, continuation, 4);
            case 5:
                return new BackgroundJob((SyncTask) target, continuation, 5);
            default:
                return new BackgroundJob((DisposableHolder) target, continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.taskId) {
            case 0:
                ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3:
                ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((BackgroundJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.taskId) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Leaves the assistant result screen by popping the top destination of the
                // navigation controller that hosts the fragment.
                NavHostFragment.findNavController((AssistantResultFragment) this.target).popBackStack();
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                ChatConversationFragment chatConversationFragment = (ChatConversationFragment) this.target;
                // post queues the task on the thread that owns the message RecyclerView instead of
                // running it inside this coroutine.
                chatConversationFragment.getBinding().recyclerviewMessages.post(new PostDelayedTask(chatConversationFragment, 5));
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                ConversationSyncer conversationSyncer = (ConversationSyncer) this.target;
                // Locking on the syncer keeps trim and rebuild from interleaving with any other
                // code synchronized on the same object.
                synchronized (conversationSyncer) {
                    // Does nothing before the syncer is initialised or once it is closed.
                    if (!conversationSyncer.initialized || conversationSyncer.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        conversationSyncer.trim();
                    } catch (IOException unused) {
                        // A trim failure is only recorded in a flag; the rebuild check below still
                        // runs.
                        conversationSyncer.trimFailed = true;
                    }
                    try {
                        // rebuild once enough operations have piled up
                        if (conversationSyncer.operationCount >= 2000) {
                            // For example, 1999 pending operations skip this step and 2000 trigger
                            // a rebuild.
                            conversationSyncer.rebuild();
                        }
                    } catch (IOException unused2) {
                        conversationSyncer.rebuildFailed = true;
                        // fall back to a writer that discards its output
                        SkippingSink sink = new SkippingSink();
                        conversationSyncer.writer = Okio.buffer(sink);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                ConversationListLoader conversationListLoader = (ConversationListLoader) this.target;
                // Clearing first makes a reload replace the earlier rows instead of appending to
                // them.
                conversationListLoader.items.clear();
                ArrayList conversations = new ArrayList();
                Realm realmInstance = Realm.getDefaultInstance();
                // Copies each row into a plain Conversation before the realm is closed, because
                // Realm-managed objects cannot be read once their instance is closed; the query
                // yields rows newest first by modifiedDate.
                Iterator it = realmInstance.where(ConversationRealm.class).findAll().sort("modifiedDate", Sort.DESCENDING).iterator();
                while (it.hasNext()) {
                    ConversationRealm conversationRealm = (ConversationRealm) it.next();
                    conversations.add(new Conversation(conversationRealm.getId(), conversationRealm.getName(), conversationRealm.getSnippet(), conversationRealm.getModel(), conversationRealm.getCreatedDate(), conversationRealm.getModifiedDate()));
                }
                realmInstance.close();
                ArrayList groups = new ArrayList();
                HashMap groupsByTitle = new HashMap();
                int size = conversations.size();
                int i = 0;
                while (i < size) {
                    Conversation conversation = (Conversation) conversations.get(i);
                    i++;
                    // Each conversation gets the first matching title in the order Today,
                    // Yesterday, Last 7 days, Last 30 days, Others, measured against the current
                    // time.
                    Calendar modified = Calendar.getInstance();
                    modified.setTime(conversation.getModifiedDate());
                    Calendar now = Calendar.getInstance();
                    String title;
                    // Comparing YEAR, MONTH and DAY_OF_MONTH, "Today"
                    // means the same calendar date, not the last 24 hours.
                    if (now.get(Calendar.YEAR) == modified.get(Calendar.YEAR) && now.get(Calendar.MONTH) == modified.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) == modified.get(Calendar.DAY_OF_MONTH)) {
                        title = "Today";
                    } else {
                        Calendar yesterday = Calendar.getInstance();
                        // add rolls over year ends, so on 1 January
                        // yesterday is 31 December.
                        yesterday.add(Calendar.DAY_OF_YEAR, -1);
                        if (yesterday.get(Calendar.YEAR) == modified.get(Calendar.YEAR) && yesterday.get(Calendar.MONTH) == modified.get(Calendar.MONTH) && yesterday.get(Calendar.DAY_OF_MONTH) == modified.get(Calendar.DAY_OF_MONTH)) {
                            title = "Yesterday";
                        } else {
                            Calendar weekAgo = Calendar.getInstance();
                            weekAgo.add(Calendar.DAY_OF_YEAR, -7);
                            // after compares exact instants, so this is a rolling window: a
                            // conversation from three days ago lands here, while one from eight
                            // days ago goes on to the 30 day test.
                            if (modified.after(weekAgo)) {
                                title = "Last 7 days";
                            } else {
                                Calendar monthAgo = Calendar.getInstance();
                                monthAgo.add(Calendar.DAY_OF_YEAR, -30);
                                title = modified.after(monthAgo) ? "Last 30 days" : "Others";
                            }
                        }
                    }
                    // Creates a title's list on its first use, so each title maps to one list that
                    // keeps the newest-first order of the query.
                    if (!(groupsByTitle.get(title) != null)) {
                        groupsByTitle.put(title, new ArrayList());
                    }
                    ((List) groupsByTitle.get(title)).add(conversation);
                }
                groups.clear();
                // HashMap iteration order is unspecified, so the groups are sorted next to get a
                // fixed display order.
                Set<Map.Entry> set = groupsByTitle.entrySet();
                for (Map.Entry entry : set) {
                    groups.add(new DateGroup((String) entry.getKey(), (List) entry.getValue()));
                }
                if (groups.size() > 1) {
                    // The comparator comes from ReverseOrder(13); with one group or none, the sort
                    // is skipped.
                    CollectionsKt.sortWith(groups, new ReverseOrder(13));
                }
                ArrayList flattened = new ArrayList();
                int size2 = groups.size();
                int i2 = 0;
                // Flattens the groups into one list in which each title string comes before its
                // conversations, for example [Today, c1, c2, Yesterday, c3].
                while (i2 < size2) {
                    DateGroup dateGroup = (DateGroup) groups.get(i2);
                    i2++;
                    flattened.add(dateGroup.title);
                    flattened.addAll(dateGroup.conversations);
                }
                conversationListLoader.items.addAll(flattened);
                // items is empty only when the query found no conversations, since any
                // conversation brings a title with it.
                conversationListLoader.emptyState.postValue(Boolean.valueOf(conversationListLoader.items.isEmpty()));
                conversationListLoader.loadedState.postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(result);
                try {
                    Compose compose = (Compose) this.target;
                    Realm defaultInstance2 = Realm.getDefaultInstance();
                    try {
                        // findFirst returns null when no draft with this id is stored, and then
                        // nothing is written.
                        final ComposeRealm composeRealm = (ComposeRealm) defaultInstance2.where(ComposeRealm.class).equalTo("id", compose.getId()).findFirst();
                        if (composeRealm != null) {
                            // Realm only allows deletes inside a write transaction.
                            defaultInstance2.executeTransaction(realm -> composeRealm.deleteFromRealm());
                        }
                    } finally {
                        // finally closes this Realm instance even when the query or the
                        // transaction throws; the outer catch then prints the exception, so the
                        // coroutine still returns normally.
                        defaultInstance2.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(result);
                ((SyncTask) this.target).run();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                DisposableHolder disposableHolder = (DisposableHolder) this.target;
                // Reads the handle before the holder is cleared so it can still go to
                // DisposeAction; a null handle skips the action, but the fields are cleared either
                // way.
                DisposableHandle current = disposableHolder.value;
                DisposeAction disposeAction = new DisposeAction(disposableHolder, 0);
                if (current != null) {
                    disposeAction.invoke(current);
                }
                disposableHolder.setValue(null);
                disposableHolder.callback = null;
                return Unit.INSTANCE;
        }
    }
}
