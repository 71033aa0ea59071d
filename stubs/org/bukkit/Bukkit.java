// Stand-in for Bukkit's static API and for the server that runs the plugin.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    public static Map<UUID, Player> players;
    public static List<BukkitRunnable> tasks;
    public static World world;
    public static long ticks;
    public static Map<String, Object> description;
    public static JavaPlugin plugin;

    public static Collection<Player> getOnlinePlayers() { return players.values(); }
    public static Player getPlayer(UUID id) { return players.get(id); }

    /**
     * Bukkit has no such method; this one disables any previous plugin, resets players, tasks and
     * the world, and builds the main class named in plugin.yml.
     */
    public static void enable() throws ReflectiveOperationException {
        if (plugin != null) plugin.onDisable();
        players = new LinkedHashMap<>();
        tasks = new ArrayList<>();
        world = new World();
        description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.configFile = new File("plugins/" + description.get("name"), "config.yml");
        ((Map<?, ?>) description.get("commands")).forEach((name, command) -> plugin.commands.put((String) name, new Command((String) ((Map<?, ?>) command).get("usage"))));
        plugin.onEnable();
    }

    public static Player join(String name) {
        Player player = new Player(name);
        players.put(player.id, player);
        return player;
    }

    /**
     * Bukkit has no tick; here each due task runs in registration order, and then the counter
     * advances.
     */
    public static void tick() {
        for (BukkitRunnable task : tasks) {
            if (ticks < task.nextTick) continue;
            task.run();
            task.nextTick = ticks + task.period;
        }
        ticks++;
    }

    public static void type(Player player, String line) {
        String[] words = line.split(" ");
        Command command = plugin.getCommand(words[0]);
        if (!command.executor.onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
            player.sendMessage(command.usage.replace("<command>", words[0]));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        enable();
        Player player = join("Alex");
        player.inventory.mainHand = new ItemStack(Material.DIAMOND, 1);
        player.location = new Location(0, 64, 0, 0, 20);
        type(player, "takealook");
        for (int i = 0; i < 6; i++) {
            player.sneaking = i > 2;
            tick();
            ItemDisplay d = (ItemDisplay) world.entities.get(0);
            System.out.printf("%s at %.2f %.2f %.2f, scale %.2f, spin %.2f%n", d.item.type(), d.location.x(), d.location.y(), d.location.z(), d.transformation.scale().x, d.transformation.leftRotation().angle);
        }
        plugin.onDisable();
    }
}
