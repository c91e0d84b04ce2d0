// Stand-in for the Bukkit API's org.bukkit.command.ConsoleCommandSender: the server's console.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
