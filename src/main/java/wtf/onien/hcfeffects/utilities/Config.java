package wtf.onien.hcfeffects.utilities;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Config extends YamlConfiguration {

    public Config(JavaPlugin plugin, String name, String directory) {
        File file = new File(directory, name);
        if (!file.exists()) {
            plugin.saveResource(name, false);
        }
        try {
            load(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
