// Stand-in of Forge 47: config values; night-config checks, corrects and writes the file.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.*;
import java.util.function.*;
import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {
    static { Config.setInsertionOrderPreserved(true); }
    private final ConfigSpec spec = new ConfigSpec();
    private final Map<String, String> comments = new LinkedHashMap<>();
    private CommentedConfig config;

    /** Reads the file, written with the defaults when missing; a missing or invalid value is put back to its default and the file saved. */
    public void load(Path file) {
        try (CommentedFileConfig loaded = CommentedFileConfig.builder(file).sync().build()) {
            loaded.load();
            if (spec.correct(loaded) > 0) {
                comments.forEach(loaded::setComment);
                loaded.save();
            }
            config = loaded;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final ForgeConfigSpec owner;
        private final String path;

        ConfigValue(ForgeConfigSpec owner, String path) {
            this.owner = owner;
            this.path = path;
        }

        public T get() {
            if (owner.config == null) throw new IllegalStateException("Cannot get config value before config is loaded");
            return owner.config.get(path);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(ForgeConfigSpec owner, String path) { super(owner, path); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(ForgeConfigSpec owner, String path) { super(owner, path); }
    }

    public static class Builder {
        private final ForgeConfigSpec built = new ForgeConfigSpec();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            built.spec.define(path, defaultValue);
            return value(path, new BooleanValue(built, path));
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            built.spec.define(path, defaultValue);
            return value(path, new ConfigValue<>(built, path));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            // Night-config puts an out-of-range number back to its default, so 50 in a range of 1
            // to 10 with default 5 becomes 5, while Forge clamps it to the nearer bound and gives
            // 10.
            built.spec.defineInRange(path, defaultValue, min, max);
            return value(path, new IntValue(built, path));
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            built.spec.defineList(path, defaultValue, elementValidator);
            return value(path, new ConfigValue<>(built, path));
        }

        private <V> V value(String path, V value) {
            if (comment != null) built.comments.put(path, " " + comment);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() { return built; }
    }
}
