package io.github.bratatix.cobblemonqol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.api.types.tera.TeraType;
import com.cobblemon.mod.common.api.types.tera.elemental.ElementalTypeTeraType;
import com.cobblemon.mod.common.battles.BattleFormat;
import com.cobblemon.mod.common.battles.BattleType;
import com.cobblemon.mod.common.battles.InBattleMove;
import com.cobblemon.mod.common.battles.MoveActionResponse;
import com.cobblemon.mod.common.client.battle.ActiveClientBattlePokemon;
import com.cobblemon.mod.common.client.battle.SingleActionRequest;
import com.cobblemon.mod.common.client.gui.battle.BattleGUI;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleMoveSelection;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleShiftButton;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleTargetSelection;
import com.cobblemon.mod.common.client.gui.pc.PCGUI;
import com.cobblemon.mod.common.client.gui.summary.Summary;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.loader.Loader;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * One test a job of the mod, run on the stand-ins once the loader stand-in has applied the mixins.
 */
class CobblemonQoLTest {
    /**
     * Shared by several tests; it is a record holding a fire elemental tera type, so no test can
     * change it.
     */
    private static final Pokemon FIRE_TERA = new Pokemon(new ElementalTypeTeraType(new ElementalType("fire")));

    @BeforeEach
    void resetWindow() {
        // The client and its window are single instances shared by every test, and the layout test
        // narrows the width to 100, so without this reset the tests would depend on their order.
        class_310.method_1551().method_22683().scaledWidth = 480;
    }

    /** Load: a mixin that Mixin fails to apply leaves its target unchanged, and its error is kept. */
    @AfterEach
    void noMixinError() {
        // The list is static and nothing shown clears it, so after one transform failure every
        // later test fails here too.
        assertEquals(List.of(), Loader.TRANSFORM_ERRORS);
    }

    /**
     * A slot count of 3 makes a triple battle; the tests treat the position strings ending in a
     * and c as the outer slots and b as the middle one.
     */
    private static BattleMoveSelection moveSelection(int slotsPerActor, String pnx, String... gimmickIds) {
        return new BattleMoveSelection(new BattleGUI(), new SingleActionRequest(
            new ActiveClientBattlePokemon(pnx, new BattleFormat(new BattleType(slotsPerActor))), List.of(gimmickIds)));
    }

    /**
     * Clicks offsetX to the right of the Shift button's left edge and 1 below its top; the stub's
     * hover box is 36 wide and 16 high, so an offset of 1 lands inside it and 40 lands past it.
     */
    private static boolean clickShift(BattleMoveSelection selection, float offsetX) {
        BattleShiftButton shiftButton = selection.getShiftButton();
        return selection.mousePrimaryClicked(shiftButton.getX() + offsetX, shiftButton.getY() + 1);
    }

    @Test
    void shiftClickIsTakenOnlyOnTheButtonForOuterSlotsOfTriples() {
        // The outer slots a and c of a triple take the click; the middle slot b, a doubles slot
        // and a point outside the button do not.
        assertTrue(clickShift(moveSelection(3, "p1a"), 1));
        assertTrue(clickShift(moveSelection(3, "p1c"), 1));
        assertFalse(clickShift(moveSelection(3, "p1b"), 1));
        assertFalse(clickShift(moveSelection(2, "p1a"), 1));
        assertFalse(clickShift(moveSelection(3, "p1a"), 40));
    }

    @Test
    void shiftButtonSitsAfterTheLastGimmickWithinTheWindow() {
        float backButtonX = 12;
        // With three gimmicks the expected x is 12 + 37.7 + 52 + 22 = 123.7, and with none it is
        // 71.7; the delta of 1e-4 absorbs float rounding.
        assertEquals(backButtonX + 37.7F + 26 * 2 + 22,
            moveSelection(3, "p1a", "tera", "dynamax", "mega").getShiftButton().getX(), 1e-4);
        assertEquals(backButtonX + 37.7F + 22, moveSelection(3, "p1a").getShiftButton().getX(), 1e-4);
        class_310.method_1551().method_22683().scaledWidth = 100;
        // At width 100 the expected x is 62, which follows the window width rather than the
        // gimmick row; it is compared with no delta.
        assertEquals(100 - 38, moveSelection(3, "p1a", "tera").getShiftButton().getX());
    }

    @Test
    void targetTileAnswersWithTheSelectedGimmick() {
        BattleTargetSelection selection = new BattleTargetSelection(new InBattleMove("flamethrower"), "tera");
        // The stub's getResponse passes null as the gimmick, so the expected tera can only come
        // from the mod.
        assertEquals(new MoveActionResponse("flamethrower", "p2a", "tera"),
            new BattleTargetSelection.TargetTile(selection, "p2a").getResponse());
    }

    /** Renders a screen and checks that it leaves the depth test and the matrix stack as it found them. */
    private static List<String> render(Consumer<class_332> screen) {
        class_332 context = new class_332();
        screen.accept(context);
        // The depth-test switch is static and starts on, so a screen that left it off would change
        // what later renders log.
        assertTrue(RenderSystem.isDepthTestEnabled());
        // A z of 0 and an empty stack mean every push was popped and the translation was undone.
        assertEquals(0, context.method_51448().z);
        assertTrue(context.method_51448().pushed.isEmpty());
        return context.drawn;
    }

    @Test
    void pcDrawsTheTeraTypeIconOverThePortrait() {
        // The stub screen draws nothing itself, so the single log entry comes from the mod: it was
        // drawn small, translated to z 400, with the depth test off.
        assertEquals(List.of("fire type icon at 127,115 small, z 400.0, depth test off"),
            render(context -> new PCGUI(FIRE_TERA).method_25394(context, 0, 0, 0F)));
    }

    @Test
    void summaryDrawsTheTeraTypeIconOverThePortrait() {
        assertEquals(List.of("fire type icon at 136,142 small, z 400.0, depth test off"),
            render(context -> new Summary(FIRE_TERA).method_25394(context, 0, 0, 0F)));
    }

    @Test
    void noIconWithoutAPokemonOrForATeraTypeThatIsNotElemental() {
        // Covers a null Pokémon and an anonymous tera type that is not an elemental one; neither
        // screen may draw anything.
        for (Pokemon pokemon : new Pokemon[] {null, new Pokemon(new TeraType() { })}) {
            assertEquals(List.of(), render(context -> new PCGUI(pokemon).method_25394(context, 0, 0, 0F)));
            assertEquals(List.of(), render(context -> new Summary(pokemon).method_25394(context, 0, 0, 0F)));
        }
    }
}
