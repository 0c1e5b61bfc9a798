// Stand-in for the game's text colours.
package net.minecraft;

public enum class_124 {
    field_1061("red"), field_1060("green");

    public final String colour;

    class_124(String colour) {
        this.colour = colour;
    }
}
