// Stand-in for a Bukkit server: loads one plugin through its plugin.yml, enables it, then hands the
// commands typed on standard input, one a line, to it on behalf of one player whose permissions are given.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer{

    // Arguments: the plugin's jar or classes folder, then the player's permissions.
    public static void main(String[] args) throws Exception{
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        run(new File(args[0]), new HashSet<>(Arrays.asList(args).subList(1, args.length)), new File("plugins"),
                new BufferedReader(new InputStreamReader(System.in)), new PrintStream(System.out, true, "UTF-8"));
    }

    public static void run(File plugin, Set<String> permissions, File pluginsFolder, BufferedReader in, PrintStream out) throws Exception{
        URLClassLoader loader = new URLClassLoader(new URL[]{plugin.toURI().toURL()}, StandInServer.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream yml = loader.findResource("plugin.yml").openStream()){
            description = new Yaml().load(yml);
        }
        String name = (String) description.get("name");
        JavaPlugin instance = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        instance.init(name, new File(pluginsFolder, name));
        instance.onEnable();

        Map<?, ?> commands = (Map<?, ?>) description.get("commands");
        Player player = new Player(permissions, out);
        for (String line; (line = in.readLine()) != null; ){
            String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
            if (commands.containsKey(words[0])){
                instance.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
            } else {
                out.println("Unknown command");
            }
            // A real Bukkit server prints no such line. This one prints all four armor slots after
            // every input line, known command or not.
            out.printf("Armor: helmet %s, chestplate %s, leggings %s, boots %s%n", Arrays.stream(player.getInventory().getArmorContents())
                    .map(item -> item == null ? "empty" : item.getType().name()).toArray());
        }
    }
}
