// The example: plays the game's part after the loader stand-in's launch; prints what the screens did.
package net.minecraft;

import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.api.types.tera.elemental.ElementalTypeTeraType;
import com.cobblemon.mod.common.battles.BattleFormat;
import com.cobblemon.mod.common.battles.BattleType;
import com.cobblemon.mod.common.battles.InBattleMove;
import com.cobblemon.mod.common.client.battle.ActiveClientBattlePokemon;
import com.cobblemon.mod.common.client.battle.SingleActionRequest;
import com.cobblemon.mod.common.client.gui.battle.BattleGUI;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleMoveSelection;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleShiftButton;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleTargetSelection;
import com.cobblemon.mod.common.client.gui.pc.PCGUI;
import com.cobblemon.mod.common.client.gui.summary.Summary;
import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.List;

public class Example {
    public static void main(String[] args) {
        class_1041 window = class_310.method_1551().method_22683();
        System.out.println("Window " + window.method_4486() + "x" + window.method_4502());
        Pokemon pokemon = new Pokemon(new ElementalTypeTeraType(new ElementalType("fire")));
        class_332 pc = new class_332();
        new PCGUI(pokemon).method_25394(pc, 0, 0, 0F);
        System.out.println("PC drew: " + pc.drawn);
        class_332 summary = new class_332();
        new Summary(pokemon).method_25394(summary, 0, 0, 0F);
        System.out.println("Summary drew: " + summary.drawn);
        List<String> gimmicks = List.of("tera", "dynamax", "mega");
        for (String pnx : List.of("p1a", "p1b")) {
            BattleMoveSelection selection = new BattleMoveSelection(new BattleGUI(), new SingleActionRequest(
                new ActiveClientBattlePokemon(pnx, new BattleFormat(new BattleType(3))), gimmicks));
            BattleShiftButton shift = selection.getShiftButton();
            System.out.println("Triple battle, " + pnx + ", gimmicks " + gimmicks + ": Shift button at x "
                + shift.getX() + ", a click on it " + selection.mousePrimaryClicked(shift.getX() + 1, shift.getY() + 1));
        }
        BattleTargetSelection targets = new BattleTargetSelection(new InBattleMove("flamethrower"), "tera");
        System.out.println("Target tile p2a: " + new BattleTargetSelection.TargetTile(targets, "p2a").getResponse());
    }
}
