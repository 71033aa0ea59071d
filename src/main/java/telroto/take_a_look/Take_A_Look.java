/*
 * Plugin entry point. On enable it writes the default config, publishes the singleton and binds
 * CMD objects for takealook. It then starts ItemDisplaying's tick loop, and on disable it removes
 * every display session.
 */
package telroto.take_a_look;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

import telroto.take_a_look.CMD.CMD;
import telroto.take_a_look.Visual.ItemDisplaying;

public final class Take_A_Look extends JavaPlugin {

    private static Take_A_Look instance;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        instance = this;

        getCommand("takealook").setExecutor(new CMD());
        getCommand("takealook").setTabCompleter(new CMD());

        // Delay 0 and period 1 tick, so displays follow the player's view every server tick.
        new BukkitRunnable(){
            @Override
            public void run() {
                ItemDisplaying.tick();
            }
        }.runTaskTimer(this, 0l, 1l);
    }

    public static Take_A_Look getInstance() {
        return instance;
    }

    @Override
    public void onDisable() {
        ItemDisplaying.clear_all_sessions();
    }
}
