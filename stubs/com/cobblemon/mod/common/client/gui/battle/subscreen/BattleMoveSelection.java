// Stand-in for Cobblemon's move selection in a battle: its back, gimmick and Shift buttons, and a click.
package com.cobblemon.mod.common.client.gui.battle.subscreen;

import com.cobblemon.mod.common.client.battle.SingleActionRequest;
import com.cobblemon.mod.common.client.gui.battle.BattleGUI;

import java.util.List;

public class BattleMoveSelection {
    private static final float BUTTON_Y = 240F;
    private final SingleActionRequest request;
    private final BattleBackButton backButton;
    private final List<BattleGimmickButton> gimmickButtons;
    private final BattleShiftButton shiftButton;

    public BattleMoveSelection(BattleGUI battleGUI, SingleActionRequest request) {
        this.request = request;
        backButton = new BattleBackButton(12F, BUTTON_Y);
        gimmickButtons = request.gimmickIds().stream().map(id -> new BattleGimmickButton()).toList();
        shiftButton = new BattleShiftButton(42F, BUTTON_Y);
    }

    public SingleActionRequest getRequest() {
        return request;
    }

    public BattleShiftButton getShiftButton() {
        return shiftButton;
    }

    /** Answers whether the click was taken: here, by the Shift button. */
    public boolean mousePrimaryClicked(double mouseX, double mouseY) {
        // Only the Shift button; Cobblemon's also tests move tiles and other buttons.
        return shiftButton.isHovered(mouseX, mouseY);
    }
}
