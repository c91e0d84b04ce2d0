// Stand-in for the Bukkit API's org.bukkit.command.Command: a command and the permission that guards it.
package org.bukkit.command;

public abstract class Command {

    private String permission;
    private String permissionMessage;

    public abstract boolean execute(CommandSender sender, String label, String[] args);

    public boolean testPermission(CommandSender sender) {
        if (permission == null || sender.hasPermission(permission)) {
            return true;
        }
        sender.sendMessage(permissionMessage);
        return false;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public Command setPermissionMessage(String permissionMessage) {
        this.permissionMessage = permissionMessage;
        return this;
    }
}
