// Plain stand-in for the game's KeyBinding, not the real one: counts the presses of its key until
// they are taken.
package net.minecraft;

public class class_304 {
    private final int keyCode;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int keyCode, class_11900 category) {
        this.keyCode = keyCode;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    void press(int key) {
        if (key == keyCode) {
            timesPressed++;
        }
    }

    public enum class_11900 {
        field_62556
    }
}
