// Plain stand-in for the game's InputUtil, not the real one: only its key type.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}
