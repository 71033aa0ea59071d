/*
 * Shows a copy of a player's main-hand item floating in front of their eyes and keeps it there.
 * start replaces any existing session, spawns an ItemDisplay at the configured distance along the
 * view direction and records a Session keyed by player UUID. tick, driven every server tick by the
 * plugin, moves, spins and scales each display. It ends sessions whose player or display is gone
 * or whose held item changed. stop and clear_all_sessions remove displays together with their map
 * entries.
 */
package telroto.take_a_look.Visual;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Display;
import org.bukkit.entity.ItemDisplay;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Transformation;
import org.joml.AxisAngle4f;
import org.joml.Vector3f;

import telroto.take_a_look.Take_A_Look;
import telroto.take_a_look.Tech.Session;

public class ItemDisplaying {
    private static HashMap<UUID, Session> sessions = new HashMap<>();
    /**
     * Keys collected during tick and removed after the loop, since removing from sessions while
     * iterating its entrySet would throw ConcurrentModificationException.
     */
    private static List<UUID> to_remove = new ArrayList<>();

    public static void start(Player player) {
        // Stopping first means a second call replaces the old display instead of leaving it in the
        // world.
        stop(player);
        ItemStack itemStack = player.getInventory().getItemInMainHand();
        // An empty hand gives nothing to show, and the previous session is already gone at this
        // point.
        if (itemStack.getType() == Material.AIR) return;
        Location eye = player.getEyeLocation();
        double distance = Take_A_Look.getInstance().getConfig().getDouble("distance_from_face");

        Location item_target = eye.clone().add(eye.getDirection().normalize().multiply(distance));

        ItemDisplay display = player.getWorld().spawn(item_target, ItemDisplay.class);

        boolean hide_from_other_players = Take_A_Look.getInstance().getConfig().getBoolean("hide_items_from_other_players");
        if (hide_from_other_players) {
            for (Player other_player : Bukkit.getOnlinePlayers()) {
                if (!other_player.equals(player)) {
                    // Only players online right now are covered; anyone joining later is not
                    // hidden by this loop.
                    other_player.hideEntity(Take_A_Look.getInstance(), display);
                }
            }
        }

        display.setItemStack(itemStack.clone());
        display.setBillboard(Display.Billboard.CENTER);
        display.setItemDisplayTransform(ItemDisplay.ItemDisplayTransform.GUI);
        // Delay 0 and duration 1 make each per-tick transformation change blend over one tick.
        display.setInterpolationDelay(0);
        display.setInterpolationDuration(1);

        sessions.put(player.getUniqueId(), new Session(display));
    }

    public static void tick() {
        for (Map.Entry<UUID, Session> entry : sessions.entrySet()) {
            Player player = Bukkit.getPlayer(entry.getKey());
            Session session = entry.getValue();
            ItemDisplay display = session.getDisplay();

            // Compares the current hand item against the displayed copy, so switching slot,
            // changing the amount or changing the item ends the session.
            boolean still_same_item_in_hand = player != null && player.getInventory().getItemInMainHand().equals(session.getDisplay().getItemStack());

            if (player == null || !player.isOnline() || player.isDead() || display.isDead() || !still_same_item_in_hand) {
                if (!display.isDead()) {
                    display.remove();
                }
                to_remove.add(entry.getKey());
                continue;
            }

            Location eye = player.getEyeLocation();
            double item_size = Take_A_Look.getInstance().getConfig().getDouble("item_size");
            double angle_speed = Take_A_Look.getInstance().getConfig().getDouble("angle_rotation_speed");
            double distance = Take_A_Look.getInstance().getConfig().getDouble("distance_from_face");


            Location item_target = eye.clone().add(eye.getDirection().normalize().multiply(distance));
            display.teleport(item_target);

            // The angle grows only while sneaking; for example, a speed of 0.1 adds one full turn
            // (2π) about every 63 ticks.
            if (player.isSneaking())
                session.setAngle((float) (session.getAngle() + angle_speed));

            // Sneaking shrinks the item slightly while it rotates
            Vector3f size;
            if (player.isSneaking())
                size =  new Vector3f((float) (item_size * 0.8f), (float) (item_size * 0.8f), (float) (item_size * 0.8f));
            else
                size =  new Vector3f((float) item_size, (float) item_size, (float) item_size);

            display.setTransformation(new Transformation(
                    new Vector3f(0f, 0f, 0f),
                    new AxisAngle4f(session.getAngle(), 0f, 1f, 0f),
                    size,
                    new AxisAngle4f(0f, 0f, 1f, 0f)
            ));
        }

        for (UUID uuid : to_remove)
            sessions.remove(uuid);
        to_remove.clear();
    }

    public static void stop(Player player) {
        if (!sessions.containsKey(player.getUniqueId())) return;
        Session session = sessions.get(player.getUniqueId());
        session.getDisplay().remove();
        sessions.remove(player.getUniqueId());
    }

    public static void clear_all_sessions() {
        for (Map.Entry<UUID, Session> entry : sessions.entrySet()) {
            Session session = entry.getValue();
            session.getDisplay().remove();
        }

        sessions.clear();
    }
}
