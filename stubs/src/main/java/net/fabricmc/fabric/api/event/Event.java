// Stand-in for Fabric API's event: a list of callbacks that the host calls.
package net.fabricmc.fabric.api.event;

import java.util.*;

public class Event<T> {
    public final List<T> callbacks = new ArrayList<>();

    public void register(T callback) {
        callbacks.add(callback);
    }
}
