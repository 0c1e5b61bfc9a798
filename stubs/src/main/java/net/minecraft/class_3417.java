// Stand-in for the game's sound events.
package net.minecraft;

public final class class_3417 {
    public static final class_2960 field_15015 = class_2960.method_60654("ui.button.click");
}
