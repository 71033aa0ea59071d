// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.*;

public class Entity {
    public final UUID id = UUID.randomUUID();
    public World world = Bukkit.world;
    public Location location;
    public boolean dead;

    public UUID getUniqueId() { return id; }
    public World getWorld() { return world; }
    /**
     * Always moves and returns nothing, unlike Bukkit's boolean teleport.
     */
    public void teleport(Location to) { location = to; }
    public boolean isDead() { return dead; }
    public void remove() { dead = true; world.entities.remove(this); }
}
