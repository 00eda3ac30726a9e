// Part of the stand-in server (StandInServer): the speech endpoints the app calls, each answer computed from the request.
// The Cloud Run functions texttospeechwithandroid and texttospeechreplaywithandroid and OpenAI's speech endpoint take
// {model, input, voice, speed}; Google Translate's translate_tts takes q (the text) and tl (the language). Each answers
// a WAV clip (8 kHz, 16-bit mono) that spells the text: every letter or digit is a tone of 80 ms whose pitch follows the
// character, every other character 80 ms of silence, the voice (or language) shifts the pitch, and speed shortens it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;

final class SpeechRoutes {
    static final int SAMPLE_RATE = 8000;
    static final int MILLIS_PER_CHARACTER = 80;

    private SpeechRoutes() {
    }

    static StandInServer.Answer answer(StandInServer.Request request) {
        if (request.host.startsWith("translate.google")) {
            if (!request.path.equals("/translate_tts")) {
                return StandInServer.Answer.notFound(request);
            }
            String text = request.param("q");
            String language = request.param("tl");
            if (text == null || text.trim().isEmpty() || language == null) {
                return error(400, "q and tl are required");
            }
            return audio(text, "translate-" + language, 1f);
        }
        boolean openAi = request.host.equals("api.openai.com");
        if (openAi ? !(request.path.equals("/v1/audio/speech") || request.path.equals("/v1/textToSpeech"))
                : !request.path.equals("/")) {
            return StandInServer.Answer.notFound(request);
        }
        if (!request.method.equals("POST")) {
            return error(405, "Method " + request.method + " not allowed");
        }
        String appCheck = request.headers.get("X-Firebase-AppCheck");
        if (!openAi && (appCheck == null || appCheck.trim().isEmpty())) {
            return error(401, "Missing App Check token");
        }
        JsonObject body;
        try {
            body = JsonParser.parseString(request.text()).getAsJsonObject();
        } catch (RuntimeException e) {
            return error(400, "The request body is not valid JSON");
        }
        String input = string(body, "input");
        if (input == null || input.trim().isEmpty()) {
            return error(400, "input is required");
        }
        String voice = string(body, "voice");
        if (voice == null || voice.trim().isEmpty()) {
            return error(400, "voice is required");
        }
        float speed = body.has("speed") ? body.get("speed").getAsFloat() : 1f;
        if (speed < 0.25f || speed > 4f) {
            return error(400, "speed must be between 0.25 and 4.0");
        }
        return audio(input, voice, speed);
    }

    private static StandInServer.Answer audio(String text, String voice, float speed) {
        return new StandInServer.Answer(200, "audio/wav", wav(text, voice, speed));
    }

    /** The clip of text: one tone or pause per character, pitched by the character and the voice. */
    static byte[] wav(String text, String voice, float speed) {
        int perCharacter = Math.round(SAMPLE_RATE * MILLIS_PER_CHARACTER / 1000f / speed);
        int samples = perCharacter * text.length();
        double voiceShift = Math.floorMod(voice.hashCode(), 100);
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples * 2);
        writeAscii(out, "RIFF");
        writeInt(out, 36 + samples * 2);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, SAMPLE_RATE);
        writeInt(out, SAMPLE_RATE * 2);
        writeShort(out, 2);
        writeShort(out, 16);
        writeAscii(out, "data");
        writeInt(out, samples * 2);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            double frequency = Character.isLetterOrDigit(c) ? 220 + voiceShift + (Character.toLowerCase(c) % 64) * 12 : 0;
            for (int n = 0; n < perCharacter; n++) {
                double value = frequency == 0 ? 0 : Math.sin(2 * Math.PI * frequency * n / SAMPLE_RATE) * 12000;
                writeShort(out, (int) value);
            }
        }
        return out.toByteArray();
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static void writeAscii(ByteArrayOutputStream out, String text) {
        for (int i = 0; i < text.length(); i++) {
            out.write(text.charAt(i));
        }
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        writeShort(out, value);
        writeShort(out, value >>> 16);
    }

    private static void writeShort(ByteArrayOutputStream out, int value) {
        out.write(value & 0xff);
        out.write((value >>> 8) & 0xff);
    }

    private static StandInServer.Answer error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", status == 401 ? "authentication_error" : "invalid_request_error");
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return StandInServer.Answer.json(status, answer.toString());
    }
}
