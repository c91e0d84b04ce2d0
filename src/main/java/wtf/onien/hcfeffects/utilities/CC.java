/*
 * Converts '&'-style color codes in chat text, singly or across a list, into Bukkit's section-sign
 * formatting.
 */
package wtf.onien.hcfeffects.utilities;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.ChatColor;

public class CC {

    public static List<String> chat(final List<String> color) {
        // Builds a new list, leaving the caller's list unchanged.
        return color.stream().map(CC::chat).collect(Collectors.toList());
    }

    public static String chat(final String color) {
        return ChatColor.translateAlternateColorCodes((char) alternateColorCode[0], color);
    }

    /**
     * One slot, set to '&' at class load.
     */
    private static int[] alternateColorCode;
    
    static {
    	 CC.alternateColorCode = new int[1];
    	 CC.alternateColorCode[0] = '&';
    }
}
