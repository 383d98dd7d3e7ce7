// Stand-in for Cobblemon's Shift button: where it stands and whether the cursor is over it.
package com.cobblemon.mod.common.client.gui.battle.subscreen;

public record BattleShiftButton(float x, float y) {
    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public boolean isHovered(double mouseX, double mouseY) {
        return mouseX >= x && mouseX <= x + 36 && mouseY >= y && mouseY <= y + 16;
    }
}
