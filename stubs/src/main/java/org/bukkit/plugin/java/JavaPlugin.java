// Stand-in for the Bukkit API's JavaPlugin: a plugin's name, data folder, logger and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin{
    private String name;
    private File configFile;
    private FileConfiguration config;

    void init(String name, File dataFolder){
        this.name = name;
        this.configFile = new File(dataFolder, "config.yml");
    }

    public void onEnable(){
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        return false;
    }

    public Logger getLogger(){
        // Unlike Bukkit, messages get no name prefix.
        return Logger.getLogger(name);
    }

    // Copies the jar's config.yml to the data folder, unless one is there already.
    public void saveDefaultConfig(){
        if (configFile.exists()){
            return;
        }
        configFile.getParentFile().mkdirs();
        try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml")){
            Files.copy(defaults, configFile.toPath());
        } catch (IOException e){
            throw new UncheckedIOException(e);
        }
    }

    // Reads the data folder's config.yml on first use.
    public FileConfiguration getConfig(){
        // A missing file throws; Bukkit falls back to jar defaults.
        if (config == null){
            try (Reader reader = Files.newBufferedReader(configFile.toPath())){
                config = new FileConfiguration(new Yaml().load(reader));
            } catch (IOException e){
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
