// Stand-in for Bukkit's Location; yaw and pitch in degrees.
package org.bukkit;

import org.bukkit.util.Vector;

public record Location(double x, double y, double z, float yaw, float pitch) {
    public Location clone() { return this; }
    /**
     * Returns a new Location, whereas Bukkit's add changes this one in place.
     */
    public Location add(Vector v) { return new Location(x + v.x(), y + v.y(), z + v.z(), yaw, pitch); }

    public Vector getDirection() {
        double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        return new Vector(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }
}
