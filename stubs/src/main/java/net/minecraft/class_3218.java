// Stand-in for the game's server world, computed from layers, blocks, structures, tags, biome spots and a ceiling flag.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import com.mojang.datafixers.util.*;

public class class_3218 {
    public record Layer(String block, int fromY, int toY) {}

    /** A placed structure, or a biome spot (its y unused). */
    public record Placed(class_2960 id, class_2338 pos) {}

    /** A block state and its fluid state: air, lava, water, or any other name as a solid full block. */
    public record Block(String name) {
        public boolean method_26215() {
            return name.equals("air");
        }

        public boolean method_26212(class_3218 world, class_2338 pos) {
            return !method_26215() && method_15769();
        }

        public boolean method_15769() {
            return !name.equals("lava") && !name.equals("water");
        }
    }

    public record DimensionType(boolean comp_643) {}

    public static final class Biome {}

    public boolean ceiling;
    public final List<Layer> layers = new ArrayList<>();
    public final Map<class_2338, String> blocks = new HashMap<>();
    public final List<Placed> structures = new ArrayList<>(), biomes = new ArrayList<>();
    public final Map<class_2960, List<class_2960>> tags = new HashMap<>();

    /** The nearest placement that passes the test, within the radius in units of 2^shift blocks. */
    private static Optional<Placed> nearest(List<Placed> placed, Predicate<Placed> test, class_2338 o, int radius, int shift) {
        int ox = o.method_10263(), oz = o.method_10260();
        return placed.stream().filter(p -> test.test(p)
                        && Math.abs((p.pos().method_10263() >> shift) - (ox >> shift)) <= radius
                        && Math.abs((p.pos().method_10260() >> shift) - (oz >> shift)) <= radius)
                .min(Comparator.comparingDouble(p -> Math.hypot(p.pos().method_10263() - ox, p.pos().method_10260() - oz)));
    }

    private static <T> class_6880<T> entry(class_5321<class_2378<T>> registry, Placed p) {
        return new class_6880<>(class_5321.method_29179(registry, p.id()));
    }

    public class_2338 method_8487(class_6862<class_3195> tag, class_2338 origin, int radiusChunks, boolean skip) {
        List<class_2960> members = tags.getOrDefault(tag.id(), List.of());
        // The skip flag is ignored here, while the game uses it to pass over already referenced
        // structures.
        return nearest(structures, s -> members.contains(s.id()), origin, radiusChunks, 4).map(Placed::pos).orElse(null);
    }

    public Registries method_30349() {
        return new Registries();
    }

    public class Registries {
        public class_2378<class_3195> method_30530(class_5321<class_2378<class_3195>> key) {
            // Lists only ids of placed structures, so an unplaced one is unknown; the game's
            // registry holds every structure.
            return new class_2378<>(key, structures.stream().map(Placed::id).collect(Collectors.toSet()));
        }
    }

    public ChunkManager method_14178() {
        return new ChunkManager();
    }

    public static class ChunkManager {
        public ChunkGenerator method_12129() {
            return new ChunkGenerator();
        }
    }

    public static class ChunkGenerator {
        public Pair<class_2338, class_6880<class_3195>> method_12103(class_3218 world, class_6885<class_3195> list,
                class_2338 origin, int radiusChunks, boolean skip) {
            return nearest(world.structures, s -> list.entries().contains(entry(class_7924.field_41246, s)), origin,
                    radiusChunks, 4).map(p -> new Pair<>(p.pos(), entry(class_7924.field_41246, p))).orElse(null);
        }
    }

    public Pair<class_2338, class_6880<Biome>> method_42108(Predicate<class_6880<Biome>> test, class_2338 origin,
            int radius, int horizontalStep, int verticalStep) {
        // Both step sizes are ignored and the exact spot is returned at the origin's y, whereas
        // the game samples on a grid of those steps.
        return nearest(biomes, b -> test.test(entry(class_7924.field_41236, b)), origin, radius, 0)
                .map(p -> new Pair<>(new class_2338(p.pos().method_10263(), origin.method_10264(), p.pos().method_10260()),
                        entry(class_7924.field_41236, p))).orElse(null);
    }

    /**
     * Loads and returns nothing; the game returns the chunk, loading it if needed.
     */
    public void method_8497(int chunkX, int chunkZ) {}

    public DimensionType method_8597() {
        return new DimensionType(ceiling);
    }

    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        int bottom = method_31607(), y = 320;
        while (y > bottom && method_8320(new class_2338(x, y - 1, z)).method_26215()) y--;
        return y;
    }

    public int method_31607() {
        return layers.stream().mapToInt(Layer::fromY).min().orElse(0);
    }

    public Block method_8320(class_2338 pos) {
        String name = blocks.get(pos);
        for (Layer l : layers) {
            if (name == null && pos.method_10264() >= l.fromY() && pos.method_10264() <= l.toY()) name = l.block();
        }
        return new Block(name == null ? "air" : name);
    }

    public Block method_8316(class_2338 pos) {
        return method_8320(pos);
    }
}
