// Stand-in for an animation library's JSON reader; peek() answers the token kind as an int
// (0 BEGIN_ARRAY... per the callers: 1 array, 3 object, 7 number), reading from a JSON string.
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;

public class JsonTokenReader {
    private final JsonReader reader;

    public JsonTokenReader(String json) {
        reader = new JsonReader(new StringReader(json));
    }

    /** 1 begin array, 2 end array, 3 begin object, 4 end object, 5 name, 6 string, 7 number, 8 boolean, 9 null, 10 end. */
    public int peek() {
        try {
            JsonToken token = reader.peek();
            switch (token) {
                case BEGIN_ARRAY: return 1;
                case END_ARRAY: return 2;
                case BEGIN_OBJECT: return 3;
                case END_OBJECT: return 4;
                case NAME: return 5;
                case STRING: return 6;
                case NUMBER: return 7;
                case BOOLEAN: return 8;
                case NULL: return 9;
                default: return 10;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void beginArray() {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void endArray() {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public double nextDouble() {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean hasNext() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void skipValue() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
