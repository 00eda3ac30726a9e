// Stand-in for firebase-firestore's DocumentReference: set() stores a copy of the map's fields.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return firestore.collection(path + "/" + FirebaseFirestore.trim(collectionPath));
    }

    public Task<Void> set(Object data) {
        // Non-map data gives a failed task here, whereas the library also accepts custom objects
        // and converts their fields.
        if (!(data instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException("The stand-in store takes Map data only, got " + data));
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) {
            fields.put(String.valueOf(e.getKey()), e.getValue());
        }
        synchronized (firestore) {
            firestore.documents.put(path, fields);
        }
        return Tasks.forResult(null);
    }
}
