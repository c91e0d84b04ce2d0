package wtf.onien.hcfeffects.commands;

import org.bukkit.potion.PotionEffectType;

public class FireResistanceCommand extends EffectCommand {

    public FireResistanceCommand() {
        super(PotionEffectType.FIRE_RESISTANCE, "Fire Resistance");
    }
}
