// Stand-in for firebase-firestore's CollectionReference.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class CollectionReference {
    private static final SecureRandom random = new SecureRandom();
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    // A new document with a random 20-character id.
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        }
        return document(id.toString());
    }

    public DocumentReference document(String documentPath) {
        return firestore.document(path + "/" + FirebaseFirestore.trim(documentPath));
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference document = document();
        return document.set(data).onSuccessTask(Runnable::run, ignored -> Tasks.forResult(document));
    }
}
