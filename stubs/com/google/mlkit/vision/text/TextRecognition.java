// Stand-in for ML Kit's TextRecognition. The on-device model is replaced by the tesseract OCR command
// (Debian's tesseract-ocr: `tesseract <image> stdout`): the image is written to a temp file, tesseract reads it on a
// worker thread, and each non-blank output line becomes a text block. The script's tesseract language is used when its
// data is installed, else tesseract's default. With no tesseract, or nothing read, the result is an empty Text.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(final TextRecognizerOptionsInterface options) {
        final String lang = tesseractLanguage(options.getScript());
        return new TextRecognizer() {
            @Override
            public Task<Text> process(final InputImage image) {
                return Tasks.call(command -> new Thread(command, "text-recognition").start(), () -> recognize(image, lang));
            }

            @Override
            public void close() {
            }
        };
    }

    private static String tesseractLanguage(String script) {
        switch (script) {
            case "chinese":
                return "chi_sim";
            case "japanese":
                return "jpn";
            case "korean":
                return "kor";
            case "devanagari":
                return "hin";
            default:
                return "eng";
        }
    }

    static Text recognize(InputImage image, String lang) {
        List<Text.TextBlock> blocks = new ArrayList<>();
        StringBuilder all = new StringBuilder();
        byte[] bytes = image.getEncodedBytes();
        if (bytes == null || bytes.length == 0) {
            return new Text("", blocks);
        }
        File file = null;
        try {
            // Tesseract's image library reads the format from the content, so the bytes are written as they are.
            file = File.createTempFile("ocr", ".png");
            Files.write(file.toPath(), bytes);
            String out = runTesseract(file, lang);
            if (out == null && !"eng".equals(lang)) {
                // The script's language data is not installed: read with the default language.
                out = runTesseract(file, null);
            }
            if (out != null) {
                for (String line : out.split("\\r?\\n")) {
                    String trimmed = line.trim();
                    if (trimmed.isEmpty() || trimmed.equals("\f")) {
                        continue;
                    }
                    blocks.add(new Text.TextBlock(trimmed));
                    if (all.length() > 0) {
                        all.append('\n');
                    }
                    all.append(trimmed);
                }
            }
        } catch (Exception e) {
            // No tesseract (or no temp file): nothing is read.
        } finally {
            if (file != null) {
                file.delete();
            }
        }
        return new Text(all.toString(), blocks);
    }

    /** Runs tesseract on the file; returns its output, or null when it fails or cannot run. */
    private static String runTesseract(File file, String lang) {
        List<String> cmd = new ArrayList<>();
        cmd.add("tesseract");
        cmd.add(file.getAbsolutePath());
        cmd.add("stdout");
        if (lang != null) {
            cmd.add("-l");
            cmd.add(lang);
        }
        try {
            ProcessBuilder builder = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD);
            // One thread: tesseract's OpenMP threads spin, and on a busy machine that makes a read take minutes.
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = builder.start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            if (!process.waitFor(60, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                return null;
            }
            return process.exitValue() == 0 ? out.toString(StandardCharsets.UTF_8.name()) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
