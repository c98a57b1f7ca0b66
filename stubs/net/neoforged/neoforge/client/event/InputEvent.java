// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

public class InputEvent {
    /**
     * Carries no key data; NeoForge's Key event has key, action and modifiers.
     */
    public static class Key extends net.neoforged.bus.api.Event {}
}
