// Stand-in for the Bukkit API's org.bukkit.configuration.file.YamlConfiguration: settings read from YAML.
package org.bukkit.configuration.file;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    @Override
    public void loadFromString(String contents) {
        Map<String, Object> map = new Yaml().load(contents);
        values.putAll(map);
    }
}
