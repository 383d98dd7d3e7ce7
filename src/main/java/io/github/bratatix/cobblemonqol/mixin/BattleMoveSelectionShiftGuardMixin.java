package io.github.bratatix.cobblemonqol.mixin;

import com.cobblemon.mod.common.client.battle.SingleActionRequest;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleMoveSelection;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleShiftButton;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Only lets the Shift hitbox be used by the outer Pokémon (a/c) in Triples by
 * ANDing the hover result with an allowed-position check.
 */
@Mixin(value = BattleMoveSelection.class, remap = false)
public class BattleMoveSelectionShiftGuardMixin {
    /**
     * Intercepts the hover check on the Shift button (within mousePrimaryClicked) and
     * returns false unless the battle is a triple and the active actor is in an outer
     * slot (a/c), so the Shift click handler isn't reachable otherwise.
     */
    @Redirect(
        method = "mousePrimaryClicked(DD)Z",
        at = @At(
            value = "INVOKE",
            target = "Lcom/cobblemon/mod/common/client/gui/battle/subscreen/BattleShiftButton;isHovered(DD)Z"
        )
    )
    private boolean cobblemonQoL$onlyHoverShiftWhenAllowed(BattleShiftButton shiftButton, double mouseX, double mouseY) {
        BattleMoveSelection self = (BattleMoveSelection) (Object) this;
        SingleActionRequest request = self.getRequest();
        // The third character of the PNX is the slot letter, so this assumes the string is at
        // least three characters long.
        String pnx = request.getActivePokemon().getPNX();
        int slotsPerActor = request.getActivePokemon().getFormat().getBattleType().getSlotsPerActor();
        // Shift is allowed only in triples, where slots a and c are the outer positions and slot b
        // is the middle.
        boolean shiftAllowed =
            (slotsPerActor == 3) && (pnx.charAt(2) == 'a' || pnx.charAt(2) == 'c');
        // Returning false before the real hover check means the Shift click branch is never taken,
        // even when the cursor sits on the button.
        if (!shiftAllowed) return false;
        return shiftButton.isHovered(mouseX, mouseY);
    }
}
