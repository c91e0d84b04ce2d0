// Stand-in for the Bukkit API's org.bukkit.Bukkit: only the console, which prints to standard output.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {

    private static final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println(message);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    public static ConsoleCommandSender getConsoleSender() {
        return console;
    }
}
