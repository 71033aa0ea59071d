/*
 * Holds per-player state for one spawned item display: the display entity, an active flag and the
 * current Y-axis angle in radians, which ItemDisplaying increases while the player sneaks.
 */
package telroto.take_a_look.Tech;

import org.bukkit.entity.ItemDisplay;

public class Session {
    private final ItemDisplay display;
    private boolean active;
    private float angle;

    public Session(ItemDisplay itemDisplay) {
        this.display = itemDisplay;
        this.active = true;
        this.angle = 0f;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public ItemDisplay getDisplay() {
        return display;
    }

    public boolean isActive() {
        return active;
    }
}
