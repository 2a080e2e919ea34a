// Plain stand-in for the game's ElementListWidget, not the real one: its rows in order, each drawn
// through its own render and handed the clicks; it does not scroll.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4265<E extends class_4265.class_4266<E>> implements class_364 {
    private final List<E> rows = new ArrayList<>();
    private final int width;
    private final int y;
    private final int itemHeight;
    private int x;
    private E focused;

    /**
     * The height is ignored, so every row is drawn and clickable however many there are; the
     * game's list draws only the rows inside its height and scrolls to reach the rest.
     */
    public class_4265(class_310 client, int width, int height, int y, int itemHeight) {
        this.width = width;
        this.y = y;
        this.itemHeight = itemHeight;
    }

    public void method_46421(int x) {
        this.x = x;
    }

    protected int method_25321(E entry) {
        rows.add(entry);
        return rows.size() - 1;
    }

    public List<E> method_25396() {
        return rows;
    }

    public int method_25337(int index) {
        return y + 4 + index * itemHeight;
    }

    protected E method_25336() {
        return focused;
    }

    public class_364 method_25399() {
        return focused;
    }

    @Override
    public List<E> children() {
        return rows;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setFocused(class_364 child) {
        focused = (E) child;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (int i = 0; i < rows.size(); i++) {
            int top = method_25337(i);
            boolean hovered = mouseX >= x && mouseX < x + width && mouseY >= top && mouseY < top + itemHeight;
            rows.get(i).method_25343(context, mouseX, mouseY, hovered, delta);
        }
    }

    public abstract static class class_4266<E extends class_4266<E>> implements class_364 {
        public abstract void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float delta);

        public abstract List<? extends class_364> method_25396();

        public abstract List<? extends class_6379> method_37025();

        @Override
        public List<? extends class_364> children() {
            return method_25396();
        }
    }
}
