package io.github.bratatix.cobblemonqol.mixin;

import com.cobblemon.mod.common.battles.InBattleMove;
import com.cobblemon.mod.common.battles.MoveActionResponse;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleTargetSelection;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Overwrites how BattleTargetSelection.TargetTile builds its move response.
 */
@Mixin(value = BattleTargetSelection.TargetTile.class, remap = false)
public abstract class BattleTargetSelectionTargetTileMixin {

    /**
     * The tile's own target selection, shadowed here; it supplies both the move and the currently
     * selected gimmick when the response is built.
     */
    @Shadow
    @Final
    private BattleTargetSelection targetSelection;

    @Final
    @Shadow
    private String responseTarget;

    /**
     * @reason Builds the response from the target selection's move, the tile's target and the selected gimmick ID
     * @return the move action response for this tile
     */
    @Overwrite
    public @NotNull MoveActionResponse getResponse() {
        // The gimmick ID is read at response time rather than stored on the tile, so a gimmick
        // toggled after the tiles were created is still sent.
        InBattleMove inBattleMove = targetSelection.getMove();
        String gimmickIdentifier = targetSelection.getGimmickID();
        return new MoveActionResponse(inBattleMove.getId(), responseTarget, gimmickIdentifier);
    }
}
