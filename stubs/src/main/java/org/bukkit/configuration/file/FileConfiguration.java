// Stand-in for the Bukkit API's org.bukkit.configuration.file.FileConfiguration: settings loaded from a file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public abstract class FileConfiguration {

    protected final Map<String, Object> values = new HashMap<>();

    public void load(File file) throws IOException {
        loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    public abstract void loadFromString(String contents);

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }
}
