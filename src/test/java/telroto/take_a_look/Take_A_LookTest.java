/*
 * Drives the plugin end to end through the stub server. Before each test, setUp enables the plugin
 * and joins two players. It then gives the first player two diamonds, runs takealook for that
 * player and keeps the first spawned entity as the display. The tests then advance ticks, change
 * items or the config, and check the display and the command replies.
 */
package telroto.take_a_look;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class Take_A_LookTest {
    private static final Path CONFIG = Path.of("plugins/Take_A_Look/config.yml");
    private Player player, other;
    private ItemDisplay display;

    @Before
    public void setUp() throws Exception {
        // Removing a config left by an earlier run keeps the edit made in the reload test from
        // carrying over.
        Files.deleteIfExists(CONFIG);
        Bukkit.enable();
        player = Bukkit.join("Alex");
        other = Bukkit.join("Sam");
        player.inventory.mainHand = new ItemStack(Material.DIAMOND, 2);
        Bukkit.type(player, "takealook");
        display = (ItemDisplay) Bukkit.world.entities.get(0);
    }

    @Test
    public void testDisplayFollowsHeadHidesAndSpinsWhileSneaking() {
        assertEquals(player.inventory.mainHand, display.getItemStack());
        assertEquals(List.of(display), other.hidden);
        // Pitch 90 looks straight down, so the eye sits at 64 + 1.62 = 65.62, and 64.12 puts the
        // display 1.5 below it along the view.
        player.location = new Location(0, 64, 0, 0, 90);
        Bukkit.tick();
        assertEquals(64.12, display.location.y(), 1e-6);
        player.sneaking = true;
        Bukkit.tick();
        Bukkit.tick();
        assertEquals(0.2f, display.transformation.leftRotation().angle, 1e-6);
        assertEquals(0.4f, display.transformation.scale().x, 1e-6);
    }

    @Test
    public void testSwitchingItemAndDisableRemoveDisplays() {
        // The second player gets a display of the same stack, so the first player's later item
        // change removes only the first display, leaving one entity.
        other.inventory.mainHand = player.inventory.mainHand;
        Bukkit.type(other, "takealook");
        player.inventory.mainHand = new ItemStack(Material.DIAMOND, 1);
        Bukkit.tick();
        assertTrue(display.isDead());
        assertEquals(1, Bukkit.world.entities.size());
        Bukkit.plugin.onDisable();
        assertTrue(Bukkit.world.entities.isEmpty());
    }

    @Test
    public void testCommandRepliesByPermission() throws Exception {
        Command command = Bukkit.plugin.getCommand("takealook");
        String[] typed = {"re"};
        // Until op is set, the player lacks takealook.reload, so nothing is offered and the first
        // reload gets the rights warning; help returns false and yields the usage line.
        assertEquals(List.of(), command.completer.onTabComplete(player, command, "takealook", typed));
        Bukkit.type(player, "takealook reload");
        Bukkit.type(player, "takealook help");
        player.op = true;
        assertEquals(List.of("reload"), command.completer.onTabComplete(player, command, "takealook", typed));
        // The item size is raised on disk and picked up by reload, and the next tick is expected
        // to scale the display to 2.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("item_size: 0.5", "item_size: 2"));
        Bukkit.type(player, "takealook reload");
        Bukkit.tick();
        String prefix = "§7[§bTake A Look§7] ";
        assertEquals(List.of(prefix + "§cYou do not have enough rights.", "/takealook [reload]", prefix + "§aConfig reloaded."), player.messages);
        assertEquals(2f, display.transformation.scale().x, 1e-6);
    }
}
