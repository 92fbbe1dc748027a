// Stand-in for the Bukkit API's ChatColor: only what ArmorPicker calls.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor{

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate){
        // Unlike Bukkit, which lowercases the code letter, this keeps its case.
        return textToTranslate.replaceAll("(?i)" + Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-or])", "\u00A7$1");
    }
}
