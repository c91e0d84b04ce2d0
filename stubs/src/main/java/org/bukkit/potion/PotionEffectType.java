// Stand-in for the Bukkit API's org.bukkit.potion.PotionEffectType: the effect types that HCFEffects gives.
package org.bukkit.potion;

public abstract class PotionEffectType {

    public static final PotionEffectType SPEED = new PotionEffectType("SPEED") { };
    public static final PotionEffectType FAST_DIGGING = new PotionEffectType("FAST_DIGGING") { };
    public static final PotionEffectType FIRE_RESISTANCE = new PotionEffectType("FIRE_RESISTANCE") { };
    public static final PotionEffectType INVISIBILITY = new PotionEffectType("INVISIBILITY") { };
    public static final PotionEffectType NIGHT_VISION = new PotionEffectType("NIGHT_VISION") { };

    private final String name;

    PotionEffectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
