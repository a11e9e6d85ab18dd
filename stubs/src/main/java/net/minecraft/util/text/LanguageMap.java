// Stand-in for the game (Minecraft 1.16.5): the en_us translations the game loaded from the lang
// files on the class path. A key with no translation stands for itself.

package net.minecraft.util.text;

import java.util.HashMap;
import java.util.Map;

public class LanguageMap {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static void load(Map<String, String> translations) {
        TRANSLATIONS.putAll(translations);
    }

    public static String translate(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }
}
