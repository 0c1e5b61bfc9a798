// Stand-in for the game's command manager.
package net.minecraft;

import com.mojang.brigadier.builder.*;

public final class class_2170 {
    public static LiteralArgumentBuilder<class_2168> method_9247(String name) {
        return new LiteralArgumentBuilder<>(name);
    }
}
