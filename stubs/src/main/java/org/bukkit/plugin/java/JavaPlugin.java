// Stand-in for the Bukkit API. Its main stands in for the server: it loads the plugin that
// plugin.yml names, enables it and runs each line typed through it as a command.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {

    private String name;

    public void onEnable() {
    }

    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        return false;
    }

    public Logger getLogger() {
        return Logger.getLogger(name);
    }

    public void saveDefaultConfig() {
        Path file = Path.of("plugins", name, "config.yml");
        try {
            if (!Files.exists(file)) {
                Files.createDirectories(file.getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), file);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            String[] p = line.split(" ");
            Bukkit.getWhitelistedPlayers().add(new OfflinePlayer(p[0], Long.parseLong(p[1])));
        }
        CommandSender console = new CommandSender(Arrays.asList(args).subList(1, args.length));
        Properties yml = new Properties();
        yml.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.name = yml.getProperty("name");
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            // Every typed line reaches onCommand, whether or not plugin.yml declares that command,
            // and a false result is ignored; Bukkit routes only declared commands and shows the
            // command's usage message on false.
            plugin.onCommand(console, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
