// Stand-in for firebase-database's DatabaseReference: a path in the in-process database (see
// core.Repo). Value listeners get the current value at once and again after every write.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.core.Repo;

import unnamed.ow3;

public class DatabaseReference {
    private final Repo repo;
    private final String path;

    DatabaseReference(Repo repo, String path) {
        this.repo = repo;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                joined.append('/').append(segment);
            }
        }
        return new DatabaseReference(repo, joined.toString());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    // "/a/b" form; "" for the root.
    public String getPath() {
        return path;
    }

    public Repo getRepo() {
        return repo;
    }

    // The query spec of this reference (always the default query at its path).
    public ow3 getSpec() {
        return ow3.a(path);
    }

    public Task<Void> setValue(Object value) {
        repo.setValue(path, value);
        return Tasks.forResult(null);
    }

    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(this, repo.read(path)));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.addObserver(path, listener, value -> listener.onDataChange(new DataSnapshot(this, value)), false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.addObserver(path, listener, value -> listener.onDataChange(new DataSnapshot(this, value)), true);
    }

    public void removeEventListener(ValueEventListener listener) {
        repo.removeObservers(listener);
    }

    @Override
    public String toString() {
        return path.isEmpty() ? "/" : path;
    }
}
