package wtf.onien.hcfeffects.commands;

import org.bukkit.potion.PotionEffectType;

public class SpeedCommand extends EffectCommand {

    public SpeedCommand() {
        super(PotionEffectType.SPEED, "Speed");
    }
}
