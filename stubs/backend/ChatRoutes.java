// Part of the stand-in server (StandInServer): the chat endpoints the app calls, each answer computed from the request.
// The Cloud Run chat functions (chatwithandroid, chatreplayandroid, chatwithoutappcheck, chatdeepseekwithandroid,
// chatclaudewithandroid, chatxaiwithandroid, chatgeminiwithandroid) and OpenAI's v1/chat/completions answer in their
// own response shapes (api/response/*). The reply names the model, repeats the last user message and counts the user
// turns the request carried; a request for related questions gets five questions about the topic, each after an asterisk.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers chat requests with text built from the request instead of a model's output. The answer
 * method checks the path, the method, an App Check header on Cloud Run hosts and the JSON body,
 * then sends Gemini hosts to gemini and builds a Claude-like or chat-completion body for the rest.
 * The reply names the model and echoes the last user turn. Unlike the OpenAI API, which answers
 * 401 without a key, requests to api.openai.com are answered with no Authorization header.
 */
final class ChatRoutes {
    static final String RELATED_QUESTIONS = "Please give me only 5 short related questions";

    private ChatRoutes() {
    }

    static StandInServer.Answer answer(StandInServer.Request request) {
        String host = request.host;
        boolean openAi = host.equals("api.openai.com");
        if (openAi ? !request.path.equals("/v1/chat/completions") : !request.path.equals("/")) {
            return StandInServer.Answer.notFound(request);
        }
        if (!request.method.equals("POST")) {
            return error(405, "Method " + request.method + " not allowed");
        }
        if (!openAi && !host.startsWith("chatwithoutappcheck") && blank(request.headers.get("X-Firebase-AppCheck"))) {
            return error(401, "Missing App Check token");
        }
        JsonObject body;
        try {
            body = JsonParser.parseString(request.text()).getAsJsonObject();
        } catch (RuntimeException e) {
            return error(400, "The request body is not valid JSON");
        }
        if (host.startsWith("chatgeminiwithandroid")) {
            return gemini(request.param("model"), body);
        }
        String model = body.has("model") ? body.get("model").getAsString() : null;
        if (blank(model)) {
            return error(400, "you must provide a model parameter");
        }
        List<String> userTexts = userTexts(body.getAsJsonArray("messages"), "user");
        if (userTexts.isEmpty()) {
            return error(400, "messages must contain a user message");
        }
        String reply = reply(model, userTexts);
        int promptTokens = tokens(String.join(" ", userTexts));
        int completionTokens = tokens(reply);
        if (host.startsWith("chatclaudewithandroid")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("id", "msg_" + Integer.toHexString((model + reply).hashCode()));
            answer.addProperty("type", "message");
            answer.addProperty("role", "assistant");
            answer.addProperty("model", model);
            JsonObject text = new JsonObject();
            text.addProperty("type", "text");
            text.addProperty("text", reply);
            JsonArray content = new JsonArray();
            content.add(text);
            answer.add("content", content);
            JsonObject usage = new JsonObject();
            usage.addProperty("input_tokens", promptTokens);
            usage.addProperty("output_tokens", completionTokens);
            answer.add("usage", usage);
            return StandInServer.Answer.json(200, answer.toString());
        }
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", reply);
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("message", message);
        choice.addProperty("finish_reason", "stop");
        JsonArray choices = new JsonArray();
        choices.add(choice);
        // Unlike OpenAI's chat completion object, this one carries no created timestamp.
        JsonObject answer = new JsonObject();
        answer.addProperty("id", "chatcmpl-" + Integer.toHexString((model + reply).hashCode()));
        answer.addProperty("object", "chat.completion");
        answer.addProperty("model", model);
        answer.add("choices", choices);
        JsonObject usage = new JsonObject();
        usage.addProperty("prompt_tokens", promptTokens);
        usage.addProperty("completion_tokens", completionTokens);
        usage.addProperty("total_tokens", promptTokens + completionTokens);
        answer.add("usage", usage);
        return StandInServer.Answer.json(200, answer.toString());
    }

    private static StandInServer.Answer gemini(String model, JsonObject body) {
        if (blank(model)) {
            return error(400, "model is required");
        }
        List<String> userTexts = userTexts(body.getAsJsonArray("contents"), "user");
        if (userTexts.isEmpty()) {
            return error(400, "contents must contain a user turn");
        }
        String reply = reply(model, userTexts);
        JsonObject part = new JsonObject();
        part.addProperty("text", reply);
        JsonArray parts = new JsonArray();
        parts.add(part);
        JsonObject content = new JsonObject();
        content.addProperty("role", "model");
        content.add("parts", parts);
        JsonObject candidate = new JsonObject();
        candidate.add("content", content);
        candidate.addProperty("finishReason", "STOP");
        JsonArray candidates = new JsonArray();
        candidates.add(candidate);
        JsonObject usage = new JsonObject();
        int promptTokens = tokens(String.join(" ", userTexts));
        int completionTokens = tokens(reply);
        usage.addProperty("promptTokenCount", promptTokens);
        usage.addProperty("candidatesTokenCount", completionTokens);
        usage.addProperty("totalTokenCount", promptTokens + completionTokens);
        JsonObject answer = new JsonObject();
        answer.add("candidates", candidates);
        answer.add("usageMetadata", usage);
        answer.addProperty("modelVersion", model);
        return StandInServer.Answer.json(200, answer.toString());
    }

    /** The texts of the turns with the given role, oldest first; content may be a string or a list of parts. */
    private static List<String> userTexts(JsonArray messages, String role) {
        List<String> texts = new ArrayList<>();
        if (messages == null) {
            return texts;
        }
        for (JsonElement element : messages) {
            JsonObject message = element.getAsJsonObject();
            if (!message.has("role") || !role.equals(message.get("role").getAsString())) {
                continue;
            }
            StringBuilder text = new StringBuilder();
            JsonElement content = message.has("content") ? message.get("content") : message.get("parts");
            if (content != null && content.isJsonPrimitive()) {
                text.append(content.getAsString());
            } else if (content != null && content.isJsonArray()) {
                for (JsonElement part : content.getAsJsonArray()) {
                    JsonElement partText = part.getAsJsonObject().get("text");
                    if (partText != null && !partText.isJsonNull()) {
                        text.append(text.length() == 0 ? "" : " ").append(partText.getAsString());
                    }
                }
            }
            if (text.length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        return texts;
    }

    private static String reply(String model, List<String> userTexts) {
        String last = userTexts.get(userTexts.size() - 1);
        if (last.startsWith(RELATED_QUESTIONS)) {
            String topic = userTexts.size() > 1 ? shorten(userTexts.get(userTexts.size() - 2)) : "this topic";
            return "*What else should I know about " + topic + "?\n"
                    + "*How is " + topic + " used in everyday life?\n"
                    + "*What are common mistakes with " + topic + "?\n"
                    + "*Where can I learn more about " + topic + "?\n"
                    + "*Who first described " + topic + "?";
        }
        int turn = userTexts.size();
        return model + " answers \"" + last + "\" (turn " + turn + " of this conversation).";
    }

    private static String shorten(String text) {
        String oneLine = text.replace('\n', ' ').replace("*", "").trim();
        return oneLine.length() > 60 ? oneLine.substring(0, 60).trim() : oneLine;
    }

    /**
     * Estimates tokens as four thirds of the whitespace-separated words, rounded down and at least
     * 1, where OpenAI counts with its tokenizer: "how are you" gives 3 * 4 / 3 = 4, and an empty
     * text splits into one empty word, giving 1.
     */
    private static int tokens(String text) {
        return Math.max(1, text.trim().split("\\s+").length * 4 / 3);
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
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
