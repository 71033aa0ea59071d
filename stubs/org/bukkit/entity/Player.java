// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {
    public final String name;
    public final PlayerInventory inventory = new PlayerInventory();
    public final List<String> messages = new ArrayList<>();
    public final List<Entity> hidden = new ArrayList<>();
    public boolean sneaking, online = true, op;

    public Player(String name) { this.name = name; location = new Location(0, 64, 0, 0, 0); }
    public Location getEyeLocation() { return location.add(new Vector(0, 1.62, 0)); }
    public boolean isSneaking() { return sneaking; }
    public boolean isOnline() { return online; }
    public PlayerInventory getInventory() { return inventory; }
    public void sendMessage(String message) { messages.add(message); }
    public void hideEntity(JavaPlugin plugin, Entity entity) { hidden.add(entity); }

    /**
     * Reads only plugin.yml defaults, true or op; an undeclared node throws here, while Bukkit
     * treats it as op-only.
     */
    public boolean hasPermission(String node) {
        Object fallback = ((Map<?, ?>) ((Map<?, ?>) Bukkit.description.get("permissions")).get(node)).get("default");
        return Boolean.TRUE.equals(fallback) || op && "op".equals(fallback);
    }
}
