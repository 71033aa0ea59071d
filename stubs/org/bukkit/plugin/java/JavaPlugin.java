// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    public final Map<String, Command> commands = new HashMap<>();
    public File configFile;
    private FileConfiguration config;

    public void onEnable() {}
    public void onDisable() {}
    public Command getCommand(String name) { return commands.get(name); }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        if (configFile.exists()) return;
        try { Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /**
     * Throws if the file is missing and sets no jar defaults, whereas Bukkit logs and falls back.
     */
    public void reloadConfig() {
        try { config = new FileConfiguration(new Yaml().load(Files.readString(configFile.toPath()))); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
