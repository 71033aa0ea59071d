// Stand-in for Bukkit's FileConfiguration, over what SnakeYAML loaded.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<?, ?> root) {
    /**
     * Missing or mistyped values throw here, where Bukkit returns a default.
     */
    public String getString(String path) { return (String) get(path); }
    public double getDouble(String path) { return ((Number) get(path)).doubleValue(); }
    public boolean getBoolean(String path) { return (Boolean) get(path); }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = ((Map<?, ?>) value).get(key);
        return value;
    }
}
