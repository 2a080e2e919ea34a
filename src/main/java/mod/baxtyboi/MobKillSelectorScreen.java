/*
 * Lets the player pick one of a fixed set of entity ids from a five-row scrolling window and send
 * a kill command aimed at every entity of that type. Selecting a mob or scrolling rebuilds all
 * widgets through refreshButtons, so selectedMobId and scrollOffset are the only state carried
 * from one rebuild to the next. Back returns to the parent screen. The render method adds a
 * backdrop, the title and a live preview of the command.
 */
package mod.baxtyboi;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class MobKillSelectorScreen extends class_437 {

    private final class_437 parentScreen;
    private class_4185 killButton;
    /**
     * Empty means no selection; it keeps the kill button disabled and the preview generic.
     */
    private String selectedMobId = "";
    /**
     * Index of the first visible mob, kept between 0 and MOBS.size() - VISIBLE_ROWS, that is 0 to
     * 11 for the 16 entries.
     */
    private int scrollOffset = 0;
    private static final int VISIBLE_ROWS = 5;

    private static final List<String> MOBS = Arrays.asList(
            "zombie", "skeleton", "creeper", "spider", "enderman",
            "witch", "slime", "phantom", "piglin", "hoglin",
            "cow", "pig", "sheep", "chicken", "villager", "iron_golem"
    );

    public MobKillSelectorScreen(class_437 parentScreen) {
        super(class_2561.method_43470("Select Mob Type to Kill"));
        this.parentScreen = parentScreen;
    }

    @Override
    protected void method_25426() {
        this.method_37067();
        refreshButtons();
    }

    private void refreshButtons() {
        this.method_37067();

        int buttonWidth = 160;
        int buttonHeight = 20;
        int spacing = 22;
        int x = this.field_22789 / 2 - buttonWidth / 2;
        int yStart = this.field_22790 / 4 + 10;

        // With scrollOffset 11 the window covers indices 11–15 (pig through iron_golem); min keeps
        // end inside the list.
        int end = Math.min(scrollOffset + VISIBLE_ROWS, MOBS.size());
        int displayIndex = 0;

        for (int i = scrollOffset; i < end; i++) {
            String mobId = MOBS.get(i);
            boolean isSelected = mobId.equals(selectedMobId);
            // Only the first letter is capitalised and underscores become spaces, so a selected
            // iron_golem reads "> Iron golem".
            String label = (isSelected ? "> " : "") + mobId.substring(0, 1).toUpperCase()
                    + mobId.substring(1).replace("_", " ");

            // Selecting stores the id and rebuilds; the rebuild replaces killButton with a new
            // button whose enabled state is set again from selectedMobId.
            this.method_37063(class_4185.method_46430(class_2561.method_43470(label), button -> {
                selectedMobId = mobId;
                if (killButton != null) {
                    killButton.field_22763 = true;
                }
                refreshButtons();
            }).method_46434(x, yStart + (displayIndex * spacing), buttonWidth, buttonHeight).method_46431());

            displayIndex++;
        }

        int arrowX = x + buttonWidth + 10;

        // Up Arrow
        this.method_37063(class_4185.method_46430(class_2561.method_43470("▲"), button -> {
            if (scrollOffset > 0) {
                scrollOffset--;
                refreshButtons();
            }
        }).method_46434(arrowX, yStart, 20, 20).method_46431());

        // Down Arrow
        this.method_37063(class_4185.method_46430(class_2561.method_43470("▼"), button -> {
            // Stops at MOBS.size() - VISIBLE_ROWS so the last window is always full.
            if (scrollOffset < MOBS.size() - VISIBLE_ROWS) {
                scrollOffset++;
                refreshButtons();
            }
        }).method_46434(arrowX, yStart + spacing * 4, 20, 20).method_46431());

        int actionWidth = 120;
        int yPos = this.field_22790 - 35;

        // Recreated on every rebuild; the handler sends kill @e[type=<id>] only when an id is
        // selected and a network handler exists, then closes the screen.
        killButton = class_4185.method_46430(class_2561.method_43470("Kill Selected"), button -> {
            if (!selectedMobId.isEmpty() && this.field_22787 != null && this.field_22787.method_1562() != null) {
                this.field_22787.method_1562().method_45730("kill @e[type=" + selectedMobId + "]");
                this.method_25419();
            }
        }).method_46434(this.field_22789 / 2 - actionWidth - 10, yPos, actionWidth, 20).method_46431();
        killButton.field_22763 = !selectedMobId.isEmpty();
        this.method_37063(killButton);

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Back"), button -> {
            if (this.field_22787 != null) {
                this.field_22787.method_1507(parentScreen);
            }
        }).method_46434(this.field_22789 / 2 + 10, yPos, actionWidth, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        int boxWidth = 200;
        int boxHeight = 115;

        // The backdrop runs from 105 px left of centre to 120 px right of it, covering the 160 px
        // mob buttons (centre ±80) and the 20 px arrow column at centre +90 to +110.
        context.method_25294((this.field_22789 / 2) - (boxWidth / 2) - 5, this.field_22790 / 4, (this.field_22789 / 2) + (boxWidth / 2) + 20, this.field_22790 / 4 + boxHeight, 0x80000000);

        String previewText = selectedMobId.isEmpty()
                ? "Command Preview: /kill @e[type=...]"
                : "Command Preview: /kill @e[type=" + selectedMobId + "]";

        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 12, 0xFFFFFFFF);
        context.method_27534(this.field_22793, class_2561.method_43470(previewText), this.field_22789 / 2, 28, 0xFFAAAAAA);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
