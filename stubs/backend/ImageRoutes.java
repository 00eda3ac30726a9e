// Part of the stand-in server (StandInServer): the image endpoints the app calls, each answer computed from the request.
// Generation (genimages* Cloud Run functions, OpenAI /v1/images/generations, JSON) and edits (editimages*,
// /v1/images/edits, multipart) answer {"data":[{...}]}: the GPT image models get b64_json, dall-e gets a url on this
// server (/v1/images/content/WxH/RRGGBB.png) that serves the same picture. The picture is a PNG of the requested
// size, filled with a colour taken from the prompt (and, for edits, from the uploaded image too).
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Serves image requests with a PNG of one flat colour instead of a generated picture, hashed from
 * the prompt and, for edits, from the uploaded image bytes. For dall-e, answers carry a url back
 * to this server, and its GET route rebuilds the same PNG from the size and colour in the path.
 * Unlike the OpenAI API, no Authorization key is asked for.
 */
final class ImageRoutes {
    private static final Pattern SIZE = Pattern.compile("(\\d{2,4})x(\\d{2,4})");
    private static final Pattern CONTENT = Pattern.compile("/v1/images/content/(\\d{2,4})x(\\d{2,4})/([0-9a-f]{6})\\.png");

    private ImageRoutes() {
    }

    static StandInServer.Answer answer(StandInServer.Request request) {
        if (request.method.equals("GET")) {
            Matcher content = CONTENT.matcher(request.path);
            if (!content.matches()) {
                return StandInServer.Answer.notFound(request);
            }
            byte[] png = png(Integer.parseInt(content.group(1)), Integer.parseInt(content.group(2)),
                    Integer.parseInt(content.group(3), 16));
            return new StandInServer.Answer(200, "image/png", png);
        }
        boolean edit = request.host.startsWith("editimages") || request.path.startsWith("/v1/images/edits");
        String prompt;
        String size;
        String model;
        byte[] image = new byte[0];
        if (edit) {
            Map<String, byte[]> parts = multipart(request);
            if (parts == null || !parts.containsKey("image")) {
                return error(400, "The image edit needs a multipart 'image' part.");
            }
            image = parts.get("image");
            prompt = text(parts.get("prompt"));
            size = text(parts.get("size"));
            model = text(parts.get("model"));
        } else {
            JsonObject body;
            try {
                body = JsonParser.parseString(request.text()).getAsJsonObject();
            } catch (RuntimeException e) {
                return error(400, "We could not parse the JSON body of your request.");
            }
            prompt = string(body, "prompt");
            size = string(body, "size");
            model = string(body, "model");
        }
        if (prompt == null || prompt.trim().isEmpty()) {
            return error(400, "Invalid prompt: the prompt must not be empty.");
        }
        if (size == null || size.isEmpty()) {
            size = "1024x1024";
        }
        // Any width and height of two to four digits pass here, such as 123x4567, while OpenAI
        // accepts only its listed sizes such as 1024x1024.
        Matcher dimensions = SIZE.matcher(size);
        if (!dimensions.matches()) {
            return error(400, "Invalid size '" + size + "'.");
        }
        int width = Integer.parseInt(dimensions.group(1));
        int height = Integer.parseInt(dimensions.group(2));
        int colour = colour(prompt, image);
        // The format follows the model alone: a response_format of b64_json, which OpenAI honours
        // for dall-e models, is ignored here.
        boolean gptImage = model != null && model.startsWith("gpt-image");
        JsonObject item = new JsonObject();
        if (gptImage) {
            item.addProperty("b64_json", Base64.getEncoder().encodeToString(png(width, height, colour)));
        } else {
            item.addProperty("url", System.getProperty(StandInServer.SETTING) + "/api.openai.com/v1/images/content/"
                    + width + "x" + height + "/" + String.format(Locale.ROOT, "%06x", colour) + ".png");
        }
        // revised_prompt repeats the prompt unchanged for every model, where OpenAI's dall-e-3
        // returns its own rewritten prompt.
        item.addProperty("revised_prompt", prompt);
        return StandInServer.Answer.json(200, "{\"created\":" + System.currentTimeMillis() / 1000 + ",\"data\":[" + item + "]}");
    }

    /** The picture's colour: a hash of the prompt, mixed with the uploaded image's bytes for edits. */
    static int colour(String prompt, byte[] image) {
        CRC32 crc = new CRC32();
        crc.update(prompt.getBytes(StandardCharsets.UTF_8));
        crc.update(image);
        return (int) (crc.getValue() & 0xFFFFFF);
    }

    /** A PNG of width x height filled with the RGB colour (truecolour, 8 bits, one zlib stream). */
    static byte[] png(int width, int height, int colour) {
        byte[] row = new byte[1 + width * 3];
        for (int x = 0; x < width; x++) {
            row[1 + x * 3] = (byte) (colour >> 16);
            row[2 + x * 3] = (byte) (colour >> 8);
            row[3 + x * 3] = (byte) colour;
        }
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int y = 0; y < height; y++) {
            deflater.setInput(row);
            while (!deflater.needsInput()) {
                compressed.write(buffer, 0, deflater.deflate(buffer));
            }
        }
        deflater.finish();
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        writeInt(header, width);
        writeInt(header, height);
        header.writeBytes(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }

    /** The parts of a multipart/form-data body by field name, or null when the body is not multipart. */
    static Map<String, byte[]> multipart(StandInServer.Request request) {
        String type = request.headers.get("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String delimiter = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so binary parts come back unchanged.
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        int start = body.indexOf(delimiter);
        while (start >= 0) {
            int headersStart = start + delimiter.length();
            if (body.startsWith("--", headersStart)) {
                break;
            }
            int headersEnd = body.indexOf("\r\n\r\n", headersStart);
            int next = body.indexOf("\r\n" + delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(body.substring(headersStart, headersEnd));
            if (name.find()) {
                parts.put(name.group(1), body.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1));
            }
            start = next + 2;
        }
        return parts;
    }

    private static String text(byte[] part) {
        return part == null ? null : new String(part, StandardCharsets.UTF_8);
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static StandInServer.Answer error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", "invalid_request_error");
        JsonObject wrapper = new JsonObject();
        wrapper.add("error", error);
        return StandInServer.Answer.json(status, wrapper.toString());
    }
}
