/*
 * Prepends the configured messages.prefix to a text, translates '&' color codes in both parts and
 * sends the result to one player. The rights warning takes its text from
 * messages.not_enough_rights.
 */
package telroto.take_a_look.Messages;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import telroto.take_a_look.Take_A_Look;

public class MessagesCore {
    public static void sendMessage(Player player, String text) {
        String prefix = Take_A_Look.getInstance().getConfig().getString("messages.prefix");
        prefix = ChatColor.translateAlternateColorCodes('&', prefix);

        String message = prefix + ChatColor.translateAlternateColorCodes('&', text);
        player.sendMessage(message);
    }

    /**
     * Reads the plugin singleton's config, so this only works after onEnable has set the instance.
     */
    public static void notEnoughRightsWarning(Player player) {
        String prefix = Take_A_Look.getInstance().getConfig().getString("messages.prefix");
        prefix = ChatColor.translateAlternateColorCodes('&', prefix);

        String text = Take_A_Look.getInstance().getConfig().getString("messages.not_enough_rights");
        String message = prefix + ChatColor.translateAlternateColorCodes('&', text);
        player.sendMessage(message);
    }
}
