// Stand-in for firebase-database's Repo: the in-process data tree of one database and its value
// listeners. Work scheduled on it runs at once; listener events are raised on the main thread (at
// once when already there, else posted).
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Repo {
    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    // Receives the value at a path (null when absent).
    public interface Observer {
        void onValue(Object value);
    }

    private static final class Registration {
        final String path;
        final Object key;
        final Observer observer;
        final boolean once;

        Registration(String path, Object key, Observer observer, boolean once) {
            this.path = path;
            this.key = key;
            this.observer = observer;
            this.once = once;
        }
    }

    public void scheduleNow(Runnable runnable) {
        runnable.run();
    }

    public synchronized Object read(String path) {
        Object current = root;
        for (String segment : segments(path)) {
            current = current instanceof Map ? ((Map<?, ?>) current).get(segment) : null;
        }
        return copy(current);
    }

    @SuppressWarnings("unchecked")
    public void setValue(String path, Object value) {
        List<Registration> toNotify;
        synchronized (this) {
            String[] parts = segments(path);
            Object normalized = normalize(value);
            // A root write that is not a map leaves the tree empty, whereas the library stores a
            // primitive at the root.
            if (parts.length == 0) {
                root.clear();
                if (normalized instanceof Map) {
                    root.putAll((Map<String, Object>) normalized);
                }
            } else {
                Map<String, Object> parent = root;
                for (int i = 0; i < parts.length - 1; i++) {
                    Object next = parent.get(parts[i]);
                    if (!(next instanceof Map)) {
                        if (normalized == null) {
                            parent = null;
                            break;
                        }
                        next = new LinkedHashMap<String, Object>();
                        parent.put(parts[i], next);
                    }
                    parent = (Map<String, Object>) next;
                }
                if (parent != null) {
                    if (normalized == null) {
                        parent.remove(parts[parts.length - 1]);
                    } else {
                        parent.put(parts[parts.length - 1], normalized);
                    }
                }
            }
            toNotify = new ArrayList<>(registrations);
        }
        // Every registration is raised after any write, even one elsewhere, whereas the library
        // raises only for data that changed.
        for (Registration registration : toNotify) {
            raise(registration);
        }
    }

    // key identifies the registration for removeObservers (the app's listener object).
    public void addObserver(String path, Object key, Observer observer, boolean once) {
        Registration registration = new Registration(path, key, observer, once);
        synchronized (this) {
            if (!once) {
                registrations.add(registration);
            }
        }
        raise(registration);
    }

    public synchronized void removeObservers(Object key) {
        // Drops the listener at every path, whereas the library removes it only from the query it
        // was called on.
        registrations.removeIf(r -> r.key == key);
    }

    private void raise(Registration registration) {
        Runnable event = () -> {
            synchronized (this) {
                if (!registration.once && !registrations.contains(registration)) {
                    return;
                }
            }
            registration.observer.onValue(read(registration.path));
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.run();
        } else {
            new Handler(Looper.getMainLooper()).post(event);
        }
    }

    private static String[] segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out.toArray(new String[0]);
    }

    // Values are kept as the database keeps them: maps of children, whole numbers as Long.
    private static Object normalize(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(e.getValue());
                if (child != null) {
                    out.put(String.valueOf(e.getKey()), child);
                }
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        // Lists and custom objects are stored as given, whereas the library turns them into child
        // maps.
        return value;
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(e.getKey()), copy(e.getValue()));
            }
            return out;
        }
        return value;
    }
}
