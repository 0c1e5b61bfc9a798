// Stand-in for the game's registry: the ids it knows.
package net.minecraft;

import java.util.*;

public record class_2378<T>(class_5321<? extends class_2378<T>> key, Set<class_2960> ids) {
    public Optional<class_6880<T>> method_10223(class_2960 id) {
        return ids.contains(id) ? Optional.of(new class_6880<>(class_5321.method_29179(key, id))) : Optional.empty();
    }
}
