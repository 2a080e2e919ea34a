// Plain stand-in for the game's ButtonWidget, not the real one: a labelled box that runs its action
// on a click inside it while it is active.
package net.minecraft;

public class class_4185 implements class_364, class_6379 {
    public boolean field_22763 = true;
    private final class_2561 message;
    private final class_4241 onPress;
    private int x;
    private int y;
    private final int width;
    private final int height;

    private class_4185(class_7840 builder) {
        this.message = builder.message;
        this.onPress = builder.onPress;
        this.x = builder.x;
        this.y = builder.y;
        this.width = builder.width;
        this.height = builder.height;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public int method_25368() {
        return width;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY) {
        // Here any click inside an active button presses it, whichever mouse button; the game's
        // button also needs to be visible, takes only the primary button and plays a click sound.
        if (!field_22763 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) {
            return false;
        }
        onPress.onPress(this);
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.print("button \"" + message + "\" at " + x + "," + y + " size " + width + "x" + height
                + (field_22763 ? "" : " inactive"));
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width;
        private int height;

        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(this);
        }
    }
}
