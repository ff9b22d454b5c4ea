// Stand-in for the game client's API.
package net.runelite.client.config;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.Properties;

public class ConfigManager {
    private final Properties settings = new Properties();

    public void load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file)) {
            settings.load(reader);
        }
    }

    public void setConfiguration(String group, String key, Object value) {
        settings.setProperty(group + "." + key, String.valueOf(value));
    }

    /** Each item answers the value stored for its group and key, else its default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> T getConfig(Class<T> type) {
        String group = type.getAnnotation(ConfigGroup.class).value();
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            ConfigItem item = method.getAnnotation(ConfigItem.class);
            String value = item == null ? null : settings.getProperty(group + "." + item.keyName());
            if (value == null) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            value = value.trim();
            Class<?> returnType = method.getReturnType();
            if (returnType == int.class) {
                return Integer.parseInt(value);
            }
            if (returnType == boolean.class) {
                return Boolean.parseBoolean(value);
            }
            if (returnType.isEnum()) {
                return Enum.valueOf((Class<Enum>) returnType, value);
            }
            return value;
        });
    }
}
