package wtf.onien.hcfeffects.commands;

import org.bukkit.potion.PotionEffectType;

public class InvisibilityCommand extends EffectCommand {

    public InvisibilityCommand() {
        super(PotionEffectType.INVISIBILITY, "Invisibility");
    }
}
