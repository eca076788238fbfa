// Stand-in for the Baidu general-translation HTTP API (/api/trans/vip/translate) and its picture
// translation API (/api/trans/sdk/picture): checks appid and MD5 sign against translate.json,
// translates English <-> Chinese word by word from the glossary there, and reads the text of
// pictures with the local tesseract OCR.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TranslateServer implements HttpHandler {

    private static final Pattern WORD = Pattern.compile("[A-Za-z]+(?:'[A-Za-z]+)?");

    private volatile Map<String, String> apps = new HashMap<>();
    private volatile Map<String, String> enToZh = new HashMap<>();
    private volatile Map<String, String> zhToEn = new HashMap<>();
    private volatile int longestEn = 1;
    private volatile int longestZh = 1;

    void load(JsonObject data) {
        apps = strings(data.getAsJsonObject("apps"), false);
        Map<String, String> en = strings(data.getAsJsonObject("enToZh"), true);
        Map<String, String> zh = strings(data.getAsJsonObject("zhToEn"), false);
        int maxEn = 1;
        for (String k : en.keySet()) {
            maxEn = Math.max(maxEn, k.split(" ").length);
        }
        int maxZh = 1;
        for (String k : zh.keySet()) {
            maxZh = Math.max(maxZh, k.length());
        }
        enToZh = en;
        zhToEn = zh;
        longestEn = maxEn;
        longestZh = maxZh;
    }

    private static Map<String, String> strings(JsonObject o, boolean lowerKeys) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            map.put(lowerKeys ? e.getKey().toLowerCase(Locale.ROOT) : e.getKey(), e.getValue().getAsString());
        }
        return map;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            JsonObject answer;
            if (path.equals("/api/trans/vip/translate") && (method.equals("GET") || method.equals("POST"))) {
                Map<String, String> params = Http.query(ex);
                if (method.equals("POST")) {
                    params.putAll(Http.parseForm(new String(Http.body(ex), StandardCharsets.UTF_8)));
                }
                answer = translateText(params);
            } else if (path.equals("/api/trans/sdk/picture") && method.equals("POST")) {
                Map<String, String> params = Http.query(ex);
                byte[] image = null;
                for (Http.Part p : Http.multipart(ex, Http.body(ex))) {
                    if ("image".equals(p.name)) {
                        image = p.data;
                    } else if (p.name != null) {
                        params.put(p.name, p.text());
                    }
                }
                answer = translatePicture(params, image);
            } else {
                Http.send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            Http.sendJson(ex, 200, answer.toString());
        } finally {
            ex.close();
        }
    }

    private JsonObject translateText(Map<String, String> p) {
        String q = p.getOrDefault("q", "");
        String from = p.getOrDefault("from", "");
        String to = p.getOrDefault("to", "");
        if (q.isEmpty() || from.isEmpty() || to.isEmpty()) {
            return error("54000", "PARAM_FROM_TO_OR_Q_EMPTY");
        }
        String key = apps.get(p.getOrDefault("appid", ""));
        if (key == null) {
            return error("52003", "UNAUTHORIZED USER");
        }
        String salt = p.getOrDefault("salt", "");
        if (!md5(p.get("appid") + q + salt + key).equalsIgnoreCase(p.getOrDefault("sign", ""))) {
            return error("54001", "Invalid Sign");
        }
        // Auto detection here only ever gives "zh" (when the text has any Han character) or "en",
        // while the Baidu API detects many source languages.
        from = from.equals("auto") ? detect(q) : from;
        to = to.equals("auto") ? (from.equals("zh") ? "en" : "zh") : to;
        JsonArray results = new JsonArray();
        for (String line : q.split("\n")) {
            JsonObject r = new JsonObject();
            r.addProperty("src", line);
            // Unlike the Baidu API, which machine-translates the whole line, this translates
            // phrase by phrase from the glossary in translate.json and leaves words it lacks
            // untouched, so "hello there" with only "hello" listed keeps "there" in English.
            r.addProperty("dst", translate(line, from, to));
            results.add(r);
        }
        JsonObject o = new JsonObject();
        o.addProperty("from", from);
        o.addProperty("to", to);
        o.add("trans_result", results);
        return o;
    }

    private JsonObject translatePicture(Map<String, String> p, byte[] image) {
        String from = p.getOrDefault("from", "");
        String to = p.getOrDefault("to", "");
        if (image == null || image.length == 0 || from.isEmpty() || to.isEmpty()) {
            return error("54000", "PARAM_FROM_TO_OR_Q_EMPTY");
        }
        String appid = p.getOrDefault("appid", "");
        String key = apps.get(appid);
        if (key == null) {
            return error("52003", "UNAUTHORIZED USER");
        }
        String sign = md5(appid + md5(image) + p.getOrDefault("salt", "") + p.getOrDefault("cuid", "")
                + p.getOrDefault("mac", "") + key);
        if (!sign.equalsIgnoreCase(p.getOrDefault("sign", ""))) {
            return error("54001", "Invalid Sign");
        }
        List<String> lines = new ArrayList<>();
        for (String line : ocr(image).split("\n")) {
            if (!line.trim().isEmpty()) {
                lines.add(line.trim());
            }
        }
        if (lines.isEmpty()) {
            JsonObject o = error("69006", "no text");
            o.add("data", new JsonObject());
            return o;
        }
        from = from.equals("auto") ? detect(String.join("\n", lines)) : from;
        to = to.equals("auto") ? (from.equals("zh") ? "en" : "zh") : to;
        JsonArray content = new JsonArray();
        List<String> dst = new ArrayList<>();
        for (String line : lines) {
            String d = translate(line, from, to);
            dst.add(d);
            JsonObject c = new JsonObject();
            c.addProperty("src", line);
            c.addProperty("dst", d);
            content.add(c);
        }
        JsonObject data = new JsonObject();
        data.addProperty("from", from);
        data.addProperty("to", to);
        data.addProperty("sumSrc", String.join("\n", lines));
        data.addProperty("sumDst", String.join("\n", dst));
        data.add("content", content);
        JsonObject o = error("0", "success");
        o.add("data", data);
        return o;
    }

    /** The text tesseract reads in the picture ("" when it reads none or fails). */
    private static String ocr(byte[] image) {
        File file = null;
        try {
            file = File.createTempFile("stub-ocr", ".img");
            Files.write(file.toPath(), image);
            // Tesseract runs with the English model only, so Chinese characters in a picture are
            // not read, unlike Baidu picture translation, which reads Chinese source text.
            Process proc = new ProcessBuilder("/usr/bin/tesseract", file.getPath(), "stdout", "-l", "eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            byte[] out = proc.getInputStream().readAllBytes();
            if (!proc.waitFor(60, TimeUnit.SECONDS) || proc.exitValue() != 0) {
                proc.destroy();
                return "";
            }
            return new String(out, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return "";
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }

    private static String detect(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (isCjk(text.charAt(i))) {
                return "zh";
            }
        }
        return "en";
    }

    private static boolean isCjk(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    private String translate(String line, String from, String to) {
        if (from.equals("en") && to.equals("zh")) {
            return enToZh(line);
        }
        if (from.equals("zh") && to.equals("en")) {
            return zhToEn(line);
        }
        // Any pair other than en->zh or zh->en comes back unchanged, while the Baidu API
        // translates between many more languages.
        return line;
    }

    /** Replaces the longest glossary phrases (words apart only by spaces); keeps everything else as it is. */
    private String enToZh(String line) {
        List<int[]> words = new ArrayList<>();
        Matcher m = WORD.matcher(line);
        while (m.find()) {
            words.add(new int[] {m.start(), m.end()});
        }
        StringBuilder out = new StringBuilder();
        int copied = 0;
        int i = 0;
        while (i < words.size()) {
            int matched = 0;
            String dst = null;
            for (int n = Math.min(longestEn, words.size() - i); n >= 1 && dst == null; n--) {
                String between = line.substring(words.get(i)[0], words.get(i + n - 1)[1]);
                String phrase = between.toLowerCase(Locale.ROOT).trim().replaceAll("\\s+", " ");
                if (!between.matches("[A-Za-z'\\s]+")) {
                    continue;
                }
                dst = enToZh.get(phrase);
                matched = n;
            }
            if (dst != null) {
                out.append(line, copied, words.get(i)[0]).append(dst);
                copied = words.get(i + matched - 1)[1];
                i += matched;
            } else {
                i++;
            }
        }
        return out.append(line.substring(copied)).toString();
    }

    /** Takes the longest glossary entry at each position; a space parts a glossary word from the next word. */
    private String zhToEn(String line) {
        StringBuilder out = new StringBuilder();
        int prev = 0; // 0 nothing or punctuation, 1 a glossary word, 2 a kept letter or character
        int i = 0;
        while (i < line.length()) {
            String dst = null;
            int len = 0;
            for (int n = Math.min(longestZh, line.length() - i); n >= 1 && dst == null; n--) {
                dst = zhToEn.get(line.substring(i, i + n));
                len = n;
            }
            char c = line.charAt(i);
            int kind = dst != null ? 1 : Character.isLetterOrDigit(c) ? 2 : 0;
            if ((prev == 1 && kind != 0) || (prev == 2 && kind == 1)) {
                out.append(' ');
            }
            out.append(dst != null ? dst : String.valueOf(c));
            i += dst != null ? len : 1;
            prev = kind;
        }
        return out.toString();
    }

    private static JsonObject error(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("error_msg", msg);
        return o;
    }

    static String md5(String s) {
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
