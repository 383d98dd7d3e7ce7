// Stand-in for Cobblemon's target selection: the move being aimed, the chosen gimmick, and its target tiles.
package com.cobblemon.mod.common.client.gui.battle.subscreen;

import com.cobblemon.mod.common.battles.InBattleMove;
import com.cobblemon.mod.common.battles.MoveActionResponse;

public record BattleTargetSelection(InBattleMove move, String gimmickID) {
    public InBattleMove getMove() {
        return move;
    }

    public String getGimmickID() {
        return gimmickID;
    }

    public static class TargetTile {
        private final BattleTargetSelection targetSelection;
        private final String responseTarget;

        public TargetTile(BattleTargetSelection targetSelection, String responseTarget) {
            this.targetSelection = targetSelection;
            this.responseTarget = responseTarget;
        }

        public MoveActionResponse getResponse() {
            return new MoveActionResponse(targetSelection.getMove().getId(), responseTarget, null);
        }
    }
}
