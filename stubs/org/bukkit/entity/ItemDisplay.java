// Stand-in for Bukkit's ItemDisplay.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class ItemDisplay extends Display {
    public enum ItemDisplayTransform { GUI }

    public ItemStack item;

    public ItemStack getItemStack() { return item; }
    public void setItemStack(ItemStack itemStack) { item = itemStack; }
    /**
     * Stores nothing, unlike Bukkit.
     */
    public void setItemDisplayTransform(ItemDisplayTransform transform) {}
}
