// Stand-in for the game's structure.
package net.minecraft;

public class class_3195 {}
