package wtf.onien.hcfeffects.commands;

import org.bukkit.potion.PotionEffectType;

public class NightvisionCommand extends EffectCommand {

    public NightvisionCommand() {
        super(PotionEffectType.NIGHT_VISION, "Night Vision");
    }
}
