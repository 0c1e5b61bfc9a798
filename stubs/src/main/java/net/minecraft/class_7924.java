// Stand-in for the game's registry keys.
package net.minecraft;

/**
 * Holds only two of the game's many registry keys.
 */
public final class class_7924 {
    private static final class_2960 ROOT = class_2960.method_60654("root");
    public static final class_5321<class_2378<class_3195>> field_41246 =
            new class_5321<>(ROOT, class_2960.method_60654("worldgen/structure"));
    public static final class_5321<class_2378<class_3218.Biome>> field_41236 =
            new class_5321<>(ROOT, class_2960.method_60654("worldgen/biome"));
}
