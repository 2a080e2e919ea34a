// Plain stand-in for the game's Element, not the real one: anything on a screen that takes input.
// A parent hands a click to its children in order, and the first that takes it becomes focused.
package net.minecraft;

import java.util.List;

public interface class_364 {
    default List<? extends class_364> children() {
        return List.of();
    }

    default void setFocused(class_364 child) {
    }

    default boolean mouseClicked(double x, double y) {
        for (class_364 child : List.copyOf(children())) {
            if (child.mouseClicked(x, y)) {
                setFocused(child);
                return true;
            }
        }
        return false;
    }

    default boolean charTyped(char c) {
        return false;
    }

    default void method_25365(boolean focused) {
    }

    default void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
