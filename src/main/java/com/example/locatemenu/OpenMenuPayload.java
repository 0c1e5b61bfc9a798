package com.example.locatemenu;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** S2C: tells the client to open the locate menu (sent in response to /locate). */
public record OpenMenuPayload() implements class_8710 {

    public static final class_8710.class_9154<OpenMenuPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655(LocateMenu.MOD_ID, "open_menu"));

    public static final class_9139<class_9129, OpenMenuPayload> CODEC =
            class_9139.method_56431(new OpenMenuPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
