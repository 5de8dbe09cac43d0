// Stand-in for Minecraft's text component.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.io.*;
import java.util.*;

public record Component(String key, Object... args) {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    // The key's second part names the lang file; a missing key shows as itself.
    public String getString() {
        String[] segments = key.split("\\.");
        String format = segments.length < 2 ? null : language(segments[1]).get(key);
        // Uses full String.format rules; Minecraft's translations accept only %s, %n$s and %% and
        // show a bad template as raw text.
        return format == null ? key : String.format(format, Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray());
    }

    private static Map<String, String> language(String namespace) {
        return LANGUAGES.computeIfAbsent(namespace, ns -> {
            Map<String, String> entries = new HashMap<>();
            InputStream in = Component.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
            if (in != null) JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
            return entries;
        });
    }
}
