// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Entity;

public class World {
    public final List<Entity> entities = new ArrayList<>();

    public <T extends Entity> T spawn(Location location, Class<T> type) {
        try {
            // Unlike Bukkit, builds entities by no-argument constructor reflection.
            T entity = type.getDeclaredConstructor().newInstance();
            entity.location = location;
            entities.add(entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
