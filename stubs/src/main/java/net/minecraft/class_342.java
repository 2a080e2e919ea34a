// Plain stand-in for the game's TextFieldWidget, not the real one: a box that takes the focus on a
// click inside it and the characters typed, up to its maximum length.
package net.minecraft;

public class class_342 implements class_364, class_6379 {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private int maxLength = 32;
    private String text = "";

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public String method_1882() {
        return text;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    @Override
    public boolean charTyped(char c) {
        if (text.length() < maxLength) {
            text += c;
        }
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.print("field \"" + text + "\" at " + x + "," + y + " size " + width + "x" + height);
    }
}
