// Stand-in for firebase-database's FirebaseDatabase: one in-process database per URL (nothing
// leaves the process). Data written with DatabaseReference.setValue is what readers see; a path
// nobody wrote reads as absent.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.core.Repo;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    private final String url;
    private final Repo repo;

    private FirebaseDatabase(String url) {
        this.url = url;
        this.repo = new Repo();
    }

    public static FirebaseDatabase getInstance() {
        FirebaseOptions options = FirebaseApp.getInstance().getOptions();
        String url = options.getDatabaseUrl();
        if (url == null) {
            url = "https://" + options.getProjectId() + "-default-rtdb.firebaseio.com";
        }
        return getInstance(url);
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        // Any string is accepted and only one trailing slash is dropped, whereas the library
        // parses the URL and rejects an invalid one.
        String key = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        FirebaseDatabase database = instances.get(key);
        if (database == null) {
            database = new FirebaseDatabase(key);
            instances.put(key, database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(repo, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    @Override
    public String toString() {
        return url;
    }
}
