// Stand-in for the game's server player: where it stands, and the chat it is sent.
package net.minecraft;

import java.util.*;

public class class_3222 {
    private final UUID uuid = UUID.randomUUID();
    public final List<String> log;
    public class_3218 world;
    public double x, y, z;
    public float yaw, pitch;
    public class_437.Client client;

    public class_3222(class_3218 world, List<String> log) {
        this.world = world;
        this.log = log;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_3218 method_51469() {
        return world;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch,
            boolean resetCamera) {
        // Flags and resetCamera are ignored, so every axis stays absolute; the game makes flagged
        // axes relative.
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        return true;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_7353(class_2561 text, boolean overlay) {
        log.add("chat" + (text.colour() == null ? "" : " (" + text.colour().colour + ")") + ": " + text.text());
    }
}
