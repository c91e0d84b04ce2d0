package wtf.onien.hcfeffects.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import wtf.onien.hcfeffects.HCFEffects;
import wtf.onien.hcfeffects.utilities.CC;

public abstract class EffectCommand implements CommandExecutor {

    private final PotionEffectType type;
    private final String effect;

    protected EffectCommand(PotionEffectType type, String effect) {
        this.type = type;
        this.effect = effect;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] args) {
        if (commandSender instanceof Player) {
            Player player = (Player) commandSender;
            String message = "effect-enabled";
            if (player.hasPotionEffect(type)) {
                player.removePotionEffect(type);
                message = "effect-disabled";
            } else {
                player.addPotionEffect(new PotionEffect(type, Integer.MAX_VALUE, 0));
            }
            player.sendMessage(CC.chat(HCFEffects.getPlugin().getConfig().getString(message).replace("%effect%", effect)));
        }
        return true;
    }
}
