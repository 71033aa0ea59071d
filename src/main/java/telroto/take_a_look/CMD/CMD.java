/*
 * Runs the takealook command for players only. With no arguments and the use permission, it starts
 * the item display for the sender. With the single argument reload and the reload permission, it
 * rereads the plugin config. Tab completion suggests reload only to senders allowed to run it.
 */
package telroto.take_a_look.CMD;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

import telroto.take_a_look.Take_A_Look;
import telroto.take_a_look.Messages.MessagesCore;
import telroto.take_a_look.Visual.ItemDisplaying;

public class CMD implements CommandExecutor, TabCompleter {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Only players can use this command.");
            return true;
        }
        boolean reload = args.length == 1 && args[0].equalsIgnoreCase("reload");
        // Extra or unknown arguments, such as help, return false, so the server replies with the
        // command's usage line.
        if (args.length > 0 && !reload) return false;

        if (!player.hasPermission(reload ? "takealook.reload" : "takealook.use")) {
            MessagesCore.notEnoughRightsWarning(player);
        } else if (reload) {
            Take_A_Look.getInstance().reloadConfig();
            MessagesCore.sendMessage(player, "&aConfig reloaded.");
        } else {
            ItemDisplaying.start(player);
        }
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        // Lowercasing the typed text makes both re and RE match, and an empty argument matches
        // too.
        if (args.length == 1 && "reload".startsWith(args[0].toLowerCase()) && sender.hasPermission("takealook.reload"))
            return List.of("reload");
        return List.of();
    }
}
