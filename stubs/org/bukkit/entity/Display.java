// Stand-in for Bukkit's Display.
package org.bukkit.entity;

import org.bukkit.util.Transformation;

public class Display extends Entity {
    public enum Billboard { CENTER }

    public Transformation transformation;

    /**
     * These setters store nothing, unlike Bukkit.
     */
    public void setBillboard(Billboard billboard) {}
    public void setInterpolationDelay(int ticks) {}
    public void setInterpolationDuration(int ticks) {}
    public void setTransformation(Transformation t) { transformation = t; }
}
