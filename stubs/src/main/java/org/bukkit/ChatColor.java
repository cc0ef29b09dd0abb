// Stand-in for the Bukkit API: colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {

    public static String translateAlternateColorCodes(char c, String s) {
        return s.replaceAll(Pattern.quote(String.valueOf(c)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
