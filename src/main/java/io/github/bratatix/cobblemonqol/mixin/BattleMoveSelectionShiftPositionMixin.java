package io.github.bratatix.cobblemonqol.mixin;

import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleBackButton;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleGimmickButton;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleMoveSelection;

import java.util.List;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * Repositions the Shift button to sit slightly to the right of the last gimmick button
 * and clamps it on-screen.
 */
@Mixin(value = BattleMoveSelection.class, remap = false)
public class BattleMoveSelectionShiftPositionMixin {
    @Shadow
    @Final
    private BattleBackButton backButton;

    @Shadow
    @Final
    private List<BattleGimmickButton> gimmickButtons;

    /**
     * Replaces the hard-coded starting X for the BattleShiftButton with a dynamic X computed
     * from the number of gimmick buttons (spacing = width + padding),
     * and clamps it to fit on-screen.
     */
    @ModifyArg(
        method = "<init>(Lcom/cobblemon/mod/common/client/gui/battle/BattleGUI;Lcom/cobblemon/mod/common/client/battle/SingleActionRequest;)V",
        at = @At(
            value = "INVOKE",
            target = "Lcom/cobblemon/mod/common/client/gui/battle/subscreen/BattleShiftButton;<init>(FF)V"
        ),
        index = 0
    )
    private float cobblemonQoL$moveShiftButtonRightOfGimmicks(float originalX) {
        // Gimmick row: start at backButton.x + 30 + 7.7, spacing = 26
        float gimmickRowStartX = backButton.getX() + (30 + 7.7f);
        // With no gimmick buttons, Math.max keeps the multiplier at zero, so the Shift button
        // still sits after the first slot instead of to its left.
        int gimmickCount = gimmickButtons.size();
        // Example: three gimmicks with backButton.x = 100 gives 137.7 + 26 * 2 = 189.7 for the
        // last gimmick.
        float lastGimmickX = gimmickRowStartX + 26 * Math.max(0, gimmickCount - 1);
        // Place shift button just after the last gimmick button with a small gap (padding = 4)
        float lastGimmickEndX = lastGimmickX + 18f; // gimmick width approximated constant in GUI
        // Continuing the example, 189.7 + 18 + 4 = 211.7 is the desired Shift X.
        float desiredShiftX = lastGimmickEndX + 4f;

        // Clamp to screen bounds: ensure entire button fits within window width
        int guiScaledWidth = class_310.method_1551().method_22683().method_4486();
        // This must match the drawn width of the Shift button, or the clamp below lets it overflow
        // or stop short of the edge.
        float shiftButtonWidth = 36f; // width of the shift button
        float maxShiftX = guiScaledWidth - shiftButtonWidth - 2f; // 2px safety margin
        // Only the right edge is clamped, so on a very narrow window the result can land left of
        // the gimmick row or go negative.
        return Math.min(desiredShiftX, maxShiftX);
    }
}
