package wtf.onien.hcfeffects.commands;

import org.bukkit.potion.PotionEffectType;

public class HasteCommand extends EffectCommand {

    public HasteCommand() {
        super(PotionEffectType.FAST_DIGGING, "Haste");
    }
}
