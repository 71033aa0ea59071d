// Stand-in for Bukkit's plugin command.
package org.bukkit.command;

public class Command {
    public final String usage;
    public CommandExecutor executor;
    public TabCompleter completer;

    /**
     * Unlike Bukkit, takes usage, not name.
     */
    public Command(String usage) { this.usage = usage; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
}
