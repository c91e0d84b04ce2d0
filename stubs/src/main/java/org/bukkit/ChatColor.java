// Stand-in for the Bukkit API's org.bukkit.ChatColor: only the translation of alternate colour codes.
package org.bukkit;

public enum ChatColor {
    ;

    public static String translateAlternateColorCodes(char code, String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i + 1 < chars.length; i++) {
            if (chars[i] == code && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(chars[i + 1])) >= 0) {
                chars[i] = '\u00a7';
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        }
        return new String(chars);
    }
}
